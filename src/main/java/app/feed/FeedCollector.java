/*
 * A FlowCollector that writes each emitted value into WalletViewModel2, with classId choosing the
 * target. Id 0 sets the suggestion list, 1 the history list and 2 the maxAmount value. Any other
 * id looks up a stream in the emitted map by the current descriptionInput.
 */
package app.feed;

import app.repo.LiveStream;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FeedCollector implements FlowCollector {
    public final int classId;
    public final WalletViewModel2 owner;

    public FeedCollector(WalletViewModel2 walletViewModel2, int i) {
        this.classId = i;
        this.owner = walletViewModel2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                List list = (List) obj;
                this.owner.suggestionList.set(list);
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj;
                this.owner.historyList.set(list2);
                return Unit.INSTANCE;
            case 2:
                // Any Number is accepted. longValue drops a fractional part, so 2.9 becomes 2.
                long jLongValue = ((Number) obj).longValue();
                WalletViewModel2 walletViewModel2 = this.owner;
                walletViewModel2.maxAmount.k(null, Long.valueOf(jLongValue));
                return Unit.INSTANCE;
            default:
                Map map = (Map) obj;
                WalletViewModel2 walletViewModel22 = this.owner;
                LiveStream liveStream = (LiveStream) map.get(walletViewModel22.descriptionInput);
                // When the map has no entry for descriptionInput, or maps it to null, liveActivity
                // is left unchanged.
                if (liveStream != null) {
                    walletViewModel22.liveActivity.k(null, liveStream.activity);
                }
                return Unit.INSTANCE;
        }
    }
}
