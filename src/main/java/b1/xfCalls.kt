@file:JvmName("xfCalls")

package b1

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

// Typography's getters as the compiled post editor calls them (app.wallet.ui.PostEditorContent:
// `(x as b1.xf).c()`). As with the colour scheme's (x2_2Calls.kt), the getters go in the
// alphabetical order of those the app calls, not in the fields' order (b1/xf.kt): the editor's
// text in a(), its error line in c(), the "post now" label in e().

/** bodyLarge */
fun Typography.a(): TextStyle = bodyLarge

/** bodySmall */
fun Typography.c(): TextStyle = bodySmall

/** labelLarge */
fun Typography.e(): TextStyle = labelLarge
