package app.feed

/**
 * The search view model under the name the profile route (app.nav.LoginScreenComposable) gives the
 * value AppNavGraph hands it (its followListState): ChatService. app.repo.ContactRepository is
 * another class, the followed contacts.
 */
typealias ContactRepository = ChatService
