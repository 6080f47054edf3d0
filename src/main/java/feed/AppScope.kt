package feed

/** The scope a store launches its publishing in (the view model's). */
typealias AppScope = kotlinx.coroutines.CoroutineScope
