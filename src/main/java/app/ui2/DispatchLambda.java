/*
 * Composable content lambda that keeps up to six captured values in untyped slots. When invoked
 * with a Composer, it casts them back and calls one of nine screen or section composables, chosen
 * by variant. Typed constructors fix variants 1, 2, 3, 4 and 6, and each writes its arguments into
 * particular slots. Variants 0, 5, 7 and everything above 7 can only be built through the two
 * generic constructors, which take the variant explicitly. The slot an argument is stored in must
 * match the slot its invoke case reads, or the cast fails during composition.
 */
package app.ui2;

import kotlin.Function;
import kotlin.Unit;
import app.feed.Analytics;
import app.feed.ChatRole;
import app.feed.DraftsViewModel;
import app.feed.RelayActionMode;
import app.feed.FeedSource;
import app.feed.SearchResult;
import app.feed.SignerViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import f1.d_2;
import androidx.compose.runtime.Composer;
import app.nostr.OutboxRouter;
import app.nostr2.GroupMetadata;
import app.nostr2.Keypair;
import app.nostr2.ProfileData;
import app.nostr2.Signer;
import app.relay.RelayPool;
import app.repo.EventRepository2;
import app.repo.ContactRepository;
import app.ui.NoteScreenKt;
import app.ui.RelayHomeScreen;
import app.ui.RelayScreenKt2;
import app.ui.SignerScreensKt;
import app.wallet.ui.ChatMessageViews;
import app.wallet.ui.DraftsScreenKt;
import app.wallet.ui.InvoiceScreens;
import java.util.List;
import java.util.Set;

public final class DispatchLambda implements Function2 {

    // Selects which composable the captured values are handed to.
    public final int variant;

    /**
     * Slot meanings depend on the variant. For example, variant 2 keeps the pubkey string here,
     * variant 4 the DraftsViewModel, and variant 3 the room-selection Function2.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Often holds a Function1 callback, but variant 3 keeps the set of closed rooms here, so no
     * single type can be assumed.
     */
    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    /**
     * Fixes variant 2 for noteScreen. Arguments are spread over slots out of parameter order: the
     * view model goes to second and the pubkey to first. The changed argument is accepted but not
     * stored.
     */
    public DispatchLambda(final SignerViewModel signerVm, final EventRepository2 repository, final ContactRepository follows, final Function0 profileNavigation, final Function1 eventModelCallback, final String pubkey, final int changed) {
        this.third = follows;
        this.second = signerVm;
        this.fifth = repository;
        this.sixth = profileNavigation;
        this.fourth = eventModelCallback;
        this.first = pubkey;
        this.variant = 2;
    }

    /**
     * The second argument is never read. Each case computes its own changed flags with
     * d_2.updateChangedFlags: from 1 in every case except variant 6, which uses 49.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            // Variant 0 has no typed constructor. A generic constructor must put the label, event
            // id and action list in first to third, the Function1 in fourth, the repository in
            // fifth and the Function3 in sixth.
            case 0: {
                String label = (String) this.first;
                String eventId = (String) this.second;
                List actions = (List) this.third;
                EventRepository2 repository = (EventRepository2) this.fifth;
                Function3 onLinkNavigation = (Function3) this.sixth;
                Function1 onNavigate = (Function1) this.fourth;
                Composer composer = (Composer) obj;
                ContentBuilder.actionList(label, eventId, actions, repository, onLinkNavigation, onNavigate, composer, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                String label2 = (String) this.first;
                String payload = (String) this.second;
                GroupMetadata metadata = (GroupMetadata) this.third;
                Function2 content = (Function2) this.fourth;
                Function3 onSelect = (Function3) this.sixth;
                EventRepository2 repository2 = (EventRepository2) this.fifth;
                Composer composer = (Composer) obj;
                ContentBuilder.metadataSection(label2, payload, metadata, content, onSelect, repository2, composer, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                SignerViewModel signerVm = (SignerViewModel) this.second;
                EventRepository2 repository3 = (EventRepository2) this.fifth;
                ContactRepository follows = (ContactRepository) this.third;
                Function0 profileNavigation = (Function0) this.sixth;
                Function1 eventModelCallback = (Function1) this.fourth;
                String pubkey = (String) this.first;
                Composer composer = (Composer) obj;
                NoteScreenKt.noteScreen(signerVm, repository3, follows, profileNavigation, eventModelCallback, pubkey, composer, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Variant 3 stores the room-selection callback in first and the thread ids in third,
            // so the slot order differs from the roomList parameter order.
            case 3: {
                List threadIds = (List) this.third;
                EventRepository2 repository4 = (EventRepository2) this.fifth;
                Function2 onSelectRoom = (Function2) this.first;
                Set unreadRooms = (Set) this.second;
                Set closedRooms = (Set) this.fourth;
                Function3 onMute = (Function3) this.sixth;
                Composer composer = (Composer) obj;
                ChatMessageViews.roomList(threadIds, repository4, onSelectRoom, unreadRooms, closedRooms, onMute, composer, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                DraftsViewModel vm = (DraftsViewModel) this.first;
                Function0 onBack = (Function0) this.second;
                Function1 onEdit = (Function1) this.fourth;
                Function1 onPublish = (Function1) this.third;
                Function1 onSchedule = (Function1) this.fifth;
                ProfileData profileData = (ProfileData) this.sixth;
                Composer composer = (Composer) obj;
                DraftsScreenKt.DraftsScreen(vm, onBack, onEdit, onPublish, onSchedule, profileData, composer, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Variant 5 also comes only from a generic constructor. It expects role, mode and feed
            // source in the first three slots and three Function1 callbacks in fourth to sixth.
            case 5: {
                ChatRole selectedRole = (ChatRole) this.first;
                RelayActionMode mode = (RelayActionMode) this.second;
                FeedSource state = (FeedSource) this.third;
                Function1 onAction = (Function1) this.fourth;
                Function1 startScan = (Function1) this.fifth;
                Function1 saveKey = (Function1) this.sixth;
                Composer composer = (Composer) obj;
                RelayScreenKt2.RelayActionButtons(selectedRole, mode, state, onAction, startScan, saveKey, composer, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                String label3 = (String) this.first;
                Function1 callback = (Function1) this.fourth;
                Keypair keypair = (Keypair) this.third;
                String firstText = (String) this.second;
                String secondText = (String) this.fifth;
                String thirdText = (String) this.sixth;
                Composer composer = (Composer) obj;
                // This section is the only one here whose changed flags are computed from 49
                // rather than 1.
                SignerScreensKt.privateKeySection(label3, callback, keypair, firstText, secondText, thirdText, composer, d_2.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            // Variant 7 expects Function0 callbacks in fourth and sixth and the signer in fifth.
            // That layout matches the second generic constructor, whose fourth parameter is not
            // limited to Function1.
            case 7: {
                Analytics analytics = (Analytics) this.first;
                RelayPool relayPool = (RelayPool) this.second;
                OutboxRouter outbox = (OutboxRouter) this.third;
                Signer signer = (Signer) this.fifth;
                Function0 onShowOutbox = (Function0) this.sixth;
                Function0 onShowRelay = (Function0) this.fourth;
                Composer composer = (Composer) obj;
                RelayHomeScreen.show(analytics, relayPool, outbox, signer, onShowOutbox, onShowRelay, composer, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Any variant not handled above, for example 8, renders RestoreBackupStatus. It
            // expects Function0 values in second, third and fifth, a Function1 in fourth and a
            // Modifier in sixth.
            default: {
                SearchResult result = (SearchResult) this.first;
                Function0 onBack2 = (Function0) this.second;
                Function0 onNavigate2 = (Function0) this.third;
                Function1 onShare = (Function1) this.fourth;
                Function0 onRefresh = (Function0) this.fifth;
                Modifier modifier = (Modifier) this.sixth;
                Composer composer = (Composer) obj;
                InvoiceScreens.RestoreBackupStatus(result, onBack2, onNavigate2, onShare, onRefresh, modifier, composer, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes variant 4 for DraftsScreen. onEdit goes to fourth and onPublish to third, which is the
     * order case 4 reads them back.
     */
    public DispatchLambda(final DraftsViewModel vm, final Function0 onBack, final Function1 onEdit, final Function1 onPublish, final Function1 onSchedule, final ProfileData profileData, final int changed) {
        this.first = vm;
        this.second = onBack;
        this.fourth = onEdit;
        this.third = onPublish;
        this.fifth = onSchedule;
        this.sixth = profileData;
        this.variant = 4;
    }

    /**
     * Generic constructor that maps each parameter to the slot of the same name. Its fourth
     * parameter is typed Function1 and its fifth Function, so it fits variant 5 and the fallback
     * case, where both of those slots hold callbacks.
     */
    public DispatchLambda(final Object first, final Object second, final Object third, final Function1 fourth, final Function fifth, final Object sixth, final int changed, final int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Generic constructor whose parameters arrive in the order first, second, third, fifth, sixth,
     * fourth. Fifth accepts any object, and fourth and sixth accept any function. That suits
     * variant 0, where fifth holds a repository, and variant 7, where fourth holds a Function0.
     */
    public DispatchLambda(final Object first, final Object second, final Object third, final Object fifth, final Function sixth, final Function fourth, final int changed, final int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
    }

    /**
     * Fixes variant 6 for privateKeySection. The keypair goes to third, and the three texts go to
     * second, fifth and sixth in that order.
     */
    public DispatchLambda(final String label, final Function1 callback, final Keypair keypair, final String firstText, final String secondText, final String thirdText, final int changed) {
        this.first = label;
        this.fourth = callback;
        this.third = keypair;
        this.second = firstText;
        this.fifth = secondText;
        this.sixth = thirdText;
        this.variant = 6;
    }

    /**
     * Fixes variant 1 for metadataSection. The content Function2 goes to fourth, the repository to
     * fifth and the Function3 to sixth.
     */
    public DispatchLambda(final String label, final String payload, final GroupMetadata groupMetadata, final Function2 content, final Function3 onSelect, final EventRepository2 repository, final int changed) {
        this.first = label;
        this.second = payload;
        this.third = groupMetadata;
        this.fourth = content;
        this.sixth = onSelect;
        this.fifth = repository;
        this.variant = 1;
    }

    /**
     * Fixes variant 3 for roomList. The thread list goes to third and the room-selection callback
     * to first.
     */
    public DispatchLambda(final List threadIds, final EventRepository2 repository, final Function2 onSelectRoom, final Set unreadRooms, final Set closedRooms, final Function3 onMute, final int changed) {
        this.third = threadIds;
        this.fifth = repository;
        this.first = onSelectRoom;
        this.second = unreadRooms;
        this.fourth = closedRooms;
        this.sixth = onMute;
        this.variant = 3;
    }
}
