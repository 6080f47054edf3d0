package app.nostr

import com.google.common.util.concurrent.Futures
import java.util.concurrent.Future

/** Guava's Futures.getDone: the value of a future that is done. */
object be_2 {
    @JvmStatic
    fun a(future: Future<*>): Any? = Futures.getDone(future)
}
