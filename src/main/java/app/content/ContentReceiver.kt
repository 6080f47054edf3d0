package app.content

import app.drop.DropEvent

/** Takes content dropped or pasted into a view (OnReceiveContentListener); gives back what it left. */
interface ContentReceiver {
    fun onReceiveContent(receiver: DropEvent): DropEvent
}
