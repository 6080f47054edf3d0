package pager

/** The pager's last measure: its visible pages, page size and spacing. */
class PagerMeasure(val visiblePages: List<PageInfo>, val pageSize: Int, val pageSpacing: Int)
