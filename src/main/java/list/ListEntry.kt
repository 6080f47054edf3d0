package list

/** One row of a keyed list; [key] finds the row again after the list changed (RelayTask step 11). */
interface ListEntry {
    val key: Any?
}
