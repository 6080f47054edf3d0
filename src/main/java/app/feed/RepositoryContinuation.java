/*
 * Resumption state for GroupDiscoverViewModel.loadGroups, which takes only the continuation; each
 * resume saves the result, sets label's sign bit and calls loadGroups with itself.
 */
package app.feed;

public final class RepositoryContinuation extends td.c_2 {
    public GroupDiscoverViewModel repository;
    public Object result;
    public final GroupDiscoverViewModel owner;
    public int label;

    public RepositoryContinuation(GroupDiscoverViewModel $this, td.c_2 $completion) {
        super($completion);
        this.owner = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadGroups(this);
    }
}
