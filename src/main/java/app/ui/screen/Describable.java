package app.ui.screen;

/**
 * Anything that can give a text description of itself.
 */
public interface Describable {
    String describe();
}
