/*
 * Draws one of two small zap-related composable pieces, selected by mode. Mode 0 emits a padded
 * row holding a clock icon and the event's time or date text, with colors chosen by the dark flag.
 * Any other mode draws a pulsing bolt when dark is true. Otherwise it draws a coin-stack or bolt
 * drawable, tinted by whether timestamp is positive. The clock vector is built lazily and stored
 * in the shared accessTimeIcon property, so later compositions reuse it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materializeModifier
import q2.j_2 as ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.icons.IconPaths
import app.multi.ComposeRuntime
import app.shared.accessTimeIcon
import app.shared.useCoinStack
import app.theme.LocalWispColors
import app.ui.boltPulse
import app.ui2.ComposeHelpers
import de.rtard.wisp.R
import java.util.Calendar
import java.util.Date
import f1.*

class ZapTimeContent(
  val mode: Int,
  val timestamp: Long,
  val dark: Boolean,
) : Function2<Composer, Int, Unit> {

  override fun invoke(composer: Composer, changed: Int) {
    // The fields are copied to locals once, so every branch reads the same values for this call.
    val currentMode = mode
    val currentDark = dark
    val currentTimestamp = timestamp
    // Every modifier below starts from the empty Modifier companion.
    val modifier = Modifier
    when (currentMode) {
      0 -> {
        // Unchanged inputs with a skipping composer keep the previously emitted content.
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val spacing = 3.dp
          val elementModifier = modifier.padding(horizontal = 6.dp, vertical = spacing)
          val verticalAlignment = Alignment.CenterVertically
          // Children are vertically centered and separated by the same 3.dp used as the vertical
          // padding.
          val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(spacing), verticalAlignment, composer, 54)
          val nodeKey = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap
          val resolvedModifier = composer.materializeModifier(elementModifier)
          val nodeFactory = ComposeUiNode.Constructor
          // Emits the row layout node
          composer.startReusableNode()
          // A new row node is created only on first composition; afterwards it is reused and only
          // changed properties are set.
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          ComposeRuntime.set(ComposeUiNode.SetMeasurePolicy, composer, rowPolicy)
          ComposeRuntime.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
          val updaterLambda = ComposeUiNode.SetCompositeKeyHash
          if (composer.inserting || composer.rememberedValue() != nodeKey) {
            ComposeHelpers.updateCompositeKeyHash(nodeKey, composer, nodeKey, updaterLambda)
          }
          ComposeRuntime.set(ComposeUiNode.SetModifier, composer, resolvedModifier)
          // Clock icon, built once and cached
          var clockIcon = accessTimeIcon
          // Null means the icon has not been built yet; later passes skip this block while the
          // stored icon is non-null.
          if (clockIcon == null) {
            val builder = ImageVector.Builder(
              name = "Outlined.AccessTime",
              defaultWidth = 24.dp,
              defaultHeight = 24.dp,
              viewportWidth = 24.0f,
              viewportHeight = 24.0f,
              autoMirror = false,
            )
            val fill = SolidColor(Color.Black)
            val path = IconPaths.pathFrom(11.99f, 2.0f)
            path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
            path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
            path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
            path.close()
            path.moveTo(12.0f, 20.0f)
            path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
            path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f)
            path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
            path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f)
            IconPaths.continuePath(path, 12.5f, 7.0f, 11.0f, 7.0f)
            path.verticalLineToRelative(6.0f)
            path.lineToRelative(5.25f, 3.15f)
            path.lineToRelative(0.75f, -1.23f)
            path.lineToRelative(-4.5f, -2.67f)
            path.close()
            // NonZero fill relies on the inner outline winding opposite to the outer one, which
            // leaves a ring; the last subpath is added on top of it.
            builder.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill)
            clockIcon = builder.build()
            accessTimeIcon = clockIcon
          }
          val clockModifier = modifier.size(11.dp)
          // Each color choice sits in its own replaceable group, so toggling dark swaps groups
          // instead of misreading slots.
          val clockColor = if (currentDark) {
            composer.startReplaceableGroup(-1383638297)
            composer.consume(LocalColorScheme).d.also { composer.endReplaceableGroup() }
          } else {
            composer.startReplaceableGroup(-1383635707)
            composer.consume(LocalColorScheme).z.also { composer.endReplaceableGroup() }
          }
          Icon(clockIcon, null, clockModifier, clockColor, composer, 432, 0)
          // timestamp is in seconds and Date takes milliseconds, so 1_700_000_000 becomes
          // 1_700_000_000_000.
          val eventDate = Date(currentTimestamp * 1000)
          val now = Date()
          val calendarNow = Calendar.getInstance().apply { time = now }
          // An event at 23:50 viewed at 00:10 the next day differs in day of year and gets the
          // full format. 31 December against 1 January also differs in year. Only the same day in
          // the same year shows the short clock format.
          val calendarEvent = Calendar.getInstance().apply { time = eventDate }
          // 6 is the day of the year, 1 the year
          val formattedTime =
            if (calendarNow[6] == calendarEvent[6] && calendarNow[1] == calendarEvent[1]) clockFormat.format(eventDate)
            else dateTimeFormatSecond.format(eventDate)
          // Text style and color come from composition locals, so a theme change recomposes this
          // text.
          val textStyle = composer.consume(LocalTypography).o
          val textColor = if (currentDark) {
            composer.startReplaceableGroup(-1383627033)
            composer.consume(LocalColorScheme).d.also { composer.endReplaceableGroup() }
          } else {
            composer.startReplaceableGroup(-1383624411)
            composer.consume(LocalColorScheme).z.also { composer.endReplaceableGroup() }
          }
          Text(formattedTime, null, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530)
          // Closes the row node opened by startReusableNode.
          composer.endNode()
        }
      }
      else -> {
        // In this mode timestamp is not formatted; it is only compared with zero to choose the
        // tint.
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else if (currentDark) {
          composer.startReplaceableGroup(-471016876)
          boltPulse(modifier.size(18.dp), composer, 6)
          composer.endReplaceableGroup()
        } else {
          composer.startReplaceableGroup(-1262116009)
          // useCoinStack is read inside its own group; when true, the coin-stack drawable is drawn
          // instead of the bolt.
          val useCoin = useCoinStack(composer)
          composer.endReplaceableGroup()
          if (useCoin) {
            composer.startReplaceableGroup(-470862341)
            val coinIcon = painterResource(R.drawable.ic_coin_stack, composer)
            // A positive timestamp selects zapColor; zero or a negative value falls back to the
            // color scheme.
            val iconTint = if (currentTimestamp > 0L) {
              composer.startReplaceableGroup(-1262106733)
              composer.startReplaceableGroup(356101181)
              // Two groups are open here, the branch group and one around the LocalWispColors
              // read, and both close after the read.
              composer.consume(LocalWispColors).zapColor.also {
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
              }
            } else {
              composer.startReplaceableGroup(-1262104325)
              composer.consume(LocalColorScheme).s.also { composer.endReplaceableGroup() }
            }
            val iconModifier = modifier.size(15.dp)
            Icon(coinIcon, "Zap", iconModifier, iconTint, composer, 432, 0)
            composer.endReplaceableGroup()
          } else {
            composer.startReplaceableGroup(-470384383)
            val boltIcon = painterResource(R.drawable.ic_bolt, composer)
            // Same tint rule as the coin branch: zapColor for a positive timestamp, otherwise the
            // scheme color.
            val iconTint = if (currentTimestamp > 0L) {
              composer.startReplaceableGroup(-1262091501)
              composer.startReplaceableGroup(356101181)
              composer.consume(LocalWispColors).zapColor.also {
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
              }
            } else {
              composer.startReplaceableGroup(-1262089093)
              composer.consume(LocalColorScheme).s.also { composer.endReplaceableGroup() }
            }
            val iconModifier = modifier.size(15.dp)
            Icon(boltIcon, "Zap", iconModifier, iconTint, composer, 432, 0)
            composer.endReplaceableGroup()
          }
        }
      }
    }
  }
}
