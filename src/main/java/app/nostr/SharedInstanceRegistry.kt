package app.nostr

import app.feed.ConnectionFactory
import java.io.File
import f1.*
import md.b

/**
 * Returns the instance registered for the given directory pair, creating and registering
 * a new one when none exists yet.
 *
 * @param workDirectory Working directory.
 * @param cacheDirectory Cache directory.
 * @param connectionFactory Invoked with the normalized base directory of the builder.
 * @param onEdit Hook for adjusting the builder before instance creation.
 * @return Existing or newly created instance.
 */
fun getOrCreateInstance(
    workDirectory: File,
    cacheDirectory: File,
    connectionFactory: ConnectionFactory,
    onEdit: vc.z_2<uc.y0>,
): uc.z0 {
    val registry = uc.y0.f
    val workDir = hc.b_2.a(workDirectory.absoluteFile)
    val cacheDir = hc.b_2.a(cacheDirectory.absoluteFile)
    val layout = uc.y0(workDir, cacheDir).also {
        // Compared after absoluteFile and hc.b_2.a, not on the raw arguments.
        require(workDir != cacheDir) { "workDirectory and cacheDirectory cannot be the same locations" }
        onEdit(it)
    }
    val daemonSetup = layout.e
    // Moved out of the layout so it reaches only the instance built below.
    layout.e = null

    // Created outside the lock, so it is built even when an existing instance is returned.
    val connection = connectionFactory(hc.b_2.a(layout.d.absoluteFile)) as lc.c_2

    val key = ed.b_2(workDir, cacheDir)
    synchronized(registry.a) {
        val entries = registry.b as ArrayList<md.j_2<*, *>>
        // Lookup and insert share one lock, so concurrent callers with the same key get one
        // instance.
        entries.firstOrNull { it.a == key }?.let { return it.b as uc.z0 }

        val snapshot = aa.p9_2.a(entries)

        val new = uc.z0(
            layout.a,
            layout.b,
            connection,
            layout.c,
            daemonSetup
        )
        val existing = snapshot.firstOrNull { (it as md.j_2<*, *>).b == new }
        // Registers only if no snapshot entry holds an equal instance; the new one is returned
        // either way.
        if (existing == null) entries.add(md.j_2(key, new))
        return new
    }
}
