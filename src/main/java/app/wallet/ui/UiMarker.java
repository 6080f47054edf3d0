/*
 * Empty interface with no members, so implementing it adds no behaviour.
 */
package app.wallet.ui;

public interface UiMarker {
}
