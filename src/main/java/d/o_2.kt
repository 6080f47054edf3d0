package d

/** androidx.activity's ComponentActivity. */
typealias o_2 = androidx.activity.ComponentActivity
