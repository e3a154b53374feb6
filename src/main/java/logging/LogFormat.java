package logging;

/**
 * The app's log format: each message goes out under the app's tag (with the caller's tag after a
 * dash), line by line, to the builder's log strategy; optionally with the calling thread and the
 * last methodCount stack frames above it.
 */
public final class LogFormat implements Logger {
    public final boolean showThreadInfo;
    public final int methodCount;
    public final int methodOffset;
    public final String tag;
    public final LogTarget logStrategy;

    public LogFormat(Builder builder) {
        this.showThreadInfo = builder.showThreadInfo;
        this.methodCount = builder.methodCount;
        this.methodOffset = builder.methodOffset;
        this.tag = builder.tag;
        this.logStrategy = builder.logStrategy;
    }

    @Override
    public void log(int priority, String onceOnlyTag, String message) {
        String fullTag = (onceOnlyTag == null || onceOnlyTag.isEmpty() || onceOnlyTag.equals(tag))
                ? tag : tag + "-" + onceOnlyTag;
        if (showThreadInfo) {
            logStrategy.log(priority, fullTag, "Thread: " + Thread.currentThread().getName());
        }
        if (methodCount > 0) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            int start = Math.min(trace.length, callerIndex(trace) + methodOffset);
            int end = Math.min(trace.length, start + methodCount);
            for (int i = start; i < end; i++) {
                logStrategy.log(priority, fullTag, trace[i].toString());
            }
        }
        String text = message == null ? "" : message;
        for (String line : text.split(System.lineSeparator())) {
            logStrategy.log(priority, fullTag, line);
        }
    }

    private static int callerIndex(StackTraceElement[] trace) {
        String name = LogFormat.class.getName();
        for (int i = 0; i < trace.length; i++) {
            if (name.equals(trace[i].getClassName())) {
                // Skips the dispatch frames (this package and log.Logger) up to the caller.
                while (i + 1 < trace.length && (trace[i + 1].getClassName().startsWith("logging.")
                        || trace[i + 1].getClassName().equals("log.Logger"))) {
                    i++;
                }
                return i + 1;
            }
        }
        return 0;
    }

    public static final class Builder {
        public boolean showThreadInfo = true;
        public int methodCount = 2;
        public int methodOffset = 0;
        public String tag = "PRETTY_LOGGER";
        public LogTarget logStrategy;
    }
}
