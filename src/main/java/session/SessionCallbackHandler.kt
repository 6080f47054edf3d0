package session

/** media3's MediaSessionLegacyStub: what handles media1 commands for a session ([sessionImpl]). */
class SessionCallbackHandler(@JvmField val sessionImpl: MediaSessionImpl)
