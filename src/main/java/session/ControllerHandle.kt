package session

/** media3's MediaSession.ControllerInfo under the name the controller registry uses. */
typealias ControllerHandle = j7.a1_2
