/*
 * Suspend helpers that each pass intArg, or a value derived from it, to a receiver. relayCaseZero
 * sends the difference from the current value, and relayCaseTwo acts only for 1 or -1.
 * relayCaseThree and relayCaseFive return the result of their call. startTorWithRetries repeats a
 * start call, then returns the port from the TorManager.State.On that qe.m_2.i yields from
 * TorManager.state.
 */
package app.events

import android.util.Log
import java.util.concurrent.CancellationException
import f1.*

internal suspend fun relayCaseZero(receiver: jb_2, intArg: Int) {
    val state = receiver.a
    // The second argument is intArg minus state.a.i(), so intArg 7 against 3 gives 4.
    aa.q6_2.a(state, intArg - state.a.i(), ee_2.b)
}

internal suspend fun relayCaseOne(receiver: j0.w0, intArg: Int) {
    val q = receiver.q
    q.e(intArg)
}

internal suspend fun relayCaseTwo(receiver: r0.t0_2, intArg: Int) {
    // Only 1 and -1 pass; 0 or 2 return without a call.
    if (Math.abs(intArg) != 1) return

    val n = receiver.B

    val r = ac.c_2(n, null, 17)

    ne.c0_2.h(r)
}

internal suspend fun relayCaseThree(receiver: app.relay.RelayStateHolder, intArg: Int): Any? {
    val w = receiver.states
    val predicate = app.relay.StatePredicate(intArg, null)
    return qe.m_2.i(w, predicate)
}

internal suspend fun startTorWithRetries(receiver: uc.b1_2): Int {
    var attempt = 0

    // Up to five start attempts, one second apart; the last failure is rethrown.
    while (true) {
        try {
            uc.d_2.a.b(receiver, uc.d_2.StartDaemon)
            break
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // attempt reaches 5 on the fifth failure, which rethrows, so only failures 1 to 4 are
            // logged and followed by a wait.
            attempt++
            if (attempt >= 5) {
                throw e
            }

            Log.w("TorManager", "Tor start attempt $attempt failed, retrying", e)

            ne.c0_2.i(1_000L)
        }
    }

    // A value that is not TorManager.State.On makes the cast throw ClassCastException.
    return (qe.m_2.i(app.relay.TorManager.state, bc.p1_2(2, 14, null)) as app.relay.TorManager.State.On).port
}

internal suspend fun relayCaseFive(receiver: vb.i1_2, intArg: Int): Any? {
    val p1 = receiver.f
    val propString = "extnet-k3"
    val p3 = intArg
    val p4 = 5_000L
    return s6.c_2.x(p1, propString, p3, p4)
}
