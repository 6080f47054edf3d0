/*
 * Ties an event to a callback and runs that callback through an executor. The constructor chosen
 * fixes kind: kind 1 stores the event, an optional executor, the callback and a tag, while kind 0
 * keeps a service in tag with no executor or callback. target reads the kind 0 service, while
 * dispatch and describe cast to the kind 1 types, so each must be used only on its own kind.
 * toString uses describe only for kind 1.
 */
package app.events2

import app.events2.p0_2
import app.events2.r_2
import f1.*

// A connection between an Event and a Callback.
// Kind 1 observes an event; kind 0 holds a service in [tag] and an empty list in [event].
abstract class Observer {
    val kind: Int
    val tag: Any?
    val event: Any
    var executor: Any?
    var callback: Any?

    open val target: p0_2 get()  {
        // Fails with IllegalStateException and this message when the service's f is still null;
        // any kind 1 instance fails earlier with ClassCastException.
        val f = checkNotNull((tag as r_2).f) {
            ("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch," +
                    " or onCustomAction methods")
        }
        return f.d
    }

    open fun invokeCallback(a: Any?) {
        (callback as vc.u).invoke(a)
    }

    constructor(event: vc.m_2, tag: String?, executor: vc.s_2?, callback: vc.u?) {
        kind = 1
        this.event = event
        this.executor = executor
        this.callback = callback
        // A blank tag is stored as null, so describe reports "null" for it.
        this.tag = if (tag == null || tag.isBlank()) null else tag
    }

    constructor(service: r_2?) {
        kind = 0
        tag = service
        event = ArrayList<Any?>()
        executor = null
        callback = null
    }

    // Uses the observer's own executor, else defaultExecutor. FallbackDispatcher runs the callback
    // inline on this thread, DEFAULT gets a vc.l_2 built with mode 0, and any other executor gets
    // a mode 1 vc.l_2 wrapped in vc.n_2(…, true).
    open fun dispatch(handler: rd.h_2, defaultExecutor: vc.s_2, a: Any?) {
        val s = executor as vc.s_2? ?: defaultExecutor
        val wrapped: tor.control.Executable? = when(s) {
            is tor.control.FallbackDispatcher -> null
            tor.control.DispatcherProvider.DEFAULT -> vc.l_2(this, a, 0)
            else -> vc.n_2(vc.l_2(this, a, 1), true)
        }
        if (wrapped == null) {
            invokeCallback(a)
        } else s.dispatch(handler, wrapped)
    }

    // When a tag exists and showFileSystemFiles is true, the tag prints as "STATIC". The executor
    // prints as "null", as "Custom" for anything other than the two built-in dispatchers, or else
    // through its own toString.
    open fun describe(showFileSystemFiles: Boolean): String {
        val s = executor as vc.s_2?
        var tag = tag as String?
        if (tag != null && showFileSystemFiles) tag = "STATIC"
        return "Observer[tag=$tag, event=${(event as vc.m_2).name}, executor=${
            when {
                s == null -> "null"
                s != tor.control.DispatcherProvider.DEFAULT && s != tor.control.FallbackDispatcher -> "Custom"
                else -> s.toString()
            }
        }]@${hashCode()}"
    }

    override fun toString() = when(kind) {
        1 -> describe(false)
        else -> super.toString()
    }

}
