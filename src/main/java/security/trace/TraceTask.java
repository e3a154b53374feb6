/*
 * Runnable that runs the trace for one runner. Any Exception goes to TraceErrorReporter, while
 * Errors are not caught.
 */
package security.trace;

public final class TraceTask implements Runnable {
    public final SecurityTraceRunner target;

    public TraceTask(SecurityTraceRunner target) {
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            SecurityTraceRunner.runTrace(target);
        } catch (Exception e) {
            TraceErrorReporter.report(e);
        }
    }
}
