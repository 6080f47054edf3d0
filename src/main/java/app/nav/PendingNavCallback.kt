/*
 * Groups many small stateless callbacks behind one class, and the constructor integer chooses the
 * branch that invoke runs. Some branches fill in Navigation option builders, nesting further
 * instances as popUpTo blocks. One branch checks native library setup and reports problems through
 * the argument's a method. The rest turn regex matches, pairs, map entries and relay records into
 * strings. Each branch returns either Unit or the produced value, and an argument of the wrong
 * type fails with a ClassCastException.
 */
package app.nav

import android.system.Os
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.data.ValuePair
import app.nostr2.NostrEvent
import app.relay.RelayRecord
import app.relay.RelayStats
import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder
import df.b

/** Shared callback bodies; [__type] selects which one runs. */
class PendingNavCallback(private val __type: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (__type) {
            0 -> {
                // Branches 0, 1, 7 and 8 all mark the popUpTo target itself as popped too;
                // branches 16 to 20 and 22 to 25 likewise only set b to true on a df.h_2.
                val entry = p1 as PopUpToBuilder
                entry.inclusive = true
                Unit
            }
            1 -> {
                val entry = p1 as PopUpToBuilder
                entry.inclusive = true
                Unit
            }
            2 -> {
                p1 as NostrEvent
                Unit
            }
            3 -> {
                val builder = p1 as NavOptionsBuilder
                // Pops back to the feed route while saving its state through branch 6, and
                // launchSingleTop with restoreState reuses the existing entry and brings back the
                // saved state instead of stacking a new copy.
                builder.popUpTo("feed", PendingNavCallback(6) as PopUpToBuilder.() -> Unit)
                builder.launchSingleTop = true
                builder.restoreState = true
                Unit
            }
            4 -> {
                val builder = p1 as NavOptionsBuilder
                // This branch and branch 5 both pop up to destination id 0 inclusively, through
                // the identical branches 8 and 7.
                builder.popUpTo(0, PendingNavCallback(8) as PopUpToBuilder.() -> Unit)
                Unit
            }
            5 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo(0, PendingNavCallback(7) as PopUpToBuilder.() -> Unit)
                Unit
            }
            6 -> {
                (p1 as PopUpToBuilder).saveState = true
                Unit
            }
            7 -> {
                val arg = p1 as PopUpToBuilder
                arg.inclusive = true
                Unit
            }
            8 -> {
                val arg = p1 as PopUpToBuilder
                arg.inclusive = true
                Unit
            }
            9 -> 100L
            10 -> {
                val arg = p1 as nc.r_2
                val sdkInt = hc.a_2.a
                if (sdkInt != null) {
                    // When hc.a_2.a is non-null, each key names an environment variable expected
                    // to hold a native library path; each problem is reported per key inside the
                    // loop, then at most one summary per kind of problem after it.
                    val keys = arrayOf(
                        "io_matthewnelson_kmp_tor_resource_compilation_lib_tor_LIBTOR",
                        "io_matthewnelson_kmp_tor_resource_compilation_exec_tor_LIBTOREXEC"
                    )
                    var missing = false
                    var notExtracted = false
                    for (key in keys) {
                        val path = Os.getenv(key)
                        // A blank or unset variable counts as missing, and a set one whose file
                        // does not exist counts as not extracted, so a single key never sets both
                        // flags.
                        if (path != null && !path.isBlank()) {
                            if (!File(path).exists()) {
                                arg.a("LIB[" + libraryFileName(key) + "].exists() != true")
                                notExtracted = true
                            }
                        } else {
                            arg.a("LIB[" + libraryFileName(key) + "] not found")
                            missing = true
                        }
                    }
                    if (missing) {
                        arg.a("A library was missing. Please ensure you have:\n<meta-data\n    android:name='io.matthewnelson.kmp.tor.resource.compilation.lib.tor.KmpTorResourceInitializer'\n    android:value='androidx.startup' />\nunder InitializationProvider in your AndroidManifest.xml")
                    }
                    if (notExtracted) {
                        arg.a("A library was present, but was not extracted to the\nApplicationInfo.nativeLibraryDir upon application install.\n\nEnsure the following are set correctly:\nbuild.gradle(.kts):  'android.packaging.jniLibs.useLegacyPackaging' is set to 'true'\nAndroidManifest.xml: 'android:extractNativeLibs' is set to 'true'\ngradle.properties:   'android.bundle.enableUncompressedNativeLibs' is set to 'false'")
                    }
                } else {
                    if (sdkInt != null) {
                        throw IllegalStateException("Android runtime detected. Cannot configure test resources.")
                    }
                    // The loader class is looked up reflectively, and any Throwable, including
                    // linkage errors, is treated as absent so it is reported rather than thrown.
                    val unitTestLoader: Class<*>? = try {
                        Class.forName("io.matthewnelson.kmp.tor.resource.android.unit.test.tor.Loader")
                    } catch (e: Throwable) {
                        null
                    }
                    if (unitTestLoader == null) {
                        arg.a(
                            """
                            Failed to find class 'io.matthewnelson.kmp.tor.resource.android.unit.test.tor.Loader'
                            Missing dependency for Android Unit Tests?

                            Try adding the 'resource-android-unit-test-tor' or 'resource-android-unit-test-tor-gpl'
                            dependency as 'testImplementation'.
                            """.trimIndent()
                        )
                    } else {
                        val osInfo = nc.n_2.f
                        val host = osInfo.a()
                        val arch = osInfo.e
                        // An unknown host or an architecture outside supportedArchitectures is
                        // reported instead of being passed to nc.r_2.b; the libtor entry passes 1
                        // to tc.a_2 here, where the tor entry below passes 3.
                        if (host is nc.j_2) {
                            arg.a("Unknown host[$host]")
                        } else {
                            val value = arch.value as nc.c_2
                            if (!supportedArchitectures(host).contains(value)) {
                                arg.a("Unsupported architecture[$value] for host[$host]")
                            } else {
                                nc.r_2.b(arg, "libtor", tc.a_2(host, value, unitTestLoader, 1))
                            }
                        }
                        // The DLL redirect entry is added only for an nc.k host, which
                        // supportedArchitectures limits to two architectures.
                        if (osInfo.a() is nc.k) {
                            nc.r_2.b(arg, "DLL redirect", tc.b_2(unitTestLoader, 1))
                        }
                        // The host is read again and checked on its own, so an unknown or
                        // unsupported host yields a second report for the tor entry.
                        val execHost = osInfo.a()
                        if (execHost is nc.j_2) {
                            arg.a("Unknown host[$execHost]")
                        } else {
                            val value = arch.value as nc.c_2
                            if (!supportedArchitectures(execHost).contains(value)) {
                                arg.a("Unsupported architecture[$value] for host[$execHost]")
                            } else {
                                nc.r_2.b(arg, "tor", tc.a_2(execHost, value, unitTestLoader, 3))
                            }
                        }
                    }
                }
                Unit
            }
            11 -> (p1 as ValuePair).second
            12 -> (p1 as ValuePair).first
            13 -> (p1 as MatchResult).value
            14 -> (p1 as MatchResult).value
            15 -> {
                val match = p1 as MatchResult
                "http://" + match.groupValues[1].lowercase()
            }
            16 -> {
                (p1 as df.h_2).b = true
                Unit
            }
            17 -> {
                (p1 as df.h_2).b = true
                Unit
            }
            18 -> {
                (p1 as df.h_2).b = true
                Unit
            }
            19 -> {
                (p1 as df.h_2).b = true
                Unit
            }
            20 -> {
                (p1 as df.h_2).b = true
                Unit
            }
            21 -> {
                val match = p1 as MatchResult
                val relay = match.groupValues[1].trim()
                if (!relay.contains("%3A", true) && !relay.contains("%2F", true)) {
                    val decoded = try {
                        // URLDecoder rejects malformed escapes such as %zz with
                        // IllegalArgumentException, and that case falls back to the original match
                        // text.
                        URLDecoder.decode(relay, "UTF-8")
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    // The decoded value is trimmed again before encoding, and URLEncoder writes
                    // spaces as plus signs.
                    if (decoded == null) match.value else "relay=" + URLEncoder.encode(decoded.trim(), "UTF-8")
                } else {
                    match.value
                }
            }
            22 -> {
                (p1 as df.h_2).b = true
                Unit
            }
            23 -> {
                (p1 as df.h_2).b = true
                Unit
            }
            24 -> {
                (p1 as df.h_2).b = true
                Unit
            }
            25 -> {
                (p1 as df.h_2).b = true
                Unit
            }
            26 -> {
                // Produces the relay, a tab, then the time as a long, so relay.example with 42
                // gives relay.example\t42.
                val (relay, time) = p1 as Pair<*, *>
                (relay as String) + "\t" + (time as Number).toLong()
            }
            27 -> {
                // Writes the key and a tab, then the list from nd.n_2.c0 joined with semicolons,
                // each element formatted by branch 29, which falls through to the RelayRecord else
                // branch.
                val (key, value) = p1 as Map.Entry<*, *>
                (key as String) + "\t" + nd.n_2.c0(value as List<*>)
                    .joinToString(";", transform = PendingNavCallback(29) as (Any?) -> CharSequence)
            }
            28 -> {
                val (key, value) = p1 as Map.Entry<*, *>
                val stats = value as RelayStats
                // Serializes the key, a tab, then the ten RelayStats components in order separated
                // by commas; changing the order or count changes the produced line format.
                val builder = StringBuilder()
                builder.append(key as String)
                builder.append("\t")
                builder.append(stats.component1())
                builder.append(",")
                builder.append(stats.component2())
                builder.append(",")
                builder.append(stats.component3())
                builder.append(",")
                builder.append(stats.component4())
                builder.append(",")
                builder.append(stats.component5())
                builder.append(",")
                builder.append(stats.component6())
                builder.append(",")
                builder.append(stats.component7())
                builder.append(",")
                builder.append(stats.component8())
                builder.append(",")
                builder.append(stats.component9()).append(",").append(stats.component10()).toString()
            }
            else -> {
                // Joins three fields with commas, writing the boolean as 1 or 0, so a, true, 5
                // gives a,1,5.
                val record = p1 as RelayRecord
                "${record.component1()},${if (record.component2()) 1 else 0},${record.component3()}"
            }
        }
    }

    /** Maps a known native library environment key to its library file name. */
    private fun libraryFileName(key: String): String {
        // Only the three listed keys are accepted, and any other key throws before the name is
        // derived.
        when (key) {
            "io_matthewnelson_kmp_tor_resource_compilation_lib_tor_LIBTOR",
            "io_matthewnelson_kmp_tor_resource_compilation_exec_tor_LIBTOREXEC",
            "io_matthewnelson_kmp_tor_resource_noexec_tor_LIBTORJNI" -> {}
            else -> throw IllegalStateException("Unknown environment key >> $key")
        }
        // Takes the segment after the last underscore, lowercased, plus .so, so the LIBTOREXEC key
        // gives libtorexec.so.
        return key.substringAfterLast('_').lowercase() + ".so"
    }

    /**
     * Hosts of types nc.d_2 and nc.g_2, and any unmatched host, get an empty set, so every
     * architecture is reported unsupported for them.
     */
    private fun supportedArchitectures(host: nc.l_2): Set<nc.c_2> = when (host) {
        is nc.d_2 -> emptySet()
        is nc.e_2 -> setOf<nc.c_2>(nc.a_2.b, nc.a_2.c, nc.a_2.f, nc.a_2.g)
        is nc.f_2 -> setOf<nc.c_2>(nc.a_2.b, nc.a_2.c, nc.a_2.d, nc.a_2.f, nc.a_2.g)
        is nc.g_2 -> emptySet()
        is nc.i_2 -> setOf<nc.c_2>(nc.a_2.b, nc.a_2.g)
        is nc.k -> setOf<nc.c_2>(nc.a_2.f, nc.a_2.g)
        else -> emptySet()
    }
}
