package viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The contact list of the signed-in account (session: null while signed out), and the contacts
 * shown: the source's entries that are followed.
 */
class ContactsModel {
    /** A signed-in account's follows. */
    class Session {
        val follows = MutableStateFlow<List<String>>(emptyList())
    }

    @Volatile
    var session: Session? = null

    val shown = MutableStateFlow<List<Any?>>(emptyList())
}
