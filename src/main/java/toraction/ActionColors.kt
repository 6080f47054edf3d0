package toraction

/** The tint of a notification action's icon: one color before API 31, light and dark ones from API 31. */
data class ActionColors(val color: Int, val lightColor: Int, val darkColor: Int)
