package app.wallet.ui

import androidx.compose.runtime.MutableState

/**
 * The "new list" row's Create button label (app.ui2.WalletContentSlot kind 8 builds it as
 * PaddingOwner(2, query)): ContentLambda3 selector 2, "Create" in the active colour while the
 * typed name isn't blank. The query state holds a String; ContentLambda3 reads it as Any?.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun PaddingOwner(selector: Int, state: MutableState<*>): ContentLambda3 = ContentLambda3(selector, state as MutableState<Any?>)
