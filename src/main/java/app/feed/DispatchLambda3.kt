/*
 * Bundles many small callbacks into one function object: each instance holds two captured values
 * and a kind number, and invoke runs the branch for that kind. Branches serve as event and entry
 * predicates, logging and cleanup hooks, UI state updates, navigation, relay setup and the
 * diagnostic-mode toggle. Callers must pair each kind with arguments of the types its branch casts
 * to, since every branch uses plain casts that throw ClassCastException on a mismatch.
 */
package app.feed

import android.content.Context
import app.feed.Account
import core.DiagnosticLog
import core.JobRegistry
import core.ReactionContext
import core.ReactionTarget
import core.SeenEvents
import logging.LogMessage
import logging.Priority
import logging.Severity
import logging.StopReason
import logging.logTag
import media.PickerCallback
import model.Event
import model.EventRef
import model.PostTarget
import relay.Relay
import relay.RelayConfig
import app.relay.RelayPool
import screens.DisposeAction
import screens.ListEntry
import screens.MediaItem
import app.ui2.NoteActions
import screens.ShareItem
import screens.TextDiff
import service.Loggable
import service.ServiceHost
import sharing.ShareHelper
import storage.FileBlock
import tasks.Cleanup
import java.io.File
import kotlin.jvm.internal.Ref
import f1.*
import x1.*
import f3.*
import m7.*
import z2.*

class DispatchLambda3(val arg1: Any?, val kind: Int, val arg2: Any?) : (Any?) -> Any? {
    // Return values differ by kind: predicate branches give Boolean, most give Unit, and a few
    // return an object they build.
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            val ref = arg1 as EventRef
            val match = arg2 as Ref.ObjectRef<Any?>

            val event = it as Event
            // The event whose id matches ref.id is written into the shared ObjectRef so the caller
            // can read it after the search; a later match overwrites an earlier one.
            if (event.id == ref.id) {
                match.element = event
                true
            } else {
                false
            }
        }
        1 -> {
            arg2 as Set<*>
            it as String
            // Gives false whenever je.p_2.z returns false; otherwise true only for strings not
            // already in the set, so a duplicate is rejected.
            if (!je.p_2.z(it, arg1 as String, false)) false
            else !arg2.contains(it)
        }
        2 -> {
            val service = arg1 as Loggable
            val job = arg2 as ne.r1_2

            // With a tag of "Svc" the logged line is "Svc StartService: <job>"; a null tag leaves
            // it unprefixed.
            var result = "StartService: $job"
            // Prefix the message with the service's tag unless it is blank
            val tag = service.logTag()
            val prefix = if (tag != null && !je.p_2.M(tag)) tag else null
            if (prefix != null) result = "$prefix $result"
            service.log(Severity.INFO, result)
            Unit
        }
        3 -> {
            val cleanup = arg1 as Cleanup
            val host = arg2 as ServiceHost

            // The completion message is logged only after execute returns; if execute throws,
            // nothing is logged.
            cleanup.execute()
            host.logger.log(Priority.INFO, LogMessage(host, StopReason.COMPLETED))
            Unit
        }
        4 -> {
            val parser = arg1 as FileBlock
            val get = arg2 as File
            parser.invoke(it as Map<*, *>, get)
            Unit
        }
        5 -> {
            val dispatcher = arg1 as oe.d_2
            val task = arg2 as l7.a0_2

            dispatcher.c.removeCallbacks(task)
            Unit
        }
        6 -> {
            val owner = arg1 as d.o_2
            val listener = arg2 as ScreenListener

            val flag = kotlin.jvm.internal.x_2()
            val observer = d.h_2(flag, 1, listener)
            owner.a.a(observer)
            g0.r1_2(owner, 7, observer)
        }
        7 -> {
            val launcher = arg1 as e.i_2
            val callbackState = arg2 as f1.y0<Any?>

            // The incoming function is stored before launcher.a is called, so the state already
            // holds it when the request is handed over.
            callbackState.value = it as (Any?) -> Any?
            val request = g.h_2()
            request.a = h.d_2.a
            launcher.a(request)
            Unit
        }
        8 -> {
            g0.r1_2(arg1 as ComposeViewModel, 6, arg2 as ScreenListener)
        }
        9 -> {
            val nav = arg1 as m7.c0_2
            val profileId = arg2 as String

            // The route is "profile/" plus the id, e.g. "profile/abc".
            m7.c0_2.o(nav, "profile/" + profileId, null, 6)
            Unit
        }
        10 -> {
            val url = arg1 as String
            val pool = arg2 as RelayPool

            // Builds a relay with automatic reconnection off, attaches it, stores it in
            // pool.connections under its url (replacing any earlier entry for that url) and
            // registers it; connect runs only after all of that, and the relay is the result.
            RelayConfig(url, 8, true, false).let {
                Relay(it, pool.client, pool.scope).let { w ->
                    w.autoReconnect = false

                    pool.attach(w)
                    pool.connections[url] = w

                    pool.register(w)
                    w.connect()

                    w
                }
            }
        }
        11 -> {
            val author = arg1 as String
            val cache = arg2 as SeenEvents

            (it as Map.Entry<*, *>).let {
                // A predicate with a side effect: for each entry whose event author equals author,
                // the event id is also removed from cache.byId before true is returned.
                if ((it.value as Event).author == author) {
                    cache.byId.remove((it.value as Event).id)
                    true
                } else {
                    false
                }
            }
        }
        12 -> {
            val registry = arg1 as JobRegistry
            val job = arg2 as ne.s1_2

            // Removal holds registry.lock, so it is serialized with other code synchronizing on
            // the same lock.
            synchronized(registry.lock) {
                registry.jobs.remove(job)
            }
            Unit
        }
        13 -> {
            ShareHelper.share(arg1 as Context, (arg2 as ShareItem).content)

            DisposeAction(1)
        }
        14 -> {
            val horizontal = arg1 as f1.b1_2
            val vertical = arg2 as f1.b1_2

            l3.h_2(ba.ya_2.a(de.a_2.b(horizontal.i()), de.a_2.b(vertical.i())))
        }
        15 -> {
            val onSize = arg1 as ((Any?, Any?) -> Any?)?
            val loading = arg2 as f1.y0<Any?>

            val image = (it as x7.h_2).b.a
            // Loading is cleared before onSize runs, and is cleared even when onSize is null.
            loading.value = false
            onSize?.invoke(image.width, image.height)
            Unit
        }
        16 -> {
            val items = arg1 as List<*>
            val viewerState = arg2 as f1.y0<Any?>
            val url = it as String

            // E.g. items with urls a, b, c and url b give index 1, so the state becomes
            // Pair(items, 1); an unknown url leaves the state unchanged.
            val index = items.indexOfFirst { item -> (item as MediaItem).url == url }
            if (index >= 0) viewerState.value = Pair(items, index)
            Unit
        }
        17 -> {
            val actions = arg1 as NoteActions
            val pollId = arg2 as String

            actions.onVote.invoke(pollId, it as List<*>)
            Unit
        }
        18 -> {
            // The incoming value is an index into entries; the id of that entry's item goes to the
            // callback, and an out-of-range index throws.
            val entries = arg1 as List<*>

            (arg2 as (Any?) -> Any?).invoke((entries[it as Int] as ListEntry).item().id)
            Unit
        }
        19 -> {
            val viewBlock = arg1 as EditorState
            val homePage = arg2 as f1.l2_2<*>

            it as String
            // The input is written only when TextDiff.isSame reports a difference from
            // homePage.value.
            if (!TextDiff.isSame(homePage.value as String, it)) viewBlock.input.value = it
            Unit
        }
        20 -> {
            val p = arg1 as QueryModel
            val ci = arg2 as f1.y0<Any?>

            val tci = it as f3.b0_2
            // oldVal has to be read before ci.value is replaced, because the comparison below
            // needs the previous text.
            val oldVal = (ci.value as f3.b0_2).a.a
            val curVal = tci.a

            // The value is always stored, so the cursor and selection follow; the query updates
            // only on a text change.
            ci.value = tci
            if (!TextDiff.isSame(oldVal, curVal.a)) {
                p.updateQuery(curVal.a)
            }

            Unit
        }
        21 -> {
            val oSv = arg1 as (Any?, Any?, Any?) -> Any?
            val sv = arg2 as ReactionTarget

            // Forwards the target's id and author, with the incoming string as the third argument.
            oSv(sv.id, sv.author, it as String)

            Unit
        }
        22 -> {
            val c = arg1 as (Any?) -> Any?
            val wv = arg2 as k2.c0_2

            // Horizontal position relative to the width, as an angle in degrees
            val angle = x1.c_2.f((it as x1.c_2).a) / (wv.y shr 32).toInt() * 360.0f

            // E.g. 50 from x1.c_2.f and 200 in the high 32 bits of wv.y give 50 / 200 * 360 = 90
            // before the call with bounds 0 and 360.
            c.invoke(android.support.v4.media.session.b_2.b(angle, 0.0f, 360.0f))
            Unit
        }
        23 -> {
            val context = arg1 as Context
            val enabledState = arg2 as f1.y0<Any?>

            val enabled = it as Boolean
            enabledState.value = enabled
            // Mode 0 is a private preferences file, and apply writes the flag asynchronously;
            // DiagnosticLog.enabled is set before the log is opened.
            context.getSharedPreferences("wisp_settings", 0).edit().putBoolean("diagnostic_mode", enabled)
                .apply()
            DiagnosticLog.enabled = enabled
            if (enabled) {
                DiagnosticLog.open(context)
                DiagnosticLog.log("DIAG", "Diagnostic logging enabled")
            } else {
                // On disable the writer is closed and cleared under DiagnosticLog.lock, so other
                // code holding that lock sees either the open writer or null.
                synchronized(DiagnosticLog.lock) {
                    try {
                        DiagnosticLog.writer?.close()
                    } catch (ignored: Exception) {
                        // Closing failures are ignored; the writer is dropped anyway
                    }
                    DiagnosticLog.writer = null
                }
            }
            Unit
        }
        24 -> {
            val wv = arg1 as k2.c0_2
            val onPick = arg2 as (Any?, Any?) -> Any?

            val offset = it as x1.c_2
            // Both fractions get bounds 0 and 1; the vertical one is inverted, e.g. 25 from
            // x1.c_2.g over 100 in the low 32 bits of wv.y gives 1 - 0.25 = 0.75.
            val horizontal = android.support.v4.media.session.b_2.b(
                x1.c_2.f(offset.a) / (wv.y shr 32).toInt(), 0.0f, 1.0f
            )
            val vertical = android.support.v4.media.session.b_2.b(
                1.0f - x1.c_2.g(offset.a) / (wv.y and 0xffffffffL).toInt(), 0.0f, 1.0f
            )
            onPick.invoke(horizontal, vertical)
            Unit
        }
        25 -> {
            val oSv = arg1 as (Any?, Any?, Any?) -> Any?
            val sv = arg2 as ReactionContext

            // Same forwarding as kind 21, but the id and author come from a ReactionContext.
            oSv(sv.id, sv.author, it as String)

            Unit
        }
        26 -> {
            val model = arg1 as ComposeViewModel
            model.submit(arg2 as PostTarget)
            Unit
        }
        27 -> {
            val model = arg1 as ComposeViewModel
            val fieldState = arg2 as f1.y0<Any?>

            val newValue = it as f3.b0_2
            fieldState.value = newValue
            // The full field value stays in fieldState while only its nested text goes to
            // model.text.
            model.text.value = newValue.a.a
            Unit
        }
        28 -> {
            val onUpdate = arg1 as ((Any?, Any?) -> Any?)?
            val aRef = arg2 as q0.g_2

            (it as List<*>).let { list ->
                if (!list.isEmpty() && onUpdate != null) {
                    // onUpdate runs only for a non-empty list and a non-null callback; an empty
                    // list is dropped.
                    onUpdate.invoke(list, PickerCallback(aRef, 0))
                }
            }

            Unit
        }
        else -> {
            // Any kind outside 0 to 28 lands here and calls the callback with arg2 as a
            // ToggleItem.
            val callback = arg1 as (Any?) -> Any?
            callback.invoke(arg2 as ToggleItem)
            Unit
        }
    }
}
