package session

/** media3's MediaSessionLegacyStub.SessionTask: a task run for the controller that sent a command. */
interface ControllerAction {
    fun runFor(controller: ControllerInfo)
}
