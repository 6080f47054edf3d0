/*
 * Captures every argument of one ChatUiHelpers.ChatScreenContent call in final fields so the same
 * call can be replayed later by invoking this object with a Composer. Construction only stores
 * references. invoke rebuilds the changed value from a constant, does not read the flags argument
 * it receives, passes the stored fields in declaration order and returns Unit.
 */
package app.wallet.ui;

import app.feed.DmConversationViewModel;
import app.feed.ZapManager;
import f1.d_2;
import androidx.compose.runtime.Composer;
import app.holder.MixedHolder;
import app.nostr2.ProfileData;
import app.nostr2.Signer;
import app.relay.RelayPool;
import app.repo.EventRepository2;
import app.ui2.NoteActions;

import java.util.List;
import java.util.Map;

/**
 * The first invoke argument must be a Composer; anything else fails the cast inside invoke.
 */
public final class GroupScreenContent implements kotlin.jvm.functions.Function2 {
    public final DmConversationViewModel groupInfo;
    public final RelayPool avatarModel;
    public final ProfileData colors;
    public final ProfileData accentColors;
    public final String title;
    public final EventRepository2 imageSource;
    public final MixedHolder modifier;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onSave;
    public final kotlin.jvm.functions.Function1 onRemove;
    public final String subtitle;
    public final List members;
    public final Signer typography;
    public final ZapManager shape;
    public final boolean isEditable;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final NoteActions viewState;
    public final Map roleLabels;
    public final List roles;
    public final kotlin.jvm.functions.Function0 onAssignRole;
    public final kotlin.jvm.functions.Function1 onRoleSelected;
    /**
     * Taken from the constructor's last parameter, changedFlags2, and forwarded unchanged as the
     * final argument of ChatScreenContent.
     */
    public final int changedFlags;

    public GroupScreenContent(DmConversationViewModel groupInfo, RelayPool avatarModel,
                              ProfileData colors, ProfileData accentColors,
                              String title, EventRepository2 imageSource,
                              MixedHolder modifier, kotlin.jvm.functions.Function0 onBack,
                              kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function1 onRemove,
                              String subtitle, List members,
                              Signer typography, ZapManager shape,
                              boolean isEditable, kotlin.jvm.functions.Function0 onEdit,
                              NoteActions viewState, Map roleLabels,
                              List roles, kotlin.jvm.functions.Function0 onAssignRole,
                              kotlin.jvm.functions.Function1 onRoleSelected,
                              int changedFlags, int changedFlags2) {
        // Fields are assigned from the parameters of the same name, except changedFlags; none is
        // checked for null, so a replay sees whatever the referenced objects hold at invoke time.
        this.groupInfo = groupInfo;
        this.avatarModel = avatarModel;
        this.colors = colors;
        this.accentColors = accentColors;
        this.title = title;
        this.imageSource = imageSource;
        this.modifier = modifier;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onRemove = onRemove;
        this.subtitle = subtitle;
        this.members = members;
        this.typography = typography;
        this.shape = shape;
        this.isEditable = isEditable;
        this.onEdit = onEdit;
        this.viewState = viewState;
        this.roleLabels = roleLabels;
        this.roles = roles;
        this.onAssignRole = onAssignRole;
        this.onRoleSelected = onRoleSelected;
        this.changedFlags = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        // The changed value comes from the constant 1 through d_2.updateChangedFlags rather than
        // from flagsObj, so every replay passes the same value whatever the caller supplies.
        int changed = d_2.updateChangedFlags(1);
        // Argument order must match ChatScreenContent's parameter list exactly: the composer
        // follows the last content argument, then come the computed changed value and the stored
        // flags.
        ChatUiHelpers.ChatScreenContent(
            groupInfo, avatarModel, colors, accentColors,
            title, imageSource, modifier, onBack,
            onSave, onRemove, subtitle, members,
            typography, shape, isEditable, onEdit,
            viewState, roleLabels, roles, onAssignRole,
            onRoleSelected, composer, changed, changedFlags
        );
        return md.z_2.a;
    }
}
