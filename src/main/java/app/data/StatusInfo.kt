package app.data

/** A status shown on a card (app.ui.StatusCards.StatusCard, ActionHandler's branch 7). */
class StatusInfo(val title: String, val message: String)
