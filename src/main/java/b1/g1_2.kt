package b1

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

/** material3's BottomSheetScaffoldState. */
@OptIn(ExperimentalMaterial3Api::class)
typealias g1_2 = BottomSheetScaffoldState
