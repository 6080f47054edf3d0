/*
 * Stand-in for CameraX's Threads (CameraX is not served and needs a camera device): a is the body
 * of its runOnMainSync task, which runs the task and then releases the waiting thread.
 */
package androidx.camera.core.impl.utils;

import java.util.concurrent.CountDownLatch;

public final class Threads {

    private Threads() {
    }

    public static void a(Runnable runnable, CountDownLatch latch) {
        try {
            runnable.run();
        } finally {
            latch.countDown();
        }
    }
}
