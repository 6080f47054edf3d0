package app.repo

/**
 * The extended network crawl's resting state: no crawl runs. The social graph screen then shows
 * the computed network when there is one, else its start button (app.ui2.ContentLambda).
 */
object Idle : ProgressState()
