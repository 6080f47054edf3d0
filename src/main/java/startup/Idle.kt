package startup

import androidx.emoji2.text.EmojiCompat

/** EmojiCompat's load state, read by text that waits for emoji to load. */
class Idle(private val compat: EmojiCompat) {
    /** EmojiCompat.LOAD_STATE_*: 1 is loaded. */
    fun loadState(): Int = compat.loadState
    fun registerCallback(callback: EmojiCompat.InitCallback) = compat.registerInitCallback(callback)

    companion object {
        fun get(): Idle = Idle(EmojiCompat.get())
    }
}
