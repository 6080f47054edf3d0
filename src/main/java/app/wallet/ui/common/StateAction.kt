/*
 * Re-exports app.wallet.ui.StateAction under app.wallet.ui.common as an alias.
 */
package app.wallet.ui.common

typealias StateAction = app.wallet.ui.StateAction
