/*
 * Combines several functions into one Function, where the variant chosen at construction decides
 * how apply treats the stored target and the argument.
 */
package com.sun.jna;

import app.feed.DispatchLambda;
import app.feed.DispatchLambda3;

import app.content.ContentKt;

import app.relay.StreamOpener;
import app.relay.RelayConnection;

public final class SegmentList implements java.util.function.Function {
    public final int variant;
    public final Object target;

    public SegmentList(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Each case casts target to its expected type, so a target that does not match its variant
        // throws ClassCastException. Any variant other than 0, 1 or 2 takes the default branch.
        switch (this.variant) {
            case 0:
                return Structure.a((Class) this.target, (Class) obj);
            case 1:
                return (RelayConnection) ((StreamOpener) this.target).invoke(obj);
            case 2:
                return (RelayConnection) ((DispatchLambda3) this.target).invoke(obj);
            default:
                return (ContentKt) ((DispatchLambda) this.target).invoke(obj);
        }
    }
}
