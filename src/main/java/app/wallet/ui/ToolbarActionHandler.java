/*
 * Runs one action on a ChatService when invoked with no arguments, chosen by a fixed variant. The
 * action sets a note scope, clears the query and reloads the feed, switches the relay filter, or
 * clears the selection. State changes are written into the service's MutableStateFlow fields
 * before any reload call.
 */
package app.wallet.ui;

import md.z_2;
import app.feed.ChatService;
import app.feed.NoteScope;
import app.feed.RelayScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToolbarActionHandler implements Function0 {
    // Selects which toolbar action runs on invoke.
    public final int variant;
    public final ChatService viewModel;

    public ToolbarActionHandler(ChatService chatService, int i) {
        this.variant = i;
        this.viewModel = chatService;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        ChatService chatService = this.viewModel;
        switch (i) {
            case 0:
                chatService.setScope(NoteScope.PEOPLE);
                break;
            case 1:
                chatService.setScope(NoteScope.NOTES);
                break;
            // The query is set to an empty string first, so it is already empty when reloadFeed is
            // called.
            case 2:
                MutableStateFlow mutableStateFlow = chatService.getQuery();
                mutableStateFlow.setValue("");
                chatService.reloadFeed();
                break;
            case 3:
                MutableStateFlow mutableStateFlow2 = chatService.relayFilter;
                RelayScope relayFilter = RelayScope.DEFAULT;
                mutableStateFlow2.setValue(relayFilter);
                // The page state is reset to null after the filter changes and before
                // reloadRelays; case 4 keeps the same order.
                chatService.pageState.setValue(null);
                chatService.reloadRelays();
                break;
            case 4:
                MutableStateFlow mutableStateFlow3 = chatService.relayFilter;
                RelayScope relayFilter2 = RelayScope.ALL_RELAYS;
                mutableStateFlow3.setValue(relayFilter2);
                chatService.pageState.setValue(null);
                chatService.reloadRelays();
                break;
            // Any variant other than 0 to 4 clears the selection and reloads relays, leaving the
            // relay filter and page state as they were.
            default:
                chatService.selection.setValue(null);
                chatService.reloadRelays();
                break;
        }
        return z_2.a;
    }
}
