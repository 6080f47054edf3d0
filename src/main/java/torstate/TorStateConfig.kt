package torstate

import toraction.IconRes

/** The Tor notification's state icons: Tor ready, not ready, and data flowing. */
class TorStateConfig(@JvmField val iconReady: IconRes, @JvmField val iconNotReady: IconRes, @JvmField val iconData: IconRes)
