package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nostr.Payment
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** A payment to confirm: its amount and description, with Pay and Cancel. */
fun PaymentCard(payment: Payment, onPay: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    callComposable(composer) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text("${payment.amountSats} sats", style = MaterialTheme.typography.headlineSmall)
                if (payment.description != null) Text(payment.description)
                Row {
                    TextButton(onClick = onDismiss) { Text("Cancel") }
                    Button(onClick = onPay) { Text("Pay") }
                }
            }
        }
    }
}
