package app.feed

/*
 * The live activities' store (NostrEventStore) under the names FlowCollectCoroutine gives it and
 * its flows: the chat messages of the activity, its zap total and the activities by address. The
 * live stream's view model (WalletViewModel2, CollectionState) takes them through FeedCollector
 * (CollectionCollector).
 */

typealias EventHandler = NostrEventStore
typealias CollectionState = WalletViewModel2
typealias CollectionCollector = FeedCollector

val NostrEventStore.collectionUpdates get() = chatMessages
val NostrEventStore.emojiUpdates get() = zapTotal
val NostrEventStore.setUpdates get() = liveActivities
