/*
 * Three actions on a shared NotifSettings, chosen by variant: variant 0 flips the notification
 * flag, variant 1 calls refresh(), and any other value clears the room set. Both flag-changing
 * branches first write the state flow and then persist the same value under
 * "chat_rooms_notif_enabled" in settings.prefs, so the flow and the stored preference stay in
 * step.
 */
package app.wallet.ui;

import app.feed.NotifSettings;
import app.nav.ScreenUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationToggleAction implements Function0 {
    public final int variant;
    public final NotifSettings settings;

    public NotificationToggleAction(NotifSettings notifSettings, int i) {
        this.variant = i;
        this.settings = notifSettings;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        final Unit unit = Unit.INSTANCE;
        NotifSettings settings = this.settings;
        switch (i) {
            case 0:
                kotlinx.coroutines.flow.MutableStateFlow enabledRoomsFlow = settings.notifEnabledFlow;
                // Unboxing: a null value in the flow would throw NullPointerException here.
                boolean booleanValue = (Boolean) enabledRoomsFlow.getValue();
                enabledRoomsFlow.setValue(Boolean.valueOf(!booleanValue));
                ScreenUtils.saveBoolean(settings.prefs, "chat_rooms_notif_enabled", !booleanValue);
                return unit;
            case 1:
                settings.refresh();
                return unit;
            default:
                // Clears the rooms, disables notifications and persists the disabled flag.
                java.util.Set unreadPerRoom = nd.y_2.a;
                kotlinx.coroutines.flow.MutableStateFlow roomsFlow = settings.roomsFlow;
                roomsFlow.setValue(unreadPerRoom);
                kotlinx.coroutines.flow.MutableStateFlow enabledRoomsFlow2 = settings.notifEnabledFlow;
                enabledRoomsFlow2.setValue(Boolean.FALSE);
                // The same set that was given to roomsFlow is passed to applyRooms, after the
                // enabled flag has already been set to false.
                settings.applyRooms(unreadPerRoom);
                ScreenUtils.saveBoolean(settings.prefs, "chat_rooms_notif_enabled", false);
                return unit;
        }
    }
}
