/*
 * Stand-in: the listener interface that app.events2.PlayerAdapter implements with o(index, fraction),
 * n(value) and m(value) (its bodies are empty; the library it comes from is not named by any caller).
 */
package n;

public interface c2_2 {
    void o(int index, float fraction);

    void n(int value);

    void m(int value);
}
