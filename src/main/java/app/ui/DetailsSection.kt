package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import joins.compose.callComposable
import vallazo.PaymentDetails

/**
 * A payment's expanded details in the wallet's history (WalletContent2's last kind): one labelled
 * row per field the payment kind has (a Lightning payment's description, invoice, payment hash,
 * preimage and destination; a withdrawal's or deposit's transaction; a token transfer's
 * transaction hash). Tapping a row hands its value to [onCopy].
 */
object DetailsSection {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Content(details: PaymentDetails, onCopy: Function1<*, *>, composer: Composer, changed: Int) {
        callComposable(composer) { DetailRows(rowsOf(details), onCopy as (Any?) -> Any?) }
    }

    /** The (label, value) rows of [details], the empty values left out. */
    @JvmStatic
    fun rowsOf(details: PaymentDetails): List<Pair<String, String>> {
        val rows = ArrayList<Pair<String, String>>()
        fun add(label: String, value: String?) {
            if (!value.isNullOrEmpty()) rows.add(label to value)
        }
        when (details) {
            is PaymentDetails.Lightning -> {
                add("Description", details.description)
                add("Invoice", details.invoice)
                add("Payment hash", details.htlcDetails.paymentHash)
                add("Preimage", details.htlcDetails.preimage)
                add("Destination", details.destinationPubkey)
                add("Lightning address", details.lnurlPayInfo?.lnAddress)
            }
            is PaymentDetails.Spark -> {
                add("Payment hash", details.htlcDetails?.paymentHash)
                add("Preimage", details.htlcDetails?.preimage)
            }
            is PaymentDetails.Token -> add("Transaction", details.txHash)
            is PaymentDetails.Withdraw -> add("Transaction", details.txId)
            is PaymentDetails.Deposit -> add("Transaction", details.txId + ":" + details.vout)
        }
        return rows
    }

    @Composable
    private fun DetailRows(rows: List<Pair<String, String>>, onCopy: (Any?) -> Any?) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            for ((label, value) in rows) {
                Column(Modifier.fillMaxWidth().clickable { onCopy(value) }.padding(vertical = 6.dp)) {
                    Text(label, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Text(value, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}
