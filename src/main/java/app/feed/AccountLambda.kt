package app.feed

import app.repo.AccountInfo
import kotlinx.serialization.builtins.ListSerializer

/**
 * The drawer's saved-account callbacks on [Account]; [kind] selects one. Kind 1 moves a saved
 * account up or down the list: it takes the account's pubkey and the step the drawer's arrows
 * pass (-1 up, 1 down, app.ui2.StringIndexCallback); a step past either end leaves the list as it
 * is. The order is saved with the accounts ("accounts" in wisp_settings). Its arity is the one its
 * kind is called with (0 for kind 7, else 2), so that Kotlin's cast to either function type, which
 * checks the arity, lets it through.
 */
class AccountLambda(val account: Account, val kind: Int) : (Any?, Any?) -> Any?, () -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    override val arity: Int get() = if (kind == 7) 0 else 2

    /** The saved account that kind 7 switches to. */
    var pubkey: String? = null

    /** Kind 7: the drawer's switch to the saved account [pubkey] (app.nav.GroupListLambda). */
    constructor(account: Account, kind: Int, pubkey: String) : this(account, kind) {
        this.pubkey = pubkey
    }

    override fun invoke(): Any? {
        when (kind) {
            7 -> account.switchAccount(pubkey!!)
            else -> throw app.nostr.IllegalBranchException(kind)
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            1 -> {
                val pubkeyHex = p1 as String
                val step = p2 as Int
                val store = account.account
                val list = ArrayList(store.loadAccounts())
                val from = list.indexOfFirst { it.pubkeyHex == pubkeyHex }
                val to = from + step
                if (from >= 0 && to in list.indices) {
                    list.add(to, list.removeAt(from))
                    store.prefs.edit()
                        .putString("accounts", store.json.encodeToString(ListSerializer(AccountInfo.serializer()), list))
                        .apply()
                    store.accountsFlow.value = list
                }
            }
            else -> throw app.nostr.IllegalBranchException(kind)
        }
        return Unit
    }
}
