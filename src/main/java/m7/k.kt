package m7

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

/** Navigation's NavBackStackEntry. */
typealias k = NavBackStackEntry

/** arguments */
fun NavBackStackEntry.d(): Bundle? = arguments
