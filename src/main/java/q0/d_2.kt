package q0

import androidx.compose.foundation.text.input.TextFieldLineLimits

/**
 * TextFieldLineLimits.MultiLine(minHeightInLines, maxHeightInLines) as the compiled callers build it:
 * [minHeightInLines] and the default mask (bit 0: 1 line at least, bit 1: no maximum).
 */
fun d_2(minHeightInLines: Int, mask: Int): TextFieldLineLimits =
    TextFieldLineLimits.MultiLine(
        if ((mask and 1) != 0) 1 else minHeightInLines,
        if ((mask and 2) != 0) Int.MAX_VALUE else minHeightInLines,
    )
