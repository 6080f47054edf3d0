package app.vector

/** ImageVector.Builder made and filled as the compiled icon code does it (e2.e_2's invoke and addPath). */
typealias ImageVectorBuilder = e2.e_2
