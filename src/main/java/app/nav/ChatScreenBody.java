/*
 * Holds forty-seven values and passes them, unchanged and in the same order, into a new
 * ChatScreenContent each time it is composed without skipping. ChatScreenContent is then called
 * with the shared BoxScope instance. The class keeps no state of its own: every field is final and
 * is set once by the constructor. All the work, and any state these values carry, belongs to the
 * objects passed in.
 */
package app.nav;

/**
 * The content ChatScreenContent2 provides inside its padded Box: the navigation host with the
 * overlays over it, which ChatScreenContent draws in the Box's scope. It is built with the values of
 * ChatScreenContent's constructor, in that order, and invoked as a composable lambda (composer,
 * changed flags).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatScreenBody implements kotlin.jvm.functions.Function2 {
    // Every field is only forwarded. Their order matches ChatScreenContent's constructor, so a
    // field that is added or moved must take the same position in the call inside invoke.
    public final androidx.navigation.NavHostController session;
    public final String roomId;
    public final app.feed.Account messageSource;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final app.feed.SplashViewModel settings;
    public final app.feed.FeedViewModel4 navigator;
    public final app.feed.FeedViewModel2 repository;
    public final app.feed.BackupViewModel resolver;
    public final app.feed.Analytics mediaLoader;
    public final app.feed.WalletViewModel profileStore;
    public final PendingShare listState;
    public final String activePubkey;
    public final kotlin.jvm.functions.Function1 onReact;
    public final kotlin.jvm.functions.Function0 onRetry;
    // State fields are read-only holders. The MutableState and MutableLongState fields refer to
    // the same holder objects their creator keeps, so writes made further down are seen by that
    // creator.
    public final androidx.compose.runtime.State pendingEvent;
    public final androidx.compose.runtime.State replyState;
    // The only primitive field, so its value is fixed when this object is built and does not
    // follow later changes.
    public final boolean isCompact;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onClose;
    public final app.feed.GroupDiscoverViewModel messageHelper;
    public final androidx.compose.runtime.MutableState selectedMedia;
    public final android.content.Context context;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final app.nostr2.Signer event;
    public final app.feed.DraftsViewModel relayConfig;
    public final app.feed.BackupViewModel2 pollState;
    public final app.feed.ChatService reactionStore;
    // One of two MutableLongState fields, with scrollPosition, holding a long without boxing.
    public final androidx.compose.runtime.MutableLongState scrollState;
    public final app.feed.SignerViewModel userCache;
    public final app.feed.AccountViewModel notifier;
    public final app.feed.RelayListViewModel wallet;
    public final app.feed.AuthRepository zapStore;
    public final app.feed.TopicOnboardingViewModel draftStore;
    public final app.feed.NotifSettings sharedSettings;
    public final androidx.compose.runtime.MutableState player;
    public final android.content.SharedPreferences prefs;
    public final androidx.compose.runtime.MutableState pendingUrl;
    public final androidx.compose.runtime.MutableState mediaTitle;
    public final androidx.compose.runtime.MutableState uploadState;
    public final androidx.compose.runtime.MutableState uploadProgress;
    public final androidx.compose.runtime.MutableState videoUrl;
    public final androidx.compose.runtime.MutableLongState scrollPosition;
    public final androidx.compose.runtime.MutableState exoPlayer;
    public final androidx.compose.runtime.MutableState emojiState;
    public final androidx.compose.runtime.MutableState fullScreenState;
    public final androidx.compose.runtime.State relayStatusState;
    public final androidx.compose.runtime.State publishState;

    // Each argument is stored as given, with no null checks, so a null reaches ChatScreenContent
    // as it was passed.
    public ChatScreenBody(
            androidx.navigation.NavHostController session,
            String roomId,
            app.feed.Account messageSource,
            kotlin.jvm.functions.Function1 onSelect,
            app.feed.SplashViewModel settings,
            app.feed.FeedViewModel4 navigator,
            app.feed.FeedViewModel2 repository,
            app.feed.BackupViewModel resolver,
            app.feed.Analytics mediaLoader,
            app.feed.WalletViewModel profileStore,
            PendingShare listState,
            String activePubkey,
            kotlin.jvm.functions.Function1 onReact,
            kotlin.jvm.functions.Function0 onRetry,
            androidx.compose.runtime.State pendingEvent,
            androidx.compose.runtime.State replyState,
            boolean isCompact,
            kotlin.jvm.functions.Function0 onOpen,
            kotlin.jvm.functions.Function0 onClose,
            app.feed.GroupDiscoverViewModel messageHelper,
            androidx.compose.runtime.MutableState selectedMedia,
            android.content.Context context,
            kotlin.jvm.functions.Function0 onDismiss,
            app.nostr2.Signer event,
            app.feed.DraftsViewModel relayConfig,
            app.feed.BackupViewModel2 pollState,
            app.feed.ChatService reactionStore,
            androidx.compose.runtime.MutableLongState scrollState,
            app.feed.SignerViewModel userCache,
            app.feed.AccountViewModel notifier,
            app.feed.RelayListViewModel wallet,
            app.feed.AuthRepository zapStore,
            app.feed.TopicOnboardingViewModel draftStore,
            app.feed.NotifSettings sharedSettings,
            androidx.compose.runtime.MutableState player,
            android.content.SharedPreferences prefs,
            androidx.compose.runtime.MutableState pendingUrl,
            androidx.compose.runtime.MutableState mediaTitle,
            androidx.compose.runtime.MutableState uploadState,
            androidx.compose.runtime.MutableState uploadProgress,
            androidx.compose.runtime.MutableState videoUrl,
            androidx.compose.runtime.MutableLongState scrollPosition,
            androidx.compose.runtime.MutableState exoPlayer,
            androidx.compose.runtime.MutableState emojiState,
            androidx.compose.runtime.MutableState fullScreenState,
            androidx.compose.runtime.State relayStatusState,
            androidx.compose.runtime.State publishState) {
        this.session = session;
        this.roomId = roomId;
        this.messageSource = messageSource;
        this.onSelect = onSelect;
        this.settings = settings;
        this.navigator = navigator;
        this.repository = repository;
        this.resolver = resolver;
        this.mediaLoader = mediaLoader;
        this.profileStore = profileStore;
        this.listState = listState;
        this.activePubkey = activePubkey;
        this.onReact = onReact;
        this.onRetry = onRetry;
        this.pendingEvent = pendingEvent;
        this.replyState = replyState;
        this.isCompact = isCompact;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.messageHelper = messageHelper;
        this.selectedMedia = selectedMedia;
        this.context = context;
        this.onDismiss = onDismiss;
        this.event = event;
        this.relayConfig = relayConfig;
        this.pollState = pollState;
        this.reactionStore = reactionStore;
        this.scrollState = scrollState;
        this.userCache = userCache;
        this.notifier = notifier;
        this.wallet = wallet;
        this.zapStore = zapStore;
        this.draftStore = draftStore;
        this.sharedSettings = sharedSettings;
        this.player = player;
        this.prefs = prefs;
        this.pendingUrl = pendingUrl;
        this.mediaTitle = mediaTitle;
        this.uploadState = uploadState;
        this.uploadProgress = uploadProgress;
        this.videoUrl = videoUrl;
        this.scrollPosition = scrollPosition;
        this.exoPlayer = exoPlayer;
        this.emojiState = emojiState;
        this.fullScreenState = fullScreenState;
        this.relayStatusState = relayStatusState;
        this.publishState = publishState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be the Composer and the second a boxed Integer. Any other types
        // fail these casts with a ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = ((Integer) p2).intValue();
        // Skips only when the low two bits of changed are exactly 2 and the composer allows
        // skipping. skipToGroupEnd then keeps what the last composition emitted. For example,
        // changed 2 with skipping true skips, while changed 0 or 3 (0 & 3 = 0, 3 & 3 = 3) always
        // composes the content again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A fresh ChatScreenContent is built on every composition that isn't skipped. It gets
            // BoxScopeInstance.INSTANCE and changed flags of 0 rather than the flags received
            // here, so it gets no skip hints from this caller.
            new ChatScreenContent(session, roomId, messageSource, onSelect, settings, navigator, repository, resolver, mediaLoader, profileStore, listState, activePubkey, onReact, onRetry, pendingEvent, replyState, isCompact, onOpen, onClose, messageHelper, selectedMedia, context, onDismiss, event, relayConfig, pollState, reactionStore, scrollState, userCache, notifier, wallet, zapStore, draftStore, sharedSettings, player, prefs, pendingUrl, mediaTitle, uploadState, uploadProgress, videoUrl, scrollPosition, exoPlayer, emojiState, fullScreenState, relayStatusState, publishState)
                    .invoke(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, composer, 0);
        }
        // Function2 must return an Object, and the content has no result, so Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}
