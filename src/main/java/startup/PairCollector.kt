package startup

import kotlinx.coroutines.flow.FlowCollector
import viewmodel.ContactsModel

/**
 * Gets (entries, follows) pairs (kind 4) and shows the entries that are followed: entries are
 * pubkeys, or objects whose text is one.
 */
class PairCollector(private val contacts: ContactsModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val pair = value as Pair<*, *>
        val entries = pair.first as? Collection<*> ?: emptyList<Any?>()
        val follows = (pair.second as? Collection<*>)?.map { it.toString() }?.toSet() ?: emptySet()
        contacts.shown.value = entries.filter { it.toString() in follows }
    }
}
