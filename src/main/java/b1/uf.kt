package b1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState

/** material3's TimePickerState. */
@OptIn(ExperimentalMaterial3Api::class)
typealias uf = TimePickerState
