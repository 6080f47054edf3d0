package source

/** media3's MediaLoadData (its stand-in s5.w_2), under the name h_2 uses. */
typealias EventData = s5.w_2
