package resources

import java.io.File

/** kmp-tor's GeoipFiles: the IPv4 and IPv6 geoip databases that tor is given. */
class GeoipFiles(@JvmField val geoip: File, @JvmField val geoip6: File) {
    override fun toString(): String = "GeoipFiles[geoip=$geoip, geoip6=$geoip6]"
}
