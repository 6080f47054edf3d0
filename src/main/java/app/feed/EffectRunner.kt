/*
 * Runs three suspending sequences for the feed screen. The first switches accounts: it tears down
 * the current session, then runs IO-bound preparation and flag steps, with the caller's callbacks
 * placed between them. The other two play one-shot visual effects that may also play a sound and
 * that drive Animatable progress from 0. Each effect returns at once when not enabled, and each
 * ends by snapping its animatables back to 0 so the next call starts from rest.
 */
package app.feed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.ui2.BoltParticle
import app.ui2.SoundPoolHolder
import app.ui2.SoundPoolHolder2
import app.ui2.SparkParticle
import kotlin.math.PI
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

object EffectRunner {
  suspend fun switchAccount(
    owner: FeedViewModel,
    action: suspend () -> Unit,
    onStart: () -> Unit,
    onDone: () -> Unit,
    firstFlag: Boolean,
    secondFlag: Boolean
  ) {
    owner.relayConnection.disconnect()
    owner.clearState()
    // cancelAndJoin waits until the old sync job has actually finished, so the preparation below
    // cannot run alongside it; the relay is disconnected and state cleared first.
    owner.sync.job.cancelAndJoin()
    withContext(Dispatchers.IO) { SwitchPrepareTask.run(owner) }
    action()
    withContext(Dispatchers.IO) { SwitchFlagTask.applyFirst(owner, firstFlag) }
    onStart()
    withContext(Dispatchers.IO) { SwitchFlagTask.applySecond(owner, secondFlag) }
    // busy is cleared only after both flag tasks return; if any earlier step throws, busy keeps
    // its value and onDone is never called.
    owner.busy.value = false
    onDone()
  }

  suspend fun flashShimmer(
    sound: SoundPoolHolder2,
    enabled: Boolean,
    soundOn: Boolean,
    flowA: Animatable<Float, AnimationVector1D>,
    flowB: Animatable<Float, AnimationVector1D>,
    flowC: MutableState<Int>
  ) {
    if (!enabled) return
    // Picks 6, 7 or 8, since the range is inclusive.
    flowC.value = (6..8).random()
    if (soundOn && sound.enabled) sound.soundPool?.play(sound.soundId, 0.4f, 0.4f, 1, 0, 1f)
    flowA.snapTo(0f)
    flowB.snapTo(0f)
    // coroutineScope does not return until every coroutine launched on its scope has ended, so the
    // reset snaps below run after the pulse.
    coroutineScope { ShimmerPulseTask.run(this, flowB, flowA) }
    flowA.snapTo(0f)
    flowB.snapTo(0f)
  }

  suspend fun flashBolt(
    sound: SoundPoolHolder,
    enabled: Boolean,
    soundOn: Boolean,
    flowA: Animatable<Float, AnimationVector1D>,
    bolts: MutableState<List<BoltParticle>>,
    sparks: MutableState<List<SparkParticle>>
  ) {
    if (!enabled) return
    // Seeded from nanoTime, so each call gives a different layout.
    val rng = Random(System.nanoTime())

    fun angleSpread(count: Int): Float = (2.0 * PI / count).toFloat()

    // Upper bound is exclusive, giving 5 to 7 bolts; sparks below get 12 to 19.
    val boltCount = rng.nextInt(5, 8)
    val spread = angleSpread(boltCount)
    // Bolts sit evenly round the circle with jitter of up to a quarter spread either way; with 6
    // bolts, spread is about 1.047 rad, so bolt 2 sits near 2.094 ± 0.262.
    bolts.value = List(boltCount) { i ->
      val base = i * spread
      BoltParticle(
        angle = base + (rng.nextFloat() - 0.5f) * spread * 0.5f,
        length = 30f + rng.nextFloat() * 25f,
        width = 6f + rng.nextFloat() * 5f,
        direction = if (rng.nextBoolean()) 1f else -1f,
        delay = rng.nextFloat() * 0.15f
      )
    }
    val sparkCount = rng.nextInt(12, 20)
    sparks.value = List(sparkCount) {
      SparkParticle(
        angle = rng.nextFloat() * 2f * PI.toFloat(),
        distance = 40f + rng.nextFloat() * 35f,
        size = 1.5f + rng.nextFloat() * 2.5f,
        delay = rng.nextFloat() * 0.15f
      )
    }
    if (soundOn && sound.enabled) sound.soundPool?.play(sound.soundId, 0.4f, 0.4f, 1, 0, 1f)
    flowA.snapTo(0f)
    // One linear 1100 ms pass from 0 to 1; the call suspends until it ends.
    flowA.animateTo(1f, animationSpec = tween(1100, easing = LinearEasing))
    flowA.snapTo(0f)
  }
}
