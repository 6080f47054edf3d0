package f1

import androidx.compose.runtime.DisposableEffectResult

/** Compose's DisposableEffectResult: a() is its dispose, run when the effect leaves the composition. */
interface f0_2 : DisposableEffectResult {
    fun a()

    override fun dispose() = a()
}
