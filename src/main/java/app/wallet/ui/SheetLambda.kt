/*
 * Supplies a sheet's content lambda in two forms, picked by which constructor built it. With a
 * state object it draws, only for a positive sheetIndex, a b1.b8_2.j call with a remembered
 * ToggleStateAction and a RelayListItem wrapped by n1.g_2.b. With a WalletViewModel it reads five
 * values, remembers two callbacks bound to it and passes them with sheetIndex and the current npub
 * to SheetContent.Sheet.
 */
package app.wallet.ui

import app.feed.WalletViewModel
import app.ui2.RelayListItem
import app.ui2.ToggleStateAction
import f1.*

/**
 * kind records which constructor ran and so what target holds: 0 means an f1.y0<Any?> state, 1 means a
 * WalletViewModel.
 */
class SheetLambda : be.f_2<Any, f1.p_2, Int, Unit>
{
    // invoke casts target back according to kind, so both must be set together, as each
    // constructor does.
    val target: Any
    val sheetIndex: Int
    val kind: Int

    constructor(sheetIndex: Int, state: f1.y0<*>) {
        kind = 0
        this.sheetIndex = sheetIndex
        target = state
    }

    constructor(viewModel: WalletViewModel, sheetIndex: Int) {
        kind = 1
        target = viewModel
        this.sheetIndex = sheetIndex
    }

    override fun invoke(scope: Any, composer: f1.p_2, flags: Int): Unit
    {
        when (kind) {
            0 -> {
                val state = target as f1.y0<*>

                // 0x11 keeps bits 0 and 4; the work is skipped only when they read exactly 16 and
                // composer.C() is true, while flags 0x11 or 0 always run it.
                if ((flags and 0x11) != 16 || !composer.C()) {
                    val sheetIndex = sheetIndex
                    // For sheetIndex 0 or below nothing is emitted, and composer.Q() is not called
                    // either.
                    if (sheetIndex > 0) {
                        composer.W(-698587106)
                        var topBarAction = composer.M()
                        // A new action is made only when the slot holds f1.l_2.a; afterwards the
                        // stored one is reused, bound to the state it was first given.
                        if (topBarAction === f1.l_2.a) {
                            topBarAction = ToggleStateAction(29, state)
                            composer.g0(topBarAction)
                        }
                        composer.p(false)
                        b1.b8_2.j(
                            topBarAction as be.a_2<*>,
                            null, false, null,
                            n1.g_2.b(-1677527850, RelayListItem(sheetIndex, state), composer),
                            composer, 196614, 30
                        )
                    }
                } else {
                    composer.Q()
                }
            }
            else -> {
                val viewModel = target as WalletViewModel

                if ((flags and 0x11) != 16 || !composer.C()) {
                    // Each as cast throws ClassCastException on a value of another type;
                    // keyChecked and communityChecked hold isLoading and showHint.
                    val relays = f1.d_2.y(viewModel.relays, composer, 0).value as List<*>
                    val missingRelays = f1.d_2.y(viewModel.description, composer, 0).value as String
                    val isPending = f1.d_2.y(viewModel.isPending, composer, 0).value as Boolean
                    val keyChecked = f1.d_2.y(viewModel.isLoading, composer, 0).value as Boolean
                    val communityChecked = f1.d_2.y(viewModel.showHint, composer, 0).value as Boolean

                    composer.W(2075669614)
                    // The callback is rebuilt when composer.h(viewModel) returns true or the slot
                    // is empty; each callback has its own W group with a distinct key.
                    val cacheChanged = composer.h(viewModel)
                    var onOpenUrl = composer.M()
                    if (cacheChanged || onOpenUrl === f1.l_2.a) {
                        onOpenUrl = SheetOpenCallback(viewModel, 19)
                        composer.g0(onOpenUrl)
                    }
                    composer.p(false)

                    composer.W(2075672234)
                    val urlChanged = composer.h(viewModel)
                    var onCopy = composer.M()
                    if (urlChanged || onCopy === f1.l_2.a) {
                        onCopy = SheetDismissCallback(viewModel, 14)
                        composer.g0(onCopy)
                    }
                    composer.p(false)

                    SheetContent.Sheet(
                        relays,
                        missingRelays,
                        isPending,
                        keyChecked,
                        communityChecked,
                        onOpenUrl as be.a_2<*>,
                        onCopy as be.c_2<*, *>,
                        sheetIndex,
                        viewModel.keyRepo.currentNpub(),
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.Q()
                }
            }
        }
        return md.z_2.a
    }
}
