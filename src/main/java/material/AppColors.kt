package material

/** material3's ColorScheme under the name these files import. */
typealias AppColors = androidx.compose.material3.ColorScheme
