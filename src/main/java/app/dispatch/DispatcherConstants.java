/*
 * Holds two shared values built lazily. Kotlin's lazy runs each RemoteSource initializer once, on
 * first read, in its default synchronized mode.
 */
package app.dispatch;

import kotlin.LazyKt;

import kotlin.Lazy;

import oc.RemoteSource;

public abstract class DispatcherConstants {
    public static final Lazy pubkeyPool;
    public static final Lazy timestampPool;

    static {
        Lazy pubkeyLazy = LazyKt.lazy(new RemoteSource(9));
        pubkeyPool = pubkeyLazy;
        timestampPool = LazyKt.lazy(new RemoteSource(10));
    }
}
