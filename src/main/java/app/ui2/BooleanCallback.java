/*
 * Turns a one-argument callback into a choice between two two-argument callbacks. Each call passes
 * the bookmark set's d-tag and the stored dTag to callback1 when first is true, and to callback2
 * otherwise.
 */
package app.ui2;

import app.nostr2.BookmarkSet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BooleanCallback implements Function1 {
    public final boolean first;
    public final Function2 callback1;
    public final Function2 callback2;
    public final BookmarkSet bookmark;
    public final String dTag;

    public BooleanCallback(boolean z, Function2 function2, BookmarkSet bookmarkSet, String str, Function2 function22) {
        this.first = z;
        this.callback1 = function2;
        this.bookmark = bookmarkSet;
        this.dTag = str;
        this.callback2 = function22;
    }

    @Override // be.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        if (this.first) {
            Function2 function2 = this.callback1;
            String str = this.bookmark.getDTag();
            function2.invoke(str, this.dTag);
        } else {
            Function2 function22 = this.callback2;
            String str2 = this.bookmark.getDTag();
            function22.invoke(str2, this.dTag);
        }
        return Unit.INSTANCE;
    }
}
