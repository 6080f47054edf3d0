/*
 * A callback that gets a TorStateKind and an untyped value for each event.
 */
package app.ui.screen;

public interface TorEventCallback {
    void onEvent(TorStateKind torStateKind, Object obj);
}
