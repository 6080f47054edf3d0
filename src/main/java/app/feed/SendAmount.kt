/*
 * One SendStep case carrying an address string, compared by value as a data class.
 */
package app.feed

data class SendAmount(val address: String) : SendStep()
