/*
 * Renders the wallet bottom sheet by reading the current WalletEvent from contentState and handing
 * it to one InvoiceScreens function. Index 0 handles ReceiveEmpty, SendAmount, SendConfirm,
 * Sending and SendResult. Any other index handles ReceiveAmount, ReceiveInvoice and
 * ReceiveSuccess, and an event that a branch does not match draws nothing. Each matched case opens
 * its own replaceable group, collects the view-model flows it needs, and fetches its callbacks
 * from the composer's remembered slots. It then passes the values and callbacks to one screen and
 * closes the group.
 */
package app.wallet.ui

import app.feed.ReceiveAmount
import app.feed.ReceiveEmpty
import app.feed.ReceiveInvoice
import app.feed.ReceiveSuccess
import app.feed.SendAmount
import app.feed.SendConfirm
import app.feed.SendResult
import app.feed.Sending
import app.feed.WalletEvent
import app.feed.WalletViewModel
import app.layout.CardScope
import app.multi.ComposeRuntime
import app.multi.ComposerCompanion
import app.multi.Composer2
import app.multi.MutableState
import app.repo.WalletMode
import app.status.StatusLambda
import f1.*

/** Bottom sheet content for the wallet send flow (index 0) and the receive flow (any other index). */
class SheetContent(
    val viewModel: WalletViewModel,
    val contentState: MutableState<WalletEvent>,
    val index: Int,
) : (CardScope, Composer2, Int) -> Unit {
    // p2 does all group and slot bookkeeping, and p3 carries the bits that decide whether this
    // pass may be skipped.
    override fun invoke(p1: CardScope, p2: Composer2, p3: Int) {
        // index is fixed at construction, so one instance always serves the same flow; a send
        // instance draws nothing for ReceiveAmount, ReceiveInvoice or ReceiveSuccess.
        when (index) {
            0 -> {
                // Skips only when bit 0 of p3 is clear, bit 4 is set and the composer reports it
                // may skip. For example, p3 = 16 gives 16 and 17 = 16, so skipping is allowed,
                // while p3 = 17 gives 17 and forces a full pass.
                if ((p3 and 0b10001) == 0b10000 && p2.isSkipping())
                    p2.skipToGroupEnd()
                 else
                    when (val value = contentState.value) {
                        is ReceiveEmpty -> {
                            // ReceiveEmpty opens the send form, which is fed by the memo, error
                            // and wallet-mode flows and by three remembered callbacks.
                            p2.startReplaceableGroup(2075699148)
                            val viewModel = viewModel
                            // The values are delegated, so memo, err and walletMode are read
                            // through collectState's holders at the point they are passed to
                            // sendForm below.
                            val memo: String by ComposeRuntime.collectState(viewModel.memoFlow, p2, 0)
                            val viewModel2 = viewModel
                            val err: String by ComposeRuntime.collectState(viewModel2.errorFlow, p2, 0)
                            val viewModel3 = viewModel
                            val walletMode: WalletMode by ComposeRuntime.collectState(viewModel3.walletModeFlow, p2, 0)
                            val viewModel4 = viewModel
                            // This pattern repeats for every callback. It reads the next
                            // remembered slot and builds a new callback only if changedInstance
                            // reports a different view model or the slot is still Empty. It then
                            // stores the new callback, so later passes hand the screen the same
                            // object.
                            p2.startReplaceableGroup(2075709003)
                            val s1 = p2.changedInstance(viewModel4)
                            var rv = p2.rememberedValue()
                            if (s1 || rv == ComposerCompanion.Empty) {
                                rv = ViewModelCallbacks(viewModel4, 15)
                                p2.updateRememberedValue(rv)
                            }
                            p2.endGroup(false)
                            val viewModel5 = viewModel
                            p2.startReplaceableGroup(2075711430)
                            val s2 = p2.changedInstance(viewModel5)
                            var rv1 = p2.rememberedValue()
                            if (s2 || rv1 == ComposerCompanion.Empty) {
                                // The second and third callbacks come from the same class with
                                // different indexes, so the index alone selects which view-model
                                // action each one triggers.
                                rv1 = ViewModelAction2(viewModel5, 20)
                                p2.updateRememberedValue(rv1)
                            }
                            p2.endGroup(false)
                            val viewModel6 = viewModel
                            p2.startReplaceableGroup(2075713781)
                            val s3 = p2.changedInstance(viewModel6)
                            var rv2 = p2.rememberedValue()
                            if (s3 || rv2 == ComposerCompanion.Empty) {
                                rv2 = ViewModelAction2(viewModel6, 21)
                                p2.updateRememberedValue(rv2)
                            }
                            p2.endGroup(false)
                            // sendForm takes the String callback first and the two no-argument
                            // callbacks after it; swapping rv1 and rv2 here would swap the actions
                            // behind those screen slots.
                            InvoiceScreens.sendForm(
                                memo,
                                err,
                                walletMode,
                                rv as (String) -> Unit,
                                rv1 as () -> Unit,
                                rv2 as () -> Unit,
                                null,
                                p2,
                                0,
                            )
                            // This closes the ReceiveEmpty group; every start in a branch must be
                            // matched before the next case, or the composer's groups fall out of
                            // step.
                            p2.endGroup(false)
                        }
                        is SendAmount -> {
                            // SendAmount shows the send-to-address screen for the address carried
                            // by the event.
                            p2.startReplaceableGroup(-77226142)
                            val sendAmount: SendAmount = value
                            // The address comes from the event itself, while the value passed
                            // beside it to the screen is collected from addressFlow.
                            val address: String = sendAmount.address
                            val viewModel2 = viewModel
                            val balanceFormatted: String by ComposeRuntime.collectState(viewModel2.addressFlow, p2, 0)
                            val viewModel3 = viewModel
                            val errorMessage: String by ComposeRuntime.collectState(viewModel3.errorFlow, p2, 0)
                            val viewModel4 = viewModel
                            // hideBalance is forwarded unchanged, so the screen and not this code
                            // decides how a hidden balance is drawn.
                            val hideBalance: Boolean by ComposeRuntime.collectState(viewModel4.hideBalanceFlow, p2, 0)
                            val viewModel5 = viewModel
                            p2.startReplaceableGroup(2075731660)
                            val s5 = p2.changedInstance(viewModel5)
                            var rv4 = p2.rememberedValue()
                            if (s5 || rv4 == ComposerCompanion.Empty) {
                                rv4 = ViewModelCallbacks(viewModel5, 16)
                                p2.updateRememberedValue(rv4)
                            }
                            p2.endGroup(false)
                            val viewModel6 = viewModel
                            p2.startReplaceableGroup(2075734413)
                            val s6 = p2.changedInstance(viewModel6)
                            var rv5 = p2.rememberedValue()
                            if (s6 || rv5 == ComposerCompanion.Empty) {
                                rv5 = ViewModelAction2(viewModel6, 22)
                                p2.updateRememberedValue(rv5)
                            }
                            p2.endGroup(false)
                            val viewModel7 = viewModel
                            p2.startReplaceableGroup(2075737352)
                            val s7 = p2.changedInstance(viewModel7)
                            // rv6 captures sendAmount, so it is rebuilt when either the event or
                            // the view model changes. Kotlin's or does not short-circuit, so
                            // changed(sendAmount) still runs when changedInstance already returned
                            // true.
                            val s8 = p2.changed(sendAmount) or s7
                            var rv6 = p2.rememberedValue()
                            if (s8 || rv6 == ComposerCompanion.Empty) {
                                rv6 = ViewModelValueAction(viewModel7, 7, sendAmount)
                                p2.updateRememberedValue(rv6)
                            }
                            p2.endGroup(false)
                            // The callback order must match the screen's parameters: the String
                            // callback first, then the no-argument action, then the action bound
                            // to this SendAmount.
                            InvoiceScreens.SendToAddress(
                                address,
                                balanceFormatted,
                                errorMessage,
                                hideBalance,
                                rv4 as (String) -> Unit,
                                rv5 as () -> Unit,
                                rv6 as () -> Unit,
                                null,
                                p2,
                                0,
                            )
                            p2.endGroup(false)
                        }
                        is SendConfirm -> {
                            // SendConfirm starts an effect keyed to the invoice and shows the
                            // confirmation screen with the amount, description, fee estimate and a
                            // wallet-mode label.
                            p2.startReplaceableGroup(-76250231)
                            val viewModel = viewModel
                            val feeEstimate by ComposeRuntime.collectState(viewModel.feeEstimateFlow, p2, 0)
                            val viewModel2 = viewModel
                            val walletMode: WalletMode by ComposeRuntime.collectState(viewModel2.walletModeFlow, p2, 0)
                            val sendConfirm: SendConfirm = value
                            val invoice: String = sendConfirm.invoice
                            p2.startReplaceableGroup(2075756756)
                            // The effect lambda captures sendConfirm, so a new SendConfirm
                            // replaces the cached EffectCoroutine even when the view model is the
                            // same.
                            val s9 = p2.changedInstance(viewModel) or p2.changed(sendConfirm)
                            var rv7 = p2.rememberedValue()
                            if (s9 || rv7 == ComposerCompanion.Empty) {
                                rv7 = EffectCoroutine(viewModel, sendConfirm, null, 6)
                                p2.updateRememberedValue(rv7)
                            }
                            p2.endGroup(false)
                            // Passes the cached effect lambda to launchedEffect together with the
                            // invoice string.
                            ComposeRuntime.launchedEffect(rv7 as (Any?, Any?) -> Any?, p2, invoice)
                            // amountSats is nullable on SendConfirm and is forwarded as is, so the
                            // screen receives null when the event carries no amount.
                            val amountSats: Long? = sendConfirm.amountSats
                            val description: String = sendConfirm.description
                            // Maps the mode's ordinal to a label. Ordinal 1 gives NWC, 2 gives
                            // Spark, and 0 or any later constant gives Unknown, so reordering the
                            // WalletMode constants changes the labels shown.
                            val walletMode1 = when (walletMode.ordinal) {
                                1 -> "NWC"
                                2 -> "Spark"
                                else -> "Unknown"
                            }
                            val viewModel3 = viewModel
                            p2.startReplaceableGroup(2075780784)
                            // Like rv6, rv8 binds the current event and is rebuilt when
                            // sendConfirm changes as well as when the view model does.
                            val s10 = p2.changedInstance(viewModel3) or p2.changed(sendConfirm)
                            var rv8 = p2.rememberedValue()
                            if (s10 || rv8 == ComposerCompanion.Empty) {
                                rv8 = ViewModelValueAction(viewModel3, 8, sendConfirm)
                                p2.updateRememberedValue(rv8)
                            }
                            p2.endGroup(false)
                            val viewModel4 = viewModel
                            p2.startReplaceableGroup(2075783558)
                            val s11 = p2.changedInstance(viewModel4)
                            var rv9 = p2.rememberedValue()
                            if (s11 || rv9 == ComposerCompanion.Empty) {
                                rv9 = ViewModelAction2(viewModel4, 23)
                                p2.updateRememberedValue(rv9)
                            }
                            p2.endGroup(false)
                            // confirmPayment receives the label text rather than the WalletMode
                            // itself, so any new mode needs its own branch in the mapping above to
                            // get a label.
                            InvoiceScreens.confirmPayment(
                                invoice,
                                amountSats,
                                description,
                                feeEstimate,
                                walletMode1,
                                rv8 as () -> Unit,
                                rv9 as () -> Unit,
                                null,
                                p2,
                                0,
                            )
                            p2.endGroup(false)
                        }
                        is Sending -> {
                            // Sending carries no fields and needs no callbacks; it only shows the
                            // in-progress screen.
                            p2.startReplaceableGroup(2075788218)
                            InvoiceScreens.showSendingPayment(null, p2, 0)
                            p2.endGroup(false)
                        }
                        is SendResult -> {
                            // SendResult passes its success flag and message straight through,
                            // with one remembered callback for the screen's action.
                            p2.startReplaceableGroup(2075790768)
                            val sendResult: SendResult = value
                            val success: Boolean = sendResult.success
                            val message: String = sendResult.message
                            val viewModel = viewModel
                            p2.startReplaceableGroup(2075796070)
                            val s12 = p2.changedInstance(viewModel)
                            var rv10 = p2.rememberedValue()
                            if (s12 || rv10 == ComposerCompanion.Empty) {
                                rv10 = ViewModelAction2(viewModel, 24)
                                p2.updateRememberedValue(rv10)
                            }
                            p2.endGroup(false)
                            InvoiceScreens.statusMessage(
                                success,
                                message,
                                rv10 as () -> Unit,
                                null,
                                p2,
                                0,
                            )
                            p2.endGroup(false)
                        }
                        else -> {
                            // Any other event opens and closes an empty group, which draws nothing
                            // but keeps starts and ends paired.
                            p2.startReplaceableGroup(-74737834)
                            p2.endGroup(false)
                        }
                    }
            }
            else -> {
                // The same skip test as the send branch: bit 0 of p3 clear, bit 4 set, and the
                // composer allowing a skip.
                if ((p3 and 0b10001) == 0b10000 && p2.isSkipping())
                    p2.skipToGroupEnd()
                 else
                    when (val value = contentState.value) {
                        is ReceiveAmount -> {
                            // ReceiveAmount shows the receive form fed by the amount input,
                            // hidden-balance and message flows.
                            p2.startReplaceableGroup(2075821286)
                            val viewModel = viewModel
                            val amountInput: String by ComposeRuntime.collectState(viewModel.receiveAmountFlow, p2, 0)
                            // These flows are read through viewModel directly, without the
                            // per-flow local copies used in the send branch; the values collected
                            // are the same.
                            val hideBalance: Boolean by ComposeRuntime.collectState(viewModel.hideBalanceFlow, p2, 0)
                            val receiveMessage: String by ComposeRuntime.collectState(viewModel.receiveMessageFlow, p2, 0)
                            p2.startReplaceableGroup(2075831980)
                            val s13 = p2.changedInstance(viewModel)
                            var rv11 = p2.rememberedValue()
                            if (s13 || rv11 == ComposerCompanion.Empty) {
                                rv11 = ViewModelCallbacks(viewModel, 17)
                                p2.updateRememberedValue(rv11)
                            }
                            p2.endGroup(false)
                            p2.startReplaceableGroup(2075834617)
                            val s14 = p2.changedInstance(viewModel)
                            var rv12 = p2.rememberedValue()
                            if (s14 || rv12 == ComposerCompanion.Empty) {
                                // rv12 is a three-argument StatusLambda, unlike the String and
                                // no-argument callbacks elsewhere, so its cast must match the
                                // function type receiveForm takes.
                                rv12 = StatusLambda(viewModel, 7)
                                p2.updateRememberedValue(rv12)
                            }
                            p2.endGroup(false)
                            // receiveForm gets two null arguments before the composer, where every
                            // other screen here gets one.
                            InvoiceScreens.receiveForm(
                                amountInput,
                                hideBalance,
                                receiveMessage,
                                rv11 as (String) -> Unit,
                                rv12 as (Any?, Any?, Any?) -> Any?,
                                null,
                                null,
                                p2,
                                0,
                            )
                            p2.endGroup(false)
                        }
                        is ReceiveInvoice -> {
                            // ReceiveInvoice shows the invoice string and its amount with one
                            // remembered callback.
                            p2.startReplaceableGroup(2075840218)
                            val receiveInvoice: ReceiveInvoice = value
                            val invoice: String = receiveInvoice.invoice
                            // Here amountSats is a non-null Long, unlike the nullable amount on
                            // SendConfirm, so no null reaches showInvoice.
                            val amountSats: Long = receiveInvoice.amountSats
                            val viewModel = viewModel
                            p2.startReplaceableGroup(2075845830)
                            val s15 = p2.changedInstance(viewModel)
                            var rv13 = p2.rememberedValue()
                            if (s15 || rv13 == ComposerCompanion.Empty) {
                                rv13 = ViewModelAction2(viewModel, 25)
                                p2.updateRememberedValue(rv13)
                            }
                            p2.endGroup(false)
                            InvoiceScreens.showInvoice(
                                invoice,
                                amountSats,
                                rv13 as () -> Unit,
                                null,
                                p2,
                                0,
                            )
                            p2.endGroup(false)
                        }
                        is ReceiveSuccess -> {
                            // ReceiveSuccess reads only the received amount from the event and
                            // shows it with one remembered callback.
                            p2.startReplaceableGroup(2075849794)
                            val amountSats: Long = value.amountSats
                            val viewModel = viewModel
                            p2.startReplaceableGroup(2075853670)
                            val s16 = p2.changedInstance(viewModel)
                            var rv14 = p2.rememberedValue()
                            if (s16 || rv14 == ComposerCompanion.Empty) {
                                // Each remembered callback in this file has its own index, from 15
                                // to 26 across the two classes, so reusing one here would bind the
                                // wrong view-model action.
                                rv14 = ViewModelAction2(viewModel, 26)
                                p2.updateRememberedValue(rv14)
                            }
                            p2.endGroup(false)
                            InvoiceScreens.paymentReceived(
                                amountSats,
                                rv14 as () -> Unit,
                                null,
                                p2,
                                0,
                            )
                            p2.endGroup(false)
                        }
                        else -> {
                            // Events outside the receive flow, including every send event, fall
                            // here and render an empty group.
                            p2.startReplaceableGroup(-72952234)
                            p2.endGroup(false)
                        }
                    }
            }
        }
    }
}
