/*
 * Text-field delegate that draws nothing; together with the inherited empty callbacks, every
 * method does nothing.
 */
package app.selection;

import r0.IntTriple;
import r0.TextSource;

public final class EmptyTextFieldDelegate extends BaseTextFieldDelegate {

    public EmptyTextFieldDelegate() {}

    @Override
    public void drawHandles(
            TextSource textSource,
            FormatBuilder offsetMapping,
            IntTriple handleState,
            boolean isSelectionHandle
    ) {
    }
}
