/*
 * Shows the account switcher as a dialog. All seven arguments go into an AccountSwitcherItems
 * block, which becomes the content of b1.a9.a, and onDismiss is also passed as that call's first
 * argument. After either branch, when composer.u() returns a scope, its d gets an
 * AccountSwitcherRestarter holding the same arguments and the caller's changed value.
 */
package app.ui

import app.nostr2.ProfileData
import app.ui2.AccountSwitcherItems
import app.ui2.AccountSwitcherRestarter
import f1.*
import b1.p

object AccountSwitcherUi {
    fun AccountSwitcherDialog(
        accounts: List<*>,
        currentAccountId: String,
        activeProfile: ProfileData?,
        onSwitchAccount: be.c_2<Any?, Any?>,
        onAddAccount: be.a_2<Any?>,
        onAccountAction: be.e_2<Any?, Any?, Any?>,
        onDismiss: be.a_2<Any?>,
        composer: f1.p_2,
        changed: Int,
    ) {
        composer.Y(410261397)
        // Each argument fills a three-bit slot with a higher or lower flag (4 or 2, 32 or 16, and
        // so on). The mask keeps bit 0 plus the lower flag of seven slots, so matching 599186
        // needs every lower flag, including onDismiss's 524288 that only changed can supply, and
        // bit 0 clear.
        if (((changed or (if (composer.h(accounts)) 4 else 2) or (if (composer.f(currentAccountId)) 32 else 16) or
                    (if (composer.f(activeProfile)) 256 else 128) or (if (composer.h(onSwitchAccount)) 2048 else 1024) or
                    (if (composer.h(onAddAccount)) 16384 else 8192) or (if (composer.h(onAccountAction)) 131072 else 65536)) and
                    0x92493) == 599186 && composer.C()
        ) {
            composer.Q()
        } else {
            b1.a9.a(
                onDismiss, null, b1.a9.f(6, 2, composer), 0.0f, null, (composer.k(b1.z2_2.a) as b1.x2_2).p, 0L, 0.0f, 0L,
                null, null, null,
                n1.g_2.b(
                    900954008,
                    AccountSwitcherItems(
                        onAddAccount, onDismiss, accounts, currentAccountId, onSwitchAccount, activeProfile,
                        onAccountAction, 0,
                    ),
                    composer,
                ),
                composer, 6, 4058,
            )
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = AccountSwitcherRestarter(
                accounts, currentAccountId, activeProfile, onSwitchAccount, onAddAccount, onAccountAction, onDismiss,
                changed,
            )
        }
    }
}
