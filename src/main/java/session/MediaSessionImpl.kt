package session

/** media3's MediaSessionImpl (its stand-in j7.j1_2), under the name h_2 uses. */
typealias MediaSessionImpl = j7.j1_2
