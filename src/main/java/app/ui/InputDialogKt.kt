/*
 * Shows a dialog with two text inputs. The inputs share five local states with the dialog's parts:
 * two input strings, a result and a message that both start null, and a busy flag.
 * InputDialogConfirm gets all five plus onConfirm, onDismiss and the coroutine scope.
 * InputDialogDismiss gets onDismiss, result and busy. InputDialogFields gets context, result, both
 * inputs and message. The dialog's first argument is DismissUnlessBusy built over onDismiss and
 * busy, not onDismiss itself. isSet and readFlag read a Boolean state.
 */
@file:JvmName("InputDialogKt")

package app.ui

import android.content.Context

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import components.DismissUnlessBusy
import components.InputDialogFields
import screens.InputDialogConfirm
import widgets.InputDialogDismiss
import widgets.InputDialogParts
import widgets.InputDialogRestarter
import f1.*

fun InputDialog(onConfirm: be.a_2<Any?>?, onDismiss: be.a_2<Any?>, composer: f1.p_2, changed: Int) {
    val policy = f1.s0_2.f
    composer.Y(-968036399)
    // Only onConfirm's check feeds this test. 0x13 is 19, so it passes when composer.h(onConfirm)
    // is false (adding 2), changed adds 16 with bit 1 clear, and composer.C() returns true.
    if (((changed or (if (composer.h(onConfirm)) 4 else 2)) and 0x13) == 18 && composer.C()) {
        composer.Q()
    } else {
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val scopeValue = composer.M()
        val empty = f1.l_2.a
        // The scope comes from the slot, or from ba.b0_2.j when the slot reads back empty. It goes
        // only to InputDialogConfirm.
        val coroutineScope =
            ((if (scopeValue === empty) ba.b0_2.j(f1.d_2.B(composer), composer) else scopeValue) as f1.w_2).a
        composer.W(124856787)
        var firstValue = composer.M()
        if (firstValue === empty) {
            firstValue = f1.d_2.Q("", policy)
            composer.g0(firstValue)
        }
        val firstInput = firstValue as f1.y0<*>
        var secondValue = screens.GroupSteps.restartAndRemembered(124858419, composer, false)
        if (secondValue === empty) {
            secondValue = f1.d_2.Q("", policy)
            composer.g0(secondValue)
        }
        val secondInput = secondValue as f1.y0<*>
        var resultValue = screens.GroupSteps.restartAndRemembered(124860030, composer, false)
        if (resultValue === empty) {
            resultValue = f1.d_2.Q(null, policy)
            composer.g0(resultValue)
        }
        val result = resultValue as f1.y0<*>
        var messageValue = screens.GroupSteps.restartAndRemembered(124861950, composer, false)
        if (messageValue === empty) {
            messageValue = f1.d_2.Q(null, policy)
            composer.g0(messageValue)
        }
        val message = messageValue as f1.y0<*>
        var busyValue = screens.GroupSteps.restartAndRemembered(124864086, composer, false)
        if (busyValue === empty) {
            busyValue = f1.d_2.Q(false, policy)
            composer.g0(busyValue)
        }
        val busy = busyValue as f1.y0<*>
        var dismissValue = screens.GroupSteps.restartAndRemembered(124866646, composer, false)
        if (dismissValue === empty) {
            // This object is built only when the slot reads back empty. It holds onDismiss
            // together with busy.
            dismissValue = DismissUnlessBusy(onDismiss, busy, 22)
            composer.g0(dismissValue)
        }
        val onDismissRequest = dismissValue as be.a_2<Any?>
        composer.p(false)
        // onConfirm may be null. It is passed as is into InputDialogConfirm, which decides what a
        // null callback means.
        b1.b8_2.a(onDismissRequest,
            n1.g_2.b(1877747337,
                InputDialogConfirm(onConfirm, coroutineScope, onDismiss, result, firstInput, secondInput, busy, message),
                composer),
            null,
            n1.g_2.b(1448089031, InputDialogDismiss(onDismiss, result, busy, 7), composer), InputDialogParts.title,
            n1.g_2.b(803601572, InputDialogFields(context, result, firstInput, secondInput, message), composer), null, 0L,
            0L, 0L, 0L, 0.0f, null, composer, 1772592, 16276)
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = InputDialogRestarter(onConfirm, onDismiss, changed, 0)
    }
}

/**
 * This has the same body as readFlag. It throws if the state holds anything but a Boolean, null
 * included.
 */
fun isSet(state: f1.y0<*>): Boolean {
    return state.value as Boolean
}

/** The busy flag of a dialog's confirm button (a Boolean state): true shows the progress indicator. */
fun readFlag(state: f1.y0<*>): Boolean = state.value as Boolean
