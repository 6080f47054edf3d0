/*
 * Lets code in app.util refer to app.text.StringUtils as StringUtils.
 */
package app.util

typealias StringUtils = app.text.StringUtils
