/*
 * Stand-in: profileinstaller's DiagnosticsCallback as app.events2.PlayerAdapter implements it: j a
 * result code with its data, i the one diagnostic (the profile is compressed).
 */
package l7;

public interface m0_2 {
    void j(int code, Object data);

    void i();
}
