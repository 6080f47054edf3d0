/*
 * Acts as a zero-argument function whose result is chosen by the case number fixed at
 * construction, so one class can stand in for many different lazily evaluated values. Every call
 * of invoke runs the chosen branch again, so the cases that build state holders or coroutine
 * scopes hand back a new object each time rather than a shared one. Some cases return constants or
 * settings objects, two pick a main-thread coroutine dispatcher, and the fallback branch returns a
 * message explaining why a Unix-socket setup cannot work, or null when nothing is in the way.
 */
package app.ui2

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.repo.MediaSource
import app.repo.requestRefresh
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import f1.*
import y1.*

class SwitchingAction(val caseId: Int) : () -> Any? {
    // Cases 0, 3 and 4 yield Unit, and any number outside 0 to 21, negative ones included, falls
    // through to the else branch instead of failing.
    override operator fun invoke(): Any? = when (caseId) {
        0 -> Unit
        // The property is read on each invocation, so the result reflects its value at call time,
        // not at construction.
        1 -> isFeatureEnabled
        2 -> performAction()
        3 -> Unit
        4 -> Unit
        5 -> MediaSettings(true, true, true, MediaSource.GALLERY)
        6 -> AudioPostContext(null, null)
        // All values are passed positionally in one call, so reordering or dropping one shifts
        // every later argument.
        7 -> aa.p9_2.d(wc.h_2.f, wc.i_2.f, wc.p_2.f, wc.q_2.f, wc.c1_2.f, wc.d1_2.f, wc.e1_2.f,
            wc.l1_2.f, wc.m1_2.f, wc.q1_2.f, wc.c2_2.f, wc.h2_2.f, wc.g2_2.f, wc.j2_2.f, wc.n2.f, wc.m2_2.f,
            wc.p2_2.f, wc.q2_2.f, wc.r2_2.f, wc.s2.f, wc.t2_2.f, wc.w2_2.f, wc.u2_2.f, wc.v2_2.f, wc.x2_2.f,
            wc.z2_2.f, wc.a3_2.f, wc.c3_2.f, wc.d3_2.f, wc.j3_2.f, wc.k3_2.f, wc.l3_2.f, wc.v4_2.f,
            wc.r4_2.f, wc.s4_2.f, wc.t4_2.f, wc.x4_2.f, wc.z4_2.f, wc.a5_2.f, wc.b5_2.f, wc.c5_2.f,
            wc.d5_2.f, wc.o5_2.f, wc.p5_2.f, wc.l5_2.f, wc.m5_2.f, wc.o6_2.f, wc.n6_2.f, wc.s6_2.f,
            wc.t6_2.f, wc.u6_2.f, wc.y6_2.f, wc.e7_2.f, wc.f7_2.f, wc.g7_2.f, wc.o7_2.f, wc.w7_2.f,
            wc.x7_2.f, wc.y7_2.f, wc.n8_2.f, wc.o8_2.f, wc.z7_2.f, wc.p8_2.f, wc.q8_2.f, wc.d9_2.f,
            wc.e9_2.f, wc.f9.f, wc.g9_2.f, wc.i9_2.f, wc.k9_2.f, wc.l9_2.f, wc.l6_2.f, wc.m6_2.f, wc.y9_2.f,
            wc.z9_2.f, wc.ba_2.f, wc.aa_2.f, wc.ga_2.f, wc.ha_2.f, wc.sb_2.f, wc.tb_2.f, wc.wb_2.f,
            wc.ac_2.f, wc.o_2.f, wc.a1_2.f, wc.b1_2.f, wc.f1_2.f, wc.p1_2.f, wc.y8_2.f, wc.t1_2.f,
            wc.u1_2.f, wc.v1_2.f, wc.w1_2.f, wc.x1_2.f, wc.y1_2.f, wc.z1_2.f, wc.a2_2.f, wc.b2_2.f,
            wc.d2_2.f, wc.e2_2.f, wc.k2_2.f, wc.z8_2.f, wc.y2_2.f, wc.f4_2.f, wc.g4_2.f, wc.y4_2.f,
            wc.n5_2.f, wc.v6_2.f, wc.x6_2.f, wc.z6_2.f, wc.a7_2.f, wc.l7_2.f, wc.m7_2.f, wc.c8_2.f,
            wc.d8_2.f, wc.e8_2.f, wc.g8_2.f, wc.l8_2.f, wc.i8_2.f, wc.k8.f, wc.h8_2.f, wc.f8_2.f, wc.j8_2.f,
            wc.m8_2.f, wc.t8_2.f, wc.u8_2.f, wc.j9_2.f, wc.ia_2.f, wc.mc.f, wc.c9_2.f, wc.ca_2.f, wc.da_2.f,
            wc.nb_2.f, wc.ob_2.f, wc.pb_2.f, wc.qb_2.f, wc.rb_2.f, wc.ub_2.f, wc.vb_2.f, wc.xb_2.f,
            wc.yb_2.f, wc.h5_2.f, wc.r7_2.f, wc.s7_2.f, wc.t7_2.f, wc.ic_2.f, wc.zb_2.f, wc.kc_2.f,
            wc.lc_2.f, wc.s1_2.f, wc.r6_2.f, wc.o1_2.f, wc.r1_2.f, wc.ea_2.f, wc.a4_2.f, wc.b4_2.f,
            wc.c4_2.f, wc.d4_2.f, wc.e4_2.f, wc.h4_2.f, wc.k4.f, wc.j4_2.f, wc.l4_2.f, wc.e5_2.f, wc.j5_2.f,
            wc.k5_2.f, wc.h7_2.f, wc.p7_2.f, wc.fa_2.f, wc.j_2.f, wc.k.f, wc.l_2.f, wc.m_2.f, wc.n_2.f,
            wc.r_2.f, wc.s_2.f, wc.k1_2.f, wc.h1_2.f, wc.o2_2.f, wc.m3_2.f, wc.m4_2.f, wc.n4_2.f, wc.o4_2.f,
            wc.q4_2.f, wc.u4_2.f, wc.f5_2.f, wc.g5_2.f, wc.q5_2.f, wc.k6_2.f, wc.p6_2.f, wc.q6_2.f, wc.w6.f,
            wc.c7_2.f, wc.d7_2.f, wc.k7_2.f, wc.n7_2.f, wc.q7_2.f, wc.v7_2.f, wc.u7_2.f, wc.s8_2.f, wc.a9.f,
            wc.b9_2.f, wc.m9_2.f, wc.n9_2.f, wc.o9_2.f, wc.p9_2.f, wc.q9_2.f, wc.r9_2.f, wc.s9_2.f,
            wc.t9_2.f, wc.u9_2.f, wc.v9_2.f, wc.w9_2.f, wc.x9_2.f, wc.h9.f, wc.j1_2.f, wc.n1_2.f, wc.i2_2.f,
            wc.i3_2.f, wc.i4_2.f, wc.p4_2.f, wc.w4_2.f, wc.i6_2.f, wc.a8_2.f, wc.b8_2.f, wc.e3_2.f,
            wc.f3_2.f, wc.g3_2.f, wc.h3_2.f, wc.b7_2.f, wc.q3_2.f, wc.n3.f, wc.o3_2.f, wc.p3_2.f, wc.r3_2.f,
            wc.s3_2.f, wc.x3_2.f, wc.w3_2.f, wc.y3_2.f, wc.v3_2.f, wc.t3_2.f, wc.u3_2.f, wc.z3_2.f,
            wc.v5_2.f, wc.u5_2.f, wc.w5_2.f, wc.d6_2.f, wc.f6_2.f, wc.e6_2.f, wc.f2_2.f, wc.z0.f, wc.g1_2.f,
            wc.gc_2.f, wc.a0_2.f, wc.k0_2.f, wc.c0_2.f, wc.d0_2.f, wc.e0_2.f, wc.f0_2.f, wc.h0_2.f,
            wc.i0_2.f, wc.j0_2.f, wc.m0_2.f, wc.n0_2.f, wc.p0_2.f, wc.b0_2.f, wc.g0_2.f, wc.l0_2.f,
            wc.o0_2.f, wc.q0_2.f, wc.r0_2.f, wc.s0_2.f, wc.t0_2.f, wc.u0_2.f, wc.v0_2.f, wc.w0.f, wc.y0.f,
            wc.x0.f, wc.i1_2.f, wc.l2_2.f, wc.b3_2.f, wc.i5_2.f, wc.i7.f, wc.j7_2.f, wc.v8_2.f, wc.w8_2.f,
            wc.x8_2.f, wc.bc_2.f, wc.cc_2.f, wc.dc_2.f, wc.ec_2.f, wc.fc_2.f, wc.hc_2.f, wc.jc_2.f, wc.r5.f,
            wc.s5_2.f, wc.t5_2.f, wc.x5_2.f, wc.c6_2.f, wc.y5_2.f, wc.z5_2.f, wc.b6_2.f, wc.g6_2.f,
            wc.j6_2.f, wc.h6.f, wc.a6_2.f, wc.r8_2.f, wc.ib.f, wc.ja_2.f, wc.ka_2.f, wc.la_2.f, wc.ma_2.f,
            wc.na_2.f, wc.oa_2.f, wc.pa_2.f, wc.qa_2.f, wc.ra_2.f, wc.sa_2.f, wc.ta_2.f, wc.ua_2.f,
            wc.va_2.f, wc.wa_2.f, wc.xa_2.f, wc.ya_2.f, wc.za_2.f, wc.ab_2.f, wc.bb_2.f, wc.cb_2.f,
            wc.db_2.f, wc.eb_2.f, wc.fb_2.f, wc.gb_2.f, wc.hb_2.f, wc.jb_2.f, wc.kb_2.f, wc.lb_2.f,
            wc.mb_2.f, wc.pc_2.f, wc.rc_2.f, wc.qc_2.f, wc.vc_2.f, wc.uc_2.f, wc.yc_2.f, wc.zc_2.f,
            wc.ad_2.f, wc.fd_2.f, wc.gd_2.f, wc.nc_2.f, wc.sc_2.f, wc.xc_2.f, wc.wc_2.f, wc.dd_2.f, wc.cd_2.f,
            wc.bd_2.f, wc.tc_2.f, wc.oc_2.f, wc.ed_2.f)
        8 -> x7.c_2.a
        9 -> x7.o_2.a
        // Cases 10, 11, 12, 14 and 15 create a fresh state holder on every invocation, starting
        // from an empty string or zero; a caller that needs the same holder across recompositions
        // must keep the returned object itself.
        10 -> mutableStateOf("")
        11 -> mutableIntStateOf(0)
        12 -> mutableIntStateOf(0)
        13 -> requestRefresh()
        14 -> mutableIntStateOf(0)
        15 -> mutableIntStateOf(0)
        16 -> pc.a_2.C(wc.j6_2.f, "3", nd.y_2.a)
        17 -> {
            // The value is read once and the same value is passed for all five arguments, so they
            // cannot differ.
            val g = y1.v_2.g
            yb.f_2(g, g, g, g, g)
        }
        18 -> yc.d_2("650", "OK")
        19 -> true
        20 -> {
            // The dispatcher is chosen in two stages: a preconfigured one is used only when
            // hc.a_2.a is null and the system property compose.application.configure.swing.globals
            // is set, otherwise the platform main dispatcher is used.
            var dispatcher: CoroutineDispatcher? = null
            if (hc.a_2.a == null && System.getProperty("compose.application.configure.swing.globals") != null) {
                // The cast targets a nullable type, so a null value leaves dispatcher null and the
                // block below still falls back to the main dispatcher, while a value of another
                // type throws ClassCastException.
                dispatcher = zc.e_2.a.value as CoroutineDispatcher?
            }
            if (dispatcher == null) {
                val main = Dispatchers.Main
                main.isDispatchNeeded(EmptyCoroutineContext)
                // Not every main dispatcher offers an immediate variant
                dispatcher = try {
                    // The immediate variant lets work already on the main thread run without being
                    // queued again; on UnsupportedOperationException the plain main dispatcher is
                    // kept.
                    main.immediate
                } catch (e: UnsupportedOperationException) {
                    main
                }
            }
            // Elements joined with plus replace earlier elements with the same key, so the chosen
            // dispatcher overrides any dispatcher carried by the element from ne.c0_2.d().
            CoroutineScope(CoroutineName("OnEvent.Executor.Main") + ne.c0_2.d() + dispatcher)
        }
        21 -> try {
            // Reflection resolves the class only at run time; a missing class or method, or a
            // throwing invocation, is caught below and yields null.
            val method = Class.forName("org.jetbrains.skiko.MainUIDispatcher_awtKt").getMethod("getMainUIDispatcher")
            // A null or non-dispatcher result also becomes null through the safe cast, so case 21
            // returns either a CoroutineDispatcher or null.
            val dispatcher = method?.invoke(null) as? CoroutineDispatcher
            dispatcher?.isDispatchNeeded(EmptyCoroutineContext)
            dispatcher
        } catch (t: Throwable) {
            null
        }
        else -> {
            // When hc.a_2.a is set the branch returns null at once; otherwise it inspects the host
            // and returns a readable reason when the socket setup cannot work, or null when it
            // can.
            if (hc.a_2.a == null) {
                val host = nc.n_2.f.a()
                when (host) {
                    is nc.k -> "Tor does not support Unix Sockets on Windows"
                    else -> {
                        // For a host that is not nc.k, the '/' check picks between probing for
                        // Unix domain socket support and reporting the host itself as unsupported,
                        // using its string form in the message.
                        if (hc.b_2.a == '/') {
                            try {
                                // java.net.UnixDomainSocketAddress exists from Java 16 onward, so
                                // loading it successfully yields null and any Throwable yields the
                                // message for older runtimes.
                                Class.forName("java.net.UnixDomainSocketAddress")
                                null
                            } catch (e: Throwable) {
                                "Unix Sockets are not supported for Java 15 or below"
                            }
                        } else {
                            "Unsupported OSHost[$host]"
                        }
                    }
                }
            } else null
        }
    }
}
