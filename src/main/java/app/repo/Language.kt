/*
 * Pairs a language code with the name shown for it.
 */
package app.repo

data class Language(val code: String, val displayName: String)
