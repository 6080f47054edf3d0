package source

/** media3's MediaSource.MediaPeriodId (its stand-in s5.a0_2), under the name h_2 uses. */
typealias OutputSurface = s5.a0_2
