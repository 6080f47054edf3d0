/*
 * Implements many one-argument callbacks in a single class, choosing the behaviour by the integer
 * kind given at construction and applying it to the captured receiver. Each branch of invoke first
 * casts the receiver and the argument to the types it expects, so a receiver or argument of the
 * wrong type fails with ClassCastException. Some branches change state held by the receiver,
 * others build strings, look up an event's kind or wrap the receiver in a DisposeAction. The
 * longest branch runs an ordered teardown whose errors are collected and rethrown only after the
 * closing steps have finished.
 */
package app.coroutines

import app.events.DisposeAction
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import app.nostr2.VideoRequest
import app.repo.CustomEmojiRepo
import app.ui2.EmojiReplacer
import app.ui2.EmojiSheet
import app.ui2.FullScreenVideoStore
import app.ui2.NotificationSoundPlayer
import app.ui2.SoundPoolHolder
import app.ui2.SoundPoolHolder2
import app.ui2.UnknownSegment
import app.ui2.VideoSegment
import com.cynoren.app.db.EventPersistence
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import f1.*
import je.a
import ne.a

/** One-argument callback whose behaviour is selected by [kind]; [receiver] is the captured target. */
class CallbackDispatch(@JvmField val receiver: Any?, @JvmField val kind: Int) : be.c_2<Any?, Any?> {

    /**
     * The owner argument is not stored; the constructor only fixes kind 27, so invoke calls
     * g(null) on the mutex.
     */
    constructor(mutex: we.c_2, owner: we.b_2) : this(mutex, 27)

    /**
     * Any kind outside 0 to 28 falls through to the final branch.
     */
    override fun invoke(o1: Any?): Any? = when (kind) {
        0 -> {
            val cache = receiver as a8.h_2
            val err = o1 as IOException
            // The IOException is cast but not used; the only effect is setting m to true.
            cache.m = true
            Unit
        }
        1 -> {
            val serialDescriptor = receiver as af.h_2
            val it = o1 as Int
            // Reads the parallel arrays e and f at the same index, so an index past either array
            // throws.
            serialDescriptor.e[it] + ": " +
                serialDescriptor.f[it].a()
        }
        2 -> run {
            val vm = receiver as app.feed.FeedViewModel
            val id = o1 as String
            (vm.articlesById[id] ?: vm.muteFilter?.getEventById(id))?.kind
        }
        3 -> run {
            val vm = receiver as app.feed.SessionLoader
            val id = o1 as String
            vm.eventStore.getEventById(id)?.kind
        }
        4 -> {
            val profiles = receiver as LinkedHashMap<String, ProfileData>
            val event = o1 as NostrEvent
            // Events of any other kind are ignored, and so are kind 0 events that
            // ProfileData.parse rejects.
            if (event.kind == 0) {
                ProfileData.parse(event)?.let { profile ->
                    val existing = profiles[profile.pubkey]
                    // Keeps the newest profile for each pubkey. If the stored profile has
                    // updatedAt 100, an incoming 100 leaves it in place while 101 replaces it.
                    if (existing == null || profile.updatedAt > existing.updatedAt) {
                        profiles[profile.pubkey] = profile
                    }
                }
            }
            Unit
        }
        5 -> run {
            val vm = receiver as app.feed.ThreadViewModel
            val id = o1 as String
            (vm.eventsById[id] ?: vm.store?.getEventById(id))?.kind
        }
        6 -> {
            val marketCache = receiver as Ref.ObjectRef<NostrEvent?>
            val event = o1 as NostrEvent
            // Holds the latest event of this kind in the ObjectRef; if created_at is equal, the
            // event seen first is kept.
            if (event.kind == 30015) {
                val current = marketCache.element
                if (current == null || event.created_at > current.created_at) {
                    marketCache.element = event
                }
            }
            Unit
        }
        7 -> {
            val proposer = receiver as cf.r0_2
            val i = o1 as Int
            proposer.e[i] + ": " + proposer.i(i).a()
        }
        8 -> EventPersistence.saveEvents(receiver as EventPersistence, o1 as List<*>)
        9 -> {
            val ctrl = receiver as dd.m_2
            val ignore = vc.i1_2.a0
            val debugger = ctrl.r
            if (debugger != null && debugger.b()) {
                debugger.a("Stopped Reading")
            }
            // Everything after this check runs only when ne.c0_2.s accepts ctrl.s; otherwise the
            // branch only logs and returns Unit.
            if (ne.c0_2.s(ctrl.s)) {
                ctrl.m()
                ctrl.x.c()
                ne.c0_2.f(ctrl.s, null)
                val scopeDebugger = ctrl.r
                if (scopeDebugger != null && scopeDebugger.b()) {
                    scopeDebugger.a("Scope Cancelled")
                }
                // Holds any throwable from the destroy block so the wrapper reset, the closer and
                // the clearing of r still run before it is rethrown.
                var failure: Throwable?
                try {
                    val handler = ctrl.k ?: vc.i1_2.b0
                    val firstError = Ref.ObjectRef<vc.k1_2?>()
                    val active = Ref.BooleanRef()
                    // Starts as true and is set to false on both the normal and the exceptional
                    // exit from the inner block.
                    active.element = true
                    // Errors raised while destroying are routed through a suppressing handler
                    val suppressed: vc.j1_2 = if (handler is vc.j1_2) {
                        handler
                    } else {
                        val isActive = dd.c_2(active, 3)
                        val onFirst = dd.d_2(firstError, 3)
                        if (handler is vc.j1_2) {
                            throw IllegalArgumentException("root handler cannot be an instance of SuppressedHandler")
                        }
                        vc.j1_2(isActive, handler, onFirst)
                    }
                    try {
                        try {
                            // An error from ctrl.r() is wrapped unless it is already a vc.k1_2,
                            // then passed to the suppressing handler; it is dropped when that
                            // handler is the ignore value.
                            ctrl.r()
                        } catch (t: Throwable) {
                            if (suppressed != ignore) {
                                val uncaught = if (t is vc.k1_2) t else ca.k2_2.a("RealTorCtrl.onDestroy", t)
                                suppressed.invoke(uncaught)
                            }
                        }
                        val pending = ctrl.v
                        if (pending != null) {
                            try {
                                // Throws the stored pending throwable and catches it at once, so
                                // it takes the same wrap-and-report path as errors from ctrl.r().
                                throw pending
                            } catch (t: Throwable) {
                                if (suppressed != ignore) {
                                    val uncaught = if (t is vc.k1_2) t else ca.k2_2.a("RealTorCtrl.onDestroy", t)
                                    suppressed.invoke(uncaught)
                                }
                            }
                        }
                    } catch (t: Throwable) {
                        active.element = false
                        throw t
                    }
                    active.element = false
                    val first = firstError.element
                    // After both steps, the first error recorded through onFirst, if any, is
                    // passed to the root handler.
                    if (first != null) {
                        handler.invoke(first)
                    }
                    failure = null
                } catch (t: Throwable) {
                    failure = t
                }
                val delegate = ctrl.k.b
                val wrapper = if (delegate is dd.f_2) delegate else null
                if (wrapper != null) {
                    // Clears field a of the delegate, but only when that delegate is a dd.f_2.
                    wrapper.a = null
                }
                val closer = ctrl.q
                if (closer != null) {
                    // The debugger goes to the closer only when no dd.f_2 wrapper was found;
                    // otherwise the closer receives null.
                    val log = if (wrapper == null) ctrl.r else null
                    val closeDebugger = ctrl.r
                    if (closeDebugger != null && closeDebugger.b()) {
                        closeDebugger.a("Closing Dispatchers")
                    }
                    closer.invoke(log)
                }
                // Cleared after closing, so later debug checks in this branch find no debugger.
                ctrl.r = null
                if (failure != null) {
                    throw failure
                }
            }
            Unit
        }
        10 -> {
            val ctrl = receiver as dd.n_2
            val err = o1 as Throwable
            // Runs only when d() is true and e is false. An InterruptedException is passed through
            // as it is, and any other error is replaced by one with a fixed message.
            if (ctrl.d() && !ctrl.e) {
                ctrl.g(
                    if (err is InterruptedException) err
                    else InterruptedException("CtrlConnection Stream Ended"),
                    cd.g_2(ctrl, 1),
                )
            }
            Unit
        }
        11 -> {
            val q = receiver as ed.i0_2
            val job = o1 as uc.k0_2
            q.m(uc.x_2.d, job)
            Unit
        }
        12 -> {
            val ctrl = receiver as dd.m_2
            ctrl.m()
            Unit
        }
        13 -> {
            val file = receiver as File
            // The boolean returned by delete is ignored, so a failed deletion goes unnoticed here.
            file.delete()
            Unit
        }
        14 -> {
            val channels = receiver as hd.a_2
            val err = o1 as Throwable
            // Clears g before calling p(); the Throwable itself is not used.
            channels.g = null
            channels.p()
            Unit
        }
        15 -> {
            val job = receiver as ne.d1_2?
            val err = o1 as Throwable
            // A null job is skipped; the error is only cast.
            job?.a(null)
            Unit
        }
        16 -> run {
            val source = receiver as je.k
            source.b(o1 as Int)
        }
        // Prints a placeholder for an element that is the collection itself, so toString does not
        // recurse.
        17 -> if (o1 === (receiver as nd.a_2)) "(this Collection)" else o1.toString()
        18 -> run {
            val map = receiver as nd.g_2
            val e = o1 as Map.Entry<*, *>
            val k = e.key
            val vv = e.value
            "${if (k === map) "(this Map)" else k.toString()}=${if (vv === map) "(this Map)" else vv.toString()}"
        }
        19 -> {
            val player = receiver as NotificationSoundPlayer
            // Returns a new DisposeAction around the player with kind 12 rather than disposing
            // anything at once.
            DisposeAction(player, 12)
        }
        20 -> {
            val owned = receiver as List<String>
            val subId = o1 as String
            // True when at least one owned id matches subId under je.w_2.u with the flag false; an
            // empty list gives false.
            owned.any { je.w_2.u(subId, it, false) }
        }
        21 -> {
            val me = receiver as EmojiReplacer
            val match = o1 as je.l_2
            // Tests whether group 1 of the regex match is already a key in resolvedEmojis.
            me.resolvedEmojis.containsKey((match.a() as je.j_2).get(1))
        }
        22 -> {
            val holder = receiver as VideoRequest
            // Passes the Long argument and the request's url to the full-screen store; the result
            // is discarded.
            FullScreenVideoStore.requestFullScreen(o1 as Long, holder.url)
            Unit
        }
        23 -> {
            val decoder = receiver as SoundPoolHolder2
            DisposeAction(decoder, 15)
        }
        24 -> {
            val player = receiver as SoundPoolHolder
            DisposeAction(player, 16)
        }
        25 -> {
            val item = receiver as VideoSegment
            FullScreenVideoStore.requestFullScreen(o1 as Long, item.meta.meta)
            Unit
        }
        26 -> {
            val item = receiver as UnknownSegment
            FullScreenVideoStore.requestFullScreen(o1 as Long, item.meta.meta)
            Unit
        }
        27 -> {
            val mutex = receiver as we.c_2
            mutex.g(null)
            Unit
        }
        28 -> {
            receiver as CustomEmojiRepo
            (o1 as List<String>).forEach(receiver::add)
            // Clears the default selection callback after the strings are added.
            EmojiSheet.defaultOnSelect = null
            Unit
        }
        else -> {
            val profile = receiver as ProfileData?
            val pk = o1 as String
            // Returns the captured profile only when its pubkey equals the argument; a null
            // profile or a different key gives null.
            if (profile != null && profile.pubkey == pk) profile else null
        }
    }
}
