package app.sync

import app.repo.GroupRoom

/** The room's name from its metadata; null while the metadata is unknown. */
val GroupRoom.label: String? get() = metadata?.name
