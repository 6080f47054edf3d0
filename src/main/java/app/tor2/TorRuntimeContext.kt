package app.tor2

/** What a tor start needs of its runtime: the environment whose directories it works in. */
class TorRuntimeContext(val environment: Environment) {
    /** The runtime's environment: its [dirs]. */
    class Environment(val dirs: app.ui.screen.z0)
}
