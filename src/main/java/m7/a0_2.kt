package m7

import androidx.navigation.NavGraphBuilder

/** Navigation's NavGraphBuilder. */
typealias a0_2 = NavGraphBuilder
