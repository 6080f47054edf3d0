package app.feed

/**
 * As a data class, snapshots with equal fields compare equal.
 */
data class RelayHealthState(
    val items: List<RelayConnection>,
    val statusFilter: StatusFilter,
    val groupFilter: GroupFilter,
    val connectedCount: Int,
    val totalCount: Int,
    val activeCount: Int,
) {
    /** The relay health screen's names: the sort chips, the filter chips and the bad-relay count. */
    val sort: StatusFilter get() = statusFilter
    val filter: GroupFilter get() = groupFilter
    val badCount: Int get() = activeCount
}
