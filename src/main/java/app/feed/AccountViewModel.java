package app.feed;

import androidx.lifecycle.ViewModel;
import app.relay.RelayPool;
import kotlin.collections.EmptyList;
import app.flow2.m_2;
import app.flow2.w0;

/**
 * Holds the account pool and a profile state that begins as the empty list.
 */
public final class AccountViewModel extends ViewModel {
    public RelayPool account;
    public final w0 profileState =
            m_2.b(EmptyList.INSTANCE);
}
