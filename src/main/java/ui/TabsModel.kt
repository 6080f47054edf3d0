package ui

import kotlinx.coroutines.flow.MutableStateFlow

/** The tab a pager shows: [onPageChanged] takes the settled page and the tabs shown (RelayTask step 6). */
class TabsModel {
    val selectedTab = MutableStateFlow<Any?>(null)
    val selectedPage = MutableStateFlow(0)

    fun onPageChanged(page: Int, tabs: Any?) {
        selectedPage.value = page
        selectedTab.value = (tabs as? List<*>)?.getOrNull(page)
    }
}
