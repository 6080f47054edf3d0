/*
 * A one-argument callback that writes the Boolean it receives into one of two loading flows of a
 * ProfileViewModel and returns Unit.
 */
package app.feed;

public final class ToggleHandler implements kotlin.jvm.functions.Function1 {
    public final boolean flag;
    public final ProfileViewModel state;

    public ToggleHandler(boolean flag, ProfileViewModel stateful) {
        this.flag = flag;
        this.state = stateful;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean loading = (Boolean) value;
        boolean isNotes = this.flag;
        ProfileViewModel vm = this.state;
        kotlinx.coroutines.flow.MutableStateFlow flow;
        // flag true selects mutesLoadingFlow and false selects notesLoadingFlow, whatever the
        // local isNotes suggests; a non-Boolean value fails in the cast above.
        if (isNotes) {
            flow = vm.mutesLoadingFlow;
        } else {
            flow = vm.notesLoadingFlow;
        }
        flow.setValue(loading);
        return md.z_2.a;
    }
}
