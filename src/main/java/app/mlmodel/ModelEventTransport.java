/*
 * Sends serialised model log events through a transport hub. The constructor initialises the hub
 * for the context and gets a sender factory for the default destination. It wraps a proto sender,
 * and a JSON sender when the destination supports JSON, in LazyValues. send picks one sender by
 * settings.format, builds a very-low-priority payload and hands it to that sender.
 */
package app.mlmodel;

import android.content.Context;

import app.multi.ResultReporter;
import destinations.LogDestination;
import dispatch.EventSender;
import dispatch.EventSenderFactory;
import dispatch.TransportHub;
import lazy.LazyValue;
import transport.LogPayload;
import transport.PayloadEncoding;
import transport.SendPriority;

public final class ModelEventTransport implements LogTransport {

    public final LogSettings settings;
    public final LazyValue protoTransport;
    /**
     * Stays null when the destination does not list the "json" encoding, and send checks it for
     * null before use.
     */
    public LazyValue jsonTransport;

    public ModelEventTransport(Context context, LogSettings settings) {
        this.settings = settings;
        LogDestination cct = LogDestination.DEFAULT;
        // The hub is initialised with the context before getInstance is called, so the factory
        // lookup sees an initialised hub.
        TransportHub.initialize(context);
        EventSenderFactory factory = TransportHub.getInstance().newFactory(cct);
        PayloadEncoding jsonEncoding = new PayloadEncoding("json");
        if (LogDestination.supportedEncodings.contains(jsonEncoding)) {
            // TransportProvider case 0 builds the JSON sender and case 1 the proto sender; neither
            // is created until its LazyValue is first read.
            jsonTransport = new LazyValue(new TransportProvider(factory, 0));
        }
        protoTransport = new LazyValue(new TransportProvider(factory, 1));
    }

    public static LogPayload buildEvent(LogSettings settings, ResultReporter reporter) {
        // The same format value that picks the sender is passed to serialize, so the bytes match
        // the chosen encoding.
        byte[] bytes = reporter.serialize(settings.format);
        SendPriority priority = SendPriority.VERY_LOW;
        return new LogPayload(bytes, priority);
    }

    @Override
    public final void send(ResultReporter reporter) {
        EventSender transport;
        LogSettings settings = this.settings;
        // Any non-zero format uses proto; format 0 uses JSON and is dropped without error when no
        // JSON sender exists.
        if (settings.format != 0) {
            transport = (EventSender) protoTransport.get();
        } else if (jsonTransport != null) {
            transport = (EventSender) jsonTransport.get();
        } else {
            // JSON encoding is not supported by the destination
            return;
        }
        LogPayload event = buildEvent(settings, reporter);
        transport.send(event);
    }
}
