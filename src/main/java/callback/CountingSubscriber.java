/*
 * Subscribes on construction; on delivery it stores the EventSource, counts that delivery once,
 * then registers a listener that calls increment for every event, so count covers both.
 */
package callback;

import events.EventSource;
import events.NavigationUtil;
import publish.Publisher;

public final class CountingSubscriber extends Subscribable {
    public final NavigationUtil callback;
    public int count;
    public EventSource source;

    public CountingSubscriber(Publisher publisher) {
        this.callback = event -> increment();
        CountingSubscriber self = this;
        publisher.subscribe(result -> {
            synchronized (self) {
                self.source = (EventSource) result.get();
                self.increment();
                self.source.addListener(self.callback);
            }
        });
    }

    public final synchronized void increment() {
        this.count++;
    }
}
