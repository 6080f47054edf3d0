package startup

/** Gets the account's follow list each time it changes. */
fun interface FollowListener {
    fun onFollows(follows: Any?)
}
