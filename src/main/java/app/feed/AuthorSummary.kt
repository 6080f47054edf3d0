/*
 * Carries an author's pubkey with an optional display name and picture.
 */
package app.feed

data class AuthorSummary(val pubkey: String, val displayName: String?, val picture: String?)
