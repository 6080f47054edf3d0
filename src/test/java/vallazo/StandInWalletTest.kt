/*
 * Drives the wallet bindings end to end: connect on regtest with a fixed mnemonic, then register
 * an event listener feeding a channel. It receives a 21,000-sat Bolt11 invoice and waits for the
 * PaymentSucceeded event. It then pays that invoice back and checks that the balance returns to
 * its starting value. The listener is added before receivePayment so the success event cannot be
 * missed. Balances and counts are compared to values read before the payments, so wallet state
 * left in the storage directory does not change the outcome.
 */
package vallazo

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigInteger

/**
 * The wallet bindings (connect, BreezSdk.getInfo / receivePayment / listPayments) run against the
 * stand-in of the native library (stubs/native, built into target/native): the load-time contract
 * and checksum checks pass, and the balance and the payment list come back through the bindings'
 * converters.
 */
class StandInWalletTest {
    /**
     * Only the network and the 60 s sync interval are set; every optional feature is null or off.
     */
    private fun config() = Config(
        apiKey = null,
        network = Network.REGTEST,
        syncIntervalSecs = 60u,
        maxDepositClaimFee = null,
        lnurlDomain = null,
        preferSparkOverLightning = false,
        externalInputParsers = null,
        useDefaultExternalInputParsers = false,
        realTimeSyncServerUrl = null,
        privateEnabledDefault = false,
        leafOptimizationConfig = null,
        stableBalanceConfig = null,
        sparkConfig = null,
    )

    /**
     * Every filter is null, so all payments are listed; the before/after count comparison relies
     * on that.
     */
    private val allPayments = ListPaymentsRequest(
        typeFilter = null,
        statusFilter = null,
        assetFilter = null,
        paymentDetailsFilter = null,
        fromTimestamp = null,
        toTimestamp = null,
        offset = null,
        limit = null,
        sortAscending = null,
    )

    @Test
    fun connectReceiveThenBalanceAndPaymentList() = runBlocking {
        val sdk = connect(
            ConnectRequest(
                config = config(),
                seed = Seed.Mnemonic("abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", null),
                storageDir = "/tmp/wallet-stand-in",
            )
        )
        // UNLIMITED capacity means send in onEvent never suspends; events wait in the channel
        // until received.
        val events = Channel<SdkEvent>(Channel.UNLIMITED)
        val listenerId = sdk.addEventListener(object : EventListener {
            override suspend fun onEvent(event: SdkEvent) {
                events.send(event)
            }
        })
        val before = sdk.getInfo(GetInfoRequest(ensureSynced = false)).balanceSats
        val paymentsBefore = sdk.listPayments(allPayments).payments.size

        val received = sdk.receivePayment(
            ReceivePaymentRequest(ReceivePaymentMethod.Bolt11Invoice(description = "coffee", amountSats = 21_000uL))
        )
        assertTrue(received.paymentRequest.startsWith("lnbcrt21000"))
        assertEquals(BigInteger.ZERO, received.fee)
        // Takes only the first event within 10,000 ms; a timeout throws
        // TimeoutCancellationException, and any other first event fails the next assertion.
        val event = withTimeout(10_000) { events.receive() }
        assertTrue(event is SdkEvent.PaymentSucceeded)
        assertEquals(BigInteger.valueOf(21_000), (event as SdkEvent.PaymentSucceeded).payment.amount)

        val info = sdk.getInfo(GetInfoRequest(ensureSynced = true))
        // ULong arithmetic: a starting balance of 500 must become 21,500.
        assertEquals(before + 21_000uL, info.balanceSats)

        val payments = sdk.listPayments(allPayments).payments
        assertEquals(paymentsBefore + 1, payments.size)
        // first() is taken as the newest, so this assumes the list comes newest first when
        // sortAscending is null.
        val newest = payments.first()
        assertEquals(PaymentType.RECEIVE, newest.paymentType)
        assertEquals(PaymentStatus.COMPLETED, newest.status)
        assertEquals(BigInteger.valueOf(21_000), newest.amount)
        assertEquals(PaymentMethod.LIGHTNING, newest.method)

        // Paying the stand-in's own invoice back: prepare, then send, through the bindings.
        val prepared = sdk.prepareSendPayment(PrepareSendPaymentRequest(PaymentRequest.Input(received.paymentRequest)))
        assertEquals(BigInteger.valueOf(21_000), prepared.amount)
        val sent = sdk.sendPayment(SendPaymentRequest(prepared))
        assertEquals(PaymentType.SEND, sent.payment.paymentType)
        // Expects exactly the starting balance, so the send must cost no more than the 21,000
        // received.
        assertEquals(before, sdk.getInfo(GetInfoRequest(ensureSynced = false)).balanceSats)
        assertEquals(PaymentType.SEND, sdk.listPayments(allPayments).payments.first().paymentType)

        // True means the id from addEventListener was still registered.
        assertTrue(sdk.removeEventListener(listenerId))
        sdk.disconnect()
    }
}
