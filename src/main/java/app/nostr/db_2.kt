package app.nostr

/** ui-unit's TextUnit file (TextUnitKt), the same join as ba.db_2, under the name these files import. */
typealias db_2 = ba.db_2
