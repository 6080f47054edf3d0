package app.nav

import android.content.SharedPreferences
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.feed.Analytics

/**
 * Helpers the screens share.
 */
object ScreenUtils {
    /** Saves value under key in prefs (applied in the background). */
    @JvmStatic
    fun saveBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * Closes the open group (a node when [isNode]), opens the replace group [key] and returns the
     * value remembered in its first slot (Composer.Empty when nothing is remembered yet).
     */
    @JvmStatic
    fun rememberWithFlag(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** The same as [rememberWithFlag]: the next remembered slot in a new replace group. */
    @JvmStatic
    fun startNextGroup(key: Int, composer: Composer, isNode: Boolean): Any? =
        rememberWithFlag(key, composer, isNode)

    /** Closes the open group (a node when [isNode]), opens the replace group [key], reads [state]. */
    @JvmStatic
    fun readStateInGroup(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return state.value
    }

    /** [readStateInGroup] after a node. */
    @JvmStatic
    fun endNodeAndRead(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? =
        readStateInGroup(composer, isNode, key, state)

    /**
     * Closes the open group (a node when [isNode]), opens the replace group [key] and tells whether
     * [value] changed since the last composition (Composer.changed).
     */
    @JvmStatic
    fun changedInGroup(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changed(value)
    }

    /**
     * Before the composer opens: [target] takes [value] (the event replied to or quoted), [other]
     * takes [otherValue] (the other target, cleared), and the composer starts a fresh note.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateStateAndNotify(target: MutableState<*>, value: Any?, other: MutableState<*>, otherValue: Any?, composer: Analytics) {
        (target as MutableState<Any?>).value = value
        (other as MutableState<Any?>).value = otherValue
        composer.reset()
    }

    /** [rememberWithFlag] under its other name. */
    @JvmStatic
    fun h(key: Int, composer: Composer, isNode: Boolean): Any? = rememberWithFlag(key, composer, isNode)

    /** A new vector path builder whose path starts at (x, y), for the icons built in code. */
    @JvmStatic
    fun makeMovedPath(x: Float, y: Float): androidx.compose.ui.graphics.vector.PathBuilder =
        androidx.compose.ui.graphics.vector.PathBuilder().moveTo(x, y)

    /** [readStateInGroup] under its other name. */
    @JvmStatic
    fun i(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? = readStateInGroup(composer, isNode, key, state)

    /** Ends a path's last figure: lineTo(x1, y1), lineTo(x2, y2), then close. */
    @JvmStatic
    fun addLineSegment(path: androidx.compose.ui.graphics.vector.PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.lineTo(x1, y1)
        path.lineTo(x2, y2)
        path.close()
    }
}
