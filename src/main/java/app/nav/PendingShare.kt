/*
 * Pairs optional shared text with a list of media URIs.
 */
package app.nav

data class PendingShare(val text: String?, val mediaUris: List<*>)
