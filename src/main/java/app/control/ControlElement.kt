package app.control

/**
 * What takes tor control commands. The runtime is one.
 */
interface ControlElement
