package app.feed

import app.base.ContentItem
import app.nostr.EntityData

/**
 * Entity variant holding its [data].
 */
data class Entity(
    val data: EntityData
) : ContentItem()
