package app.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.repo.EventRepository2

/**
 * The LazyColumn content that KeyInfoContent's first layout (kind 0) builds from its twelve
 * values, in the order of that call. KNOWN GAP: kind 0's constructor has no caller in the project
 * and no file shows this list's items, so the list adds no items yet; the values are kept for the
 * rows once a caller shows them (see the ui-nav issue).
 */
class SettingsListContent(
    @JvmField val first: State<Any?>,
    @JvmField val repository: EventRepository2,
    @JvmField val second: MutableState<Any?>,
    @JvmField val third: State<Any?>,
    @JvmField val onAction2: Function2<*, *, *>,
    @JvmField val fourth: MutableState<Any?>,
    @JvmField val fifth: State<Any?>,
    @JvmField val sixth: MutableState<Any?>,
    @JvmField val seventh: MutableState<Any?>,
    @JvmField val eighth: State<Any?>,
    @JvmField val onAction1: Function1<*, *>,
    @JvmField val ninth: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
    }
}
