package app.net2

/** material-icons' warning icon file, the same join as da.t7_2, under the name these files import. */
typealias t7_2 = da.t7_2
