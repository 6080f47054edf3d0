package app.control

/** QUIT: closes the control connection (privileged). */
class QuitCommand : Listener("QUIT")
