/*
 * Renders the emoji picker of the tags sheet from the EmojiSet held in tagsState. Variant 0 emits
 * one clickable column per CustomEmoji, with the image and a label, then a rounded surface whose
 * click action is built from onSelect. Any other variant lays out a fresh variant-0 instance,
 * built from the same three state objects, in a flow row. Click actions are cached in composer
 * slots, so a recomposition reuses them unless their inputs are reported changed.
 */
package app.wallet.ui

import app.nostr2.CustomEmoji
import app.wallet.model.EmojiSet
import app.wallet.ui.actions.EmojiClickAction
import app.wallet.ui.common.NodeUpdates
import app.wallet.ui.common.StateAction
import f1.*
import b1.c
import b1.o
import b1.s

/**
 * Content of the tags sheet.
 *
 * Variant 0 is the flow-row body: one clickable column per entry (image plus
 * `:shortcode:` label) followed by a rounded surface button. Any other variant
 * is the lazy-list item that lays variant 0 out in a flow row with 8-unit
 * spacing.
 */
class SocialTagsContent(
  @JvmField val tagsState: f1.l2_2<Any?>,
  @JvmField val onTagClick: be.e_2<Any?, Any?, Any?>,
  @JvmField val onSelect: f1.y0<Any?>,
  @JvmField val variant: Int,
) : be.f_2<Any?, Any?, Any?, Any?> {
  override fun invoke(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
    when (variant) {
      0 -> {
        scopeArg as g0.n0_2
        val composer = composerArg as f1.p_2
        val flags = (flagsArg as Number).toInt()
        // This is the inverse of the skip test. Flags 0 give 0, which is not 16, so the body runs.
        // Only masked 16 together with a true composer.C() leads to composer.Q().
        if ((flags and 0x11) != 16 || !composer.C()) {
          val state = tagsState
          val value = state.value as EmojiSet?
          val tags: Iterable<*> = value?.emojis ?: emptyList<Any>()
          composer.W(1185518533)
          val modifier = r1.n_2.a
          val empty = f1.l_2.a
          for (item in tags) {
            // Every element must be a CustomEmoji, or the cast throws.
            val tag = item as CustomEmoji
            val alignment = r1.b_2.p
            composer.W(-259222851)
            // The whole tags list is one of the compared inputs, so a change to the list rebuilds
            // each entry's handler, not only the handler of the entry that changed. The
            // non-short-circuit or evaluates all four checks.
            val changed = composer.h(tags) or composer.f(tag) or composer.f(onTagClick) or composer.f(state)
            var onClick = composer.M()
            if (changed || onClick === empty) {
              // Each handler captures the full list, its own entry, onTagClick and the state, so a
              // click can act on the entry in the context of the whole set.
              onClick = EmojiClickAction(tags, tag, onTagClick, state, 17)
              composer.g0(onClick)
            }
            composer.p(false)
            val itemModifier = androidx.compose.foundation.a_2.f(7, onClick as be.a_2<Any?>, null, modifier, false)

            // Column node for a single entry
            val columnPolicy = g0.q_2.a(g0.i_2.c, alignment, composer, 48)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = r1.a_2.c(composer, itemModifier)
            val nodeFactory = q2.j_2.b
            composer.a0()
            if (composer.O) {
              composer.l(nodeFactory)
            } else {
              composer.j0()
            }
            f1.d_2.Y(q2.j_2.f, composer, columnPolicy)
            f1.d_2.Y(q2.j_2.e, composer, locals)
            val setKeyHash = q2.j_2.g
            if (composer.O || composer.M() != keyHash) {
              NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            f1.d_2.Y(q2.j_2.d, composer, materialized)

            x7.m_2.a(
              tag.url,
              tag.shortcode,
              androidx.compose.foundation.layout.d_2.p(modifier, 32f),
              null,
              null,
              composer,
              384,
              2040,
            )
            // A shortcode of "smile" becomes the label ":smile:".
            val label = ":${tag.shortcode}:"
            val labelStyle = (composer.k(b1.yf.a) as b1.xf).o
            b1.ue_2.b(
              label, null, (composer.k(b1.z2_2.a) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0,
              false, 0, 0, labelStyle, composer, 0, 0, 65530,
            )
            composer.p(true)
          }
          composer.p(false)

          // Uses a corner value of 8, matching the 8-unit spacing of the flow row.
          val shape = n0.e_2.b(8)
          val color = (composer.k(b1.z2_2.a) as b1.x2_2).c
          composer.W(1185558776)
          var onSurfaceClick = composer.M()
          // Only the empty marker is checked, with no input comparison. The handler is built from
          // the onSelect present on the first pass and then reused.
          if (onSurfaceClick === empty) {
            onSurfaceClick = StateAction(24, onSelect)
            composer.g0(onSurfaceClick)
          }
          composer.p(false)
          b1.fd_2.a(
            androidx.compose.foundation.a_2.f(7, onSurfaceClick as be.a_2<Any?>, null, modifier, false),
            shape,
            color,
            0L,
            0.0f,
            0.0f,
            null,
            SocialComposableSingletons.surfaceContent,
            composer,
            12582912,
            120,
          )
        } else {
          composer.Q()
        }
        return Unit
      }
      else -> {
        // Here the scope must be a lazy-list item scope, unlike variant 0, which casts to g0.n0_2.
        scopeArg as androidx.compose.foundation.lazy.a_2
        val composer = composerArg as f1.p_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.C()) {
          composer.Q()
        } else {
          val spacing = 8f
          val horizontalArrangement = g0.i_2.i(spacing)
          // The same 8-unit spacing is used both between items in a line and between lines.
          val verticalArrangement = g0.i_2.i(spacing)
          val selectState = onSelect
          // The content is a new SocialTagsContent with variant 0 and the same tagsState,
          // onTagClick and onSelect, so both variants read and write the same state objects.
          g0.g0_2.a(
            null,
            horizontalArrangement,
            verticalArrangement,
            0,
            0,
            null,
            n1.g_2.b(793317560, SocialTagsContent(tagsState, onTagClick, selectState, 0), composer),
            composer,
            1573296,
            57,
          )
        }
        return Unit
      }
    }
  }
}
