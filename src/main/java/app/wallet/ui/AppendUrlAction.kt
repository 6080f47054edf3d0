/*
 * Appends a URL to the text held by editor: it reads the current text from the edit handle
 * returned by editor.e(), builds the new text and hands the handle back through editor.b. Both
 * kind branches run identical steps.
 */
package app.wallet.ui

import f1.*
import q0.b
import q0.c
import q0.d
import q0.e

class AppendUrlAction(
    val editor: q0.g_2,
    val kind: Int
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        when (kind) {
            0 -> {
                val textState = editor
                val edit = textState.e()
                val sb = edit.c
                try {
                    val str = sb.toString()
                    // When je.p_2.M gives false for the current text, the URL goes on a new line
                    // after it, so "a" and "u" become "a\nu"; otherwise the URL alone is used.
                    val str2 = if (!je.p_2.M(str)) {
                        "$str\n$url"
                    } else {
                        url
                    }
                    edit.c(0, sb.length, str2)
                    textState.b(edit)
                } finally {
                    // Runs in finally, so it is reached even when building or applying the new
                    // text throws.
                    textState.d(false)
                }
            }
            else -> {
                val textState = editor
                val handle = textState.e()
                val finalString = handle.c
                try {
                    val currentText = finalString.toString()
                    val newText = if (!je.p_2.M(currentText)) {
                        "$currentText\n$url"
                    } else {
                        url
                    }
                    handle.c(0, finalString.length, newText)
                    textState.b(handle)
                } finally {
                    textState.d(false)
                }
            }
        }
    }
}
