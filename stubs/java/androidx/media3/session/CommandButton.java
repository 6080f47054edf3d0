/*
 * Stand-in for media3's CommandButton (androidx.media3 is not served): a custom button of a media
 * session's notification and controllers. The app passes only empty lists of them.
 */
package androidx.media3.session;

public final class CommandButton {

    private CommandButton() {
    }
}
