package app.wallet.screens

import joins.compose.composableAs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.feed.RankedAccount
import app.repo.EventRepository
import app.ui.showRankedUserRow

/**
 * The lazy-list content of the social sheet's top accounts: one ranked row per account held in
 * [accounts] (a State of List<RankedAccount>), numbered from 1 in list order. Tapping a row hands
 * the account's pubkey to [onProfileClick]. [onClick] is the sheet's own action, kept beside it.
 * [kind] is the slot the sheet gives it (16 for this list).
 */
class TopAccountsContent(
    @JvmField val accounts: f1.l2_2<*>,
    @JvmField val repository: EventRepository,
    @JvmField val onProfileClick: (String) -> Unit,
    @JvmField val onClick: be.a_2<Any?>,
    @JvmField val kind: Int,
) : be.c_2<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?): Any? {
        val scope = scopeArg as LazyListScope
        val list = (accounts.value as List<*>?) ?: emptyList<Any?>()
        scope.items(
            list.size,
            { index: Int -> (list[index] as RankedAccount).pubkey },
            { _: Int -> "top_account" },
            composableLambdaInstance(-1470241123, true, RowContent(list, repository, onProfileClick))
               .composableAs<@Composable LazyItemScope.(Int) -> Unit>(),
        )
        return Unit
    }

    /** One row: rank (index + 1), avatar, name and follower line of the account at the index. */
    private class RowContent(
        val list: List<*>,
        val repository: EventRepository,
        val onProfileClick: (String) -> Unit,
    ) : (Any?, Any?, Any?, Any?) -> Any? {
        override fun invoke(itemScope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
            val composer = composerArg as f1.p_2
            val index = (indexArg as Number).toInt()
            val account = list[index] as RankedAccount
            showRankedUserRow(index + 1, account, repository, { onProfileClick.invoke(account.pubkey) }, composer, 0)
            return Unit
        }
    }
}
