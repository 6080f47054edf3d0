package icons

import toraction.IconRes

/** The icons of the Tor notification's action buttons, indexed by ButtonAction ordinal. */
class IconSet(@JvmField val icons: Array<IconRes>)
