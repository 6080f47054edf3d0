package groups

/**
 * The social graph screen's finished state (app.ui.screen.ContentLambda kind 26, as
 * app.ui2.ContentLambda hands it over): app.repo.Complete with the network's stats.
 */
typealias GroupScreenState = app.repo.Complete
