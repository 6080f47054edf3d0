/*
 * Click callback that writes to one captured MutableIntState; the variant fixed at construction
 * chooses what is written. Variant 0 stores -1, and variants 1 and 2 step the current value down
 * or up by one. Variants 3 through 15 each store a fixed constant, and any other variant stores 1.
 * Only the two stepping variants read the state before writing, and every path returns Unit.
 */
package app.ui2;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import app.wallet.ui.ChatMessageViews;
import app.wallet.ui.ChatUiHelpers;
import app.wallet.ui.DisplayMode;
import app.wallet.ui.DraftsScreenKt;
import app.wallet.ui.SortOrder;

public final class DateStepAction implements Function0 {

    // Selects which value is written to the state.
    public final int variant;

    public final MutableIntState holder;

    public DateStepAction(final MutableIntState mutableState, final int variant) {
        this.variant = variant;
        this.holder = mutableState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableIntState mutableState = this.holder;
        switch (variant) {
            case 0:
                mutableState.setIntValue(-1);
                return unit;
            case 1:
                // This is a read-modify-write with no clamp, so 0 becomes -1. In the other
                // direction, Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE.
                mutableState.setIntValue(mutableState.getIntValue() - 1);
                return unit;
            case 2:
                mutableState.setIntValue(mutableState.getIntValue() + 1);
                return unit;
            // Variants 3 to 8 come in pairs that store 0 and then 1: 3/4, 5/6 and 7/8.
            case 3: {
                SimpleDateFormat format = ChatUiHelpers.shortDateFormat;
                mutableState.setIntValue(0);
                return unit;
            }
            case 4: {
                SimpleDateFormat format = ChatUiHelpers.shortDateFormat;
                mutableState.setIntValue(1);
                return unit;
            }
            case 5: {
                SimpleDateFormat format = ChatMessageViews.dateTimeFormatter;
                mutableState.setIntValue(0);
                return unit;
            }
            case 6: {
                SimpleDateFormat format = ChatMessageViews.dateTimeFormatter;
                mutableState.setIntValue(1);
                return unit;
            }
            case 7: {
                SimpleDateFormat format = DraftsScreenKt.dateTimeFormat;
                mutableState.setIntValue(0);
                return unit;
            }
            case 8: {
                SimpleDateFormat format = DraftsScreenKt.dateTimeFormat;
                mutableState.setIntValue(1);
                return unit;
            }
            // Variants 9 to 12 store 1 to 4 in order; for example, variant 11 stores 3.
            case 9: {
                DisplayMode[] modes = DisplayMode.$VALUES;
                mutableState.setIntValue(1);
                return unit;
            }
            case 10: {
                DisplayMode[] modes = DisplayMode.$VALUES;
                mutableState.setIntValue(2);
                return unit;
            }
            case 11: {
                DisplayMode[] modes = DisplayMode.$VALUES;
                mutableState.setIntValue(3);
                return unit;
            }
            case 12: {
                DisplayMode[] modes = DisplayMode.$VALUES;
                mutableState.setIntValue(4);
                return unit;
            }
            // Variants 13 to 15 store 0, 1 and 2 respectively.
            case 13:
                mutableState.setIntValue(0);
                return unit;
            case 14:
                mutableState.setIntValue(1);
                return unit;
            case 15:
                mutableState.setIntValue(2);
                return unit;
            // Every variant not listed, including negatives and anything above 15, stores 1.
            default: {
                SortOrder[] orders = SortOrder.$VALUES;
                mutableState.setIntValue(1);
                return unit;
            }
        }
    }
}
