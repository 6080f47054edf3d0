package app.flow2

/** The read side of kotlinx.coroutines' state flow, as StateFlowFactory.create hands it out. */
typealias ReadOnlyStateFlow<T> = kotlinx.coroutines.flow.StateFlow<T>
