package coordinates

/** Maps a packed position on screen to the packed local position. */
fun interface CoordinateMapper {
    fun map(position: Long): Long
}
