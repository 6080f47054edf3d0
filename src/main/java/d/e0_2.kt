package d

/** androidx.activity's OnBackPressedDispatcher. */
typealias e0_2 = androidx.activity.OnBackPressedDispatcher
