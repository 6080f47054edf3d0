/*
 * Creates daemon threads at maximum priority, named by the prefix, a dash and a number from a
 * shared AtomicLong that is incremented before use.
 */
package app.tor2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicLong threadCount;
    public final String namePrefix;

    public NamedThreadFactory(String namePrefix, AtomicLong threadCount) {
        this.namePrefix = namePrefix;
        this.threadCount = threadCount;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // With prefix "tor" and a counter at 0, the first thread is named tor-1 and the next
        // tor-2; factories sharing one counter never repeat a number.
        Thread thread = new Thread(r, this.namePrefix + '-' + this.threadCount.incrementAndGet());
        // Daemon threads do not keep the JVM running once other threads finish.
        thread.setDaemon(true);
        thread.setPriority(10);
        return thread;
    }
}
