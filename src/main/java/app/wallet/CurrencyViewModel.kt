package app.wallet

/** The amounts' display settings that the currency menu changes (its fiat currency): ZapFormatPrefs. */
typealias CurrencyViewModel = app.prefs.ZapFormatPrefs
