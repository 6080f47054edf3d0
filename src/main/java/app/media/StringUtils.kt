/*
 * Makes app.text.StringUtils usable under the same name within app.media.
 */
package app.media

typealias StringUtils = app.text.StringUtils
