package notifyaction

/** One action's icon (a drawable id). */
class ProgressIconItem(val iconRes: Int)
