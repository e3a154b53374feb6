/*
 * Sends log messages to every LogTarget in sinks while holding the instance lock. With no sinks,
 * nothing is logged. logFormatted takes a one-shot tag for the calling thread, formats the message
 * and hands it to dispatch. dispatch swaps empty text for a placeholder and flushes each sink
 * before logging to it.
 */
package logging;

import java.util.ArrayList;
import java.util.Iterator;

public final class LogDispatcher {
    public final ArrayList sinks = new ArrayList();
    public final ThreadLocal<String> localTag = new ThreadLocal<>();

    public final synchronized void dispatch(int level, String tag, String msg) {
        boolean isEmpty;
        if (msg != null && msg.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        if (isEmpty) {
            msg = "Empty/NULL log message";
        }
        Iterator it = this.sinks.iterator();
        while (it.hasNext()) {
            LogTarget logTarget = (LogTarget) it.next();
            logTarget.flush();
            logTarget.log(level, tag, msg);
        }
    }

    public final synchronized void logFormatted(int level, String msgFormat, Object... params) {
        if (msgFormat != null) {
            String tag = null;
            String pendingTag = this.localTag.get();
            if (pendingTag != null) {
                // Removing the tag limits it to one message. The next call on this thread gets a
                // null tag.
                this.localTag.remove();
                tag = pendingTag;
            }
            // With no params the format is not run, so "100%" passes through unchanged. "x=%d"
            // with 5 gives "x=5".
            if (params.length != 0) {
                msgFormat = String.format(msgFormat, params);
            }
            dispatch(level, tag, msgFormat);
        } else {
            throw new NullPointerException();
        }
    }
}
