package material

/** material3's Typography. */
typealias Typography = androidx.compose.material3.Typography
