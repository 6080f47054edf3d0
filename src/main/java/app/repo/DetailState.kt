package app.repo

/** Whether app.ui.DetailScreens.DetailScreen shows its entry's whole body. */
class DetailState(val expanded: Boolean = false)
