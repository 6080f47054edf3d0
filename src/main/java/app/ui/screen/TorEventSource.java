/*
 * Joins event handling, self-description and ControlElement into one type, with no members of its
 * own.
 */
package app.ui.screen;

import app.control.ControlElement;

public interface TorEventSource extends TorEventHandler, Describable, ControlElement {
}
