/*
 * Lets graphics-package code name app.graphics.ColorUtils without importing it.
 */
package graphics

typealias ColorUtils = app.graphics.ColorUtils
