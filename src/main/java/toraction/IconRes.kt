package toraction

/** A drawable resource id of a notification icon. */
data class IconRes(val id: Int)
