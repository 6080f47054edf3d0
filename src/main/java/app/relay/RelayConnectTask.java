/*
 * Runs one of two relay connection jobs, chosen by kind. Kind 0 opens a WebSocket only when the
 * relay has neither a connection nor a pending socket, and only once any cooldown has passed. Each
 * attempt is recorded in the relay's backlog, and a flood of attempts starts a five-minute
 * cooldown. Any other kind hands off to connectAsync when the relay is not connected.
 */
package app.relay;

import android.util.Log;

import app.collections.MutableLists;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RelayConnectTask implements Runnable {
    public final int kind;
    public final RelayConnection relay;

    public RelayConnectTask(RelayConnection relayConnection, int kind) {
        this.kind = kind;
        this.relay = relayConnection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The kind is fixed at construction, so each instance always runs the same branch.
        switch (this.kind) {
            case 0:
                RelayConnection relay = this.relay;
                // stateLock keeps the connected and socket check and the socket assignment atomic,
                // so two tasks cannot both open a socket. backlogLock is always taken inside
                // stateLock here, never the other way round.
                synchronized (relay.stateLock) {
                    if (!relay.connected && relay.socket == null) {
                        long now = System.currentTimeMillis();
                        if (now < relay.nextRetryTime) {
                            // Integer division truncates the remainder: a 45500 ms gap logs as
                            // 45s.
                            long remainingSeconds = (relay.nextRetryTime - now) / 1000;
                            Log.d("Relay", "Skipping connect to " + relay.config.url + " — cooled down for " + remainingSeconds + "s more");
                        } else {
                            synchronized (relay.backlogLock) {
                                relay.backlog.add(Long.valueOf(now));
                                // The entries a RelayLambda built from the current time matches
                                // (older than 60 seconds) are removed. The warning below reports
                                // this as a 60-second window.
                                MutableLists.removeAllMatching(relay.backlog, new RelayLambda(now, 0));
                                // On the 20th surviving attempt, nextRetryTime moves 300000 ms (5
                                // min) ahead and the backlog is cleared, so the count starts fresh
                                // once the cooldown ends. Returning here releases both locks and
                                // never creates a socket.
                                if (relay.backlog.size() >= 20) {
                                    relay.nextRetryTime = now + 300000;
                                    relay.backlog.clear();
                                    Log.w("Relay", "Too many connection attempts to " + relay.config.url + " (" + 20 + " in 60s), backing off for 5 min");
                                    relay.eventBuffer.post(new RelayFailure2(relay.config.url, ConnectionStatus.CONN_FAILURE, "Too many reconnect attempts — cooling off for 5 min"));
                                    return;
                                }
                            }
                            Request request;
                            try {
                                // OkHttp's Request.Builder.url throws IllegalArgumentException for
                                // a malformed URL. The task then logs it and gives up without
                                // setting socket.
                                request = new Request.Builder().url(relay.config.url).header("User-Agent", "Wisp/1.0 (Android; Nostr)").build();
                            } catch (IllegalArgumentException e) {
                                Log.w("Relay", "Invalid relay URL: " + relay.config.url);
                                return;
                            }
                            // nanoTime gives the socket a tag that both the log line and the
                            // listener carry, so log entries can be matched to their socket.
                            long socketId = System.nanoTime();
                            Log.d("RLC", "[Relay] connect() creating ws#" + socketId + " for " + relay.config.url);
                            // A fresh client comes from socketFactory for every socket. Assigning
                            // socket while the lock is still held is what makes later tasks skip
                            // the connect.
                            relay.socket = ((OkHttpClient) relay.socketFactory.invoke()).newWebSocket(request, new RelayWebSocketListener(socketId, relay));
                        }
                    }
                }
                return;
            default:
                RelayConnection relay2 = this.relay;
                // No lock is taken here, so connected is read as it stands at that moment.
                if (!relay2.connected) {
                    relay2.connectAsync();
                    return;
                }
                return;
        }
    }
}
