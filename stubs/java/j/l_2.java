/*
 * Stand-in (the library is not known from the code): a lock or latch held while a task runs; a
 * releases it once the task is done.
 */
package j;

import java.util.concurrent.CountDownLatch;

public final class l_2 {
    public final CountDownLatch latch = new CountDownLatch(1);

    public void a() {
        latch.countDown();
    }
}
