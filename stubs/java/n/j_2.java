/* Stand-in: appcompat's ActionMenuPresenter as app.events2.PlayerAdapter reads it: c its menu, e its callback. */
package n;

public class j_2 {
    public m.m_2 c;
    public m.x_2 e;
}
