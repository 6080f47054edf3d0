package com.cynoren.app.db

import android.content.Context
import io.objectbox.BoxStore

/**
 * The app's one ObjectBox store (events, direct messages, group rooms), opened by
 * WispApp.onCreate in the app's files folder. A closed store is opened again by the next init.
 */
object WispObjectBox {
    @Volatile
    private var boxStore: BoxStore? = null

    val store: BoxStore
        get() = boxStore ?: throw IllegalStateException("WispObjectBox.init was not called")

    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        val current = boxStore
        if (current != null && !current.isClosed) return
        boxStore = MyObjectBox.builder()
            .androidContext(context.applicationContext ?: context)
            .build()
    }
}
