package app.feed

/** The wallet backup went out to the relays. */
object PublishSuccess : SendState()
