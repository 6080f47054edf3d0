/*
 * Makes app.graphics.ColorUtils reachable from app.ui under the same name.
 */
package app.ui

typealias ColorUtils = app.graphics.ColorUtils
