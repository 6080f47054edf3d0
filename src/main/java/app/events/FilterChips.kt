package app.events

/** material3's Chip file (ChipKt): b = FilterChip. */
typealias FilterChips = b1.r2_2
