package wb

import app.feed.Analytics

/** The gallery editor's remove button of a thumbnail (kind 7): the media [url] leaves the draft. */
class sa_2(private val viewModel: Analytics, private val kind: Int, private val url: String) : () -> Any? {
    override fun invoke(): Any? {
        viewModel.removeMedia(url)
        return Unit
    }
}
