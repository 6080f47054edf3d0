package app.control

import settings.SettingsConfig

/**
 * Passes "LOADCONF" to Listener and keeps config exactly as given.
 */
class LoadConfCommand(

    /**
     * 
     * The configuration to load.
     */
    val config: SettingsConfig) :
    Listener("LOADCONF")
