package app.collections

/** Kotlin's in-place removal from a list (kotlin.collections' MutableList.removeAll(predicate)), for Java callers. */
object MutableLists {
    /** Removes from [list] every element that [predicate] returns true for; true when any was removed. */
    @JvmStatic
    fun <T> removeAllMatching(list: MutableList<T>, predicate: (T) -> Any?): Boolean =
        list.removeAll { predicate(it) as Boolean }
}
