/*
 * Packs one deferred composable call into an object that a composer later runs with two arguments.
 * The kind field picks the screen function that invoke calls. first, second and third carry that
 * function's arguments as plain Objects, and the matching branch casts them back. extra carries
 * either a change mask or a numeric argument, depending on the kind. The typed constructors set
 * the kind and put each argument in the slot its branch reads; the general constructor takes the
 * kind directly.
 */
package app.ui2;

import app.ui.EmojiSuggestionKt;
import app.ui.ComposerComponents;
import app.ui.FeedScreen;
import app.ui.ModeratorList;
import app.ui.RelayScreenKt2;
import app.ui.SocialScreensKt;
import app.ui.NoteScreenKt2;
import app.ui.SignerScreensKt;
import app.wallet.ui.NotifPostCardParams;
import app.wallet.ui.FeedItemRenderer;
import app.nostr2.RelayInfo;
import app.nostr2.ProfileData;
import app.feed.RankedAccount;
import app.feed.Identifiable;
import app.repo.EventRepository2;
import app.repo.EventRepository2;
import app.repo.ZapDetail;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DeferredCall implements kotlin.jvm.functions.Function2 {
    /**
     * Kinds 0 to 9 have their own branch. Any other value runs the default branch, including the
     * 10 that one typed constructor sets.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For most kinds this is a mask that invoke ORs with 1 before passing it through f1.d_2.c0.
     * For kind 2, kind 9 and the default branch it is passed as a plain argument, and c0 gets 1
     * instead.
     */
    public final int extra;

    /**
     * The caller must pair kind with objects whose types match that branch's casts, or invoke
     * throws ClassCastException. extra comes before kind in this parameter list.
     */
    public DeferredCall(int extra, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                String userKey = (String) this.first;
                Map tags = (Map) this.second;
                kotlin.jvm.functions.Function2 onSelect = (kotlin.jvm.functions.Function2) this.third;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Number) changed).intValue();
                // Example: extra 4 becomes 4 | 1 = 5. An extra that already has the low bit set,
                // such as 5, stays 5.
                EmojiSuggestionKt.EmojiSuggestions(userKey, tags, onSelect, r1.n_2.a, composer2, f1.d_2.c0(this.extra | 1));
                return md.z_2.a;
            case 1:
                ZapDetail item = (ZapDetail) this.first;
                EventRepository2 repo = (EventRepository2) this.second;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.third;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Number) changed).intValue();
                ComposerComponents.zapMenu(item, repo, onDismiss, composer3, f1.d_2.c0(this.extra | 1));
                return md.z_2.a;
            case 2:
                List items = (List) this.first;
                kotlin.jvm.functions.Function1 onTapChip = (kotlin.jvm.functions.Function1) this.third;
                // Here extra is the item count, the Modifier rides in second, and the mask handed
                // to c0 is 1.
                int maxCount = this.extra;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composer;
                ((Number) changed).intValue();
                ComposerComponents.shareChips(items, onTapChip, (androidx.compose.ui.Modifier) this.second, maxCount, composer4, f1.d_2.c0(1));
                return md.z_2.a;
            case 3:
                // Kind 3 reads the relay from second and the status string from first. Its
                // constructor stores them the same way.
                Identifiable relay = (Identifiable) this.second;
                String status = (String) this.first;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.third;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composer;
                ((Number) changed).intValue();
                RelayScreenKt2.RelayConnectionStatus(relay, status, onClick, composer5, f1.d_2.c0(this.extra | 1));
                return md.z_2.a;
            case 4:
                List removeIds = (List) this.first;
                kotlin.jvm.functions.Function1 voteMap = (kotlin.jvm.functions.Function1) this.third;
                // Kind 4 keeps the Function0 in second and the Function1 in third.
                kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) this.second;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composer;
                ((Number) changed).intValue();
                NoteScreenKt2.ActionBar(removeIds, voteMap, onRefresh, composer6, f1.d_2.c0(this.extra | 1));
                return md.z_2.a;
            case 5:
                String vars = (String) this.first;
                String gradientTop = (String) this.second;
                kotlin.jvm.functions.Function0 featureFlag = (kotlin.jvm.functions.Function0) this.third;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) composer;
                ((Number) changed).intValue();
                SignerScreensKt.showQrCode(vars, gradientTop, featureFlag, composer7, f1.d_2.c0(this.extra | 1));
                return md.z_2.a;
            case 6:
                String rawContent = (String) this.first;
                NotifPostCardParams item2 = (NotifPostCardParams) this.second;
                List images = (List) this.third;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) composer;
                ((Number) changed).intValue();
                FeedItemRenderer.renderItem(rawContent, item2, images, composer8, f1.d_2.c0(this.extra | 1));
                return md.z_2.a;
            case 7:
                List items2 = (List) this.first;
                Set seenIds = (Set) this.second;
                kotlin.jvm.functions.Function1 hasNew = (kotlin.jvm.functions.Function1) this.third;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) composer;
                ((Number) changed).intValue();
                FeedScreen.showFeed(items2, seenIds, hasNew, composer9, f1.d_2.c0(this.extra | 1));
                return md.z_2.a;
            case 8:
                RelayInfo info = (RelayInfo) this.first;
                ProfileData author = (ProfileData) this.second;
                kotlin.jvm.functions.Function1 displayName = (kotlin.jvm.functions.Function1) this.third;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) composer;
                ((Number) changed).intValue();
                ModeratorList.showModerators(info, author, displayName, composer10, f1.d_2.c0(this.extra | 1));
                return md.z_2.a;
            case 9:
                RankedAccount collapsed = (RankedAccount) this.first;
                EventRepository2 expanded = (EventRepository2) this.second;
                kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) this.third;
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) composer;
                ((Number) changed).intValue();
                // extra goes in as the first argument of showRankedUserRow (its rank).
                SocialScreensKt.showRankedUserRow(this.extra, collapsed, expanded, onToggle, composer11, f1.d_2.c0(1));
                return md.z_2.a;
            default:
                // Reached for kind 10 and for any kind outside 0 to 9. second must be a Float, and
                // extra goes in last, after the c0 mask.
                String type = (String) this.first;
                Float progress = (Float) this.second;
                String cancelId = (String) this.third;
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) composer;
                ((Number) changed).intValue();
                SocialScreensKt.showProgressRow(type, progress, cancelId, composer12, f1.d_2.c0(1), this.extra);
                return md.z_2.a;
        }
    }

    /**
     * Builds a kind 9 call. extra is stored unchanged, and invoke passes it as the row's first
     * argument.
     */
    public DeferredCall(int extra, RankedAccount first, EventRepository2 second, kotlin.jvm.functions.Function0 third, int defaults) {
        this.kind = 9;
        this.extra = extra;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds a kind 3 call. The Identifiable goes to second and the String to first, matching the
     * casts in that branch.
     */
    public DeferredCall(Identifiable second, String first, kotlin.jvm.functions.Function0 third, int extra) {
        this.kind = 3;
        this.second = second;
        this.first = first;
        this.third = third;
        this.extra = extra;
    }

    /**
     * Builds the default-branch call with kind 10. extra later becomes showProgressRow's last
     * argument.
     */
    public DeferredCall(String first, Float second, String third, int defaults, int extra) {
        this.kind = 10;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = extra;
    }

    /**
     * Builds a kind 0 call for EmojiSuggestions. extra is the mask that invoke ORs with 1.
     */
    public DeferredCall(String first, Map second, kotlin.jvm.functions.Function2 third, int extra) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = extra;
    }

    /**
     * Builds a kind 4 call. The Function1 goes to third and the Function0 to second.
     */
    public DeferredCall(List first, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function0 second, int extra) {
        this.kind = 4;
        this.first = first;
        this.third = third;
        this.second = second;
        this.extra = extra;
    }

    /**
     * Builds a kind 2 call. It differs from the kind 4 constructor by the Modifier third parameter
     * and the extra trailing int. extra becomes maxCount.
     */
    public DeferredCall(List first, kotlin.jvm.functions.Function1 third, androidx.compose.ui.Modifier second, int extra, int defaults) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.extra = extra;
    }
}
