package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.People
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import joins.compose.callComposable

/**
 * A chat top bar button's content, reading [state]: kind 15 the members button (people icon and
 * how many members the list holds), kind 16 the menu button (three dots, with the count when it
 * is above zero).
 */
class StateContentLambda(private val state: State<*>?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer) {
            Row {
                if (kind == 15) {
                    Icon(Icons.Filled.People, contentDescription = "Members")
                    Text(((state?.value as List<*>?)?.size ?: 0).toString())
                } else {
                    Icon(Icons.Filled.MoreVert, contentDescription = "More")
                    val count = state?.value as Int?
                    if (count != null && count > 0) Text(count.toString())
                }
            }
        }
    }
}
