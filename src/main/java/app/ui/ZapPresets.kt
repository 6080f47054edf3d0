package app.ui

import app.repo.ZapPreset

/** A preset's amount in sats. */
val ZapPreset.amount: Long get() = amountSats
