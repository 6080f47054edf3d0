/*
 * Flow collector that writes each emitted value into one of NotifSettings' state holders, picked
 * by variant; variant 3 instead treats the value as a flag and rebuilds the app list from two info
 * sources.
 */
package app.feed;

import app.nostr2.Info;
import app.repo.InfoProvider;
import app.repo.InfoRepository;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import app.flow2.FlowCollector;
import kotlin.coroutines.Continuation;

public final class ListCollector implements FlowCollector {
    public final int variant;
    public final NotifSettings owner;

    public ListCollector(NotifSettings owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Variants 0, 1, 2 and any unlisted number forward the value unchanged; both 2 and 3 end up
     * writing appStore.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                this.owner.notifStore.j(value);
                return Unit.INSTANCE;
            }

            case 1: {
                this.owner.repliesStore.j(value);
                return Unit.INSTANCE;
            }

            case 2: {
                this.owner.appStore.j(value);
                return Unit.INSTANCE;
            }

            case 3: {
                // The value must be a non-null Boolean; selectedFollows is read at emit time, so
                // its current value applies.
                boolean enabled = (Boolean) value;
                NotifSettings settings = this.owner;
                Set selectedFollows = (Set) settings.selectedFollows.getValue();
                kotlinx.coroutines.flow.MutableStateFlow appStore = settings.appStore;
                InfoProvider infoProvider = settings.infoProvider;
                EmptyList emptyList = EmptyList.INSTANCE;
                kotlinx.coroutines.flow.MutableStateFlow providerInfos;
                // A null infoProvider or null infos flow takes the fallback built from EmptyList,
                // so a missing source doesn't throw; the same holds for infoRepository below.
                if (infoProvider == null || (providerInfos = infoProvider.infos) == null) {
                    providerInfos = qe.m_2.b(emptyList);
                }
                Collection providerItems = (Collection) providerInfos.getValue();
                InfoRepository infoRepository = settings.infoRepository;
                kotlinx.coroutines.flow.MutableStateFlow repositoryInfos;
                if (infoRepository == null || (repositoryInfos = infoRepository.infos) == null) {
                    repositoryInfos = qe.m_2.b(emptyList);
                }
                // Provider and repository values pass through n_2.R; each resulting item is kept,
                // in order, only when matchesFilter accepts it for the selected follows and the
                // flag.
                ArrayList combined = nd.n_2.R(providerItems, (Iterable) repositoryInfos.getValue());
                ArrayList filtered = new ArrayList<>();
                int size = combined.size();
                int i = 0;
                while (i < size) {
                    Object item = combined.get(i);
                    i++;
                    if (NotifSettings.matchesFilter(settings, (Info) item, selectedFollows, enabled)) {
                        filtered.add(item);
                    }
                }
                // The kept items are ordered with SortComparator(8), which keys on Info
                // timestamps, then passed through prepare before replacing appStore's value.
                ArrayList prepared = NotifSettings.prepare(settings, nd.n_2.W(filtered, new SortComparator(8)));
                appStore.setValue(prepared);
                return Unit.INSTANCE;
            }

            default: {
                this.owner.latestEvent.j(value);
                return Unit.INSTANCE;
            }
        }
    }
}
