/*
 * Subscribes to the publisher on construction and, while holding its own monitor, passes each
 * delivered result's value to a static method; handle wraps this subscriber.
 */
package callback;

import publish.Publisher;
import subscription.Subscription;

public final class CallbackSubscriber extends Subscribable {
    public final Subscription handle;

    public CallbackSubscriber(Publisher publisher) {
        this.handle = new SubscriptionHandle(this);
        CallbackSubscriber self = this;
        publisher.subscribe(result -> {
            synchronized (self) {
                androidx.privacysandbox.ads.adservices.topics.IL1Iii_2.IL1Iii(result.get());
            }
        });
    }
}
