/*
 * Makes app.graphics.ColorUtils reachable under this package's name as an alias.
 */
package app.compose.graphics

typealias ColorUtils = app.graphics.ColorUtils
