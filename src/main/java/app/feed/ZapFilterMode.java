/*
 * Three fixed UiState instances, ALL, ZAPS_ONLY and NONE, told apart by identity.
 */
package app.feed;

public final class ZapFilterMode extends UiState {
    public static final ZapFilterMode ALL = new ZapFilterMode();
    public static final ZapFilterMode ZAPS_ONLY = new ZapFilterMode();
    public static final ZapFilterMode NONE = new ZapFilterMode();
}
