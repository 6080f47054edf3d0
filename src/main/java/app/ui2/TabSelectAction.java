/*
 * A no-argument action that, when run, passes one fixed value chosen by its index to a
 * one-argument callback and returns. The value's type differs between indexes, so the callback
 * paired with an index must accept the type that index sends.
 */
package app.ui2;

import app.feed.ActivityTab;
import app.feed.NotifType;
import app.feed.PresenceState;

public final class TabSelectAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final kotlin.jvm.functions.Function1 callback;

    public TabSelectAction(int index, kotlin.jvm.functions.Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = md.z_2.a;
        // Indexes 0 and 1 send the same empty string and 2 sends the character '.'. Index 3 sends
        // ActivityTab.USERS, 4 REPLIES, 5 REACTIONS, 6 to 8 all send ZAPS, 9 REPOSTS, 10 MENTIONS
        // and 11 DMS.
        switch (this.index) {
            case 0:
                String empty = "";
                this.callback.invoke(empty);
                return unit;
            case 1:
                String empty2 = "";
                this.callback.invoke(empty2);
                return unit;
            case 2:
                Character dot = '.';
                this.callback.invoke(dot);
                return unit;
            case 3:
                ActivityTab usersTab = ActivityTab.USERS;
                this.callback.invoke(usersTab);
                return unit;
            case 4:
                NotifType replies = NotifType.REPLIES;
                this.callback.invoke(replies);
                return unit;
            case 5:
                NotifType reactions = NotifType.REACTIONS;
                this.callback.invoke(reactions);
                return unit;
            case 6:
                NotifType zaps = NotifType.ZAPS;
                this.callback.invoke(zaps);
                return unit;
            case 7:
                NotifType zaps2 = NotifType.ZAPS;
                this.callback.invoke(zaps2);
                return unit;
            case 8:
                NotifType zaps3 = NotifType.ZAPS;
                this.callback.invoke(zaps3);
                return unit;
            case 9:
                NotifType reposts = NotifType.REPOSTS;
                this.callback.invoke(reposts);
                return unit;
            case 10:
                NotifType mentions = NotifType.MENTIONS;
                this.callback.invoke(mentions);
                return unit;
            case 11:
                NotifType dms = NotifType.DMS;
                this.callback.invoke(dms);
                return unit;
            // Every other index, negatives and anything above 11 included, falls here and sends
            // PresenceState.ACTIVE_NOW, so an out-of-range index is never rejected.
            default:
                PresenceState activeNow = PresenceState.ACTIVE_NOW;
                this.callback.invoke(activeNow);
                return unit;
        }
    }
}
