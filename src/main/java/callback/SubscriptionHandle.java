/*
 * Subscription that only holds a reference to the CallbackSubscriber creating it.
 */
package callback;

import subscription.Subscription;

public final class SubscriptionHandle implements Subscription {
    public final CallbackSubscriber owner;

    public SubscriptionHandle(CallbackSubscriber owner) {
        this.owner = owner;
    }
}
