/*
 * Supplies small pieces of Compose UI, mostly single button labels plus a few lazy-list rows, from
 * one function class whose behaviour is chosen by a fixed integer. Callers pass the receiver
 * scope, the active Composer and an integer of change flags to invoke, which casts them, decides
 * whether to skip, and otherwise runs the chosen content directly on that Composer through the
 * private render helper. The companion object holds one ready-made instance for each index from 0
 * to 29. The instances keep no state beyond index, so the same index always produces the same
 * content.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.rtard.wisp.R

/**
 * Shared composable content for button labels and lazy list items, selected by [index].
 * Invoked with the receiver scope, the current [Composer] and the changed flags.
 */
class ContentLambda2(
    @JvmField val index: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Takes untyped arguments so one class can fill both RowScope and LazyItemScope content slots:
     * p1 must be the matching scope, p2 the Composer and p3 a Number holding the change flags. A
     * mismatched or null argument fails at the cast with an exception before anything is drawn.
     * Each branch either skips its group or renders exactly one piece of content, and nothing is
     * returned.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // index is set once in the constructor, so each instance always takes the same branch.
        // Several indices produce identical output: 2, 8 and 14 show btn_ok; 4 and 6 show
        // btn_cancel; 9, 10 and 12 show btn_continue; 17, 25 and 26 show the literal "Cancel"; 20
        // and 21 draw the same spacer.
        when (index) {
            0 -> {
                // The receiver is cast only to check its type and is not used afterwards, so a
                // RowScope branch called with any other receiver throws here.
                p1 as RowScope
                val composer = p2 as Composer
                // The flags arrive boxed, so they are read through Number and converted to Int;
                // any Number subtype is accepted.
                val changed = (p3 as Number).toInt()
                // The branch skips only when bit 0x10 is set, bit 0x01 is clear and the Composer
                // reports it may skip. For example, changed = 0x10 gives 0x10 and can skip, while
                // changed = 0x11 gives 0x11 and changed = 0 gives 0, and both of those render.
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    // Skipping leaves the content drawn in the previous composition in place, so
                    // the label is not re-evaluated in this pass.
                    composer.skipToGroupEnd()
                } else {
                    // This branch uses a fixed string literal instead of a string resource, so the
                    // text does not change with the device locale.
                    composer.render { Text(text = "Copy") }
                }
            }
            1 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.render { Text(text = "Close") }
                }
            }
            2 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // stringResource reads the string from the current configuration at
                    // composition time, so the text follows the active locale.
                    composer.render { Text(text = stringResource(R.string.btn_ok)) }
                }
            }
            3 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.render { Text(text = stringResource(R.string.action_join)) }
                }
            }
            4 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.render { Text(text = stringResource(R.string.btn_cancel)) }
                }
            }
            5 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.render { Text(text = stringResource(R.string.action_create)) }
                }
            }
            6 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 6 draws exactly what index 4 draws, because both read btn_cancel.
                    composer.render { Text(text = stringResource(R.string.btn_cancel)) }
                }
            }
            7 -> {
                // The lazy-list branches expect LazyItemScope rather than RowScope, so they only
                // fit item slots of a lazy list and throw if handed a row scope.
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.render {
                        // The box fills the item's width and is padded by 16dp on every side, and
                        // contentAlignment centres the indicator inside it.
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The indicator is created without a progress value, so it spins
                            // continuously with no end state of its own.
                            CircularProgressIndicator()
                        }
                    }
                }
            }
            8 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 8 shows the same btn_ok text as indices 2 and 14.
                    composer.render { Text(text = stringResource(R.string.btn_ok)) }
                }
            }
            9 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.render { Text(text = stringResource(R.string.btn_continue)) }
                }
            }
            10 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 10 shows the same btn_continue text as indices 9 and 12.
                    composer.render { Text(text = stringResource(R.string.btn_continue)) }
                }
            }
            11 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.render { Text(text = stringResource(R.string.btn_skip)) }
                }
            }
            12 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.render { Text(text = stringResource(R.string.btn_continue)) }
                }
            }
            13 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // btn_lets_go is read from resources like the other localized labels. Only the
                    // literal-text branches bypass resources.
                    composer.render { Text(text = stringResource(R.string.btn_lets_go)) }
                }
            }
            14 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.render { Text(text = stringResource(R.string.btn_ok)) }
                }
            }
            15 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label comes from btn_go_to_social_graph. Any navigation is left to the
                    // button that hosts this content.
                    composer.render { Text(text = stringResource(R.string.btn_go_to_social_graph)) }
                }
            }
            16 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.render { Text(text = stringResource(R.string.btn_load_more)) }
                }
            }
            17 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A literal "Cancel" is used here, unlike the btn_cancel resource used by
                    // indices 4 and 6.
                    composer.render { Text(text = "Cancel") }
                }
            }
            18 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This label is fixed English text, like indices 0, 1, 17, 25, 26 and 27.
                    composer.render { Text(text = "Follow anyway") }
                }
            }
            19 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.render {
                        // The section header takes labelLarge from the current MaterialTheme,
                        // overrides its weight to SemiBold, colours it primary and adds 4dp below
                        // it. Index 22 repeats the same styling for a different string.
                        Text(
                            text = stringResource(R.string.tab_favorites),
                            style = MaterialTheme.typography.labelLarge,
                            fontWeight = FontWeight.SemiBold,
                            color = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.padding(bottom = 4.dp),
                        )
                    }
                }
            }
            20 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Adds 8dp of vertical space as its own list item, with no width and no
                    // visible content.
                    composer.render { Spacer(Modifier.height(8.dp)) }
                }
            }
            21 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 21 produces the same 8dp spacer as index 20.
                    composer.render { Spacer(Modifier.height(8.dp)) }
                }
            }
            22 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.render {
                        Text(
                            text = stringResource(R.string.tab_all_relays),
                            style = MaterialTheme.typography.labelLarge,
                            fontWeight = FontWeight.SemiBold,
                            color = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.padding(bottom = 4.dp),
                        )
                    }
                }
            }
            23 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.render {
                        // The message is shown in onSurfaceVariant with bodyMedium, so it reads as
                        // secondary text rather than a header.
                        Text(
                            text = stringResource(R.string.relay_search_no_match),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
            24 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.render {
                        // Same styling as index 23. Only the string resource differs.
                        Text(
                            text = stringResource(R.string.error_no_relay_scores),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
            25 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.render { Text(text = "Cancel") }
                }
            }
            26 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.render { Text(text = "Cancel") }
                }
            }
            27 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The literal "Create" here is separate from the action_create resource used
                    // by index 5.
                    composer.render { Text(text = "Create") }
                }
            }
            28 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // tab_new_set is read from resources even though the content sits in a
                    // RowScope button slot.
                    composer.render { Text(text = stringResource(R.string.tab_new_set)) }
                }
            }
            else -> {
                // The else branch handles index 29 and also any other value outside 0 to 28,
                // including negative numbers. All of these render the btn_save label.
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.render { Text(text = stringResource(R.string.btn_save)) }
                }
            }
        }
    }

    // Composable lambdas compile to (Composer, Int) -> Unit, so the block can run on the supplied composer.
    @Suppress("UNCHECKED_CAST")
    private fun Composer.render(content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(this, 0)
    }

    /**
     * Each field wraps one fixed index, so callers share these instances instead of creating new
     * ones. Because an instance stores nothing besides index, sharing it between screens does not
     * couple them.
     */
    companion object {
        @JvmField val copyButton = ContentLambda2(0)
        @JvmField val closeButton = ContentLambda2(1)
        @JvmField val okButton = ContentLambda2(2)
        @JvmField val joinButton = ContentLambda2(3)
        @JvmField val cancelButton = ContentLambda2(4)
        @JvmField val createButton = ContentLambda2(5)
        /**
         * Despite its name, this instance shows the same btn_cancel text as cancelButton.
         */
        @JvmField val dismissButton = ContentLambda2(6)
        /**
         * Index 7 expects a LazyItemScope receiver and shows a centred progress indicator, not a
         * label.
         */
        @JvmField val lazyItemBox = ContentLambda2(7)
        @JvmField val confirmButton = ContentLambda2(8)
        @JvmField val continueButton = ContentLambda2(9)
        /**
         * This instance renders btn_continue, the same text as continueButton and
         * continueFooterButton.
         */
        @JvmField val proceedButton = ContentLambda2(10)
        @JvmField val skipButton = ContentLambda2(11)
        @JvmField val continueFooterButton = ContentLambda2(12)
        @JvmField val letsGoButton = ContentLambda2(13)
        /**
         * This instance renders btn_ok, the same text as okButton and confirmButton.
         */
        @JvmField val acknowledgeButton = ContentLambda2(14)
        @JvmField val socialGraphButton = ContentLambda2(15)
        @JvmField val loadMoreButton = ContentLambda2(16)
        /**
         * Index 17 shows the literal "Cancel" and not the localized btn_cancel used by
         * cancelButton.
         */
        @JvmField val cancelTextButton = ContentLambda2(17)
        @JvmField val followAnywayButton = ContentLambda2(18)
        @JvmField val favoritesTabItem = ContentLambda2(19)
        /**
         * Indices 19 to 24 cast to LazyItemScope, so these six belong in lazy-list item slots.
         */
        @JvmField val spacerItem = ContentLambda2(20)
        /**
         * This instance draws the same plain 8dp Spacer as spacerItem and no separating line.
         */
        @JvmField val dividerSpacer = ContentLambda2(21)
        @JvmField val allRelaysTabItem = ContentLambda2(22)
        @JvmField val noRelayMatchItem = ContentLambda2(23)
        @JvmField val noRelayScoresItem = ContentLambda2(24)
        @JvmField val dismissCancelButton = ContentLambda2(25)
        /**
         * Index 26 renders the same literal "Cancel" as indices 17 and 25.
         */
        @JvmField val abortButton = ContentLambda2(26)
        @JvmField val createTextButton = ContentLambda2(27)
        @JvmField val newSetTabButton = ContentLambda2(28)
        /**
         * Index 29 has no case of its own and reaches the else branch, which shows btn_save.
         */
        @JvmField val saveButton = ContentLambda2(29)
    }
}
