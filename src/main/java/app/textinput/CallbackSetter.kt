package app.textinput

import app.target.Endpoint

/** Takes the endpoint that further updates go to (null to clear it). */
interface CallbackSetter {
    fun setCallback(callback: Endpoint?)
}
