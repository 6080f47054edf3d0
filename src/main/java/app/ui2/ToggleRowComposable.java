/*
 * Composable body that draws up to three pd_2.b rows against a k0.b0_2 holder. Each row is
 * selected when holder.j() equals its target: 0, sectionIndex, or selectedIndex. Each row's action
 * is remembered and rebuilt only when the scope, the holder or that row's index changes. The
 * middle row appears only when hasSections is true.
 */
package app.ui2;

import app.feed.ActionTask;
import b1.pd_2;

public final class ToggleRowComposable implements kotlin.jvm.functions.Function2 {

    /**
     * Passed into CollapseToggleLambda's pager-state parameter, so it must be a PagerState.
     */
    public final k0.b0_2 stateHolder;
    /**
     * Despite its name, this holds the coroutine scope that every remembered action is given.
     */
    public final kotlinx.coroutines.CoroutineScope listState;
    public final boolean hasSections;
    public final int sectionIndex;
    public final int selectedIndex;
    public final boolean expanded;

    public ToggleRowComposable(k0.b0_2 backupState, kotlinx.coroutines.CoroutineScope coroutineScope, boolean hasSections, int sectionIndex, int selectedIndex, boolean expanded) {
        this.stateHolder = backupState;
        this.listState = coroutineScope;
        this.hasSections = hasSections;
        this.sectionIndex = sectionIndex;
        this.selectedIndex = selectedIndex;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            k0.b0_2 backupState = this.stateHolder;
            boolean firstSelected = backupState.j() == 0;
            composer.startReplaceGroup(1712975988);
            kotlinx.coroutines.CoroutineScope coroutineScope = this.listState;
            // Uses | rather than || so every changed call runs on each recomposition;
            // short-circuiting would skip recording later inputs and leave the slot table
            // inconsistent.
            boolean changed = composer.changed(coroutineScope) | composer.changedInstance(backupState);
            Object rememberedValue = composer.rememberedValue();
            // f1.l_2.a is the marker compared against for nothing remembered yet, so the first
            // composition always builds the ActionTask, with 29 as its middle argument.
            if (changed || rememberedValue == f1.l_2.a) {
                rememberedValue = new ActionTask(coroutineScope, 29, backupState);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue;
            composer.endReplaceGroup();
            pd_2.b(firstSelected, action, null, false, ToggleRowSlots.bodyKey, ToggleRowSlots.footerKey, 0L, 0L, composer, 221184, 460);
            // This outer group wraps the optional row, so toggling hasSections swaps a whole group
            // instead of shifting the remembered slots of the last row.
            composer.startReplaceGroup(1712984131);
            if (this.hasSections) {
                boolean sectionSelected = backupState.j() == this.sectionIndex;
                composer.startReplaceGroup(1712988448);
                boolean changed2 = composer.changed(coroutineScope) | composer.changedInstance(backupState) | composer.changed(this.sectionIndex);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == f1.l_2.a) {
                    rememberedValue2 = new CollapseToggleLambda(coroutineScope, backupState, this.sectionIndex, 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) rememberedValue2;
                composer.endReplaceGroup();
                // The middle row's second slot is a DrawerContent built with expanded and 7, keyed
                // -354061281.
                pd_2.b(sectionSelected, action2, null, false, ToggleRowSlots.iconKey, n1.g_2.b(-354061281, new DrawerContent(this.expanded, 7), composer), 0L, 0L, composer, 221184, 460);
            }
            composer.endReplaceGroup();
            // Rows are tested independently. With j() = 2, sectionIndex 1 and selectedIndex 2,
            // only this last row is selected; if sectionIndex and selectedIndex were equal and
            // matched j(), both of those rows would show as selected.
            boolean lastSelected = backupState.j() == this.selectedIndex;
            composer.startReplaceGroup(1713009979);
            boolean changed3 = composer.changed(coroutineScope) | composer.changedInstance(backupState) | composer.changed(this.selectedIndex);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == f1.l_2.a) {
                rememberedValue3 = new CollapseToggleLambda(coroutineScope, backupState, this.selectedIndex, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) rememberedValue3;
            composer.endReplaceGroup();
            pd_2.b(lastSelected, action3, null, false, ToggleRowSlots.titleKey, ToggleRowSlots.subtitleKey, 0L, 0L, composer, 221184, 460);
        }
        return md.z_2.a;
    }
}
