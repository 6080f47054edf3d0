/*
 * Holds the arguments of one Content call as fields and, when invoked with a composer, calls
 * Content again with those values.
 */
package app.events

import app.multi.d_2
import app.multi.p_2
import g0.e_2
import g0.g_2
import kotlin.jvm.internal.Lambda
import n1.b_2
import r1.q_2
import z2.k0_2

// Restart lambda: re-invokes Content with the captured arguments and updated changed flags.
class ContentLambda(
  val modifier: q_2,
  val style: Shape,
  val backgroundColor: Long,
  val contentColor: Long,
  val borderColor: Long,
  val content: Function2<p_2, Int, Unit>,
  val typography: k0_2,
  val shapes: g_2,
  val spacing: e_2,
  val textStyle: b_2,
  val hintStyle: b_2,
  val flagsA: Int,
  val flagsB: Int
) : Lambda<Unit>(2), Function2<p_2, Int, Unit> {
  /**
   * The Int argument is ignored, so both flag words come only from the values captured at
   * construction.
   */
  override fun invoke(composer: p_2, i: Int) {
    // Forces the lowest bit on whatever flagsA held, so 6 becomes 7, before passing it through
    // d_2.c0.
    val changedFlags = d_2.c0(flagsA or 0b1)
    val defaultFlags = d_2.c0(flagsB)
    // Only composer comes from this call.
    Content(
      modifier = modifier,
      style = style,
      backgroundColor = backgroundColor,
      contentColor = contentColor,
      borderColor = borderColor,
      content = content,
      typography = typography,
      shapes = shapes,
      spacing = spacing,
      textStyle = textStyle,
      hintStyle = hintStyle,
      composer = composer,
      flags = changedFlags,
      flags1 = defaultFlags
    )
  }
}
