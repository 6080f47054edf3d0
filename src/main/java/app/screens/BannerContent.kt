package app.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import joins.compose.callComposable

/**
 * The content of the thread's hidden-replies banner (ZapComposablesKt.ThreadHiddenSpamBanner):
 * how many replies are hidden as spam, and whether a tap shows or hides them.
 */
class BannerContent(private val expanded: Boolean, private val count: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        callComposable(composerArg as Composer) {
            Row(Modifier.fillMaxWidth().padding(12.dp)) {
                Text(
                    (if (expanded) "Hide " else "Show ") + "$count hidden " + (if (count == 1) "reply" else "replies"),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        return Unit
    }
}
