/*
 * Runs a deferred no-argument callback in one of two shapes, fixed by whichever constructor built
 * it. Variant 0 picks between two two-argument callbacks using first. Variant 1 calls a
 * three-argument callback only when first is false. Both constructors reuse the same loosely typed
 * fields, so invoke() casts them back according to item.
 */
package app.ui2;

import app.nostr2.BookmarkSet;
import app.nostr2.Info;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Function;
import kotlin.Unit;

public final class ConditionalInvoke implements Function0 {
    // Selects which of the two behaviours invoke() runs.
    public final int item;
    public final boolean first;
    public final Function callback1;
    public final Object callback2;
    public final Object bookmark;
    public final String dTag;

    /**
     * Sets item to 0 and stores the second Function2 in callback2 and the BookmarkSet in bookmark.
     */
    public ConditionalInvoke(boolean z, Function2 function2, BookmarkSet bookmarkSet, String str, Function2 function22) {
        this.item = 0;
        this.first = z;
        this.callback1 = function2;
        this.bookmark = bookmarkSet;
        this.dTag = str;
        this.callback2 = function22;
    }

    /**
     * Sets item to 1 and stores the second String in callback2 and the Info in bookmark, which the
     * default branch casts back.
     */
    public ConditionalInvoke(boolean first, Function3 function3, String str, String str2, Info info) {
        this.item = 1;
        this.first = first;
        this.callback1 = function3;
        this.dTag = str;
        this.callback2 = str2;
        this.bookmark = info;
    }

    @Override // be.Function0
    public final Object invoke() {
        switch (this.item) {
            case 0: {
                Function2 function2 = (Function2) this.callback1;
                BookmarkSet bookmarkSet = (BookmarkSet) this.bookmark;
                Function2 function22 = (Function2) this.callback2;
                if (this.first) {
                    function2.invoke(bookmarkSet.getDTag(), this.dTag);
                } else {
                    function22.invoke(bookmarkSet.getDTag(), this.dTag);
                }
                return Unit.INSTANCE;
            }
            default: {
                Function3 function3 = (Function3) this.callback1;
                String str = (String) this.callback2;
                Info info = (Info) this.bookmark;
                // A true first makes this a no-op. Otherwise the call receives dTag, then the
                // other string, then info.value.
                if (!this.first) {
                    function3.invoke(this.dTag, str, info.value);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
