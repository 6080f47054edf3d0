package session

import playback.ControllerIdentity

/** media3's MediaSessionLegacyStub: what handles media1 commands for a session ([sessionImpl]). */
class SessionCallbackHandler(@JvmField val sessionImpl: MediaSessionImpl) {
    /**
     * Runs a controller's command [task] (of the player command [commandCode]) for [identity] on the
     * session's application thread. The stand-in grants every command.
     */
    fun dispatch(commandCode: Int, task: Runnable, identity: ControllerIdentity, postToHandler: Boolean) {
        if (postToHandler) {
            common.HandlerUtils.post(sessionImpl.l, task)
        } else {
            task.run()
        }
    }
}
