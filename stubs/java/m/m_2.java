/*
 * Stand-in: appcompat's MenuBuilder as the app's merged class (app.events2.PlayerAdapter) reaches
 * it (the served appcompat keeps these members private): k the root menu, c closes the menu.
 */
package m;

public class m_2 {
    public boolean closed;

    public m_2 k() {
        return this;
    }

    public void c(boolean closeAllMenus) {
        closed = true;
    }
}
