/*
 * Resumption state for AuthRepository.fetchTagMap, with a LinkedHashMap field tagsByKey; each
 * resume saves the result, sets label's sign bit and re-enters fetchTagMap with four nulls and
 * itself.
 */
package app.feed;

import java.util.LinkedHashMap;
import java.util.List;

public final class TagMapContinuation extends td.c_2 {
    public Object result;
    public final AuthRepository owner;
    public int label;
    public LinkedHashMap tagsByKey;

    public TagMapContinuation(AuthRepository $this, td.c_2 $completion) {
        super($completion);
        this.owner = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        List list = AuthRepository.entries;
        return this.owner.fetchTagMap(null, null, null, null, this);
    }
}
