/*
 * Builds the items of a chat event's dropdown menu as a composable body that the menu column calls
 * with its scope, the composer and change flags. The expanded flag picks between two item sets.
 * When it is false, the first and second actions are offered. When it is true, an event-details
 * block and the fourth and fifth actions are offered instead. The third, context, repository and
 * navigator items appear in both cases. Every click handler is an action object cached in the
 * composer's remembered slots, rebuilt only when the values it captures change, and each one also
 * receives the shared menu state.
 */
package app.ui2

import android.content.Context
import app.events.MenuItems
import app.wallet.flow.ChatController
import app.lambda.ComposableLambdas
import app.layout.MenuColumnScope
import app.multi.Composer2
import app.multi.ComposerCompanion
import app.multi.MutableState
import app.nostr2.NostrEvent
import app.repo.EventRepository2
import app.ui.EventDetails
import f1.*

class ChatMenuContent(
    val expanded: Boolean,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val onThirdAction: () -> Unit,
    val chatInfo: NostrEvent,
    val eventRepository: EventRepository2,
    val onFourthAction: () -> Unit,
    val onFifthAction: () -> Unit,
    val context: Context,
    val navigator: ChatController,
    val canDelete: Boolean,
    val menuState: MutableState<*>,
    val canReport: Boolean
) : Function3<MenuColumnScope, Composer2, Int, Unit> {
    // Items come out in a fixed order: with expanded false it is first, second, third, context,
    // repository, navigator; with expanded true it is third, the event details, fourth, fifth,
    // context, repository, navigator.
    override fun invoke(columnScope: MenuColumnScope, composer: Composer2, changed: Int) {
        // When the change bits report nothing new for this call and the composer allows skipping,
        // the whole body is skipped and the items composed last time stay as they are.
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // This group wraps the collapsed-only items, so toggling expanded adds or removes them
            // as one unit without shifting the slots of the items that follow; it is closed right
            // after the if block.
            composer.startReplaceGroup(-968509762)
            val isExpanded = expanded
            // Sentinel held by a slot before anything has been remembered there; every cache check
            // compares against it by identity.
            val empty = ComposerCompanion.empty
            val state = menuState
            if (!isExpanded) {
                // The first label is a remembered lambda built from canDelete, unlike the fixed
                // labels of most other items.
                val firstLabel = ComposableLambdas.remember(174832860, LabelLambda(canDelete, 3), composer)
                composer.startReplaceGroup(-968502473)
                val first = onFirstAction
                // The handler is keyed on the callback alone: a new onFirstAction instance
                // rebuilds it, while a new menuState by itself reuses the cached handler.
                val firstChanged = composer.changed(first)
                var firstValue = composer.rememberedValue()
                // Builds the handler on the first pass, when the slot is still empty, or whenever
                // the callback changed, then writes it back so later passes reuse it.
                if (firstChanged || firstValue === empty) {
                    firstValue = MenuItemAction(first, state, 2)
                    composer.updateRememberedValue(firstValue)
                }
                val onFirstClick = firstValue as () -> Unit
                // Each startReplaceGroup has to be matched by end before the next item, or later
                // items would read their cached handlers from the wrong slots.
                composer.end(false)
                MenuItems.menuItem(firstLabel, onFirstClick, null, null, null, false, null, null, composer, 6, 508)
                val secondLabel = MenuLabels.secondActionLabel
                composer.startReplaceGroup(-968492202)
                val second = onSecondAction
                val secondChanged = composer.changed(second)
                var secondValue = composer.rememberedValue()
                if (secondChanged || secondValue === empty) {
                    secondValue = MenuItemAction(second, state, 3)
                    composer.updateRememberedValue(secondValue)
                }
                val onSecondClick = secondValue as () -> Unit
                composer.end(false)
                MenuItems.menuItem(secondLabel, onSecondClick, null, null, null, false, null, null, composer, 6, 508)
            }
            // Closes the group opened at the top of the else branch, after the optional collapsed
            // items.
            composer.end(false)
            val thirdLabel = MenuLabels.thirdActionLabel
            composer.startReplaceGroup(-968481464)
            val third = onThirdAction
            val thirdChanged = composer.changed(third)
            var thirdValue = composer.rememberedValue()
            if (thirdChanged || thirdValue === empty) {
                thirdValue = MenuItemAction(third, state, 4)
                composer.updateRememberedValue(thirdValue)
            }
            val onThirdClick = thirdValue as () -> Unit
            composer.end(false)
            MenuItems.menuItem(thirdLabel, onThirdClick, null, null, null, false, null, null, composer, 6, 508)
            // A second conditional group wraps the expanded-only block and is closed after it,
            // mirroring the collapsed block above.
            composer.startReplaceGroup(-968475596)
            val repository = eventRepository
            val event = chatInfo
            if (isExpanded) {
                composer.startReplaceGroup(-968473718)
                var dismissValue = composer.rememberedValue()
                // The dismiss handler captures only the menu state, so it is built once and never
                // rebuilt.
                if (dismissValue === empty) {
                    dismissValue = StateActions(24, state)
                    composer.updateRememberedValue(dismissValue)
                }
                val onDismiss = dismissValue as () -> Unit
                composer.end(false)
                // In the expanded menu, the details for chatInfo are drawn between the third and
                // fourth items, using the repository and the dismiss handler.
                EventDetails.show(event, repository, onDismiss, composer, 384)
                // The fourth label is a remembered lambda built from canReport.
                val fourthLabel = ComposableLambdas.remember(-1970185531, LabelLambda(canReport, 4), composer)
                composer.startReplaceGroup(-968465234)
                val fourth = onFourthAction
                val fourthChanged = composer.changed(fourth)
                var fourthValue = composer.rememberedValue()
                if (fourthChanged || fourthValue === empty) {
                    fourthValue = MenuItemAction(fourth, state, 5)
                    composer.updateRememberedValue(fourthValue)
                }
                val onFourthClick = fourthValue as () -> Unit
                composer.end(false)
                MenuItems.menuItem(fourthLabel, onFourthClick, null, null, null, false, null, null, composer, 6, 508)
                val fifthLabel = MenuLabels.fifthActionLabel
                composer.startReplaceGroup(-968455215)
                val fifth = onFifthAction
                val fifthChanged = composer.changed(fifth)
                var fifthValue = composer.rememberedValue()
                if (fifthChanged || fifthValue === empty) {
                    fifthValue = MenuItemAction(fifth, state, 6)
                    composer.updateRememberedValue(fifthValue)
                }
                val onFifthClick = fifthValue as () -> Unit
                composer.end(false)
                MenuItems.menuItem(fifthLabel, onFifthClick, null, null, null, false, null, null, composer, 6, 508)
            }
            composer.end(false)
            val contextLabel = MenuLabels.contextActionLabel
            composer.startReplaceGroup(-968444289)
            val eventChanged = composer.changed(event)
            val menuContext = context
            // Using or rather than || makes both change checks run on every pass, which keeps the
            // composer's comparison slots in step; the handler is rebuilt when the event changes
            // by value or the context by instance.
            val contextChanged = eventChanged or composer.changedInstance(menuContext)
            var contextValue = composer.rememberedValue()
            if (contextChanged || contextValue === empty) {
                contextValue = EventContextAction(event, menuContext, state, 0)
                composer.updateRememberedValue(contextValue)
            }
            val onContextClick = contextValue as () -> Unit
            composer.end(false)
            MenuItems.menuItem(contextLabel, onContextClick, null, null, null, false, null, null, composer, 6, 508)
            val repositoryLabel = MenuLabels.repositoryActionLabel
            composer.startReplaceGroup(-968417653)
            // The repository handler is rebuilt when the repository or navigator instance, or the
            // event value, changes; all three checks always run.
            val repositoryOrEventChanged = composer.changedInstance(repository) or composer.changed(event)
            val controller = navigator
            val repositoryChanged = repositoryOrEventChanged or composer.changedInstance(controller)
            var repositoryValue = composer.rememberedValue()
            if (repositoryChanged || repositoryValue === empty) {
                val repositoryAction = EventRepositoryAction(repository, event, controller, state, 0)
                composer.updateRememberedValue(repositoryAction)
                repositoryValue = repositoryAction
            }
            val onRepositoryClick = repositoryValue as () -> Unit
            composer.end(false)
            MenuItems.menuItem(repositoryLabel, onRepositoryClick, null, null, null, false, null, null, composer, 6, 508)
            val navigatorLabel = MenuLabels.navigatorActionLabel
            composer.startReplaceGroup(-968391084)
            // The navigator handler is keyed on the controller instance and the event, and its
            // item is the last entry in both layouts.
            val controllerChanged = composer.changedInstance(controller) or composer.changed(event)
            var controllerValue = composer.rememberedValue()
            if (controllerChanged || controllerValue === empty) {
                controllerValue = EventControllerAction(controller, event, state, 0)
                composer.updateRememberedValue(controllerValue)
            }
            val onControllerClick = controllerValue as () -> Unit
            composer.end(false)
            MenuItems.menuItem(navigatorLabel, onControllerClick, null, null, null, false, null, null, composer, 6, 508)
        }
    }
}
