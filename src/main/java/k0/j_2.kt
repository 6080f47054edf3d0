package k0

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Dp

/** foundation's PageSize.Fixed, made from the page width in dp as the compiled code holds it (a Float). */
fun j_2(pageSize: Float): PageSize.Fixed = PageSize.Fixed(Dp(pageSize))
