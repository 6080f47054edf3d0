/*
 * Base text-field delegate that gives empty bodies to the semantics, event and input callbacks.
 * Subclasses therefore only implement drawHandles. That method receives the text source, the
 * offset mapping, the handle state and whether a selection handle is drawn.
 */
package app.selection;

import app.holder.DelegateBase;
import app.holder.DelegateEvent;
import app.holder.DelegateInput;
import app.holder.DelegateListener;
import app.holder.DelegateObserver;

import o2.MediaTrack;

import r0.IntTriple;
import r0.TextSource;

import x2.SemanticsScope;

public abstract class BaseTextFieldDelegate extends DelegateBase implements MediaTrack, DelegateObserver, DelegateListener {

    @Override
    public void applySemantics(SemanticsScope scope) {
    }

    @Override
    public void onEvent(DelegateEvent event) {
    }

    @Override
    public void onInput(DelegateInput input) {
    }

    public abstract void drawHandles(TextSource textSource, FormatBuilder offsetMapping, IntTriple handleState, boolean isSelectionHandle);
}
