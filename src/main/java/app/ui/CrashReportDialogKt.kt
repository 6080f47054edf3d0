/*
 * Shows a crash log in a dialog with two DialogButton slots, one wrapping onSend and the other
 * onDismiss. onDismiss is also passed as the dialog's first argument, and CrashLogText renders
 * crashLog in the body.
 */
@file:JvmName("CrashReportDialogKt")

package app.ui

import components.CrashDialogParts
import components.CrashDialogRestarter
import components.CrashLogText
import components.DialogButton
import f1.*

fun CrashReportDialog(crashLog: String, onSend: be.a_2<Any?>, onDismiss: be.a_2<Any?>, composer: f1.p_2, changed: Int) {
    composer.Y(753196601)
    val dirty = changed or (if (composer.h(onSend)) 32 else 16) or (if (composer.h(onDismiss)) 256 else 128)
    // 0x93 is 147, so the test needs 16 (composer.h(onSend) false), 128 (composer.h(onDismiss)
    // false) and 2 from changed, with bit 1 clear. crashLog is not checked here.
    if ((dirty and 0x93) == 146 && composer.C()) {
        composer.Q()
    } else {
        // (dirty >> 6) & 0xe turns onDismiss's bits into 2 (from 128) or 4 (from 256). The result
        // is OR-ed into the fixed 0x1b0c30 flags.
        b1.b8_2.a(onDismiss, n1.g_2.b(-342800655, DialogButton(onSend, 4), composer), null,
            n1.g_2.b(-927572305, DialogButton(onDismiss, 5), composer), CrashDialogParts.title,
            n1.g_2.b(-1804729780, CrashLogText(crashLog, 1), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
            ((dirty shr 6) and 0xe) or 0x1b0c30, 16276)
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = CrashDialogRestarter(crashLog, onSend, onDismiss, changed, 1)
    }
}
