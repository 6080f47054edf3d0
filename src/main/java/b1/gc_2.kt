package b1

import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope

/** material3's SingleChoiceSegmentedButtonRowScope. */
typealias gc_2 = SingleChoiceSegmentedButtonRowScope
