/*
 * Composable top-bar content built from an optional navigation button and a box that holds a menu
 * button and its popup menu. The navigation button appears only when showNavigation is set and
 * both onNavigate and isDiscoveryExpanded are non-null. The isMenuExpanded state ties the parts
 * together: the menu button's action and the popup's dismiss action both act on it, its current
 * value decides whether the popup is expanded, and the same state object is handed to
 * TopBarMenuContent with the account-related states.
 */
package app.wallet.ui

import data.ScreenState
import app.repo.EventRepository2
import app.repo.FollowList
import layout.BoxMeasure
import layout.ComposerScope
import lambdas.ComposableLambdas
import app.events.AppTheme
import material.PopupMenu
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.ModifierMaterializer
import app.holder.ComposeNodeCompanion
import platform.UiController
import app.multi.Composer2
import app.multi.ComposerCompanion
import app.multi.MutableState
import runtime.NodeUpdater
import app.ui2.ComposeHelpers
import f1.*

class TopBarContent(
    val showNavigation: Boolean,
    val onNavigate: ((Any?) -> Unit)?,
    val isDiscoveryExpanded: FollowList?,
    val isMenuVisible: MutableState<Boolean>,
    val isMenuExpanded: MutableState<Boolean>,
    val onMenuAction: (EventRepository2?) -> Unit,
    val isActionsVisible: ScreenState,
    val isInfoVisible: EventRepository2?,
    val app: UiController?,
    val accountSwitchResult: () -> Unit,
    val pendingAccountState: MutableState<Boolean>,
    val pendingAccount: MutableState<Boolean>,
) : (ComposerScope, Composer2, Int) -> Unit {
    override fun invoke(
        composerScope: ComposerScope,
        composer: Composer2,
        changed: Int,
    ) {
        // Skip test: changed and 0x11 must equal 16 while the composer reports it may skip.
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // This group is opened and closed even when the navigation condition fails, so the
            // group structure is the same on every pass.
            composer.startReplaceableGroup(-2081761626)
            val companion = ComposerCompanion.empty
            if (showNavigation && onNavigate != null && isDiscoveryExpanded != null) {
                composer.startReplaceableGroup(-2081758422)
                var rememberedValue = composer.rememberedValue()
                // The navigation action is created once, when only the empty sentinel is
                // remembered, and then reused; it wraps isMenuVisible with mode 6.
                if (rememberedValue == companion) {
                    rememberedValue = StateAction(6, isMenuVisible)
                    composer.updateRememberedValue(rememberedValue)
                }
                val rowScope = rememberedValue as () -> Unit
                composer.endReplaceableGroup(false)
                AppTheme.iconButton(rowScope, null, false, null, WalletLambdas.buttonLambda, composer, 196614, 30)
            }
            composer.endReplaceableGroup(false)
            // The box aligns its children to the top start.
            val measurePolicy = BoxMeasure.policy(Alignments.topStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, EmptyModifier.instance)
            val factory = ComposeNodeCompanion.factory
            // Starts the box node that stays open until the final endReplaceableGroup(true): it is
            // created on insertion and reused otherwise.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(ComposeNodeCompanion.setMeasurePolicy, composer, measurePolicy)
            NodeUpdater.set(ComposeNodeCompanion.setLocalMap, composer, localMap)
            val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
            // The key hash is written only on insertion or when the remembered value differs from
            // compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(ComposeNodeCompanion.setModifier, composer, materialized)
            composer.startReplaceableGroup(378782981)
            var openValue = composer.rememberedValue()
            val menuExpanded = isMenuExpanded
            // The open action is built once with mode 7 on the expanded state and then reused.
            if (openValue == companion) {
                openValue = StateAction(7, menuExpanded)
                composer.updateRememberedValue(openValue)
            }
            val onOpenMenu = openValue as () -> Unit
            composer.endReplaceableGroup(false)
            AppTheme.iconButton(onOpenMenu, null, false, null, WalletLambdas.menuLambda, composer, 196614, 30)
            // Read on each pass, so the popup's visibility follows menuExpanded.value.
            val expanded = menuExpanded.value
            composer.startReplaceableGroup(378792262)
            var dismissValue = composer.rememberedValue()
            // The dismiss action is kept apart from the open action and uses mode 8; both act on
            // the same state object.
            if (dismissValue == companion) {
                dismissValue = StateAction(8, menuExpanded)
                composer.updateRememberedValue(dismissValue)
            }
            val onDismissMenu = dismissValue as () -> Unit
            composer.endReplaceableGroup(false)
            // The popup gets the expanded flag, the dismiss action, and content built from
            // TopBarMenuContent, which receives menuExpanded along with the navigation flag, menu
            // callback and account states.
            PopupMenu.render(
                expanded, onDismissMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                ComposableLambdas.lambda(
                    1433555606,
                    TopBarMenuContent(
                        showNavigation,
                        onMenuAction,
                        isActionsVisible,
                        isInfoVisible,
                        app,
                        accountSwitchResult,
                        menuExpanded,
                        pendingAccountState,
                        pendingAccount,
                    ),
                    composer,
                ),
                composer, 48, 2044,
            )
            // Closes the box node, after the menu button and popup have been added as its
            // children.
            composer.endReplaceableGroup(true)
        }
    }
}
