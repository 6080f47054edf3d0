package l7

/** A merged runnable class of which kind 4 is known: sends the event [a] (a media3 Consumer) to the listener [b]. */
class a0_2(@JvmField val a: Any?, @JvmField val kind: Int, @JvmField val b: Any?) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        (a as d5.d_2<Any?>).accept(b)
    }
}
