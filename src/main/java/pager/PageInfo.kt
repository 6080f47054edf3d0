package pager

/** A visible page: its index and offset in pixels. */
class PageInfo(val index: Int, val offset: Int)
