package app.feed;

import androidx.lifecycle.ViewModel;

import java.util.List;

public final class FeedViewModel3 extends ViewModel {
    public kotlinx.coroutines.CompletableJob job;
    public boolean loading;
    public final kotlinx.coroutines.flow.MutableStateFlow<List<GraphNode>> followedTagsState;
    public final kotlinx.coroutines.flow.MutableStateFlow followedTags;
    public final kotlinx.coroutines.flow.MutableStateFlow<List<GraphEdge>> suggestionsState;
    public final kotlinx.coroutines.flow.MutableStateFlow suggestions;
    public final kotlinx.coroutines.flow.MutableStateFlow errorState;
    public final kotlinx.coroutines.flow.MutableStateFlow error;
    public final kotlinx.coroutines.flow.MutableStateFlow itemsState;
    public final kotlinx.coroutines.flow.MutableStateFlow items;
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> layoutFinishedFlow;
    /** The social graph screen's names for the graph's nodes and edges (the two flows above). */
    public final kotlinx.coroutines.flow.MutableStateFlow<List<GraphNode>> nodes;
    public final kotlinx.coroutines.flow.MutableStateFlow<List<GraphEdge>> edges;
    /** The node whose detail sheet is open, or null (the third flow: its dismiss sets errorState to null). */
    public final kotlinx.coroutines.flow.MutableStateFlow<GraphNode> selectedNode;
    /** The sheet's top accounts (List<RankedAccount>, the fourth flow). */
    public final kotlinx.coroutines.flow.MutableStateFlow summary;
    /** The running force layout of the graph, replaced when the graph is rebuilt. */
    public kotlinx.coroutines.Job layoutJob;
    /** Set once the graph's computation has been started for this screen. */
    public boolean graphJobStarted;

    /**
     * Each public flow field refers to the same object as its State twin.
     */
    public FeedViewModel3() {
        List empty = nd.w_2.a;
        this.followedTagsState = qe.m_2.b(empty);
        this.followedTags = this.followedTagsState;
        this.suggestionsState = qe.m_2.b(empty);
        this.suggestions = this.suggestionsState;
        this.errorState = qe.m_2.b(null);
        this.error = this.errorState;
        this.itemsState = qe.m_2.b(empty);
        this.items = this.itemsState;
        this.layoutFinishedFlow = qe.m_2.b(Boolean.FALSE);
        this.nodes = this.followedTagsState;
        this.edges = this.suggestionsState;
        this.selectedNode = this.errorState;
        this.summary = this.itemsState;
    }

    // Grows logarithmically with the count, capped per mode.
    public static final float computeBarHeight(FeedViewModel3 renderer, int height, int mode) {
        // Mode 0 has base and cap both 24, so any height from zero up yields 24.
        float base = mode != 0 ? (mode != 1 ? 7.0f : 12.0f) : 24.0f;
        float cap = mode != 0 ? (mode != 1 ? 16.0f : 22.0f) : 24.0f;
        float scale = mode == 1 ? 2.5f : 2.0f;
        // Mode 1 with height 7: log2(8)=3 gives 3*2.5+12=19.5; a height of -1 gives negative
        // infinity and below that NaN.
        double log2 = Math.log(height + 1) / Math.log(2.0d);
        return Math.min(((float) log2) * scale + base, cap);
    }

    @Override
    public final void onCleared() {
        // Does nothing while job is null.
        kotlinx.coroutines.Job current = this.job;
        if (current != null) {
            current.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
