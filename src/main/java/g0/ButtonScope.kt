package g0

import androidx.compose.foundation.layout.RowScope

/** foundation-layout's RowScope (a button's content receiver), under the name a partly renamed file imports. */
typealias ButtonScope = RowScope
