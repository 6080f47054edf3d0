package common

/** media3's ListenerSet.Event: what is done to each listener when an event is sent to them. */
interface ValueConsumer {
    fun accept(listener: Any?)
}
