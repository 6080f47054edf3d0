package app.nostr

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

/** Loads a drawable resource, failing when it can't be had. */
object DrawableLoader {
    @JvmStatic
    fun load(context: Context, id: Int): Drawable =
        context.getDrawable(id) ?: throw Resources.NotFoundException("Drawable $id")
}
