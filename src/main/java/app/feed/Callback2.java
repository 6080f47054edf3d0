/*
 * A single Function0 that serves many small callbacks for FeedViewModel, with classId choosing
 * which one invoke runs. Most branches read a current value from the view model: the account, the
 * account state, the note source, flows, or the emoji map or list. A few act on it instead: taking
 * the first relay URLs, clearing list content in relay or trending mode, replacing the relay
 * pool's pending task, and requesting emoji sets.
 */
package app.feed;

import app.dm.DmElementList;
import app.nav.ScreenUtils;
import app.nostr.BufferUtils;
import app.nostr.SubscriptionStore;
import app.nostr2.ListState;
import app.nostr2.ReactionKeys;
import app.nostr2.RelayFilter;
import app.nostr2.Signer;
import app.relay.RelayEntry;
import app.relay.RelayPool;
import app.repo.CustomEmojiRepo;
import app.tasks.LaunchedBlock;
import app.util.StringUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Callback2 implements Function0 {
    /**
     * Fixed at construction and selects the branch of invoke. Values 0 to 28 have their own case;
     * any other value falls to the default, which returns the emoji map.
     */
    public final int classId;
    public final FeedViewModel this$0;

    public Callback2(FeedViewModel feedViewModel, int i) {
        this.classId = i;
        this.this$0 = feedViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                List itemsSync = this.this$0.relaySelector.getItemsSync();
                // At most five URLs are taken, in the order getItemsSync returns them. With eight
                // relays the result holds the first five, with three it holds all three, and an
                // empty list gives an empty result.
                int iMin = Math.min(5, itemsSync.size());
                ArrayList arrayList = new ArrayList(iMin);
                int i = 0;
                for (RelayEntry relayEntry : (List<RelayEntry>) itemsSync) {
                    if (i >= iMin) {
                        break;
                    }
                    arrayList.add(relayEntry.url);
                    i++;
                }
                return arrayList;
            case 1:
                // Cases 1 and 9 return the same value. So do 4, 10, 12 and 17 (the account), and
                // 3, 11, 13 and 14 (the account state).
                return this.this$0.getActiveNoteSource();
            case 2:
                return this.this$0.eventRepository.getTimelineSync();
            case 3:
                return this.this$0.accountManager.getState();
            case 4:
                return this.this$0.account;
            case 5:
                return this.this$0.feedController.messagesFlow;
            case 6:
                return this.this$0.feedController.errorFlow;
            case 7:
                // True only while the tab flow currently holds TRENDING. The value is read once
                // and is not observed.
                return this.this$0.feedController.tabFlow.getValue() == FeedMode.TRENDING;
            case 8:
                ComposerState composerState = this.this$0.feedController;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = composerState.contentFlow;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = composerState.modeFlow;
                // List content is reset only in RELAY or TRENDING mode. In any other mode, or when
                // the content is not ListContent or ListActionContent, the content flow is left as
                // it is.
                if (mutableStateFlow2.getValue() == FeedMode.RELAY || mutableStateFlow2.getValue() == FeedMode.TRENDING) {
                    Identifiable identifiable2 = (Identifiable) mutableStateFlow.getValue();
                    if ((identifiable2 instanceof ListContent) || (identifiable2 instanceof ListActionContent)) {
                        mutableStateFlow.setValue(NoContent.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                return this.this$0.getActiveNoteSource();
            case 10:
                return this.this$0.account;
            case 11:
                return this.this$0.accountManager.getState();
            case 12:
                return this.this$0.account;
            case 13:
                return this.this$0.accountManager.getState();
            case 14:
                return this.this$0.accountManager.getState();
            case 15: {
                FeedViewModel feedViewModel = this.this$0;
                Signer signer = feedViewModel.account;
                // With no signer nothing happens, so the pool keeps whatever pending task it had.
                if (signer != null) {
                    RelayPool relayPool = feedViewModel.relayPool;
                    SuspendLambdaAdapter task = new SuspendLambdaAdapter(signer, null, 0);
                    // Replace the pending task atomically with respect to the pool
                    synchronized (relayPool.getLock()) {
                        relayPool.reset();
                        relayPool.pendingTask = task;
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                NostrEventStore nostrEventStore = this.this$0.listController;
                RelayPool relayPool = (RelayPool) nostrEventStore.liveActivityMap;
                CustomEmojiRepo customEmojiRepo = (CustomEmojiRepo) nostrEventStore.chatMessagesFlow;
                // Nothing is requested when the emoji-set state is null, its items are null, or it
                // has no items.
                ListState listState = (ListState) customEmojiRepo.emojiSetsFlow.getValue();
                List list = (List) (listState != null ? listState.items : null);
                if (list != null && !list.isEmpty()) {
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Keys for which parseKey returns null are dropped. From a parsed Triple
                        // only the second and third parts are kept, as a pair.
                        Triple tripleParseKey = ReactionKeys.parseKey((String) it.next());
                        Pair pair = tripleParseKey != null ? new Pair((String) tripleParseKey.getSecond(), (String) tripleParseKey.getThird()) : null;
                        if (pair != null) {
                            arrayList2.add(pair);
                        }
                    }
                    if (!arrayList2.isEmpty()) {
                        ArrayList arrayList3 = new ArrayList();
                        Iterator it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            Pair pair2 = (Pair) it2.next();
                            String str = (String) pair2.getFirst();
                            String str2 = (String) pair2.getSecond();
                            // The filter carries 30030 as the only value of its first list, the
                            // pair's first string in its second list and the pair's second string
                            // in its sixth list.
                            RelayFilter relayFilter = new RelayFilter(BufferUtils.singletonList2(30030), BufferUtils.singletonList2(str), null, null, null, BufferUtils.singletonList2(str2), null, null, null, null, null, null, null, null, 1, null, 49116);
                            String strConcat = "emoji-set-".concat(StringUtils.prefix(8, str));
                            // Every id is collected, whether or not a request goes out below, and
                            // the whole list is passed to the launched block afterwards.
                            arrayList3.add(strConcat);
                            // Only send a request when nothing is cached for this set yet
                            if (((SubscriptionStore) nostrEventStore.subscriptions).subscribeToCollection(strConcat, str, relayFilter).isEmpty()) {
                                // The request is built from the REQ tag, the subscription id and
                                // the filter's JSON, then serialised and sent through the pool.
                                ArrayList requestList = ScreenUtils.newList(strConcat, "subscriptionId");
                                ScreenUtils.addElements("REQ", "element", requestList, strConcat, "element");
                                requestList.add(relayFilter.toJson());
                                String jsonString = new DmElementList(requestList).toString();
                                relayPool.sendRequest(jsonString);
                            }
                        }
                        // Reached only when at least one key parsed, and after every request for
                        // this pass has been sent.
                        ne.c0_2.w((FeedScope) nostrEventStore.scope, null, null, new LaunchedBlock(arrayList3, nostrEventStore, null, 14), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 17:
                return this.this$0.account;
            case 18:
                this.this$0.pendingEvents.clear();
                return Unit.INSTANCE;
            case 19:
                // Cases 19 to 28 alternate. Odd cases read the emoji map and even cases the emoji
                // list, each as the flow's value at call time.
                return (Map) this.this$0.customEmojiStore.emojiMapFlow.getValue();
            case 20:
                return (List) this.this$0.customEmojiStore.emojiListFlow.getValue();
            case 21:
                return (Map) this.this$0.customEmojiStore.emojiMapFlow.getValue();
            case 22:
                return (List) this.this$0.customEmojiStore.emojiListFlow.getValue();
            case 23:
                return (Map) this.this$0.customEmojiStore.emojiMapFlow.getValue();
            case 24:
                return (List) this.this$0.customEmojiStore.emojiListFlow.getValue();
            case 25:
                return (Map) this.this$0.customEmojiStore.emojiMapFlow.getValue();
            case 26:
                return (List) this.this$0.customEmojiStore.emojiListFlow.getValue();
            case 27:
                return (Map) this.this$0.customEmojiStore.emojiMapFlow.getValue();
            case 28:
                return (List) this.this$0.customEmojiStore.emojiListFlow.getValue();
            default:
                // Any classId not listed above, negative or above 28, ends here.
                return (Map) this.this$0.customEmojiStore.emojiMapFlow.getValue();
        }
    }
}
