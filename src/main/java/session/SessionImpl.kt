package session

/** media3's MediaSessionImpl (the stand-in j7.j1_2) under the name the controller registry uses. */
typealias SessionImpl = j7.j1_2
