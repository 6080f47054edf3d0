package app.feed

/**
 * The relay screen's view model (backup and restore of events to relays) under the name
 * app.nav.ActionHandler's branch 10 casts it to: that branch restarts RelayScreen(vm, relayPool,
 * onBack, signer), whose vm is a BackupViewModel2.
 */
typealias ManageViewModel = BackupViewModel2
