/*
 * Moves a selection cursor through a list of search matches held in Compose state. matches holds
 * positions into the authors list, currentIndex is the cursor within matches, and selectedPubkey
 * receives the pubkey of the chat message the cursor lands on. kind 0 steps backward and any other
 * kind steps forward, and both wrap around the ends.
 */
package app.wallet.ui;

import md.z_2;
import app.repo.ChatMessage;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;

public final class CycleSelectionAction implements Function0 {
    public final int kind;
    public final MutableState matches;
    public final MutableIntState currentIndex;
    public final MutableState authors;
    public final MutableState selectedPubkey;

    public CycleSelectionAction(MutableState mutableState, MutableIntState intState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.kind = i;
        this.matches = mutableState;
        this.currentIndex = intState;
        this.authors = mutableState2;
        this.selectedPubkey = mutableState3;
    }

    @Override
    public final Object invoke() {
        int value;
        int value2;
        switch (this.kind) {
            case 0:
                // With no matches nothing changes, which also keeps the modulo from dividing by
                // zero. Adding the size before taking the remainder keeps the result non-negative:
                // with 3 matches and the cursor at 0, (0 - 1 + 3) % 3 = 2.
                if (!((List) this.matches.getValue()).isEmpty()) {
                    // step back, wrapping to the last match
                    value2 = ((this.currentIndex.getIntValue() - 1) + ((List) this.matches.getValue()).size()) % ((List) this.matches.getValue()).size();
                    ChatComponents.setIntState(this.currentIndex, value2);
                    // The match entry is read as a Number and used as an index into authors. An
                    // entry outside that list makes get throw IndexOutOfBoundsException after the
                    // cursor has already moved.
                    this.selectedPubkey.setValue(((ChatMessage) ((List) this.authors.getValue()).get(((Number) ((List) this.matches.getValue()).get(value2)).intValue())).getPubkey());
                }
                kotlin.Unit unit = z_2.a;
                return unit;
            default:
                // Stepping forward from the last match wraps to the first: with 3 matches and the
                // cursor at 2, (2 + 1) % 3 = 0.
                if (!((List) this.matches.getValue()).isEmpty()) {
                    // step forward, wrapping to the first match
                    value = (this.currentIndex.getIntValue() + 1) % ((List) this.matches.getValue()).size();
                    ChatComponents.setIntState(this.currentIndex, value);
                    // The new cursor is stored before the pubkey lookup, as in the backward
                    // branch.
                    this.selectedPubkey.setValue(((ChatMessage) ((List) this.authors.getValue()).get(((Number) ((List) this.matches.getValue()).get(value)).intValue())).getPubkey());
                }
                kotlin.Unit unit2 = z_2.a;
                return unit2;
        }
    }
}
