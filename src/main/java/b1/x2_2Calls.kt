@file:JvmName("x2_2Calls")

package b1

import androidx.compose.material3.ColorScheme

// ColorScheme's getters as the compiled post editor calls them (app.wallet.ui.PostEditorContent:
// `(x as b1.x2_2).h()`), as the packed Long of the colour. The getters carry other letters than the
// fields (b1/x2_2.kt, in declaration order): they go in the alphabetical order of the getters the
// app calls (error, onSurface, onSurfaceVariant, outline, ..., primary, ..., surfaceVariant), as the
// editor's uses show: the error text in a(), the typed text in b(), the quote card's border d() at
// half alpha, the cursor and the send countdown in f(), the reply card and thumbnails on h().

/** error */
fun ColorScheme.a(): Long = error.value.toLong()

/** onSurface */
fun ColorScheme.b(): Long = onSurface.value.toLong()

/** outline */
fun ColorScheme.d(): Long = outline.value.toLong()

/** primary */
fun ColorScheme.f(): Long = primary.value.toLong()

/** surfaceVariant */
fun ColorScheme.h(): Long = surfaceVariant.value.toLong()
