/*
 * Holds one LogDispatcher, shared by every caller through INSTANCE.
 */
package logging;

public final class Logs {
    public static final LogDispatcher INSTANCE = new LogDispatcher();
}
