/*
 * Passes every argument unchanged to the owner's loadFeedPage.
 */
package app.feed

import app.relay.RelayPool

object SetFlagTask {
  suspend fun setFlag(
    owner: ProfileViewModel,
    relays: RelayPool,
    host: String,
    repo: String,
    page: Int,
    enabled: Boolean
  ) {
    owner.loadFeedPage(relays, host, repo, page, enabled)
  }
}
