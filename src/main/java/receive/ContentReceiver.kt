package receive

import drawer.DrawerContent

/** Takes content a view received (OnReceiveContentListener); gives back what it did not consume, or null. */
fun interface ContentReceiver {
    fun receive(content: DrawerContent): DrawerContent?
}
