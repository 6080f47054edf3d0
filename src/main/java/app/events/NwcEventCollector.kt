/*
 * Implements one FlowCollector whose emit is switched on kind, with owner cast to whatever that
 * kind updates. Most kinds forward a value into state, a channel, a view model or a platform
 * service. The last kind checks NWC response events against the repository's connection and
 * completes the matching pending request. Each instance only ever handles one kind, so owner must
 * match it.
 */
package app.events

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import app.channels.ProducerImpl
import app.ui.VibratorHolder
import app.feed.EngagementViewModel
import app.feed.FeedViewModel
import app.feed.ListViewModel
import app.flowsupport.FlowSymbols
import app.holder.HostView
import app.input.Api34Helper
import app.input.InputConnectionHost
import app.input.InputSession
import app.interaction.DragStarted
import app.interaction.DragStopped
import app.interaction.Interaction
import app.interaction.PressCancelled
import app.interaction.PressReleased
import app.interaction.PressStarted
import app.locals.FloatSink
import app.multi.IntState
import app.nostr.EventMessage
import app.nostr.Keys
import app.nostr.NwcCodec
import app.nostr2.RelayMessage
import app.nwc.NwcRepository
import app.relay.ConnectionStatus
import app.relay.RelayClient
import app.relay.RelayFrame
import app.relay.SubscriptionEvent
import app.support.Hex
import fr.acinq.secp256k1.Secp256k1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose handling of each emitted value is selected by [kind]; the last kind
 * validates NWC response events and completes the matching pending request.
 */
class NwcEventCollector(@JvmField val owner: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val interaction = value as Interaction
                val counter = owner as IntState
                // The counter goes up on a press or drag start and down on a release, stop or
                // cancel. It stays above zero while any such interaction is in progress.
                if (interaction is PressStarted || interaction is DragStarted) {
                    counter.setIntValue(counter.intValue() + 1)
                } else if (interaction is PressReleased || interaction is DragStopped || interaction is PressCancelled) {
                    counter.setIntValue(counter.intValue() - 1)
                }
            }
            1 -> {
                val list = value as List<*>
                (owner as ListViewModel).items.setValue(list)
            }
            2 -> {
                val message = value as SubscriptionEvent
                val event = message.event
                // Only subscriptions whose id starts with "engage" are forwarded, and only events
                // of kinds 1018 or 9735. All others are dropped.
                if (message.subscriptionId.startsWith("engage")) {
                    val eventKind = event.kind
                    if (eventKind == 1018 || eventKind == 9735) {
                        (owner as EngagementViewModel).incoming.offer(event)
                    }
                }
            }
            3 -> {
                val viewModel = owner as FeedViewModel
                // Both running jobs are cancelled before reload, so their results cannot arrive
                // after the new load starts.
                viewModel.firstJob?.cancel(null)
                viewModel.secondJob?.cancel(null)
                viewModel.reload()
            }
            4 -> {
                val status = value as ConnectionStatus?
                val vibrated = owner as Ref.BooleanRef
                // The device vibrates once when a status with a positive count first arrives. The
                // flag resets only on a null status, so a status with count 0 neither vibrates nor
                // resets.
                if (status != null && status.count > 0 && !vibrated.element) {
                    vibrated.element = true
                    val vibrator: Vibrator? = VibratorHolder.vibrator
                    vibrator?.vibrate(VibrationEffect.createOneShot(80L, 150))
                } else if (status == null) {
                    vibrated.element = false
                }
            }
            5 -> {
                // Null values travel through the channel as a placeholder symbol.
                (owner as ProducerImpl).channel.send(value ?: FlowSymbols.NULL)
            }
            6 -> {
                val session = owner as InputSession
                // Handwriting-style session start is only attempted on API 34 and later, and
                // earlier versions ignore the emission.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Helper.start(session.target(), session.token)
                }
            }
            7 -> {
                (owner as HostView).refresh()
            }
            8 -> {
                val info = value as CursorAnchorInfo
                val host = (owner as InputConnectionHost).hostView
                // The cursor anchor info is forwarded to the input method manager for the host's
                // view.
                host.inputMethodManager().updateCursorAnchorInfo(host.view as View, info)
            }
            9 -> {
                val floatValue = (value as Number).toFloat()
                (owner as FloatSink).state.setFloatValue(floatValue)
            }
            10 -> {
                val frame = value as RelayFrame
                // Frames arriving while the client is inactive are dropped.
                if ((owner as RelayClient).active) {
                    RelayClient.dispatch(owner as RelayClient, frame)
                }
            }
            11 -> {
                (owner as Ref.IntRef).element++
            }
            else -> {
                val message = value as RelayMessage
                if (message is EventMessage) {
                    val event = message.event
                    val eventKind = event.kind
                    if (eventKind == 23195) {
                        val repository = owner as NwcRepository
                        val connection = repository.connection
                        // Responses are ignored while no connection is set.
                        if (connection != null) {
                            val json = NwcCodec.json
                            val tags: Iterable<*> = event.tags
                            val rejection: String? = if (eventKind != 23195) {
                                "not a response event"
                            } else if (!event.verifySignature()) {
                                "invalid signature"
                            } else if (event.pubkey.equals(Hex.encode(connection.walletPubkey), ignoreCase = true)) {
                                // Only the first p tag with at least two entries is checked.
                                val recipientTag = tags.firstOrNull {
                                    val tag = it as List<*>
                                    tag.size >= 2 && tag[0] == "p"
                                } as List<*>?
                                if (recipientTag != null) {
                                    val recipient = recipientTag[1] as String?
                                    if (recipient != null) {
                                        val curve: Secp256k1 = Keys.secp256k1
                                        // The recipient must be the public key derived from the
                                        // connection secret. Any mismatch is logged and the event
                                        // is discarded.
                                        if (!recipient.equals(Hex.encode(Keys.publicKeyOf(connection.secret)), ignoreCase = true)) {
                                            "recipient mismatch"
                                        } else {
                                            null
                                        }
                                    } else {
                                        "missing recipient tag"
                                    }
                                } else {
                                    "missing recipient tag"
                                }
                            } else {
                                "unexpected author"
                            }
                            if (rejection != null) {
                                Log.w("NwcRepository", "NWC response rejected: " + rejection)
                            } else {
                                try {
                                    val response = NwcCodec.decodeResponse(connection, event)
                                    repository.log("Response decrypted")
                                    val requestTag = tags.firstOrNull {
                                        val tag = it as List<*>
                                        tag.size >= 2 && tag[0] == "e"
                                    } as List<*>?
                                    val requestId = requestTag?.get(1) as String?
                                    if (requestId != null) {
                                        // Removing the entry means each request is completed at
                                        // most once. A repeated response finds no entry and
                                        // completes nothing.
                                        val pending = repository.pending.remove(requestId) as CompletableDeferred<Any?>?
                                        pending?.complete(response)
                                    } else {
                                        Log.w("NwcRepository", "NWC response has no 'e' tag, cannot match to request")
                                    }
                                } catch (e: Exception) {
                                    repository.log("Decrypt failed: " + e.message)
                                    Log.e("NwcRepository", "Failed to parse NWC response: " + e.message)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
