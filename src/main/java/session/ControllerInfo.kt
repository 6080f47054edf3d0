package session

/** media3's MediaSession.ControllerInfo (its stand-in j7.a1_2), under the name h_2 uses. */
typealias ControllerInfo = j7.a1_2
