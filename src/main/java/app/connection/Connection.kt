package app.connection

import kotlinx.coroutines.flow.MutableStateFlow

/** A connection that image models are dispatched to: its settings, and the latest update (models). */
class Connection(@JvmField val settings: Any?) {
    val models = MutableStateFlow<ModelUpdate?>(null)

    companion object {
        @JvmStatic
        fun dispatch(connection: Connection, update: ModelUpdate) {
            connection.models.value = update
        }
    }
}
