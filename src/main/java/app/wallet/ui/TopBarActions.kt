/*
 * Composable top-bar action row that draws three icon buttons. The first toggles the notification
 * style through a ToggleAction; it is remembered against source and whether the style is EXPANDED,
 * and that flag also picks its icon. The second runs a StateFlagAction on the filter state, and
 * its icon reflects whether every notification type is selected. The third calls onBack, with an
 * icon chosen by isEditable.
 */
package app.wallet.ui

import app.repo.NotificationStyle
import layout.ComposerScope
import lambdas.ComposableLambdas
import app.events.AppTheme
import app.feed.NotifSettings
import app.feed.NotifType
import app.multi.Composer2
import app.multi.ComposerCompanion
import app.multi.MutableState
import app.multi.State
import ui.ToggleAction
import ui.ToggleIconContent
import f1.*

class TopBarActions(
    val source: NotifSettings,
    val onBack: () -> Unit,
    val sheetState: State<NotificationStyle>,
    val selectedIdsState: State<Set<NotifType>>,
    val allSelectedState: State<Boolean>,
    val filter: MutableState<Boolean>,
    val isEditable: Boolean,
) : (ComposerScope, Composer2, Int) -> Unit {
    override fun invoke(
        composerScope: ComposerScope,
        composer: Composer2,
        changed: Int,
    ) {
        // Skip test: changed and 0x11 must equal 16, for example changed = 0x30 gives 0x10 = 16,
        // and the composer must report it may skip.
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val dateFormat = FeedItemRenderer.dateFormat
            val style = sheetState.value
            var allSelected = true
            // True only when the current sheet style is EXPANDED; this one value drives both the
            // first button's action and its icon.
            val unlockMobileTeamBanner = style == NotificationStyle.EXPANDED
            composer.startReplaceableGroup(-1469498012)
            val changedSource = composer.changedInstance(source) or composer.changed(unlockMobileTeamBanner)
            var rememberedValue = composer.rememberedValue()
            val companion = ComposerCompanion.empty
            // The action is rebuilt when the source instance or the EXPANDED flag changes, or on
            // the first pass when only the empty sentinel is stored; otherwise the remembered
            // action is reused.
            if (changedSource || rememberedValue == companion) {
                rememberedValue = ToggleAction(source, unlockMobileTeamBanner)
                composer.updateRememberedValue(rememberedValue)
            }
            val rowScope = rememberedValue as () -> Unit
            composer.endReplaceableGroup(false)
            AppTheme.iconButton(rowScope, null, false, null, ComposableLambdas.lambda(-1111852144, ToggleIconContent(unlockMobileTeamBanner, 16), composer), composer, 196608, 30)
            val selectedIds = selectedIdsState.value
            // All-selected needs both a count match and the state flag: with 4 types in
            // NotifType.all, 3 selected ids give false, and so do 4 ids when allSelectedState is
            // false. Only sizes are compared, not the ids themselves.
            if (selectedIds.size != NotifType.all.size || !allSelectedState.value) {
                allSelected = false
            }
            composer.startReplaceableGroup(-1469471387)
            var rememberedValue2 = composer.rememberedValue()
            // No change keys are checked here, so the StateFlagAction is created on the first pass
            // and then reused as is.
            if (rememberedValue2 == companion) {
                rememberedValue2 = StateFlagAction(4, filter)
                composer.updateRememberedValue(rememberedValue2)
            }
            val rowScope2 = rememberedValue2 as () -> Unit
            composer.endReplaceableGroup(false)
            AppTheme.iconButton(rowScope2, null, false, null, ComposableLambdas.lambda(2042691335, ToggleIconContent(allSelected, 17), composer), composer, 196614, 30)
            // The third button runs onBack directly, without a remembered wrapper.
            val editContent = ComposableLambdas.lambda(-440114744, ToggleIconContent(isEditable, 18), composer)
            AppTheme.iconButton(onBack, null, false, null, editContent, composer, 196608, 30)
        }
    }
}
