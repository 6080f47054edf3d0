package app.wallet.ui

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import joins.compose.callComposable

/**
 * A TabRow's tabs over the selected index ([selected]), by [kind]: 4 is the drafts screen's
 * (app.ui2.ContentLambda kind 3) "Drafts" and "Scheduled" tabs, with their labels and icons from
 * the screen's holder IconKeys (tertiaryStyle and accentStyle, warningStyle and errorStyle:
 * TabLabelContent's DRAFTS_TAB, DRAFTS_TAB_ICON, SCHEDULED_TAB, SCHEDULED_TAB_ICON). A tap selects
 * its tab.
 */
class TabRowContent(
    @JvmField val selected: MutableIntState,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        when (kind) {
            4 -> callComposable(composerArg as Composer) {
                Tab(
                    selected = selected.intValue == 0,
                    onClick = { selected.intValue = 0 },
                    text = { IconKeys.tertiaryStyle.invoke(currentComposer, 0) },
                    icon = { IconKeys.accentStyle.invoke(currentComposer, 0) },
                )
                Tab(
                    selected = selected.intValue == 1,
                    onClick = { selected.intValue = 1 },
                    text = { IconKeys.warningStyle.invoke(currentComposer, 0) },
                    icon = { IconKeys.errorStyle.invoke(currentComposer, 0) },
                )
            }
            else -> throw UnsupportedOperationException("TabRowContent kind $kind: no caller shows its tabs")
        }
        return Unit
    }
}
