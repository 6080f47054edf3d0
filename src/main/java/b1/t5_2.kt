package b1

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api

/** material3's DatePickerState. */
@OptIn(ExperimentalMaterial3Api::class)
typealias t5_2 = DatePickerState
