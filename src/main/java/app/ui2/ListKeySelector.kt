package app.ui2

/**
 * The live-streams list's key selector under the name app.feed.DispatchLambda uses: ContentLambda4
 * (kind 0 gives a LiveStream's a-tag value).
 */
typealias ListKeySelector = ContentLambda4
