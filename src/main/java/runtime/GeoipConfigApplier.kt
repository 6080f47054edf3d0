package runtime

import app.ui.screen.z0
import resources.GeoipFiles
import settings.e_2

/**
 * kmp-tor's geoip settings: points tor's GeoIPFile and GeoIPv6File at [files]. Where a database is
 * missing it throws UnsupportedOperationException (the caller logs that and goes on without them).
 */
class GeoipConfigApplier(@JvmField val files: GeoipFiles) : ConfigApplier {
    override fun a(scope: e_2, event: z0) {
        if (!files.geoip.isFile || !files.geoip6.isFile) {
            throw UnsupportedOperationException("geoip files are not available: $files")
        }
        scope.d(settings.id_2.Setting("GeoIPFile", files.geoip.path))
        scope.d(settings.id_2.Setting("GeoIPv6File", files.geoip6.path))
    }
}
