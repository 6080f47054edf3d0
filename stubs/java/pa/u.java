/*
 * Stand-in for Guava's AbstractFuture under the name the app's code uses (Guava keeps the future's
 * state private; the code reads it as the field a): a holds the value once set, or an a_2 once
 * cancelled, or a Failure once failed. Listeners run on their executors once the future is done.
 */
package pa;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Imitates Guava's AbstractFuture: the future completes once, by set, setException or cancel,
 * which wakes waiting get calls and runs queued listeners.
 */
public abstract class u implements ListenableFuture<Object> {

    /** A failed future's cause. */
    public static final class Failure {
        public final Throwable a;

        Failure(Throwable cause) {
            this.a = cause;
        }
    }

    private static final Object UNSET = new Object();

    public volatile Object a = UNSET;
    private final List<Runnable> listeners = new ArrayList<>();

    protected boolean set(Object value) {
        return complete(value);
    }

    protected boolean setException(Throwable error) {
        // Unlike Guava, which rejects a null cause with a NullPointerException, this stub stores a
        // null cause.
        return complete(new Failure(error));
    }

    private boolean complete(Object state) {
        List<Runnable> toRun;
        synchronized (this) {
            if (a != UNSET) {
                return false;
            }
            a = state;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
            notifyAll();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (a == UNSET) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling here only records the state; unlike Guava, it never interrupts the task and
        // has no afterDone hook.
        return complete(new a_2(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return a instanceof a_2;
    }

    @Override
    public boolean isDone() {
        return a != UNSET;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (a == UNSET) {
                wait();
            }
        }
        return value();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (a == UNSET) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return value();
    }

    @SuppressWarnings("unchecked")
    private Object value() throws ExecutionException {
        Object state = a;
        if (state instanceof a_2) {
            throw new CancellationException("Task was cancelled.");
        }
        if (state instanceof Failure) {
            throw new ExecutionException(((Failure) state).a);
        }
        return state;
    }
}
