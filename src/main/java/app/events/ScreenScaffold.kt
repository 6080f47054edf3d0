/*
 * Forwards the scaffold call to b1.gb_2.a through a single static method, with the composer and
 * masks passed along unchanged.
 */
package app.events

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** material3's Scaffold (b1.gb_2.a) under the name that partly renamed screens call it by. */
object ScreenScaffold {
    /**
     * Slots such as topBar and content are typed Any?. Nothing here checks that they are
     * composable lambdas before b1.gb_2.a receives them.
     */
    @JvmStatic
    fun draw(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Any?, composer: Composer, changed: Int, default: Int,
    ) = b1.gb_2.a(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
        contentColor, contentWindowInsets, content, composer, changed, default,
    )
}
