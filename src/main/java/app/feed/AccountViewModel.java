/*
 * Android ViewModel that holds a replaceable relay pool reference and a state flow of profile
 * data, which starts as an empty list.
 */
package app.feed;

import androidx.lifecycle.ViewModel;
import app.relay.RelayPool;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AccountViewModel extends ViewModel {
    public RelayPool account;
    public final MutableStateFlow profileState =
            StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
}
