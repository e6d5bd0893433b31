/*
 * Sends each LoggingEvent to every registered EventLogger. The list is filled in the constructor
 * and gains a FirelogEventLogger only when enableFirelog is true.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;

import logging.LoggingEvent;

public final class CompositeLogger implements EventLogger {
    public final ArrayList listeners;

    public CompositeLogger(Context context, LoggingOptions options) {
        listeners = new ArrayList();
        if (options.enableFirelog) {
            listeners.add(new FirelogEventLogger(context, options));
        }
    }

    @Override
    public final void dispatch(LoggingEvent event) {
        for (EventLogger listener : (ArrayList<EventLogger>) listeners) {
            listener.dispatch(event);
        }
    }
}
