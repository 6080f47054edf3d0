/*
 * Turns shared-preference changes into state updates for one of three owners, chosen by kind. Kind
 * 0 watches the notification feed style of a DmSender, kind 1 the blossom server list of a
 * ConversationState, and any other kind four relay lists of an AccountStore. Each branch ignores
 * keys it does not know, including null. It re-reads the current value from its owner rather than
 * from the preferences passed in.
 */
package app.feed;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Set;

import app.repo.AccountStore;
import app.repo.ConversationState;
import app.repo.NotificationStyle;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object target;

    /**
     * target must match kind (DmSender for 0, ConversationState for 1, AccountStore otherwise), or
     * the first change throws ClassCastException.
     */
    public PrefsChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (this.kind) {
            case 0:
                DmSender dmSender = (DmSender) this.target;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = dmSender.styleState;
                Set set = DmSender.PREF_KEYS;
                // The hash test is a cheap pre-check, and equals confirms the key.
                if (str != null && str.hashCode() == -1614687324 && str.equals("notification_feed_style")) {
                    NotificationStyle notificationStyleCurrentStyle = dmSender.styleSettings.currentStyle();
                    // Work happens only when the style really changed: the new style is published,
                    // emptyStateFlow is reset and a reload is requested. Rewriting the same style
                    // does nothing.
                    if (notificationStyleCurrentStyle != mutableStateFlow2.getValue()) {
                        mutableStateFlow2.getClass();
                        mutableStateFlow2.setValue(notificationStyleCurrentStyle);
                        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = dmSender.emptyStateFlow;
                        java.util.Set emptySet = nd.y_2.a;
                        mutableStateFlow3.getClass();
                        mutableStateFlow3.setValue(emptySet);
                        dmSender.pendingReloader.reload(null);
                    }
                }
                break;
            case 1:
                ConversationState conversationState = (ConversationState) this.target;
                if (str != null && str.hashCode() == -2118658956 && str.equals("blossom_servers")) {
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow4 = conversationState.blossomServers;
                    List<String> blossomServers = conversationState.getBlossomServers();
                    mutableStateFlow4.getClass();
                    // StateFlow drops a value equal to the current one, so collectors hear only of
                    // real list changes.
                    mutableStateFlow4.setValue(blossomServers);
                }
                break;
            default:
                AccountStore accountStore = (AccountStore) this.target;
                if (str != null) {
                    // Each relay key refreshes only its own flow from the matching getter, so a
                    // change to "relays" leaves the dm, blocked and search lists alone.
                    switch (str) {
                        case "dm_relays":
                            accountStore.dmRelayFlow.update(accountStore.dmRelayUrls());
                            break;
                        case "blocked_relays":
                            accountStore.blockedRelayFlow.update(accountStore.blockedRelayUrls());
                            break;
                        case "relays":
                            accountStore.relayFlow.update(accountStore.relayUrls());
                            break;
                        case "search_relays":
                            accountStore.searchRelayFlow.update(accountStore.searchRelayUrls());
                            break;
                    }
                }
                break;
        }
    }
}
