/*
 * Builds the SETEVENTS command, collapsing the event codes into a set so duplicates count once.
 */
package app.control

import app.base.SetUtils

class SetEventsCommand(events: Collection<ControlEventCode>) :
    ExtractorInput("SETEVENTS") {

    /**
     * 
     * The events to subscribe to.
     */
    val events: Set<ControlEventCode>

    init {
        val events = SetUtils.toSet(events)
        this.events = events
    }
}
