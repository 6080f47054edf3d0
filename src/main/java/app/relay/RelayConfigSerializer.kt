package app.relay

import kotlinx.serialization.KSerializer

/** The serializer of [RelayConfig] under the name RelayUrlUtils hands out. */
object RelayConfigSerializer : KSerializer<RelayConfig> by RelayConfig.serializer()
