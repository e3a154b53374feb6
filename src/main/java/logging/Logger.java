/*
 * Single-method log receiver, which ForwardingLogTarget wraps as a LogTarget.
 */
package logging;

public interface Logger {
    void log(int priority, String tag, String message);
}
