package app.connection

import app.target.Endpoint

/** An image model for a profile picture: where it loads from, with the configuration and settings it is loaded with. */
data class ProfileImage(val endpoint: Endpoint, val config: Any?, val settings: Any?) {
    companion object {
        @JvmStatic
        fun toModel(endpoint: Endpoint, config: Any?, settings: Any?): ProfileImage = ProfileImage(endpoint, config, settings)
    }
}
