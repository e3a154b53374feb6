package app.async;

import java.util.concurrent.CountDownLatch;

public abstract class LatchedTask {
    public final CountDownLatch latch;

    public abstract void execute();

    public abstract void initialize();

    /**
     * Called once the start order is known, before any task runs. Nothing is set up here, since
     * no task waits on another (the latch starts at zero).
     */
    public void prepare() {
    }

    public LatchedTask() {
        // The count starts at zero, so await() on this latch returns immediately.
        this.latch = new CountDownLatch(0);
    }
}
