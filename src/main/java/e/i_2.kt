package e

/** activity's ActivityResultLauncher, as the code holds it untyped (a(input) is its launch). */
typealias i_2 = androidx.activity.result.ActivityResultLauncher<Any?>
