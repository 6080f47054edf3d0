package app.coroutines

import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' Dispatchers object, as callers touch it before using a dispatcher. */
object DispatcherHolder {
    @JvmField
    val instance: Dispatchers = Dispatchers
}
