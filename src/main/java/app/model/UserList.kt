package app.model

/** A people list (NIP-51 follow set, kind 30000) as the list detail route reads it. */
typealias UserList = app.repo.SerializableFollowSet
