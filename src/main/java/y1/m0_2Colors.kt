@file:JvmName("m0_2Colors")

package y1

import androidx.compose.ui.graphics.Color

// Named colours that the compiled post editor (app.wallet.ui.PostEditorContent) reads through
// y1.m0_2, as packed Longs: q() for the icons and the label drawn on the red undo button and the
// coloured countdown, and for the round background of a thumbnail's remove button; p() for the
// remove button's cross drawn on it.

/** Color.White */
fun m0_2.q(): Long = Color.White.value.toLong()

/** Color.Black */
fun m0_2.p(): Long = Color.Black.value.toLong()

/** Color.Companion itself: the compiled code touches it (`y1.v_2.h`) before it reads a named colour. */
val Color.Companion.h: Color.Companion
    get() = this
