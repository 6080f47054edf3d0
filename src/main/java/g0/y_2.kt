package g0

import androidx.compose.foundation.layout.WindowInsets

/**
 * foundation-layout's FixedIntInsets; the optimiser folded away its four sides, which all callers
 * pass as 0 (WindowInsets(0, 0, 0, 0), e.g. a Scaffold's contentWindowInsets).
 */
fun y_2(): WindowInsets = WindowInsets(0, 0, 0, 0)
