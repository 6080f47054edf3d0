/*
 * Runs a pointer-input block as a hand-built suspend lambda whose receiver is a PointerInputScope.
 * invoke makes a fresh copy through create, which stores the scope, and starts that copy with a
 * Unit result. invokeSuspend then wraps action in a mode-specific invoker and hands it to a
 * suspending gesture detector, returning either COROUTINE_SUSPENDED or Unit. When the detector
 * later resumes this object, label 1 only rethrows a failure and returns Unit. Mode 0 uses
 * detectTapGestures with DispatchLambda3; any other mode uses SwitchInvoker with d0.l0_2.g.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.feed.DispatchLambda3
import app.tor2.SwitchInvoker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class SuspendActionBlock(val action: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?, val mode: Int) : SuspendLambda(2, completion), Function2<PointerInputScope, Continuation<Unit>, Any?> {
    /**
     * State-machine position: 0 before the detector is called, 1 after it; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0
    /**
     * Receiver set by create, read as a PointerInputScope when the state machine starts.
     */
    var scope: Any? = null

    /**
     * Builds a new block with the same action and mode, so each run keeps its own label and scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode) {
            0 -> {
                val suspendActionBlock = SuspendActionBlock(action, completion as Continuation<Any?>, 0)
                suspendActionBlock.scope = value
                suspendActionBlock
            }
            else -> {
                val suspendActionBlock = SuspendActionBlock(action, completion as Continuation<Any?>, 1)
                suspendActionBlock.scope = value
                suspendActionBlock
            }
        }
    }
    /**
     * A fresh instance per call means a second invoke never sees a label left at 1 by an earlier
     * run.
     */
    override fun invoke(p1: PointerInputScope, p2: Continuation<Unit>): Any? {
        return when (mode) {
            0 ->{
                val continuation = create(p1, p2)
                (continuation as SuspendActionBlock).invokeSuspend(Result.success(Unit))
            }
            else -> {
                val continuation = create(p1, p2)
                (continuation as SuspendActionBlock).invokeSuspend(Result.success(Unit))
            }
        }
    }
    // Label 0 starts the gesture detection, label 1 resumes once it has finished
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                val coroutineSingletons = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val pointerScope = scope as PointerInputScope
                        val invoker = DispatchLambda3(pointerScope, 24, action)
                        // label is advanced before the detector is called, so when the detector
                        // resumes this continuation, the next invokeSuspend takes the finishing
                        // branch.
                        label = 1
                        // COROUTINE_SUSPENDED is passed up to the caller; any other return means
                        // the detector finished without suspending, and the code falls through to
                        // return Unit.
                        if (detectTapGestures(pointerScope, null, null, null, invoker, this, 7) === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    1 -> {
                        // A detector that ended with an exception has it rethrown here instead of
                        // being reported as Unit.
                        result.throwOnFailure()
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            else -> {
                val coroutineSingletons = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val pointerScope = scope as PointerInputScope
                        val invoker = SwitchInvoker(pointerScope, 23, action)
                        label = 1
                        // Same step as mode 0, with the invoker passed to d0.l0_2.g instead of
                        // detectTapGestures.
                        if (d0.l0_2.g(pointerScope, null, invoker, this, 7) === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
        }
    }
}
