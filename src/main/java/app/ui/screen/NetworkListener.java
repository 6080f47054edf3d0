/*
 * A listener that gets a NetworkEvent together with the LoadConversationWorker it belongs to.
 */
package app.ui.screen;

import settings.NetworkEvent;

public interface NetworkListener {
    void onNetwork(NetworkEvent event, LoadConversationWorker loadConversationWorker);
}
