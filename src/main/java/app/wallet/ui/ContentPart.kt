package app.wallet.ui

/** One piece of a text split at emoji shortcodes: plain text or an emoji. */
interface ContentPart
