/*
 * Packs one of many small deferred tasks into a single Runnable: the integer a selects the task,
 * and the untyped slots b and c carry its operands. run() casts b and c to the types that the
 * chosen branch expects and then acts on them. Each constructor only fills the three fields, which
 * are read-only afterwards, so an instance can be handed to any executor or handler as a plain
 * Runnable. Because the casts happen only inside run(), operands that do not match the kind fail
 * with a ClassCastException when the task runs, not when it is built.
 */
package androidx.camera.core.impl.utils

import app.media.v_2
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.os.ResultReceiver
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.audio.AudioSource
import app.nostr.be_2
import com.cynoren.app.MainActivity
import com.cynoren.app.db.EventPersistence
import d.e0_2
import d.o_2
import d.a
import d5.p_2
import app.multi.p1_2
import g7.x_2
import i5.f1_2
import i5.g0_2
import i5.h0_2
import i5.k1_2
import io.objectbox.query.Query
import io.objectbox.query.QueryConsumer
import io.objectbox.relation.ToOne
import io.objectbox.tree.Tree
import j.l_2
import j5.c_2
import j7.a1_2
import j7.c1_2
import j7.d3_2
import j7.h1_2
import j7.j1_2
import j7.m0_2
import j7.n2
import j7.p0_2
import j7.r_2
import j7.w0
import j7.w2_2
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import app.errors.b0_2
import app.errors.j_2
import app.errors.k
import app.events2.d0_2
import kc.b_2
import pa.c0_2
import pa.u
import pa.w_2
import q3.h_2
import s5.a0_2
import w5.f_2
import f1.*

class a_2 : Runnable {
    // Selects the branch of run(). Values 0 through 28 have their own branch, and any other value
    // falls to the final else branch.
    @JvmField
    val a: Int

    // The operand slots have no fixed type. Each branch decides which of c and b is the receiver
    // and casts both without checks.
    @JvmField
    val c: Any?

    @JvmField
    val b: Any?

    constructor(first: j1_2?, controller: a1_2?, second: Runnable?) {
        // Fixes the kind at 17, whose branch runs second. The controller argument is not stored.
        this.a = 17
        this.c = first
        this.b = second
    }

    // Stores the first argument in b and the last in c, the reverse of the third constructor.
    // Callers must match this order to the branch's casts; for example, (persistence, 7, list)
    // puts persistence in b as kind 7 requires.
    constructor(second: Any?, kind: Int, first: Any?) {
        this.a = kind
        this.b = second
        this.c = first
    }

    // Puts the Runnable in b and the other operand in c. This fits kinds whose branch casts b to
    // Runnable, such as 0, 14 and 15.
    constructor(first: Any?, kind: Int, second: Runnable?) {
        this.a = kind
        this.c = first
        this.b = second
    }

    override fun run() {
        when (a) {
            0 -> Threads.a(b as Runnable, c as CountDownLatch)
            1 -> DualSurfaceProcessor.g(
                b as DualSurfaceProcessor,
                c as SurfaceRequest
            )

            2 -> DualSurfaceProcessor.f(
                b as DualSurfaceProcessor,
                c as SurfaceOutput
            )

            3 -> AudioSource.d(b as AudioSource, c as BufferProvider)
            4 -> AudioSource.c(b as AudioSource.AudioSourceCallback, c as Throwable)
            5 -> AudioSource.f(b as AudioSource, c as h_2)
            6 -> AudioSource.i(b as AudioSource, c as AudioSource.AudioSourceCallback)
            7 -> EventPersistence.persistEvents(b as EventPersistence, c as ArrayList<*>)
            8 -> {
                val activity: o_2 = b as MainActivity
                val callback = c as e0_2
                activity.a.a(d.h_2(callback, 0, activity))
            }

            9 -> {
                val source = b as p_2
                (c as f_2).a(source.c())
            }

            10 -> {
                val deferred = b as c0_2<*>
                val future = c as w_2<*>
                // The future is cancelled only when the deferred's a field holds a pa.a_2;
                // otherwise this branch does nothing.
                if (deferred.a is pa.a_2) {
                    future.cancel(false)
                }
            }

            11 -> {
                val holder = b as h0_2
                val event = c as x_2
                // Subtracts this event's count from the pending counter H, and the batch is
                // applied only when the counter reaches zero. Example: H = 2 and event.c = 1
                // leaves 1, so nothing is applied yet.
                holder.H -= event.c
                val pending = holder.H
                if (event.d) {
                    holder.I = event.e
                    holder.J = true
                }
                if (pending == 0) {
                    val result = event.f as f1_2
                    val newTimeline = result.a
                    // When h0.a.p() is false and newTimeline.p() is true, i0 is reset to -1 and j0
                    // to 0.
                    if (!holder.h0.a.p() && newTimeline.p()) {
                        holder.i0 = -1
                        holder.j0 = 0L
                    }
                    if (!newTimeline.p()) {
                        // Passes the check that the k array and o have equal length to d5.a_2.i,
                        // then copies each element into the matching entry's c, index by index.
                        val list =
                            Arrays.asList(
                                *(newTimeline as k1_2).k
                            )
                        d5.a_2.i(
                            list.size == holder.o.size
                        )
                        for (i in list.indices) {
                            (holder.o[i] as g0_2).c = list[i]
                        }
                    }
                    var positionDiscontinuity = true
                    // Starts from -9223372036854775807, which is Long.MIN_VALUE + 1, and keeps
                    // that value whenever no discontinuity is reported.
                    var discontinuityPositionUs = -9223372036854775807L
                    if (holder.J) {
                        // A discontinuity is reported only if J was set and either result.b
                        // differs from h0.b or result.d differs from h0.s.
                        if (result.b == holder.h0.b && result.d == holder.h0.s) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            // Here g fills period for result.b.a, and the position is shifted by
                            // period.e. For example, d = 1000 and e = 500 give 1500. Otherwise
                            // result.d is used unchanged.
                            if (!newTimeline.p() && !result.b.b()) {
                                val period = holder.n
                                newTimeline.g(result.b.a, period)
                                discontinuityPositionUs = result.d + period.e
                            } else {
                                discontinuityPositionUs = result.d
                            }
                        }
                    } else {
                        positionDiscontinuity = false
                    }
                    // J is cleared before M1 so that the next batch starts without the flag.
                    holder.J = false
                    holder.M1(
                        result,
                        1,
                        positionDiscontinuity,
                        holder.I,
                        discontinuityPositionUs,
                        -1,
                        false
                    )
                }
            }

            12 -> ObjectBoxLambdas.e(b as Query<*>, c as QueryConsumer<*>)
            13 -> ObjectBoxLambdas.a(
                b as ToOne<*>,
                c
            )

            14 -> ObjectBoxLambdas.a(c as Tree, b as Runnable)
            15 -> {
                val lock = c as l_2
                val runnable = b as Runnable
                // The finally block calls lock.a() even when the runnable throws, and the
                // exception still propagates to the caller of run().
                try {
                    runnable.run()
                } finally {
                    lock.a()
                }
            }

            16 -> {
                val controller = b as m0_2
                val proxy = c as p0_2
                // proxy.g is called only while controller.m is false.
                if (!controller.m) {
                    proxy.g(controller)
                }
            }

            17 -> {
                val stub = c as j1_2
                val runnable = b as Runnable
                runnable.run()
            }

            18 -> {
                val session = b as j1_2
                @Suppress("UNCHECKED_CAST")
                val result = c as c0_2<Any?>
                // Completes result through j with the value of session.n().
                result.j(session.n())
            }

            19 -> {
                val impl = b as j1_2
                val controller = c as w2_2
                // Stores the controller in t, registers a new h1_2 on it through C and keeps that
                // h1_2 in u. It then passes the controller to legacyStub.i.m with 0. A
                // RemoteException from that call is only logged, and the later steps still run.
                val legacyStub = impl.h
                impl.t = controller
                val sessionCallback = h1_2(impl, controller)
                controller.C(sessionCallback)
                impl.u = sessionCallback
                try {
                    legacyStub.i.m(0, controller)
                } catch (e: RemoteException) {
                    d5.a_2.p("MediaSessionImpl", "Exception in using media1 API", e)
                }
                val callback = legacyStub.k
                (callback.b as d0_2).a.setActive(true)
                // any registered entry fails the listener cast
                for (consumer in callback.d as ArrayList<*>) {
                    throw ClassCastException()
                }
                // Finally copies controller.i() into s and passes controller.r() to e.
                impl.s = controller.i()
                impl.e(controller.r())
            }

            20 -> {
                val builder = b as u
                val result = c as ResultReceiver
                // The d3_2 read from builder.a is checked through d5.a_2.g. Cancellation maps to
                // d3_2(1), and an execution failure or interruption maps to d3_2(-1). The a and b
                // of whichever result is produced are sent to the receiver.
                val sessionResult = try {
                    val value = builder.a as d3_2
                    d5.a_2.g(value, "SessionResult must not be null")
                    value
                } catch (e: CancellationException) {
                    d5.a_2.D("MediaSessionLegacyStub", "Custom command cancelled", e)
                    d3_2(1)
                } catch (e: ExecutionException) {
                    d5.a_2.D("MediaSessionLegacyStub", "Custom command failed", e)
                    d3_2(-1)
                } catch (e: InterruptedException) {
                    d5.a_2.D("MediaSessionLegacyStub", "Custom command failed", e)
                    d3_2(-1)
                }
                result.send(sessionResult.a, sessionResult.b)
            }

            21 -> {
                val impl = b as j1_2
                val intent = c as Intent
                var controller = impl.d()
                // When d() returns no controller, a fallback a1_2 is built. It is named after the
                // intent component's package, or after the fixed service class name when the
                // intent has no component.
                if (controller == null) {
                    controller =
                        a1_2(
                            k7.p0_2(
                                intent.component?.packageName
                                    ?: "androidx.media3.session.MediaSessionService",
                                -1,
                                -1
                            ),
                            1005001300,
                            7,
                            false,
                            null,
                            Bundle.EMPTY
                        )
                }
                // An intent that m rejects is only logged and has no other effect.
                if (!impl.m(controller, intent)) {
                    d5.a_2.m("MSessionService", "Ignored unrecognized media button intent.")
                }
            }

            22 -> {
                val impl = b as w0
                val controller = c as c1_2
                // Takes the controller's future out of g. If cancel(false) returns false, the
                // future is read through be_2.a and c() is called on the resulting r_2. Either
                // read failure is logged, and the release is skipped.
                val controllerFuture = impl.g.remove(controller) as w_2<*>?
                if (controllerFuture != null) {
                    if (!controllerFuture.cancel(false)) {
                        val mediaController = try {
                            be_2.a(controllerFuture) as r_2
                        } catch (e: CancellationException) {
                            d5.a_2.D(
                                "MediaController",
                                "MediaController future failed (so we couldn't release it)",
                                e
                            )
                            null
                        } catch (e: ExecutionException) {
                            d5.a_2.D(
                                "MediaController",
                                "MediaController future failed (so we couldn't release it)",
                                e
                            )
                            null
                        }
                        mediaController?.c()
                    }
                }
                // controller.a.v is cleared whether or not a future was found in g.
                controller.a.v = null
            }

            23 -> {
                val callback = b as n2
                val iBinder = c as j7.l_2
                val holder = callback.e
                // Looks up the controller info by the binder through D and passes it to X only
                // when one is found.
                val controllerInfo = holder.D(iBinder.asBinder())
                if (controllerInfo != null) {
                    holder.X(controllerInfo)
                }
            }

            24 -> {
                val callback = b as n2
                val controller = c as a1_2
                val holder = callback.e
                holder.x(controller)
            }

            25 -> {
                val listener = b as k
                synchronized(c as i5.f_2) {}
                val collector = listener.b.a.r
                collector.a0(collector.X(collector.d.e as a0_2), 1013, c_2(13))
            }

            26 -> {
                val context = b as p1_2
                val task = c as a6.c_2
                // Posts a j_2 of kind 2 only when the dispatcher's a is non-null; otherwise the
                // task is dropped.
                val dispatcher = (context.b as b0_2).Q0
                val handler = dispatcher.a
                if (handler != null) {
                    handler.post(j_2(dispatcher, task, 2))
                }
            }

            27 -> {
                val input = b as InputStream
                val target = c as jc.j_2
                // failures while copying are ignored
                try {
                    // use closes both the input and the output file even when copying throws. The
                    // output file is opened with append false, so the target is overwritten.
                    input.use {
                        FileOutputStream(target.a, false).use { fileOutputStream ->
                            b_2.l(
                                input,
                                fileOutputStream
                            )
                        }
                    }
                } catch (e: Throwable) {
                }
            }

            28 -> {
                val processor = b as jc.l_2
                val destination = c as b_2
                // failures while copying are ignored
                try {
                    // Copies the file at processor's a into destination.p's output stream and
                    // closes both streams. A failed cast of processor is caught like any other
                    // failure in this try.
                    FileInputStream((processor as jc.j_2).a).use { fileInputStream ->
                        destination.p.getOutputStream()
                            .use { fileOutputStream ->
                                b_2.l(
                                    fileInputStream,
                                    fileOutputStream
                                )
                            }
                    }
                } catch (e: Throwable) {
                }
            }

            else -> {
                val input = b as l5.f_2
                val output = c as v_2
                val muxer = input.d
                // Nothing happens when muxer.p is 0 or input.c is already true. Otherwise the
                // result of f on muxer's looper is stored in input.b, and input is added to
                // muxer.n. The !! requires t to be set whenever p is nonzero.
                if (muxer.p != 0) {
                    if (!input.c) {
                        val looper = muxer.t!!
                        input.b = muxer.f(looper, input.a, output, false)
                        muxer.n.add(input)
                    }
                }
            }
        }
    }
}
