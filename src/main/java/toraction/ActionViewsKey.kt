package toraction

import android.widget.RemoteViews

/** The cache key of an action button's views: equal keys share the views built for the first. */
class ActionViewsKey(@JvmField val action: ButtonAction, @JvmField val colors: ActionColors, @JvmField val isEnabled: Boolean) {
    @JvmField
    var views: RemoteViews? = null

    override fun equals(other: Any?): Boolean =
        other is ActionViewsKey && other.action == action && other.colors == colors && other.isEnabled == isEnabled

    override fun hashCode(): Int = (action.hashCode() * 31 + colors.hashCode()) * 31 + isEnabled.hashCode()
}
