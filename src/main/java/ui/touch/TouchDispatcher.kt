/*
 * Chooses its behaviour by kind. Kind 0 routes a MotionEvent into the view and returns whether the
 * view handled it. Every other kind takes an e1_2, queues a t9_2 task on it when it is an s_2 that
 * lacks one, and then clears the view's children.
 */
package ui.touch

import android.view.MotionEvent

import app.events.t9_2

import app.holder.e1_2

import app.wallet.flow.s_2

class TouchDispatcher(val view: o3.o_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(a: Any?): Any? = when (kind) {
        0 -> {
            val ev = a as MotionEvent
            // Pointer actions go to dispatchTouchEvent, everything else to dispatchGenericMotionEvent
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_CANCEL -> view.dispatchTouchEvent(ev)
                else -> view.dispatchGenericMotionEvent(ev)
            }
        }
        else -> {
            val g = a as e1_2
            val s = g as? s_2
            if (s != null) {
                // Register the task with the owner unless it is already queued
                val task = t9_2(s, 24, view)
                val pending = s.D0
                // The j check keeps an equal task from being queued twice.
                if (!pending.j(task)) {
                    pending.c(task)
                }
            }
            // Runs even when the value is not an s_2.
            view.removeAllViewsInLayout()
            Unit
        }
    }
}
