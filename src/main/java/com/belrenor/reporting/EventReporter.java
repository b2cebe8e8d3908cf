/*
 * Forwards reporting calls to shared singletons under the name held by the base class: values go
 * to a pair store, streams to an uploader and events to a dispatcher, while notes, flushes and
 * headers are left empty.
 */
package com.belrenor.reporting;

import com.belrenor.core.ReporterBase;
import com.belrenor.events.Event;
import com.belrenor.events.EventDispatcher;
import com.belrenor.upload.StreamUploader;
import com.belrenor.values.ValueBuilder;

import java.io.InputStream;
import java.util.Map;

public class EventReporter extends ReporterBase {
    private final String tag = this.getClass().getSimpleName();
    
    public EventReporter(String name) {
        super(name);
    }

    @Override
    public void onNote(String key, String value) {
    }

    @Override
    public void putValue(String key, String value) {
        // Each pair is first built into one value, then filed under this reporter's name.
        PairStore.getInstance().put(name, ValueBuilder.build(key, value));
    }

    @Override
    public boolean uploadStream(InputStream stream) {
        return StreamUploader.getInstance().upload(name, stream, 3);
    }

    @Override 
    public void sendEvent(Event event) {
        EventDispatcher.getInstance().dispatch(event,5);
    }

    @Override
    public void flush() {
    }

    @Override
    public Map<String, String> getHeaders() {
        // Callers get null rather than an empty map, so they must check before reading headers.
        return null;
    }
}
