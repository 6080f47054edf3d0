/*
 * Static helpers that bundle short, fixed sequences of Compose runtime calls used by many
 * composables: opening or switching replace groups and asking whether a value changed, looking up
 * string resources around emitted modifiers, remembering and applying values, and building
 * modifiers. Many helpers are thin aliases that forward to one shared body under another name.
 * Composer records slots by position, so each helper's call order is part of its contract, and
 * callers rely on the same steps running in the same sequence on every pass. It also holds
 * hash-combining steps, small map helpers and a resource-closing routine.
 */
package app.ui2;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import app.ui.StringResources;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ComposeHelpers {
    /**
     * Calls f1.P_2Kt.p with flag, opens a replace group under slotId, then asks whether next
     * differs, by equals, from the value this slot held last composition. The group stays open, so
     * the caller must end it. The changed call uses a slot, so it has to run on every pass.
     */
    public static boolean setFlagAndTest(androidx.compose.runtime.Composer composer, boolean flag, int slotId, Object next) {
        f1.P_2Kt.p(composer, flag);
        composer.startReplaceGroup(slotId);
        return composer.changed(next);
    }

    /**
     * Compares the int value of the number, so fractions are dropped first: a Double of 2.7 after
     * one of 2.2 gives 2 both times and counts as unchanged. The group opened here is left for the
     * caller to close.
     */
    public static boolean testIntValue(Number value, androidx.compose.runtime.Composer composer, int groupKey) {
        int current = value.intValue();
        composer.startReplaceGroup(groupKey);
        return composer.changed(current);
    }

    // testIntValue under the name some callers use.
    public static boolean startGroupChangedInt(Number value, androidx.compose.runtime.Composer composer, int groupKey) {
        return testIntValue(value, composer, groupKey);
    }

    /**
     * Passes modifier and width to d_2.t, emits that result through g0.b_2.b on composer, and only
     * then looks up resId with spacerComposer. The emit must stay first so the slots line up the
     * same way on every pass.
     */
    public static String padTextContent(androidx.compose.ui.Modifier modifier, float width, androidx.compose.runtime.Composer composer, int resId, androidx.compose.runtime.Composer spacerComposer) {
        androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.d_2.t(modifier, width);
        g0.b_2.b(composer, sized);
        return StringResources.stringResource(resId, spacerComposer);
    }

    /**
     * One step of the 31-multiplier hash chain: (Float.hashCode(value) + element) * result. The
     * value comes first here but last in the long and boolean versions, so check argument order at
     * each call. Overflow wraps, which is harmless for a hash.
     */
    public static int combineFloatHash(float value, int element, int result) {
        return (Float.hashCode(value) + element) * result;
    }

    public static int combineLongHash(int element, int result, long value) {
        return (Long.hashCode(value) + element) * result;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false. With true, element 10 and result
     * 31, this yields (1231 + 10) * 31 = 38471.
     */
    public static int combineBooleanHash(int element, int result, boolean value) {
        return (Boolean.hashCode(value) + element) * result;
    }

    /**
     * Calls hashCode on the function itself, so a null value throws NullPointerException.
     */
    public static int combineObjectHash(kotlin.jvm.functions.Function1 value, int element, int result) {
        return (value.hashCode() + element) * result;
    }

    /**
     * Adds the measurement of value to list, but the returned int is just itemA + itemB and does
     * not depend on that measurement: 3 and 4 give 7.
     */
    public static int appendItemAndAdvance(androidx.compose.ui.layout.Measurable formatter, long value, ArrayList list, int itemA, int itemB) {
        Object formatted = MeasurableCalls.measure(formatter, value);
        list.add(formatted);
        return itemA + itemB;
    }

    /**
     * Opens the group before calling f1.P_2Kt.p, the reverse of setFlagAndTest. Every call returns
     * a new ba.k0_2 built from 0, and nothing is remembered, so its identity differs on each
     * recomposition.
     */
    public static ba.k0_2 createDefaultState(int slotId, androidx.compose.runtime.Composer composer, boolean enabled) {
        composer.startReplaceGroup(slotId);
        f1.P_2Kt.p(composer, enabled);
        return new ba.k0_2(0);
    }

    /**
     * Runs in this order: group start on composer, string lookup on composer2, then f1.P_2Kt.p
     * with flag. The lookup therefore happens after the group opens.
     */
    public static String stringWithFlags(androidx.compose.runtime.Composer composer, int slotId, int resId, androidx.compose.runtime.Composer composer2, boolean flag) {
        composer.startReplaceGroup(slotId);
        String text = StringResources.stringResource(resId, composer2);
        f1.P_2Kt.p(composer, flag);
        return text;
    }

    // stringWithFlags under the other names its callers use.
    public static String groupedStringResource(androidx.compose.runtime.Composer composer, int slotId, int resId, androidx.compose.runtime.Composer composer2, boolean flag) {
        return stringWithFlags(composer, slotId, resId, composer2, flag);
    }

    public static String groupedString(androidx.compose.runtime.Composer composer, int slotId, int resId, androidx.compose.runtime.Composer composer2, boolean flag) {
        return stringWithFlags(composer, slotId, resId, composer2, flag);
    }

    public static String groupStringResource(androidx.compose.runtime.Composer composer, int slotId, int resId, androidx.compose.runtime.Composer composer2, boolean flag) {
        return stringWithFlags(composer, slotId, resId, composer2, flag);
    }

    public static String stringInGroup(androidx.compose.runtime.Composer composer, int slotId, int resId, androidx.compose.runtime.Composer composer2, boolean flag) {
        return stringWithFlags(composer, slotId, resId, composer2, flag);
    }

    public static String groupString(androidx.compose.runtime.Composer composer, int slotId, int resId, androidx.compose.runtime.Composer composer2, boolean flag) {
        return stringWithFlags(composer, slotId, resId, composer2, flag);
    }

    public static String text(androidx.compose.runtime.Composer composer, int slotId, int resId, androidx.compose.runtime.Composer composer2, boolean flag) {
        return stringWithFlags(composer, slotId, resId, composer2, flag);
    }

    /**
     * Hands modifier to f1.d_2.Y with q2.j_2.d on composer before the string lookup. This is the
     * same shape as setTwoValuesAndGetKey, with one value instead of two.
     */
    public static String setNamedStringAndFormat(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, int stringResId, androidx.compose.runtime.Composer innerComposer) {
        f1.d_2.Y(q2.j_2.d, composer, modifier);
        return StringResources.stringResource(stringResId, innerComposer);
    }

    /**
     * Appends to the caller's builder and returns its whole contents, not just the appended part.
     * A builder holding "w=" with 1.5 and 'x' returns "w=1.5x" and keeps that text for any later
     * call.
     */
    public static String appendFloatAndChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Same order as padTextContent, but the emitted modifier comes from d_2.g with height rather
     * than from d_2.t with width.
     */
    public static String padContentWithMargin(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, int resId, androidx.compose.runtime.Composer spacerComposer) {
        androidx.compose.ui.Modifier placed = androidx.compose.foundation.layout.d_2.g(modifier, height);
        g0.b_2.b(composer, placed);
        return StringResources.stringResource(resId, spacerComposer);
    }

    // padContentWithMargin under the name the social graph screens (SocialScreensKt) use.
    public static String spacedString(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, int resId, androidx.compose.runtime.Composer spacerComposer) {
        return padContentWithMargin(modifier, height, composer, resId, spacerComposer);
    }

    /**
     * Returns a mutable HashMap rather than an immutable singleton, so callers may add more
     * entries; a null key or value is accepted, as HashMap allows.
     */
    public static HashMap singletonMap(Class key, y9.p_2 value) {
        HashMap result = new HashMap();
        result.put(key, value);
        return result;
    }

    /**
     * Copies before wrapping, so later changes to input never show through the returned view. The
     * copy is shallow, and writes to the view throw UnsupportedOperationException.
     */
    public static Map toUnmodifiableMap(HashMap input) {
        HashMap copy = new HashMap(input);
        return Collections.unmodifiableMap(copy);
    }

    /**
     * Feeds measurePolicy to f1.d_2.Y with q2.j_2.f on composer, then value with q2.j_2.e on
     * innerComposer, and returns q2.j_2.g for the caller to use next. The two calls keep this
     * order so the slots match on every pass.
     */
    public static kotlin.jvm.functions.Function2 setTwoValuesAndGetKey(androidx.compose.runtime.Composer composer, androidx.compose.ui.layout.MeasurePolicy measurePolicy, androidx.compose.runtime.Composer innerComposer, androidx.compose.runtime.CompositionLocalMap value) {
        f1.d_2.Y(q2.j_2.f, composer, measurePolicy);
        f1.d_2.Y(q2.j_2.e, innerComposer, value);
        return q2.j_2.g;
    }

    /**
     * A null companion throws NullPointerException through getClass. The factory is read before
     * startReusableNode and handed back, so the caller can follow with createNode or useNode,
     * which Compose requires after a node is started.
     */
    public static kotlin.jvm.functions.Function0 getSharedValue(q2.j_2 companion, androidx.compose.runtime.Composer composer) {
        companion.getClass();
        kotlin.jvm.functions.Function0 factory = q2.j_2.b;
        composer.startReusableNode();
        return factory;
    }

    /**
     * Emits d_2.g(modifier, signal) through composer, then returns d_2.e(fillModifier, 1.0f)
     * without emitting it, leaving the caller to apply it. paddedSizeWithFactor does the same with
     * a chosen factor.
     */
    public static androidx.compose.ui.Modifier paddedSizeOne(androidx.compose.ui.Modifier modifier, float signal, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier fillModifier) {
        androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.d_2.g(modifier, signal);
        g0.b_2.b(composer, padded);
        return androidx.compose.foundation.layout.d_2.e(fillModifier, 1.0f);
    }

    public static androidx.compose.ui.Modifier paddedSizeWithFactor(androidx.compose.ui.Modifier modifier, float signal, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier fillModifier, float factor) {
        androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.d_2.g(modifier, signal);
        g0.b_2.b(composer, padded);
        return androidx.compose.foundation.layout.d_2.e(fillModifier, factor);
    }

    public static y9.p_2 newMapBackedParam(HashMap input, int signal) {
        HashMap snapshot = new HashMap(input);
        Collections.unmodifiableMap(snapshot);
        return new y9.p_2(signal);
    }

    /**
     * Stores slotId, boxed to an Integer, as the current remembered value, then schedules setter
     * with value through Composer.apply, which acts on the node being built. The seven aliases
     * below forward here unchanged.
     */
    public static void emitTwoCalls(int slotId, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(slotId);
        composer.apply(value, setter);
    }

    // emitTwoCalls under the other names its callers use.
    public static void updateCompositeKeyHash(int slotId, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        emitTwoCalls(slotId, composer, value, setter);
    }

    public static void setCompositeKeyHash(int slotId, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        emitTwoCalls(slotId, composer, value, setter);
    }

    public static void applyKeyHash(int slotId, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        emitTwoCalls(slotId, composer, value, setter);
    }

    public static void applyCompositeKeyHash(int slotId, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        emitTwoCalls(slotId, composer, value, setter);
    }

    public static void updateKeyHash(int slotId, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        emitTwoCalls(slotId, composer, value, setter);
    }

    public static void updateCompoundKeyHash(int slotId, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        emitTwoCalls(slotId, composer, value, setter);
    }

    public static void updateCompositeKey(int slotId, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        emitTwoCalls(slotId, composer, value, setter);
    }

    /**
     * The first point pair ends the line before the subpath closes, and the second pair starts the
     * next subpath. The steps are the same as lineToCloseMoveTo.
     */
    public static void strokePath(androidx.compose.ui.graphics.vector.PathBuilder path, float startX, float startY, float endX, float endY) {
        path.lineTo(startX, startY);
        path.close();
        path.moveTo(endX, endY);
    }

    /**
     * f1.P_2Kt.p runs on composer before the d_2.g result is emitted on innerComposer.
     */
    public static void setFlagAndPad(androidx.compose.runtime.Composer composer, boolean flag, androidx.compose.ui.Modifier companion, float signal, androidx.compose.runtime.Composer innerComposer) {
        f1.P_2Kt.p(composer, flag);
        androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.d_2.g(companion, signal);
        g0.b_2.b(innerComposer, padded);
    }

    /**
     * Calls f1.P_2Kt.p three times, with a, b and c in that order.
     */
    public static void setThreeFlags(androidx.compose.runtime.Composer composer, boolean a, boolean b, boolean c) {
        f1.P_2Kt.p(composer, a);
        f1.P_2Kt.p(composer, b);
        f1.P_2Kt.p(composer, c);
    }

    // setThreeFlags under the name the social graph screens use (three group ends after a loop).
    public static void endGroups(androidx.compose.runtime.Composer composer, boolean a, boolean b, boolean c) {
        setThreeFlags(composer, a, b, c);
    }

    // Closes or releases the resource according to its type; failures are rethrown unchecked.
    public static void closeResource(AutoCloseable resource) {
        try {
            int interrupted;
            // resource is typed AutoCloseable, so any non-null value takes this branch and has
            // close() called. A null reference fails every instanceof test and ends at the
            // IllegalArgumentException.
            if (resource instanceof AutoCloseable) {
                resource.close();
            } else if (resource instanceof ExecutorService) {
                ExecutorService executor = (ExecutorService) resource;
                // The shared common pool is left running and returned from without shutdown.
                if (executor == ForkJoinPool.commonPool()) {
                    return;
                }
                boolean terminated = executor.isTerminated();
                if (!terminated) {
                    executor.shutdown();
                    interrupted = 0;
                    // Waits in one-day slices until termination. The first interrupt switches to
                    // shutdownNow, and later interrupts are ignored while the loop keeps waiting.
                    while (!terminated) {
                        try {
                            terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (interrupted == 0) {
                                executor.shutdownNow();
                                interrupted = 1;
                            }
                        }
                    }
                    // Restores the thread's interrupt status if any wait was interrupted, because
                    // the catch above swallowed it.
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    return;
                }
                return;
            } else if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
            } else if (resource instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) resource).release();
            } else if (resource instanceof MediaDrm) {
                ((MediaDrm) resource).release();
            } else {
                throw new IllegalArgumentException();
            }
        } catch (Throwable failure) {
            // Every failure, including the IllegalArgumentException above and checked exceptions
            // from close(), leaves unchanged and unwrapped through rethrowUnchecked.
            throw rethrowUnchecked(failure);
        }
    }

    /**
     * Like setFlagAndTest, but uses changedInstance, which compares by reference: a fresh lambda
     * with identical captures still counts as changed.
     */
    public static boolean setFlagAndEmit(int slotId, kotlin.jvm.functions.Function2 body, androidx.compose.runtime.Composer composer, boolean flag) {
        f1.P_2Kt.p(composer, flag);
        composer.startReplaceGroup(slotId);
        return composer.changedInstance(body);
    }

    /**
     * Closes the caller's currently open replace group and opens a sibling under slotId, so a
     * group must already be open. viewModel is then compared by equals. setFalseAndHandleRect
     * below does exactly the same.
     */
    public static boolean setFalseAndHandle(androidx.compose.runtime.Composer composer, int slotId, Object viewModel) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(slotId);
        return composer.changed(viewModel);
    }

    public static boolean setFalseAndHandleRect(androidx.compose.runtime.Composer composer, int slotId, Object params) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(slotId);
        return composer.changed(params);
    }

    /**
     * Applies the same reference comparison as setFlagAndEmit to a one-argument function.
     */
    public static boolean setFlagAndInvoke(androidx.compose.runtime.Composer composer, boolean flag, int slotId, kotlin.jvm.functions.Function1 next) {
        f1.P_2Kt.p(composer, flag);
        composer.startReplaceGroup(slotId);
        return composer.changedInstance(next);
    }

    /** setFlagAndInvoke and setFlagAndEmit under the names LazyListItemContent uses. */
    public static boolean swapGroupChanged(androidx.compose.runtime.Composer composer, boolean flag, int slotId, kotlin.jvm.functions.Function1 next) {
        return setFlagAndInvoke(composer, flag, slotId, next);
    }

    public static boolean replaceGroupChanged(int slotId, kotlin.jvm.functions.Function2 body, androidx.compose.runtime.Composer composer, boolean flag) {
        return setFlagAndEmit(slotId, body, composer, flag);
    }

    /** padTextContent under its other name: a spacer of the given width, then the string. */
    public static String spaceAndString(androidx.compose.ui.Modifier modifier, float width, androidx.compose.runtime.Composer composer, int resId, androidx.compose.runtime.Composer spacerComposer) {
        return padTextContent(modifier, width, composer, resId, spacerComposer);
    }

    /**
     * Path step of the icon builders: a line to (x1, y1), close the subpath, then start the next
     * one at (x2, y2).
     */
    public static void lineToCloseMoveTo(androidx.compose.ui.graphics.vector.PathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.close();
        path.moveTo(x2, y2);
    }

    /**
     * Generic erasure makes the cast to T unchecked, so a checked Throwable escapes without a
     * throws clause. The method never returns normally; callers put throw in front only to satisfy
     * the compiler's flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
    /** padTextContent under the name ScreenLambda3 uses: a spacer of the given width, then the string. */
    public static String spacerWithString(androidx.compose.ui.Modifier modifier, float width, androidx.compose.runtime.Composer composer, int resId, androidx.compose.runtime.Composer spacerComposer) {
        return padTextContent(modifier, width, composer, resId, spacerComposer);
    }

    /** Opens a replace group under the key and tells whether the value changed since the last composition. */
    public static boolean startGroupChanged(Object value, androidx.compose.runtime.Composer composer, int groupKey) {
        composer.startReplaceGroup(groupKey);
        // changed uses equals, so a new but equal value reports false.
        return composer.changed(value);
    }

    /** setFlagAndTest under the name PickerListItems uses: ends a group, opens the next, tells whether next changed. */
    public static boolean endStartChanged(androidx.compose.runtime.Composer composer, boolean flag, int slotId, Object next) {
        return setFlagAndTest(composer, flag, slotId, next);
    }

    /** setFlagAndPad under the name ScreenLambda3 uses: ends a group, then a spacer of the given height. */
    public static void endGroupWithSpacer(androidx.compose.runtime.Composer composer, boolean flag, androidx.compose.ui.Modifier companion, float height, androidx.compose.runtime.Composer innerComposer) {
        setFlagAndPad(composer, flag, companion, height, innerComposer);
    }

    /**
     * The else branch of a composable when over a closed set of states: its empty group, then the
     * exception that the caller throws (NoWhenBranchMatchedException).
     */
    public static RuntimeException unexpectedState(int groupKey, androidx.compose.runtime.Composer composer, boolean flag) {
        composer.startReplaceGroup(groupKey);
        f1.P_2Kt.p(composer, flag);
        return new kotlin.NoWhenBranchMatchedException();
    }
    /** setFlagAndTest under the name ContentLambda uses: ends a group, opens the next, tells whether next changed. */
    public static boolean endGroupStartChanged(androidx.compose.runtime.Composer composer, boolean flag, int slotId, Object next) {
        return setFlagAndTest(composer, flag, slotId, next);
    }

    /** setThreeFlags under the name ContentLambda uses: three group ends. */
    public static void endGroupAndNodes(androidx.compose.runtime.Composer composer, boolean a, boolean b, boolean c) {
        setThreeFlags(composer, a, b, c);
    }

    /** padContentWithMargin under the name ContentLambda uses: a spacer of the given height, then the string. */
    public static String spacedStringResource(androidx.compose.ui.Modifier modifier, Number height, androidx.compose.runtime.Composer composer, int resId, androidx.compose.runtime.Composer spacerComposer) {
        // height is read with floatValue, so an Integer 8 becomes 8.0f and a null throws
        // NullPointerException before anything is emitted.
        return padContentWithMargin(modifier, height.floatValue(), composer, resId, spacerComposer);
    }

    /** unexpectedState under the name ContentLambda uses. */
    public static RuntimeException noWhenBranchMatched(int groupKey, androidx.compose.runtime.Composer composer, boolean flag) {
        return unexpectedState(groupKey, composer, flag);
    }

    /** unexpectedState under the name LightningInvoiceRow uses. */
    public static RuntimeException noBranchMatched(int groupKey, androidx.compose.runtime.Composer composer, boolean flag) {
        return unexpectedState(groupKey, composer, flag);
    }
}
