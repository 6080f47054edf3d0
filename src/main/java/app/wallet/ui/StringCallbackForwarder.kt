/*
 * Forwards each string to the account's update method, and both kind values take the same path.
 */
package app.wallet.ui

import app.feed.Account

class StringCallbackForwarder(
    private val callback: Account,
    private val kind: Int
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        when (kind) {
            0 -> callback.update(value)
            else -> callback.update(value)
        }
    }
}
