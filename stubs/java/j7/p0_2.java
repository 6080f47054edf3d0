/*
 * media3 stand-in (androidx.media3 is not served): the connection of a controller to its session;
 * g connects the controller once it is ready (here it only remembers it).
 */
package j7;

public final class p0_2 {
    public m0_2 connected;

    public void g(m0_2 controller) {
        connected = controller;
    }
}
