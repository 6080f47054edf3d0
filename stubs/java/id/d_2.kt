// Stand-in for kmp-tor-ui's RemoteViews helper for API 31 and above (kmp-tor is not served): [r] tints the
// notification's indeterminate progress bar.
package id

import android.content.res.ColorStateList
import android.widget.RemoteViews
import de.rtard.wisp.R

object d_2 {
    @JvmStatic
    fun r(views: RemoteViews, tint: ColorStateList, background: ColorStateList) {
        views.setColorStateList(R.id.kmp_tor_ui_content_info_progress, "setIndeterminateTintList", tint)
    }
}
