package app.async;

import java.util.concurrent.CountDownLatch;

public abstract class LatchedTask {
    public final CountDownLatch latch;

    public abstract void execute();

    public abstract void showLocalData();

    public LatchedTask() {
        // The count starts at zero, so await() on this latch returns immediately.
        this.latch = new CountDownLatch(0);
    }
}
