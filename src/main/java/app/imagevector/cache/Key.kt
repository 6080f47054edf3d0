package app.imagevector.cache

import android.content.res.Resources
import androidx.annotation.AnyRes

/**
 * Cache key based on a resource id and the theme it is resolved against.
 */
data class Key(
    val theme: Resources.Theme,
    @AnyRes val id: Int
)
