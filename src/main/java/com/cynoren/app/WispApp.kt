/*
 * Sets up process-wide state when the app starts, and builds a configured loader through
 * a(context). onCreate works in a fixed order. It saves the old crash handler, reads the
 * diagnostic and Tor preferences, builds or reuses one Tor runtime for the process, and
 * auto-starts Tor if the saved flag is on. It then opens ObjectBox storage, restores the zap
 * recipients and hands off the startup task. Results go into static holders: TorSettings,
 * TorManager.torController, a5.r_2.d and PaymentCacheStore. The null checks on these holders stop
 * a second onCreate in the same process from rebuilding them.
 */
package com.cynoren.app

import a3.s_2
import app.media.t
import a6.m0_2
import app.base.c8_2
import app.base.p9_2
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.nostr.ch
import app.nostr.ne_2
import app.nostr.ng
import app.nostr.vb_2
import c8.a_2
import c8.g_2
import com.cynoren.app.db.WispObjectBox
import app.tor2.k0_2
import app.multi.p1_2
import gd.u
import gd.x_2
import i8.k
import je.p_2
import app.nav.BlossomUrlInterceptor
import app.nav.CrashLogHandler
import app.nav.DefaultHandlerHolder
import app.nav.UploadPollingJob
import ne.c0_2
import relay.TorFlags as AppFlags
import app.relay.TorConfigAuto as TorConfigCallback
import app.relay.TorEventHandler
import app.relay.TorManager
import relay.TorManagerHolder
import app.repo.AccountStore
import app.repo.BlossomSourceResolver as BlossomUrlHolder
import core.DiagnosticLog as DiagnosticFlags
import app.repo.PaymentCacheStore
import app.repo.TorSettings
import app.coroutines.CoroutineTask as StartupTask
import app.ui.screen.b1_2
import app.ui.screen.h0_2
import app.ui.screen.x0
import app.ui.screen.z0
import tor.control.f1_2
import w7.c_2
import w7.d_2
import w7.q_2
import w7.r_2
import w7.w_2
import java.io.File
import f1.*
import md.b
import md.a
import w7.a

class WispApp : Application(), r_2 {
    /**
     * Builds a new q_2 on each call, with its own AccountStore. The BlossomUrlInterceptor reads
     * URLs through a holder built from that store. Of the five component lists, mappers and keyers
     * stay empty.
     */
    override fun a(context: Context): q_2 {
        val accountStore = AccountStore(context)
        val urlHolder = BlossomUrlHolder(oc.b_2(7), bc.v_2(context, 14, accountStore))
        val builder = s_2(context)
        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val keyers = ArrayList<Any>()
        val fetcherFactories = ArrayList<Any>()
        val decoderFactories = ArrayList<Any>()
        // The two decoder factories are added in this order, and ne_2.a receives them in that
        // order.
        decoderFactories.add(c_2(a_2(), 0))
        decoderFactories.add(c_2(g_2(1), 0))
        val networkFetcherFactory = k(af.g_2(oc.b_2(8), 10))
        fetcherFactories.add(bc.v_2(networkFetcherFactory, 16, w_2::class))
        interceptors.add(BlossomUrlInterceptor(urlHolder))
        // Each list goes through ne_2.a before d_2 gets it, so d_2 receives five converted
        // collections and not the raw ArrayLists.
        builder.e = d_2(
            ne_2.a(interceptors),
            ne_2.a(mappers),
            ne_2.a(keyers),
            ne_2.a(fetcherFactories),
            ne_2.a(decoderFactories)
        )
        builder.d = vb_2.b(hd.b_2(context, 1))
        (builder.f as w7.h_2).a.put(m8.i_2.b, p8.b_2(200))
        return builder.i()
    }

    override fun onCreate() {
        super.onCreate()

        // Crash log handler
        DefaultHandlerHolder.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashLogHandler(this))

        // Initialize diagnostics from persisted preference — before Tor starts
        DiagnosticFlags.enabled = getSharedPreferences("wisp_settings", MODE_PRIVATE)
            .getBoolean("diagnostic_mode", false)
        // The preference defaults to false, so a fresh install never starts diagnostics here.
        if (DiagnosticFlags.enabled) {
            DiagnosticFlags.start(this)
        }

        // Initialize Tor settings from SharedPreferences
        if (TorSettings.preferences == null) {
            val prefs = getSharedPreferences("wisp_tor", MODE_PRIVATE)
            TorSettings.preferences = prefs
            TorSettings.enabledState.value = prefs.getBoolean("tor_enabled", false)
        }

        // Initialize Tor runtime
        if (TorManager.torController == null) {
            val uiFactory = u()
            val notificationBlock = j7.d2_2(29)
            val notificationDefaults = id.e_2()
            val notificationConfig = id.i_2()
            // notificationBlock configures notificationConfig before p1_2 wraps it into
            // serviceConfig.c.
            notificationBlock.invoke(notificationConfig)
            val defaultValue: Any? = id.j_2.a
            val notificationSettings = id.f_2(notificationDefaults)
            val factoryMarker: Any = x_2.o
            val serviceConfig = ch()
            serviceConfig.a = notificationSettings
            if (factoryMarker != factoryMarker) {
                throw IllegalStateException("AbstractTorServiceUI.Factory cannot be extended")
            }
            serviceConfig.b = uiFactory
            serviceConfig.c = p1_2(notificationConfig)
            serviceConfig.d = if (defaultValue != null && defaultValue == defaultValue) id.h_2(0) else defaultValue
            val configBuilder = m0_2()
            configBuilder.a = false
            // Double-checked creation. a5.r_2.d is read without a lock first, then read again
            // inside synchronized(u.a). Only the thread that still sees null creates and publishes
            // the instance.
            var serviceConfigInstance: a5.r_2? = a5.r_2.d
            if (serviceConfigInstance == null) {
                synchronized(u.a) {
                    serviceConfigInstance = a5.r_2.d
                    if (serviceConfigInstance == null) {
                        val contextHolder = a5.r_2.c
                        val appContext: Context? = if (contextHolder != null) contextHolder.b!! else null
                        // Without an application context, the service config and notification
                        // channel are not prepared here. The instance is still created and
                        // published.
                        if (appContext != null) {
                            serviceConfig.h0(appContext)
                            serviceConfig.i0(appContext, serviceConfig.a as id.f_2)
                            // Create the Tor service notification channel
                            val channelInfo = (serviceConfig.b as u).a(appContext)
                            val channelName = channelInfo.a as String
                            val channelDescription = channelInfo.b as String
                            // Channel id "wisp_tor" with default importance, no badge and no
                            // sound. Its name and description come from the UI factory's
                            // a(appContext) result.
                            val channel = NotificationChannel("wisp_tor", channelName, NotificationManager.IMPORTANCE_DEFAULT)
                            channel.setShowBadge(false)
                            channel.description = channelDescription
                            channel.setSound(null, null)
                            (appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                                .createNotificationChannel(channel)
                        }
                        val useObserver = configBuilder.a
                        val created = a5.r_2(0)
                        created.a = useObserver
                        created.b = serviceConfig
                        // Publishing here makes later callers take the fast path above.
                        a5.r_2.d = created
                        serviceConfigInstance = created
                    }
                }
            }
            val resourceLoader = qc.b_2.e
            val loadResources = resourceLoader::getOrCreate
            val environmentBlock = t(25)
            val configBlock = p1_2(serviceConfigInstance, 5)
            val contextHolder = a5.r_2.c
            p_2.M("torservice")
            if (File("torservice").isAbsolute) {
                throw IllegalArgumentException("dirName[torservice] cannot be an absolute file path.")
            }
            val environment: z0
            // There is no context holder. If hc.a_2.a is set, initialization fails with manifest
            // instructions. Otherwise work and cache directories are placed under
            // kmp_tor_android_test/torservice.
            if (contextHolder == null) {
                if (hc.a_2.a != null) {
                    throw IllegalStateException(
                        je.q_2.b("\n                    TorServiceConfig.Initializer cannot be initialized lazily.\n                    Please ensure that you have:\n                    <meta-data\n                        android:name='io.matthewnelson.kmp.tor.runtime.service.TorServiceConfig\$Initializer'\n                        android:value='androidx.startup' />\n                    under InitializationProvider in your AndroidManifest.xml\n                ")
                            .toString()
                    )
                }
                val testDir = hc.b_2.b(hc.b_2.b(hc.b_2.b, "kmp_tor_android_test"), "torservice")
                environment = ng.a(hc.b_2.b(testDir, "work"), hc.b_2.b(testDir, "cache"), loadResources, environmentBlock)
            } else {
                val separator = hc.b_2.a
                // A directory name that contains the separator is split. The first segment goes to
                // getDir and the rest is a child path. The plain "torservice" goes straight to
                // getDir.
                val workDir: File? = if (p_2.A("torservice", separator)) {
                    val dirName = p_2.h0(separator, "torservice", "torservice")
                    val subPath = p_2.e0(separator, "torservice", "torservice")
                    hc.b_2.b(contextHolder.b!!.getDir(dirName, MODE_PRIVATE), subPath)
                } else {
                    contextHolder.b!!.getDir("torservice", MODE_PRIVATE)
                }
                val checkedWorkDir = workDir!!
                val cacheDir = contextHolder.b!!.cacheDir
                // The cache directory is cacheDir/torservice. The environment block is combined
                // with configBlock and the context holder, and is not used alone as in the test
                // branch.
                environment = ng.a(
                    checkedWorkDir,
                    hc.b_2.b(cacheDir, "torservice"),
                    loadResources,
                    androidx.camera.core.processing.h_2(environmentBlock, configBlock, contextHolder, 3)
                )
            }
            val registry = x0.g
            // Builder setup: vc.m0_2.d and f1_2.d go into list c, and TorConfigCallback goes into
            // list b. Three TorEventHandler instances (0, 1, 2) are bound to h0_2.d, uc.z_2.d and
            // uc.v_2.d.
            val runtimeBuilder = x0(environment)
            runtimeBuilder.c.add(vc.m0_2.d)
            runtimeBuilder.c.add(f1_2.d)
            runtimeBuilder.b.add(TorConfigCallback())
            runtimeBuilder.a(h0_2.d, TorEventHandler(0))
            runtimeBuilder.a(uc.z_2.d, TorEventHandler(1))
            runtimeBuilder.a(uc.v_2.d, TorEventHandler(2))
            val environmentId = environment.b()
            // Reuse the runtime already registered for this environment, else create and register one
            val runtime = synchronized(registry.a) {
                val instances = registry.b as ArrayList<md.j_2<*, *>>
                val existing = instances.firstOrNull { it.a == environmentId }
                if (existing != null) {
                    existing.b
                } else {
                    val snapshot = p9_2.a(instances)
                    val options = k0_2(environment, runtimeBuilder.b, c1.r_2(3, null))
                    val created = c8_2.a(options, runtimeBuilder.f, runtimeBuilder.c, runtimeBuilder.d, runtimeBuilder.e)
                    // The new runtime is added only if no entry in the snapshot already holds that
                    // same instance.
                    if (snapshot.none { (it as md.j_2<*, *>).b == created }) {
                        instances.add(md.j_2(environmentId, created))
                    }
                    created
                }
            }
            // The registry returns an untyped value, and this cast fails if it is not a b1_2.
            TorManager.torController = runtime as b1_2
        }

        // Auto-start Tor if enabled
        if (TorSettings.enabledState.value == true) {
            AppFlags.torStatus.j(TorManagerHolder)
            // UploadPollingJob(2, 0, null) is passed to c0_2.w only when Tor auto-starts.
            c0_2.w(c0_2.c(), null, null, UploadPollingJob(2, 0, null), 3)
        }

        // Initialize ObjectBox persistent storage
        WispObjectBox.init(this)

        // Restore persisted zap recipient pubkeys
        PaymentCacheStore.prefs = getSharedPreferences("wisp_zap_recipients", MODE_PRIVATE)
        // The map's lock is held while restoring. Only String values are copied, and other
        // preference types are skipped. The count is logged only if at least one recipient was
        // restored.
        synchronized(PaymentCacheStore.recipients) {
            PaymentCacheStore.prefs?.all?.forEach { (requestId, pubkey) ->
                if (pubkey is String) PaymentCacheStore.recipients[requestId] = pubkey
            }
            if (PaymentCacheStore.recipients.isNotEmpty()) {
                android.util.Log.d("ZapSender", "Loaded ${PaymentCacheStore.recipients.size} persisted zap recipients")
            }
        }

        // StartupTask is handed off last, so storage, Tor settings and the restored recipients are
        // already in place when it is passed to c0_2.w with ue.d_2.c.
        c0_2.w(c0_2.c(), ue.d_2.c, null, StartupTask(this, null, 10), 2)
    }
}
