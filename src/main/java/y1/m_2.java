package y1;

/**
 * Compose's BlendModeColorFilter under this name: a colour (a packed Long) drawn with a blend mode
 * (its BlendMode value) through the platform colour filter made for them.
 */
public final class m_2 extends androidx.compose.ui.graphics.ColorFilter {
    public final long color;
    public final int blendMode;

    public m_2(long color, int blendMode, android.graphics.ColorFilter nativeColorFilter) {
        super(nativeColorFilter);
        this.color = color;
        this.blendMode = blendMode;
    }
}
