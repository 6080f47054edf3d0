package app.ui2;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import app.feed.WalletViewModel;
import app.ui.StringResources;
import app.wallet.ui.NotifPostCardParams;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/**
 * Stateless helpers that bundle short call sequences. The call order inside each one is part of
 * what it does, so keep it when editing.
 */
public abstract class ComposeHelpers {
    public static boolean setFlagAndTest(f1.p_2 composer, boolean flag, int slotId, NoteActions next) {
        composer.p(flag);
        composer.W(slotId);
        return composer.h(next);
    }

    public static boolean testIntValue(Number value, f1.p_2 composer, int groupKey) {
        int current = value.intValue();
        composer.W(groupKey);
        return composer.d(current);
    }

    public static String padTextContent(r1.n_2 modifier, float width, f1.p_2 composer, int resId, f1.p_2 spacerComposer) {
        r1.q_2 sized = androidx.compose.foundation.layout.d_2.t(modifier, width);
        g0.b_2.b(composer, sized);
        return StringResources.stringResource(resId, spacerComposer);
    }

    /**
     * Hash step used by the particle classes: (Float.hashCode(value) + element) * result. For
     * example, value 0f, element 31 and result 31 give 961.
     */
    public static int combineFloatHash(float value, int element, int result) {
        return (Float.hashCode(value) + element) * result;
    }

    /**
     * Same step for a long. The value parameter comes last here, unlike in the float variant.
     */
    public static int combineLongHash(int element, int result, long value) {
        return (Long.hashCode(value) + element) * result;
    }

    public static int combineBooleanHash(int element, int result, boolean value) {
        return (Boolean.hashCode(value) + element) * result;
    }

    /**
     * value must be non-null, or hashCode throws NullPointerException.
     */
    public static int combineObjectHash(kotlin.jvm.functions.Function1 value, int element, int result) {
        return (value.hashCode() + element) * result;
    }

    /**
     * Adds the formatted value to list and returns itemA + itemB. The sum is not checked for
     * overflow.
     */
    public static int appendItemAndAdvance(o2.g0_2 formatter, long value, ArrayList list, int itemA, int itemB) {
        Object formatted = formatter.t(value);
        list.add(formatted);
        return itemA + itemB;
    }

    public static ba.k0_2 createDefaultState(int slotId, f1.p_2 composer, boolean enabled) {
        composer.W(slotId);
        composer.p(enabled);
        return new ba.k0_2(0);
    }

    public static String stringWithFlags(f1.p_2 composer, int slotId, int resId, f1.p_2 composer2, boolean flag) {
        composer.W(slotId);
        String text = StringResources.stringResource(resId, composer2);
        composer.p(flag);
        return text;
    }

    public static String setNamedStringAndFormat(f1.p_2 composer, r1.q_2 modifier, int stringResId, f1.p_2 innerComposer) {
        f1.d_2.Y(q2.j_2.d, composer, modifier);
        return StringResources.stringResource(stringResId, innerComposer);
    }

    /**
     * builder keeps the appended text. The returned String covers the whole builder, not just the
     * new value and suffix.
     */
    public static String appendFloatAndChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String padContentWithMargin(r1.n_2 modifier, float height, f1.p_2 composer, int resId, f1.p_2 spacerComposer) {
        r1.q_2 placed = androidx.compose.foundation.layout.d_2.g(modifier, height);
        g0.b_2.b(composer, placed);
        return StringResources.stringResource(resId, spacerComposer);
    }

    /**
     * Returns a mutable single-entry map, so a later put adds to it.
     */
    public static HashMap singletonMap(Class key, y9.p_2 value) {
        HashMap result = new HashMap();
        result.put(key, value);
        return result;
    }

    /**
     * Copies before wrapping, so later changes to input do not show through the returned view. The
     * view itself rejects writes.
     */
    public static Map toUnmodifiableMap(HashMap input) {
        HashMap copy = new HashMap(input);
        return Collections.unmodifiableMap(copy);
    }

    public static q2.h_2 setTwoValuesAndGetKey(f1.p_2 composer, g0.r_2 measurePolicy, f1.p_2 innerComposer, f1.j1_2 value) {
        f1.d_2.Y(q2.j_2.f, composer, measurePolicy);
        f1.d_2.Y(q2.j_2.e, innerComposer, value);
        return q2.j_2.g;
    }

    public static q2.i_2 getSharedValue(q2.j_2 companion, f1.p_2 composer) {
        companion.getClass();
        q2.i_2 factory = q2.j_2.b;
        composer.a0();
        return factory;
    }

    /**
     * Same as paddedSizeWithFactor with factor fixed at 1.0f.
     */
    public static r1.q_2 paddedSizeOne(r1.n_2 modifier, float signal, f1.p_2 composer, r1.n_2 fillModifier) {
        r1.q_2 padded = androidx.compose.foundation.layout.d_2.g(modifier, signal);
        g0.b_2.b(composer, padded);
        return androidx.compose.foundation.layout.d_2.e(fillModifier, 1.0f);
    }

    public static r1.q_2 paddedSizeWithFactor(r1.n_2 modifier, float signal, f1.p_2 composer, r1.n_2 fillModifier, float factor) {
        r1.q_2 padded = androidx.compose.foundation.layout.d_2.g(modifier, signal);
        g0.b_2.b(composer, padded);
        return androidx.compose.foundation.layout.d_2.e(fillModifier, factor);
    }

    public static y9.p_2 newMapBackedParam(HashMap input, int signal) {
        HashMap snapshot = new HashMap(input);
        Collections.unmodifiableMap(snapshot);
        return new y9.p_2(signal);
    }

    public static void emitTwoCalls(int slotId, f1.p_2 composer, int value, q2.h_2 setter) {
        composer.g0(slotId);
        composer.b(value, setter);
    }

    public static void strokePath(e2.g_2 path, float startX, float startY, float endX, float endY) {
        path.p(startX, startY);
        path.j();
        path.r(endX, endY);
    }

    public static void setFlagAndPad(f1.p_2 composer, boolean flag, r1.n_2 companion, float signal, f1.p_2 innerComposer) {
        composer.p(flag);
        r1.q_2 padded = androidx.compose.foundation.layout.d_2.g(companion, signal);
        g0.b_2.b(innerComposer, padded);
    }

    public static void setThreeFlags(f1.p_2 composer, boolean a, boolean b, boolean c) {
        composer.p(a);
        composer.p(b);
        composer.p(c);
    }

    // Closes or releases the resource according to its type; failures are rethrown unchecked.
    public static void closeResource(AutoCloseable resource) {
        try {
            int interrupted;
            if (resource instanceof AutoCloseable) {
                resource.close();
            } else if (resource instanceof ExecutorService) {
                ExecutorService executor = (ExecutorService) resource;
                // The shared common pool is left running. The method returns without shutting it
                // down.
                if (executor == ForkJoinPool.commonPool()) {
                    return;
                }
                // An executor that is already terminated is left as is. Otherwise it is shut down
                // and then awaited in one-day steps until it terminates.
                boolean terminated = executor.isTerminated();
                if (!terminated) {
                    executor.shutdown();
                    interrupted = 0;
                    while (!terminated) {
                        try {
                            terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            // The first interrupt escalates to shutdownNow. Later interrupts are
                            // ignored and the wait continues.
                            if (interrupted == 0) {
                                executor.shutdownNow();
                                interrupted = 1;
                            }
                        }
                    }
                    // Restores the interrupt status that catching InterruptedException cleared, so
                    // callers still see it.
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
                // Any other type is rejected with IllegalArgumentException, which the catch below
                // passes on as well.
                throw new IllegalArgumentException();
            }
        } catch (Throwable failure) {
            // The caught throwable escapes as it is, without wrapping, including checked
            // exceptions.
            throw rethrowUnchecked(failure);
        }
    }

    public static boolean setFlagAndEmit(int slotId, kotlin.jvm.functions.Function2 body, f1.p_2 composer, boolean flag) {
        composer.p(flag);
        composer.W(slotId);
        return composer.f(body);
    }

    public static boolean setFalseAndHandle(f1.p_2 composer, int slotId, WalletViewModel viewModel) {
        composer.p(false);
        composer.W(slotId);
        return composer.h(viewModel);
    }

    public static boolean setFalseAndHandleRect(f1.p_2 composer, int slotId, NotifPostCardParams params) {
        composer.p(false);
        composer.W(slotId);
        return composer.h(params);
    }

    public static boolean setFlagAndInvoke(f1.p_2 composer, boolean flag, int slotId, kotlin.jvm.functions.Function1 next) {
        composer.p(flag);
        composer.W(slotId);
        return composer.f(next);
    }

    /**
     * Type erasure lets a checked exception leave with no throws clause. The RuntimeException
     * return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
