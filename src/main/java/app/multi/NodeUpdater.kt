package app.multi

/** Compose runtime's top-level functions (f1.d_2): the node setters of Layout. */
typealias NodeUpdater = f1.d_2
