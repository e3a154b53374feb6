/*
 * Log sink. LogDispatcher calls flush right before each log.
 */
package logging;

public interface LogTarget {
    void flush();

    void log(int priority, String tag, String message);
}
