/*
 * Exception carrying only a message; the flag argument is ignored.
 */
package app.errors

class ProfileException : Exception {
    constructor(message: String) : super(message)

    constructor(message: String?, flag: Int) : super(message)
}
