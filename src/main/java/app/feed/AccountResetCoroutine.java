/*
 * Resets everything tied to the signed-in account, or hands the change to the view model,
 * depending on variant. Variant 0 calls clearSession and cancels the coordinator's background
 * jobs. It then returns the feed controller's jobs, paging state, flows and saved feed preferences
 * to defaults, empties the coordinator's caches, indexes and stores, reconnects, and finally
 * clears the group registry and stats cache held by the view model. Any other variant only calls
 * onAccountChanged. Neither branch suspends, so each run finishes inside one invokeSuspend call
 * and returns Unit.
 */
package app.feed;

import app.relay.WalletService;
import app.repo.BadgeStore;
import app.repo.EventIndex;
import app.repo.EventRepository2;
import app.repo.GroupRegistry;
import app.repo.StatsStore;
import app.state.ScreenState;
import kotlin.jvm.functions.Function2;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines2.SuspendLambda;

/**
 * Two-argument suspend lambda; create copies the captured view model and flag into a fresh
 * instance before each run.
 */
public final class AccountResetCoroutine extends SuspendLambda implements Function2 {
    // 0 = full session reset, otherwise forwards to onAccountChanged
    public final int variant;
    public final FeedViewModel4 $viewModel;
    /**
     * Passed unchanged to every reset(...) call in the full reset, and to onAccountChanged in the
     * other variant.
     */
    public final boolean $generating;

    public AccountResetCoroutine(FeedViewModel4 viewModel, boolean generating, Continuation continuation, int variant) {
        // Arity 2 matches the two arguments that Function2.invoke takes.
        super(2, continuation);
        this.variant = variant;
        this.$viewModel = viewModel;
        this.$generating = generating;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any variant other than 0 is normalised to 1, e.g. a lambda built with variant 5 is
        // copied as variant 1; both take the default branch of invokeSuspend, so behaviour is
        // unchanged.
        switch (this.variant) {
            case 0:
                return new AccountResetCoroutine(this.$viewModel, this.$generating, continuation, 0);
            default:
                return new AccountResetCoroutine(this.$viewModel, this.$generating, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create, so runs never share one copy;
        // invokeSuspend's return value is discarded and Unit returned, which matches both branches
        // since neither suspends.
        AccountResetCoroutine coroutine = (AccountResetCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ba.wb_2.b(obj);
                    FeedViewModel4 viewModel = this.$viewModel;
                    boolean generating = this.$generating;
                    // The session is cleared first; everything below then resets coordinator-owned
                    // state one subsystem at a time.
                    viewModel.clearSession();
                    StartupCoordinator2 coordinator = viewModel.coordinator;
                    // Each coordinator job is cancelled only if it is non-null; unlike the feed
                    // controller's jobs further down, these fields keep their cancelled Job
                    // references.
                    kotlinx.coroutines.Job feedJob = coordinator.feedJob;
                    if (feedJob != null) {
                        feedJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    kotlinx.coroutines.Job notificationsJob = coordinator.notificationsJob;
                    if (notificationsJob != null) {
                        notificationsJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    kotlinx.coroutines.Job messagesJob = coordinator.messagesJob;
                    if (messagesJob != null) {
                        messagesJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    kotlinx.coroutines.Job profileJob = coordinator.profileJob;
                    if (profileJob != null) {
                        profileJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    kotlinx.coroutines.Job contactsJob = coordinator.contactsJob;
                    if (contactsJob != null) {
                        contactsJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    kotlinx.coroutines.Job relayListJob = coordinator.relayListJob;
                    if (relayListJob != null) {
                        relayListJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    kotlinx.coroutines.Job walletJob = coordinator.walletJob;
                    if (walletJob != null) {
                        walletJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    kotlinx.coroutines.Job zapsJob = coordinator.zapsJob;
                    if (zapsJob != null) {
                        zapsJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    kotlinx.coroutines.Job syncJob = coordinator.syncJob;
                    if (syncJob != null) {
                        syncJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    kotlinx.coroutines.Job metadataJob = coordinator.metadataJob;
                    if (metadataJob != null) {
                        metadataJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    // loader is read here, but its relay and active flag are reset only after the
                    // controller's own jobs and flows.
                    FeedController feedController = coordinator.feedController;
                    EventRepository2 loader = feedController.loader;
                    kotlinx.coroutines.Job loadJob = feedController.loadJob;
                    if (loadJob != null) {
                        loadJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    // Each controller job field is set to null right after its cancel, so a later
                    // check finds no Job there.
                    feedController.loadJob = null;
                    kotlinx.coroutines.Job refreshJob = feedController.refreshJob;
                    if (refreshJob != null) {
                        refreshJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    feedController.refreshJob = null;
                    // The generation counter moves on once load and refresh are cancelled, e.g.
                    // from 4 to 5, so the current value no longer equals a generation captured by
                    // an earlier load.
                    feedController.loadGeneration += 1L;
                    kotlinx.coroutines.Job prefetchJob = feedController.prefetchJob;
                    if (prefetchJob != null) {
                        prefetchJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    feedController.prefetchJob = null;
                    // Both version counters are incremented rather than reset, so their new values
                    // differ from any value seen before the reset.
                    feedController.feedVersion++;
                    feedController.listVersion++;
                    feedController.cancelPending();
                    // Clearing cursor and anchor drops the paging position of the old account's
                    // feed.
                    feedController.cursor = null;
                    feedController.anchor = null;
                    kotlinx.coroutines.Job pollJob = feedController.pollJob;
                    if (pollJob != null) {
                        pollJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    feedController.pollJob = null;
                    // pollGeneration moves on the same way loadGeneration does, once the poll job
                    // is gone.
                    feedController.pollGeneration += 1L;
                    feedController.clearCaches();
                    feedController.feed.j(feedController.defaultFeed);
                    // Only the task keyed "list-prefetch" is cancelled on the scheduler.
                    feedController.scheduler.cancel("list-prefetch");
                    feedController.seenStore.ids.clear();
                    kotlinx.coroutines.flow.MutableStateFlow feedMode = feedController.feedMode;
                    // Selection flows go back to fixed defaults: FOR_YOU mode and ALL notes here,
                    // then REACTIONS, TODAY and NOTES for trending below.
                    feedMode.setValue(FeedMode.FOR_YOU);
                    kotlinx.coroutines.flow.MutableStateFlow noteFilter = feedController.noteFilter;
                    noteFilter.setValue(NoteFilter.ALL);
                    // The loader loses its relay through both setRelay(null) and relayUrl, is
                    // reset, and is marked inactive last.
                    loader.setRelay(null);
                    loader.relayUrl.j(null);
                    loader.reset();
                    loader.active = false;
                    feedController.selection.current.j(null);
                    kotlinx.coroutines.flow.MutableStateFlow loadingMore = feedController.loadingMore;
                    // One Boolean.FALSE is shared by loadingMore, refreshing, loading and
                    // listLoading.
                    Boolean off = Boolean.FALSE;
                    loadingMore.setValue(off);
                    kotlinx.coroutines.flow.MutableStateFlow refreshing = feedController.refreshing;
                    refreshing.setValue(off);
                    kotlinx.coroutines.flow.MutableStateFlow loading = feedController.loading;
                    loading.setValue(off);
                    kotlinx.coroutines.flow.MutableStateFlow listState = feedController.listState;
                    listState.setValue(IdleState.INSTANCE);
                    feedController.selectedRelay.j(null);
                    feedController.selectedList.j(null);
                    kotlinx.coroutines.flow.MutableStateFlow trendingKind = feedController.trendingKind;
                    trendingKind.setValue(TrendingKind.REACTIONS);
                    kotlinx.coroutines.flow.MutableStateFlow trendingRange = feedController.trendingRange;
                    trendingRange.setValue(TimeRange.TODAY);
                    kotlinx.coroutines.flow.MutableStateFlow trendingContent = feedController.trendingContent;
                    trendingContent.setValue(ContentKind.NOTES);
                    kotlinx.coroutines.flow.MutableStateFlow relaySets = feedController.relaySets;
                    // The same EmptyList.INSTANCE is reused for relay sets here and later for
                    // stats items and cached items.
                    EmptyList emptyList = EmptyList.INSTANCE;
                    relaySets.setValue(emptyList);
                    kotlinx.coroutines.flow.MutableStateFlow listLoading = feedController.listLoading;
                    listLoading.setValue(off);
                    // Both restore flags are cleared together with the saved preference keys
                    // removed next.
                    feedController.restored = false;
                    feedController.listRestored = false;
                    // Six keys holding the last feed type, relay, relay set and list are removed
                    // in one editor; apply updates memory at once and writes to disk in the
                    // background.
                    feedController.prefs.edit().remove("last_feed_type").remove("last_relay_url").remove("last_relay_set_name")
                            .remove("last_relay_set_relays").remove("last_list_pubkey").remove("last_list_dtag").apply();
                    // Caches are emptied and the connection manager reset here; reconnect is
                    // called only near the end, after the coordinator's stores have been cleared.
                    coordinator.eventCache.clear();
                    coordinator.connectionManager.reset();
                    coordinator.dmStore.clear();
                    // The index's flush and cleanup jobs are cancelled before any of its
                    // collections is cleared.
                    EventIndex eventIndex = coordinator.eventIndex;
                    kotlinx.coroutines.Job flushJob = eventIndex.flushJob;
                    if (flushJob != null) {
                        flushJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    kotlinx.coroutines.Job cleanupJob = eventIndex.cleanupJob;
                    if (cleanupJob != null) {
                        cleanupJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    // Collections sharing a lock are cleared together under it: events, byId and
                    // byAuthor under the events monitor, and reposts, repostCounts and quotes
                    // under the reposts monitor; deleted, pinned, muted and seen are cleared
                    // without one.
                    synchronized (eventIndex.events) {
                        eventIndex.events.clear();
                        eventIndex.byId.clear();
                        eventIndex.byAuthor.clear();
                    }
                    synchronized (eventIndex.replies) {
                        eventIndex.replies.clear();
                    }
                    synchronized (eventIndex.reactions) {
                        eventIndex.reactions.clear();
                    }
                    synchronized (eventIndex.reposts) {
                        eventIndex.reposts.clear();
                        eventIndex.repostCounts.clear();
                        eventIndex.quotes.clear();
                    }
                    eventIndex.deleted.clear();
                    eventIndex.pinned.clear();
                    eventIndex.muted.clear();
                    eventIndex.seen.clear();
                    synchronized (eventIndex.zaps) {
                        eventIndex.zaps.clear();
                    }
                    synchronized (eventIndex.pendingFetches) {
                        eventIndex.pendingFetches.clear();
                    }
                    // Both counters restart from 0 once their collections are empty.
                    eventIndex.eventCount = 0;
                    eventIndex.fetchCount = 0;
                    coordinator.groups.clear();
                    coordinator.reactionStore.clear();
                    // The generating flag goes to each store here that takes it: notifications,
                    // follows, mutes, bookmarks, and below profiles and the wallet.
                    coordinator.notificationStore.reset(generating);
                    coordinator.followStore.reset(generating);
                    coordinator.muteStore.reset(generating);
                    coordinator.bookmarkStore.reset(generating);
                    coordinator.draftStore.clear();
                    coordinator.listStore.clear();
                    coordinator.searchStore.clear();
                    // badgeStore gets a new HashSet for seenIds instead of clearing the old one,
                    // and lastFetch returns to 0.
                    BadgeStore badgeStore = coordinator.badgeStore;
                    kotlinx.coroutines.flow.MutableStateFlow badgeState = badgeStore.state;
                    badgeState.setValue(nd.y_2.a);
                    badgeStore.seenIds = new HashSet<>();
                    badgeStore.lastFetch = 0L;
                    coordinator.zapStore.clear();
                    kotlinx.coroutines.flow.MutableStateFlow servers = coordinator.blossomSettings.servers;
                    // The server list flow is set to the list built from the default server
                    // string, not emptied.
                    List defaultServers = ba.hd_2.c("https://blossom.nostr.build");
                    servers.setValue(defaultServers);
                    // The cast requires statsStore.cache to be a LinkedHashMap; any other map type
                    // makes this throw ClassCastException.
                    StatsStore statsStore = coordinator.statsStore;
                    ((LinkedHashMap) statsStore.cache).clear();
                    kotlinx.coroutines.flow.MutableStateFlow statsItems = statsStore.items;
                    statsItems.setValue(emptyList);
                    coordinator.relayListStore.clear();
                    coordinator.profileStore.reset(generating);
                    coordinator.threadStore.clear();
                    // The wallet connection is dropped before reset is called with the generating
                    // flag.
                    WalletService walletService = coordinator.walletService;
                    walletService.connection = null;
                    walletService.reset(generating);
                    // The casts require entries and pending to be ConcurrentHashMaps; version is
                    // then bumped, e.g. 7 to 8, because a MutableStateFlow emits only when its
                    // value changes.
                    ScreenState screenState = coordinator.screenState;
                    ((ConcurrentHashMap) screenState.entries).clear();
                    ((ConcurrentHashMap) screenState.pending).clear();
                    kotlinx.coroutines.flow.MutableStateFlow version = (kotlinx.coroutines.flow.MutableStateFlow) screenState.version;
                    version.setValue(((Number) version.getValue()).intValue() + 1);
                    // Reconnect follows the earlier reset of the connection manager, after the
                    // coordinator's stores have been cleared.
                    coordinator.connectionManager.reconnect();
                    coordinator.uploadManager.pending.clear();
                    // started is cleared last among the coordinator's fields.
                    coordinator.started = false;
                    // The group registry and stats cache belong to the view model, not the
                    // coordinator; the registry is refreshed only after its groups, members and
                    // state are reset.
                    GroupRegistry groupRegistry = viewModel.groupRegistry;
                    groupRegistry.groups.clear();
                    groupRegistry.members.clear();
                    kotlinx.coroutines.flow.MutableStateFlow registryState = groupRegistry.state;
                    registryState.setValue(nd.y_2.a);
                    groupRegistry.refresh();
                    // Each stats cache collection must have the concurrent type it is cast to
                    // here; after they are emptied, activeKey is nulled, items emptied and
                    // lastUpdated set to 0.
                    StatsCache statsCache = viewModel.statsCache;
                    ((ConcurrentHashMap) statsCache.entries).clear();
                    ((ConcurrentHashMap) statsCache.counts).clear();
                    ((ConcurrentHashMap.KeySetView) statsCache.pendingIds).clear();
                    ((ConcurrentHashMap) statsCache.timestamps).clear();
                    ((ConcurrentHashMap) statsCache.results).clear();
                    statsCache.activeKey = null;
                    kotlinx.coroutines.flow.MutableStateFlow stateMap = (kotlinx.coroutines.flow.MutableStateFlow) statsCache.stateMap;
                    stateMap.setValue(nd.x_2.a);
                    kotlinx.coroutines.flow.MutableStateFlow cachedItems = (kotlinx.coroutines.flow.MutableStateFlow) statsCache.items;
                    cachedItems.setValue(emptyList);
                    kotlinx.coroutines.flow.MutableStateFlow lastUpdated = (kotlinx.coroutines.flow.MutableStateFlow) statsCache.lastUpdated;
                    Long zero = 0L;
                    lastUpdated.setValue(zero);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ba.wb_2.b(obj);
                    // Any other variant does no reset of its own and passes the flag to
                    // onAccountChanged.
                    this.$viewModel.onAccountChanged(this.$generating);
                    return Unit.INSTANCE;
                }
        }
    }
}
