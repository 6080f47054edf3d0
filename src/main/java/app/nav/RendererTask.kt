package app.nav

/**
 * The profile route's group preview fetch (LoginScreenComposable, kind 0): the relay group's
 * preview by relay URL and group id, a suspend call on GroupDiscoverViewModel: GroupDiscoverTask.
 */
typealias RendererTask = GroupDiscoverTask
