/*
 * ObjectBox's asynchronous transaction tasks (private lambdas of BoxStore, which the app's compiled
 * code calls as BoxStore.b and BoxStore.d): b runs callInTx, d runInTx, each telling the callback
 * (when there is one) of the result or the failure.
 */
package io.objectbox;

import java.util.concurrent.Callable;

public final class BoxStoreTasks {
    private BoxStoreTasks() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(BoxStore store, Callable callable, TxCallback callback) {
        try {
            Object result = store.callInTx(callable);
            if (callback != null) {
                callback.txFinished(result, null);
            }
        } catch (Throwable failure) {
            if (callback != null) {
                callback.txFinished(null, failure);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(BoxStore store, Runnable runnable, TxCallback callback) {
        try {
            store.runInTx(runnable);
            if (callback != null) {
                callback.txFinished(null, null);
            }
        } catch (Throwable failure) {
            if (callback != null) {
                callback.txFinished(null, failure);
            }
        }
    }
}
