package feed

import app.feed.FeedViewModel4

/** A store's owner: the view model whose signer the store publishes with. */
class ViewModelHolder(@JvmField val viewModel: FeedViewModel4)
