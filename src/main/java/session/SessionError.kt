package session

/** media3's SessionResult (its stand-in j7.d3_2), under the name h_2 uses: SessionError(0) is success. */
typealias SessionError = j7.d3_2
