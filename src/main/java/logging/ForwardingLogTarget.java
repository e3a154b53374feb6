/*
 * Adapts a Logger to LogTarget. flush is a no-op, and each log call passes its arguments unchanged
 * to the delegate.
 */
package logging;

public final class ForwardingLogTarget implements LogTarget {
    public final Logger delegate;

    public ForwardingLogTarget(Logger logger) {
        this.delegate = logger;
    }

    @Override // logging.LogTarget
    public final void flush() {
    }

    @Override // logging.LogTarget
    public final void log(int priority, String tag, String message) {
        this.delegate.log(priority, tag, message);
    }
}
