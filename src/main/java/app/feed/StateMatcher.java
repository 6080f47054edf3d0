/*
 * A no-argument check of whether a ProfileViewModel's generation counter still equals expected: it
 * reads replyGeneration when flag is true and loadGeneration otherwise.
 */
package app.feed;

public final class StateMatcher implements kotlin.jvm.functions.Function0 {
    public final boolean flag;
    public final ProfileViewModel state;
    public final int expected;

    public StateMatcher(boolean flag, ProfileViewModel state, int expected) {
        this.flag = flag;
        this.state = state;
        this.expected = expected;
    }

    @Override
    public final Object invoke() {
        boolean isOwn = this.flag;
        ProfileViewModel vm = this.state;
        int expectedGen = this.expected;
        // The counter is read when invoke runs, so with expected 4 the answer becomes false once
        // loadGeneration moves to 5.
        Boolean result = isOwn
            ? vm.replyGeneration == expectedGen
            : vm.loadGeneration == expectedGen;
        return result;
    }
}
