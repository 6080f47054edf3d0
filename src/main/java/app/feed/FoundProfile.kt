/*
 * Holds a profile's name and optional picture as an immutable value.
 */
package app.feed

data class FoundProfile(val name: String, val picture: String?): ProfileBase()
