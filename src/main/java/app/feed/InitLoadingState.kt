package app.feed

/**
 * The steps of the loading screen after sign-in: the account's profile is fetched (and found, with
 * its display name and picture), then the first feed page, then it is done.
 */
sealed class InitLoadingState {
    object FetchingProfile : InitLoadingState()

    data class FoundProfile(val displayName: String?, val picture: String?) : InitLoadingState()

    object LoadingFeed : InitLoadingState()

    object Done : InitLoadingState()
}
