/*
 * A Sink whose begin, end and close callbacks all do nothing, built with the tag unusedTag and
 * shared as the single INSTANCE.
 */
package app.auth3;

public final class NoOpSink extends Sink
{
    public static final NoOpSink INSTANCE;
    
    @Override
    public final void onBegin(final long value) {
    }
    
    @Override
    public final void onEnd(final long value) {
    }
    
    public NoOpSink() {
        super("unusedTag");
    }
    
    @Override
    public final void close() {
    }
    
    static {
        INSTANCE = new NoOpSink();
    }
}
