package app.feed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.relay.FeedCategory
import app.relay.RelayPool
import app.repo.AccountStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FeedViewModel2(app: Application) : AndroidViewModel(app) {

    private val repository = AccountStore(app)
    /**
     * Stays null until setSession is called.
     */
    private var session: RelayPool? = null

    private val categoryState = MutableStateFlow(
        FeedCategory.GENERAL
    )
    val categoryView: StateFlow<FeedCategory> = categoryState
    val itemsFlow = repository.items
    val listFlow = repository.listItems
    val tagsFlow = repository.tags
    val blockedFlow = repository.blocked
    private val searchState = MutableStateFlow("")
    val searchFlow: StateFlow<String> = searchState

    fun setSession(session: RelayPool) {
        this.session = session
    }

    /**
     * Removes url only from the list of the current category. BLOCKED also pushes the new list to
     * the session, and that push is skipped while no session is set.
     */
    fun removeUrl(url: String) {
        when (categoryView.value) {
            FeedCategory.GENERAL -> repository.saveItems(itemsFlow.value.filter { it.url != url })
            FeedCategory.LIST -> repository.saveList(listFlow.value.filter { it != url })
            FeedCategory.TAGS -> repository.saveTags(tagsFlow.value.filter { it != url })
            FeedCategory.BLOCKED -> {
                val updated = blockedFlow.value.filter { it != url }
                repository.saveBlocked(updated)
                session?.setBlockedRelays(updated)
            }
        }
    }

    fun refresh() {
        repository.update(repository.load())
    }
}
