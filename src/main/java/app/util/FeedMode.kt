package app.util

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors that only drive the feed view model's flows (FeedViewModel4.primaryEvents and
 * secondaryEvents): the flows do their work as they are collected, the values are dropped.
 */
enum class FeedMode : FlowCollector<Any?> {
    PRIMARY,
    SECONDARY;

    override suspend fun emit(value: Any?) {
    }
}
