package source

/**
 * media3's MediaSourceEventListener as h_2 calls it: an event of the window at an index, for a
 * period, with what was loaded.
 */
interface EventListener {
    fun onEvent(windowIndex: Int, mediaPeriodId: OutputSurface?, mediaLoadData: EventData?)
}
