/*
 * Packages the arguments of a single Analytics.load call so it can be run later as a no-argument
 * function. The constructor only stores the twelve references. invoke passes the other eleven
 * values to load on loader and returns Unit, handing load a WrapperAction built around onDone
 * instead of onDone itself.
 */
package app.wallet.ui;

import app.feed.Analytics;
import app.feed.EventPublisher;
import app.nostr.OutboxRouter;
import app.nostr2.NostrEvent;
import app.nostr2.Signer;
import app.relay.RelayPool;
import app.repo.SettingsPrefs;
import app.ui2.WrapperAction;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadTask implements Function0 {
   public final Analytics loader;
   public final kotlinx.coroutines.CoroutineScope eventSource;
   public final RelayPool relayStore;
   public final NostrEvent clock;
   public final NostrEvent cache;
   public final OutboxRouter settings;
   public final Signer statusStore;
   public final Function0 onLoaded;
   public final EventPublisher sessionState;
   public final SettingsPrefs relayPool;
   public final Map options;
   public final Function0 onDone;

   public LoadTask(Analytics loader, kotlinx.coroutines.CoroutineScope eventSource, RelayPool relayStore, NostrEvent clock, NostrEvent cache, OutboxRouter settings, Signer statusStore, Function0 onLoaded, EventPublisher sessionState, SettingsPrefs relayPool, Map options, Function0 onDone) {
      this.loader = loader;
      this.eventSource = eventSource;
      this.relayStore = relayStore;
      this.clock = clock;
      this.cache = cache;
      this.settings = settings;
      this.statusStore = statusStore;
      this.onLoaded = onLoaded;
      this.sessionState = sessionState;
      this.relayPool = relayPool;
      this.options = options;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke() {
      // The wrapped onDone goes in fifth, between cache and settings, rather than in its field
      // position at the end. WrapperAction is built with the variant 5.
      this.loader.load(this.eventSource, this.relayStore, this.clock, this.cache, new WrapperAction(this.onDone, 5), this.settings, this.statusStore, this.onLoaded, this.sessionState, this.relayPool, this.options);
      return Unit.INSTANCE;
   }
}
