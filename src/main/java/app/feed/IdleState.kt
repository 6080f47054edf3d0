package app.feed

/** Nothing is being published or sent (the state before a publication and after it ended). */
object IdleState : PublishResult()

/** ScreenLambda3's name for the failed outcome. */
typealias FailedResult = Failed
