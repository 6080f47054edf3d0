/*
 * Runs one of three suspendable jobs, chosen by kind. Kinds 0 and 1 install a set of drag
 * callbacks on a pointer scope, and any other kind moves a transition state toward a target value
 * by a fraction. Callers go through invoke, which calls create to build a fresh copy carrying the
 * same captured values plus the incoming receiver, then starts that copy's invokeSuspend with
 * md.z_2.a. invokeSuspend is a two-step state machine on label: step 0 does the work and may
 * suspend, and step 1 is the resume path that only finishes. The kind 0 and 1 paths differ only in
 * the target type and the kind numbers handed to the handlers.
 */
package app.wallet.ui

import app.gestures.SwipeActions
import app.gestures.SwipeConfig
import f1.*

class AnimateValueLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val scope: Any?,
    @JvmField val owner: Any?,
    @JvmField val state: Any?,
    @JvmField val value: Any?,
    @JvmField val offset: Float,
    completion: rd.c_2<*>?,
) : td.i_2(2, completion), be.e_2<Any?, Any?, Any?> {

    // Resume step: 0 before the first run, set to 1 just before each suspending call so a resumed
    // call skips the setup; any other value makes invokeSuspend throw.
    @JvmField
    var label: Int = 0

    // Set by create to the first argument of invoke; kinds 0 and 1 read it as a k2.c0_2 pointer
    // scope, other kinds as an ne.a0_2 coroutine scope.
    @JvmField
    var receiver: Any? = null

    // Transition form: always kind 2, storing targetState in scope, currentState in owner,
    // transitionState in state, transition in value and fraction in offset.
    constructor(
        targetState: Any?,
        currentState: Any?,
        transitionState: y.v0_2<*>,
        transition: y.m1_2<*>,
        fraction: Float,
        completion: rd.c_2<*>?,
    ) : this(2, targetState, currentState, transitionState, transition, fraction, completion)

    // Drag form: the caller passes kind; create uses 0 with a SwipeActions target and 1 with a
    // SwipeConfig target.
    constructor(
        coroutineScope: ne.a0_2,
        animatable: y.d_2<*, *>,
        offset: Float,
        callback: be.c_2<*, *>,
        target: Any?,
        completion: rd.c_2<*>?,
        kind: Int,
    ) : this(kind, coroutineScope, animatable, callback, target, offset, completion)

    // Builds a new instance from this one's fields instead of reusing it, so label starts at 0 on
    // every run and this object is left as it was; every kind other than 0 and 1 comes back as
    // kind 2 through the transition constructor.
    override fun create(input: Any?, completion: rd.c_2<*>): rd.c_2<Unit> {
        when (kind) {
            0 -> {
                val coroutineScope = scope as ne.a0_2
                val animatable = owner as y.d_2<*, *>
                val callback = state as be.c_2<*, *>
                val target = value as SwipeActions
                val lambda = AnimateValueLambda(coroutineScope, animatable, offset, callback, target, completion, 0)
                lambda.receiver = input
                return lambda as rd.c_2<Unit>
            }

            1 -> {
                val coroutineScope = scope as ne.a0_2
                val animatable = owner as y.d_2<*, *>
                val callback = state as be.c_2<*, *>
                val target = value as SwipeConfig
                val lambda = AnimateValueLambda(coroutineScope, animatable, offset, callback, target, completion, 1)
                lambda.receiver = input
                return lambda as rd.c_2<Unit>
            }

            else -> {
                val transitionState = state as y.v0_2<*>
                val transition = value as y.m1_2<*>
                val fraction = offset
                val lambda = AnimateValueLambda(scope, owner, transitionState, transition, fraction, completion)
                lambda.receiver = input
                return lambda as rd.c_2<Unit>
            }
        }
    }

    // Casts the first argument to the receiver type the kind expects, so a kind 0 or 1 instance
    // given an ne.a0_2, or the reverse, fails with a ClassCastException before any work starts.
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (kind) {
            0 -> (create(o as k2.c0_2, o1 as rd.c_2<*>) as AnimateValueLambda).invokeSuspend(md.z_2.a)
            1 -> (create(o as k2.c0_2, o1 as rd.c_2<*>) as AnimateValueLambda).invokeSuspend(md.z_2.a)
            else -> (create(o as ne.a0_2, o1 as rd.c_2<*>) as AnimateValueLambda).invokeSuspend(md.z_2.a)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val suspended = sd.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ba.wb_2.b(result)
                        val pointerScope = receiver as k2.c0_2
                        // One shared reference object is handed to the start, drag, end and cancel
                        // handlers, so all four work on the same instance during one gesture.
                        val dragRef = kotlin.jvm.internal.u()
                        val onDragStart = DragStartHandler(dragRef, 0)
                        val coroutineScope = scope as ne.a0_2
                        val animatable = owner as y.d_2<*, *>
                        val onDragEnd = DragEndHandler(coroutineScope, dragRef, animatable, 0)
                        val onDragCancel = DragEndHandler(coroutineScope, dragRef, animatable, 1)
                        val callback = state as be.c_2<*, *>
                        val target = value as SwipeActions
                        val onDrag = DragHandler(dragRef, animatable, offset, coroutineScope, callback, target, 0)
                        // Set before the call so that, if it suspends, the resumed invokeSuspend
                        // enters branch 1 and only returns md.z_2.a.
                        label = 1
                        if (aa.p6_2.b(pointerScope, d0.h0_2(onDragStart, onDrag, onDragEnd, onDragCancel, null, 0), this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> ba.wb_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return md.z_2.a
            }

            1 -> {
                val suspended = sd.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ba.wb_2.b(result)
                        val pointerScope = receiver as k2.c0_2
                        val dragRef = kotlin.jvm.internal.u()
                        // Same setup as kind 0, but with a SwipeConfig target and handler kinds 1
                        // (start), 2 and 3 (end, cancel) and 1 (drag).
                        val onDragStart = DragStartHandler(dragRef, 1)
                        val coroutineScope = scope as ne.a0_2
                        val animatable = owner as y.d_2<*, *>
                        val onDragEnd = DragEndHandler(coroutineScope, dragRef, animatable, 2)
                        val onDragCancel = DragEndHandler(coroutineScope, dragRef, animatable, 3)
                        val callback = state as be.c_2<*, *>
                        val target = value as SwipeConfig
                        val onDrag = DragHandler(dragRef, animatable, offset, coroutineScope, callback, target, 1)
                        label = 1
                        if (aa.p6_2.b(pointerScope, d0.h0_2(onDragStart, onDrag, onDragEnd, onDragCancel, null, 0), this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> ba.wb_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return md.z_2.a
            }

            else -> {
                val transition = value as y.m1_2<Any?>
                val transitionState = state as y.v0_2<Any?>
                val suspended = sd.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ba.wb_2.b(result)
                        val coroutineScope = receiver as ne.a0_2
                        // scope holds the target and owner the current value. Example: target
                        // equal to current with c already holding the target returns at once,
                        // skipping r1 and v1; equal values with c holding something else continue
                        // without the q, o, b and j updates.
                        if (scope != owner) {
                            y.v0_2.n1(transitionState)
                        } else {
                            transitionState.n = null
                            if (transitionState.c.value == scope) {
                                return md.z_2.a
                            }
                        }
                        val sameState = scope == owner
                        val fraction = offset
                        if (!sameState) {
                            transition.q(scope)
                            transition.o(0L)
                            transitionState.b.value = scope
                            transition.j(fraction)
                        }
                        transitionState.w1(fraction)
                        // When m.b is nonzero, a job built from b1.s2 is launched on the receiver
                        // scope; when it is zero, l is reset to Long.MIN_VALUE instead.
                        if (transitionState.m.b != 0) {
                            ne.c0_2.w(coroutineScope, null, null, b1.s2(transitionState, null, 28), 3)
                        } else {
                            transitionState.l = Long.MIN_VALUE
                        }
                        label = 1
                        // After r1 finishes, either directly or on resume with label 1, v1 runs
                        // before returning.
                        if (y.v0_2.r1(transitionState, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> ba.wb_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                transitionState.v1()
                return md.z_2.a
            }
        }
    }
}
