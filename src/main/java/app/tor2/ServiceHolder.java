/*
 * Holds a mutex together with a job and a connection that are volatile, so a write from one thread
 * is visible to others.
 */
package app.tor2;

public final class ServiceHolder {
    public final we.c_2 mutex = new we.c_2();
    public volatile kotlinx.coroutines.CompletableJob engine;
    public volatile ke.e_2 connection;
}
