/*
 * Plays a short sound and drives an icon animation for a reply action. On first composition it
 * builds a holder with a SoundPool loaded from the raw resource "icq_reply" and registers a
 * DisposeCallback for that holder. It also keeps a count and two float values created at 0.0.
 * While enabled, or while the reply value is above zero, it launches EffectRunner with enabled and
 * draws through IconAnimationPainter, which reads the same values and the theme's repostColor.
 */
package app.ui

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.effects.DisposeCallback
import app.feed.EffectRunner
import app.nav.ComposerGroups
import app.theme.AppColors
import app.theme.ThemeKt
import app.ui2.IconAnimationPainter
import app.ui2.ReplySoundUpdater
import app.ui2.SoundLoadListener
import app.ui2.SoundPoolHolder2
import f1.*
import y.*

fun playReplySound(enabled: Boolean, modifier: r1.q_2, soundOn: Boolean, composer: f1.p_2, flags: Int) {
    composer.Y(-322033718)
    val flags_1 = flags or (if (composer.g(enabled)) 4 else 2) or (if (composer.f(modifier)) 32 else 16) or (if (composer.g(soundOn)) 256 else 128)
    if ((flags_1 and 0x93) == 146 && composer.C()) {
        composer.Q()
    } else {
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        composer.W(-868393813)
        var cachedHolder = composer.M()
        val empty = f1.l_2.a
        if (cachedHolder === empty) {
            val holder = SoundPoolHolder2()
            cachedHolder = holder
            // getIdentifier returns 0 for a missing resource; the holder is then stored with no
            // pool or sound ID set here.
            val identifier = context.resources.getIdentifier("icq_reply", "raw", context.packageName)
            if (identifier != 0) {
                try {
                    val pool = SoundPool.Builder().setMaxStreams(2)
                        .setAudioAttributes(AudioAttributes.Builder().setUsage(14).setContentType(4).build())
                        .build()
                    // The listener is attached before load, so the load-complete callback is never
                    // missed. The pool is assigned only after load returns, so an exception leaves
                    // it unassigned.
                    pool.setOnLoadCompleteListener(SoundLoadListener(cachedHolder, 1))
                    holder.soundId = pool.load(context, identifier, 1)
                    holder.pool = pool
                } catch (e: Exception) {
                    // Without a loaded pool the effect stays silent
                }
            }
            composer.g0(cachedHolder)
        }
        val soundHolder = cachedHolder as SoundPoolHolder2
        composer.p(false)
        composer.W(-868391843)
        val holderChanged = composer.h(soundHolder)
        var cachedDispose = composer.M()
        // A new DisposeCallback is made only for a different holder; f1.d_2.c gets it with
        // md.z_2.a as its first argument.
        if (holderChanged || cachedDispose === empty) {
            cachedDispose = DisposeCallback(soundHolder, 23)
            composer.g0(cachedDispose)
        }
        val dispose = cachedDispose as be.c_2<Any?, Any?>
        composer.p(false)
        f1.d_2.c(md.z_2.a, dispose, composer)
        composer.W(-868389495)
        var cachedCount = composer.M()
        if (cachedCount === empty) {
            cachedCount = f1.d_2.Q(8, f1.s0_2.f)
            composer.g0(cachedCount)
        }
        val countState = cachedCount as f1.y0<*>
        var cachedReply = ComposerGroups.nextGroupValue(-868387898, composer, false)
        if (cachedReply === empty) {
            cachedReply = y.e_2.a(0.0f)
            composer.g0(cachedReply)
        }
        val replyState = cachedReply as y.d_2<*, *>
        var cachedRepost = ComposerGroups.nextGroupValue(-868386394, composer, false)
        if (cachedRepost === empty) {
            cachedRepost = y.e_2.a(0.0f)
            composer.g0(cachedRepost)
        }
        val repostState = cachedRepost as y.d_2<*, *>
        composer.p(false)
        composer.W(223871921)
        val repostColor = (composer.k(ThemeKt.LocalAppColors) as AppColors).repostColor
        composer.p(false)
        // When disabled and the value from d() is at most 0, nothing is launched or drawn and the
        // updater gets tag 0. With enabled false and a value of 0.4, the code goes on to the
        // effect and drawing.
        if (!enabled && (replyState.d() as Number).toFloat() <= 0.0f) {
            composer.u()?.d = ReplySoundUpdater(enabled, modifier, soundOn, flags, 0)
            return
        }
        composer.W(-868380839)
        // The stored bits are read instead of calling g again: (flags_1 and 0xe) == 4 means
        // enabled's field was 4, and (flags_1 and 0x380) == 256 means soundOn's was 256. With
        // flags 0 and g(enabled) true, 4 and 0xe is 4, so EffectRunner is rebuilt.
        val effectChanged = ((flags_1 and 0xe) == 4) or ((flags_1 and 0x380) == 256) or composer.h(soundHolder) or composer.h(replyState) or composer.h(repostState)
        var cachedEffect = composer.M()
        if (effectChanged || cachedEffect === empty) {
            val effect = EffectRunner(enabled, soundOn, soundHolder, replyState, repostState, countState, null, 1)
            composer.g0(effect)
            cachedEffect = effect
        }
        val launchBlock = cachedEffect as be.e_2<Any?, Any?, Any?>
        composer.p(false)
        // f1.d_2.f receives enabled together with the EffectRunner block.
        f1.d_2.f(launchBlock, composer, enabled)
        val iconModifier = modifier.r(androidx.compose.foundation.layout.d_2.c)
        composer.W(-868364558)
        // The painter is rebuilt when either float value or repostColor changes; countState is not
        // part of this check.
        val drawChanged = composer.h(replyState) or composer.h(repostState) or composer.e(repostColor)
        var cachedDraw = composer.M()
        if (drawChanged || cachedDraw === empty) {
            val painter = IconAnimationPainter(replyState, repostState, repostColor, countState)
            composer.g0(painter)
            cachedDraw = painter
        }
        val onDraw = cachedDraw as be.c_2<Any?, Any?>
        composer.p(false)
        ReplyFooter.draw(0, onDraw, composer, iconModifier)
    }
    // The normal exit gives ReplySoundUpdater tag 1, against 0 on the early return.
    composer.u()?.d = ReplySoundUpdater(enabled, modifier, soundOn, flags, 1)
}
