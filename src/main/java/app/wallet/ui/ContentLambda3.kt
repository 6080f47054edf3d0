/*
 * Renders one content block, picked by the selector fixed at construction, and every block reads
 * the same shared state holder. The caller passes a composer as the first argument and an int of
 * change flags as the second. Each branch either draws its content or, when the flags and composer
 * allow skipping, jumps to the end of its group. Button branches remember a click lambda bound to
 * the state so the same instance survives later compositions. The other branches pick icons, text
 * or colours from the state's current value on each run.
 */
package app.wallet.ui

import app.events.AppTheme
import app.events.AppTypography
import app.events.BusyIndicator
import app.events.ColoredButton
import app.events.IconButtonContent
import app.events.LocalColors
import app.events.LocalTypography
import app.events.TextContent
import app.events.ThemeColors
import app.events.ToggleIndicatorDefaults
import app.graphics.ColorUtils
import app.graphics.SolidFill
import app.icons.PathHelpers
import app.modifier.ModifierCompanion
import app.multi.Composer2
import app.multi.ComposerCompanion
import app.multi.MutableState
import app.net2.ClearIcons
import app.net2.HiddenIcon
import app.net2.IconCache
import app.net2.PictureIcons
import app.net2.ReactionIcons
import app.nostr.SparkleTextSize
import app.runtime.LambdaFactory
import app.text.StringUtils
import app.ui.IconSearch
import app.ui.StringResources
import app.ui2.ComposableBlock
import app.ui2.ComposeHelpers
import app.vector.ImageVectorBuilder
import app.vector.VectorDefaults
import de.rtard.wisp.R
import f1.*

/**
 * Composable content lambdas chosen by [selector]; each one reads [state].
 */
class ContentLambda3(
	private val selector: Int,
	private val state: MutableState<Any?>
) : Function2<Any?, Any?, Any?> {
	// arg1 must be the Composer2 and arg2 an Int, since each branch casts them and any other type
	// throws ClassCastException. Every branch returns Unit, so the result carries no data and only
	// the drawing matters.
	override fun invoke(arg1: Any?, arg2: Any?): Any? {
		// modifier is the base that the sizing and padding helpers below extend. empty is the
		// sentinel that rememberedValue returns when nothing has been stored in the current slot
		// yet.
		val modifier = ModifierCompanion.instance
		val empty = ComposerCompanion.empty
		val unit = Unit
		// selector never changes for an instance, so one instance always renders the same branch.
		// Any value outside 0 to 22 falls through to the final else branch.
		when (selector) {
			0 -> {
				val composer = arg1 as Composer2
				// The body runs unless the low two bits of arg2 equal 2 and the composer also
				// reports it is skipping. For example, arg2 = 6 (binary 110) has low bits 2 and
				// may skip, while arg2 = 1 always runs the body. The else path calls
				// skipToGroupEnd so the composer's position stays aligned with the groups it
				// recorded earlier.
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					// The remember lookup sits in its own replace group, which is closed before
					// the button is emitted, so the button's groups lie outside it.
					composer.startReplaceGroup(1857211094)
					var cachedValue = composer.rememberedValue()
					// On the first composition the slot holds the empty sentinel, so a new click
					// lambda bound to state is built and stored. Later compositions get that same
					// instance back, and the button sees an unchanged onClick.
					if (cachedValue == empty) {
						cachedValue = ValueLambda(28, state)
						composer.updateRememberedValue(cachedValue)
					}
					val onClick = cachedValue as () -> Any?
					composer.endGroup(false)
					// Only onClick depends on state here, because the button content is the shared
					// optionKey58 lambda.
					AppTheme.textButton(onClick, null, false, null, null, null, OptionKeys.optionKey58, composer, 805306374, 510)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			1 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					composer.startReplaceGroup(-273423741)
					var cachedValue = composer.rememberedValue()
					if (cachedValue == empty) {
						// This is the same remembered-click pattern as branch 0, but it uses
						// BalanceDisplayMode(2, state) as the click lambda and optionKey70 as the
						// content.
						cachedValue = BalanceDisplayMode(2, state)
						composer.updateRememberedValue(cachedValue)
					}
					val onClick = cachedValue as () -> Any?
					composer.endGroup(false)
					AppTheme.textButton(onClick, null, false, null, null, null, OptionKeys.optionKey70, composer, 805306374, 510)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			2 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					val text = StringResources.getString(R.string.btn_create, composer)
					val style = (composer.consume(LocalTypography.local) as AppTypography).labelStyle
					// state must hold a non-null String here, since the cast fails on null. A
					// blank value such as "" or "   " picks mutedText, while "abc" picks
					// activeText. Each colour lookup uses its own replace group key, so the
					// composer sees a different group when the text switches between blank and
					// filled.
					val textColor = if (!StringUtils.isBlank(state.value as String)) {
						composer.startReplaceGroup(1551862562)
						val color = (composer.consume(LocalColors.local) as ThemeColors).activeText
						composer.endGroup(false)
						color
					} else {
						composer.startReplaceGroup(1551865385)
						val color = (composer.consume(LocalColors.local) as ThemeColors).mutedText
						composer.endGroup(false)
						color
					}
					val itemModifier = androidx.compose.foundation.layout.a_2.o(modifier, 12, 8)
					// The text gets the theme label style and the colour chosen above, and the
					// remaining optional parameters are passed as null, zero or false.
					TextContent.text(text, itemModifier, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			3 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					// state must hold a Boolean here. True draws a busy indicator in place of the
					// icon, and false shows the picture icon with the localized
					// upload-group-picture description. The two cases sit in separate replace
					// groups, so flipping the flag swaps one group for the other.
					if (state.value as Boolean) {
						composer.startReplaceGroup(878546218)
						val dividerModifier = androidx.compose.foundation.layout.d_2.p(modifier, 20)
						BusyIndicator.draw(2, 0, 390, 26, 0L, 0L, composer, dividerModifier)
						composer.endGroup(false)
					} else {
						composer.startReplaceGroup(878685842)
						val icon = PictureIcons.icon()
						val contentDescription = StringResources.getString(R.string.cd_upload_group_picture, composer)
						IconButtonContent.icon(icon, contentDescription, null, 0L, composer, 0, 12)
						composer.endGroup(false)
					}
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			// Branches 4 to 7 repeat the remembered-click pattern with BalanceDisplayMode
			// selectors 11, 12, 13 and 14. Their contents are toggle8, toggle12, toggle16 and
			// toggle19, in that order.
			4 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					composer.startReplaceGroup(1456692783)
					var cachedValue = composer.rememberedValue()
					if (cachedValue == empty) {
						cachedValue = BalanceDisplayMode(11, state)
						composer.updateRememberedValue(cachedValue)
					}
					val onClick = cachedValue as () -> Any?
					composer.endGroup(false)
					AppTheme.textButton(onClick, null, false, null, null, null, Toggles.toggle8, composer, 805306374, 510)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			5 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					composer.startReplaceGroup(1456720400)
					var cachedValue = composer.rememberedValue()
					if (cachedValue == empty) {
						cachedValue = BalanceDisplayMode(12, state)
						composer.updateRememberedValue(cachedValue)
					}
					val onClick = cachedValue as () -> Any?
					composer.endGroup(false)
					AppTheme.textButton(onClick, null, false, null, null, null, Toggles.toggle12, composer, 805306374, 510)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			6 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					composer.startReplaceGroup(-1036887574)
					var cachedValue = composer.rememberedValue()
					if (cachedValue == empty) {
						cachedValue = BalanceDisplayMode(13, state)
						composer.updateRememberedValue(cachedValue)
					}
					val onClick = cachedValue as () -> Any?
					composer.endGroup(false)
					AppTheme.textButton(onClick, null, false, null, null, null, Toggles.toggle16, composer, 805306374, 510)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			7 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					composer.startReplaceGroup(-1036832978)
					var cachedValue = composer.rememberedValue()
					if (cachedValue == empty) {
						cachedValue = BalanceDisplayMode(14, state)
						composer.updateRememberedValue(cachedValue)
					}
					val onClick = cachedValue as () -> Any?
					composer.endGroup(false)
					AppTheme.textButton(onClick, null, false, null, null, null, Toggles.toggle19, composer, 805306374, 510)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			8 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					val bytes = Defaults.defaultBytes
					// state must hold a Boolean here. True shows the clear icon and false shows
					// the search icon, while the content description stays "Search messages" in
					// both cases.
					val icon = if (state.value as Boolean) {
						ClearIcons.icon()
					} else {
						IconSearch.icon()
					}
					IconButtonContent.icon(icon, "Search messages", null, 0L, composer, 48, 12)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			// Branches 9 to 11 use AppController click lambdas with selectors 10, 11 and 22. Each
			// lambda is created once per slot, and its button content comes from the WalletLambdas
			// or DialogLambdas contents.
			9 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					composer.startReplaceGroup(652169069)
					var cachedValue = composer.rememberedValue()
					if (cachedValue == empty) {
						cachedValue = AppController(10, state)
						composer.updateRememberedValue(cachedValue)
					}
					val onClick = cachedValue as () -> Any?
					composer.endGroup(false)
					AppTheme.textButton(onClick, null, false, null, null, null, WalletLambdas.subtitleLambda, composer, 805306374, 510)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			10 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					composer.startReplaceGroup(652192560)
					var cachedValue = composer.rememberedValue()
					if (cachedValue == empty) {
						cachedValue = AppController(11, state)
						composer.updateRememberedValue(cachedValue)
					}
					val onClick = cachedValue as () -> Any?
					composer.endGroup(false)
					AppTheme.textButton(onClick, null, false, null, null, null, WalletLambdas.cardLambda, composer, 805306374, 510)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			11 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					composer.startReplaceGroup(1570351599)
					var cachedValue = composer.rememberedValue()
					if (cachedValue == empty) {
						cachedValue = AppController(22, state)
						composer.updateRememberedValue(cachedValue)
					}
					val onClick = cachedValue as () -> Any?
					composer.endGroup(false)
					AppTheme.textButton(onClick, null, false, null, null, null, DialogLambdas.textButtonContent, composer, 805306374, 510)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			12 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					composer.startReplaceGroup(1570383885)
					var cachedValue = composer.rememberedValue()
					if (cachedValue == empty) {
						cachedValue = AppController(23, state)
						composer.updateRememberedValue(cachedValue)
					}
					val onClick = cachedValue as () -> Any?
					composer.endGroup(false)
					// Unlike the other click branches, this one draws a ColoredButton filled with
					// the theme accent colour, which is read from LocalColors on every run of the
					// body.
					ColoredButton.draw(onClick, null, null, (composer.consume(LocalColors.local) as ThemeColors).accent, 0L, null, DialogLambdas.coloredButtonContent, composer, 12582918, 118)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			13 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					// state holds an optional String here. A non-null value is drawn as text at 16
					// sp, while null shows the react icon instead.
					if (state.value as String? != null) {
						composer.startReplaceGroup(-1796454756)
						val emoji = state.value as String?
						val textSize = SparkleTextSize.sp(16)
						// The emoji is read from state again after the null check, so the !!
						// depends on the value not changing between the two reads.
						TextContent.text(emoji!!, null, 0L, textSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
						composer.endGroup(false)
					} else {
						composer.startReplaceGroup(-1796352890)
						// ReactionIcons.addReaction is shared by every instance of this class.
						// Once it has been set, later calls reuse it without rebuilding the path.
						var icon = ReactionIcons.addReaction
						// Build the reaction icon once and cache it for later calls
						if (icon == null) {
							// The vector has a 24 by 24 size and viewport, and every coordinate
							// below lies inside that box. The path is made of five subpaths, each
							// ended by close() before the next moveTo starts a new one.
							val vector = ImageVectorBuilder("Outlined.AddReaction", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
							val defaultFill = VectorDefaults.defaultFillType
							val fill = SolidFill(ColorUtils.iconFill)
							val path = PathHelpers.startAt(7.0f, 9.5f)
							path.curveTo(7.0f, 8.67f, 7.67f, 8.0f, 8.5f, 8.0f)
							path.reflectiveCurveTo(10.0f, 8.67f, 10.0f, 9.5f)
							path.curveToRelative(0.0f, 0.83f, -0.67f, 1.5f, -1.5f, 1.5f)
							path.reflectiveCurveTo(7.0f, 10.33f, 7.0f, 9.5f)
							path.close()
							path.moveTo(12.0f, 17.5f)
							path.curveToRelative(2.33f, 0.0f, 4.31f, -1.46f, 5.11f, -3.5f)
							path.horizontalLineTo(6.89f)
							path.curveTo(7.69f, 16.04f, 9.67f, 17.5f, 12.0f, 17.5f)
							path.close()
							path.moveTo(15.5f, 11.0f)
							path.curveToRelative(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f)
							path.curveTo(17.0f, 8.67f, 16.33f, 8.0f, 15.5f, 8.0f)
							path.reflectiveCurveTo(14.0f, 8.67f, 14.0f, 9.5f)
							path.curveTo(14.0f, 10.33f, 14.67f, 11.0f, 15.5f, 11.0f)
							path.close()
							// This subpath uses 2-unit steps. Starting at (22,1), it goes to
							// (20,1), (20,3), (18,3), (18,5), (20,5), (20,7), (22,7), (22,5),
							// (24,5), (24,3) and (22,3), then back to (22,1). The result is a plus
							// outline spanning x 18 to 24 and y 1 to 7.
							path.moveTo(22.0f, 1.0f)
							path.horizontalLineToRelative(-2.0f)
							path.verticalLineToRelative(2.0f)
							path.horizontalLineToRelative(-2.0f)
							path.verticalLineToRelative(2.0f)
							path.horizontalLineToRelative(2.0f)
							path.verticalLineToRelative(2.0f)
							path.horizontalLineToRelative(2.0f)
							path.verticalLineTo(5.0f)
							path.horizontalLineToRelative(2.0f)
							path.verticalLineTo(3.0f)
							path.horizontalLineToRelative(-2.0f)
							path.verticalLineTo(1.0f)
							path.close()
							path.moveTo(20.0f, 12.0f)
							path.curveToRelative(0.0f, 4.42f, -3.58f, 8.0f, -8.0f, 8.0f)
							path.reflectiveCurveToRelative(-8.0f, -3.58f, -8.0f, -8.0f)
							path.curveToRelative(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f)
							path.curveToRelative(1.46f, 0.0f, 2.82f, 0.4f, 4.0f, 1.08f)
							path.verticalLineTo(2.84f)
							path.curveTo(14.77f, 2.3f, 13.42f, 2.0f, 11.99f, 2.0f)
							path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
							path.curveToRelative(0.0f, 5.52f, 4.47f, 10.0f, 9.99f, 10.0f)
							path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
							path.curveToRelative(0.0f, -1.05f, -0.17f, -2.05f, -0.47f, -3.0f)
							path.horizontalLineToRelative(-2.13f)
							path.curveTo(19.78f, 9.93f, 20.0f, 10.94f, 20.0f, 12.0f)
							path.close()
							// All five subpaths go into the vector as one path with a solid fill
							// in the icon colour. The built vector is then stored in the shared
							// cache.
							ImageVectorBuilder.addPath(vector, path.nodes, 0, fill)
							icon = vector.build()
							ReactionIcons.addReaction = icon
						}
						// The icon is tinted with mutedText and gets an explicit modifier, unlike
						// the other icon branches in this class, which pass null.
						val tintColor = (composer.consume(LocalColors.local) as ThemeColors).mutedText
						val reactionModifier = androidx.compose.foundation.layout.d_2.p(modifier, 18)
						IconButtonContent.icon(icon, "React", reactionModifier, tintColor, composer, 432, 0)
						composer.endGroup(false)
					}
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			14 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					// This is the remembered-click pattern again, with RepoAction(3, state) as the
					// click lambda and EventProcessor.buttonContent as the content.
					composer.startReplaceGroup(757140198)
					var cachedValue = composer.rememberedValue()
					if (cachedValue == empty) {
						cachedValue = RepoAction(3, state)
						composer.updateRememberedValue(cachedValue)
					}
					val onClick = cachedValue as () -> Any?
					composer.endGroup(false)
					AppTheme.textButton(onClick, null, false, null, null, null, EventProcessor.buttonContent, composer, 805306374, 510)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			15 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					// A null state value is shown as an empty string instead of failing. The final
					// else branch renders text the same way.
					val value = state.value as String?
					TextContent.text(value ?: "", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			16 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					composer.startReplaceGroup(-1890697475)
					var cachedValue = composer.rememberedValue()
					if (cachedValue == empty) {
						cachedValue = RepoAction(7, state)
						composer.updateRememberedValue(cachedValue)
					}
					val onClick = cachedValue as () -> Any?
					composer.endGroup(false)
					// The label is a composable lambda built from ComposableBlock(12, state) under
					// its own key, so unlike the fixed contents elsewhere it receives the state.
					// It is passed to AppTheme.button rather than textButton.
					val label = LambdaFactory.composable(653834256, ComposableBlock(12, state), composer)
					AppTheme.button(onClick, null, false, null, null, null, null, label, composer, 805306374, 510)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			17 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					// The click lambda here is RepoAction(10, state), and settingsLambda supplies
					// the content.
					composer.startReplaceGroup(308067725)
					var cachedValue = composer.rememberedValue()
					if (cachedValue == empty) {
						cachedValue = RepoAction(10, state)
						composer.updateRememberedValue(cachedValue)
					}
					val onClick = cachedValue as () -> Any?
					composer.endGroup(false)
					AppTheme.textButton(onClick, null, false, null, null, null, ComposableLambdas.settingsLambda, composer, 805306374, 510)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			18 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					// state must hold a Boolean here, and it is passed straight to the toggle
					// indicator as its enabled flag.
					val enabled = state.value as Boolean
					ToggleIndicatorDefaults.instance.indicator(enabled, null, composer, 0)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			19 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					val dimensionResource = FocusDefaults.size
					// The icon and the string are both chosen from the same Boolean. True gives
					// HiddenIcon with auth_hide_key, and false gives the IconCache icon with
					// auth_show_key. Each string id is paired with its own flags value, which is
					// passed on to stringWithFlags.
					val icon = if (state.value as Boolean) {
						HiddenIcon.icon()
					} else {
						IconCache.icon()
					}
					val stringId: Int
					val flags: Int
					if (state.value as Boolean) {
						stringId = R.string.auth_hide_key
						flags = -424402944
					} else {
						stringId = R.string.auth_show_key
						flags = -424401536
					}
					IconButtonContent.icon(icon, ComposeHelpers.stringWithFlags(composer, flags, stringId, composer, false), null, 0L, composer, 0, 12)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			// Branches 20 to 22 use ClickLambda selectors 4, 5 and 6 with the first, second and
			// third TapLambda button contents.
			20 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					composer.startReplaceGroup(642534062)
					var cachedValue = composer.rememberedValue()
					if (cachedValue == empty) {
						cachedValue = ClickLambda(4, state)
						composer.updateRememberedValue(cachedValue)
					}
					val onClick = cachedValue as () -> Any?
					composer.endGroup(false)
					AppTheme.textButton(onClick, null, false, null, null, null, TapLambda.firstButtonContent, composer, 805306374, 510)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			21 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					composer.startReplaceGroup(642549006)
					var cachedValue = composer.rememberedValue()
					if (cachedValue == empty) {
						cachedValue = ClickLambda(5, state)
						composer.updateRememberedValue(cachedValue)
					}
					val onClick = cachedValue as () -> Any?
					composer.endGroup(false)
					AppTheme.textButton(onClick, null, false, null, null, null, TapLambda.secondButtonContent, composer, 805306374, 510)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			22 -> {
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					composer.startReplaceGroup(642563004)
					var cachedValue = composer.rememberedValue()
					if (cachedValue == empty) {
						cachedValue = ClickLambda(6, state)
						composer.updateRememberedValue(cachedValue)
					}
					val onClick = cachedValue as () -> Any?
					composer.endGroup(false)
					AppTheme.textButton(onClick, null, false, null, null, null, TapLambda.thirdButtonContent, composer, 805306374, 510)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
			else -> {
				// Any selector below 0 or above 22 ends here and shows the state text, with null
				// shown as an empty string.
				val composer = arg1 as Composer2
				if ((((arg2 as Int) and 0x3) != 0x2) || !composer.isSkipping()) {
					val value = state.value as String?
					TextContent.text(value ?: "", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
				} else {
					composer.skipToGroupEnd()
				}
				return unit
			}
		}
	}
}
