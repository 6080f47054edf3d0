package q2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's companion: the node constructor (b) and the setters that Layout applies to a
 * new or reused node. Written in Java because ComposeUiNode is published to inline code only.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class j_2 {
    private j_2() {
    }

    /** Constructor */
    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();
    /** SetModifier */
    public static final Function2<Object, Object, Unit> d = (Function2) ComposeUiNode.Companion.getSetModifier();
    /** SetResolvedCompositionLocals */
    public static final Function2<Object, Object, Unit> e = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetMeasurePolicy */
    public static final Function2<Object, Object, Unit> f = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetCompositeKeyHash */
    public static final Function2<Object, Object, Unit> g = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** The same, under ComposeUiNode's own names (for callers that import this class as ComposeUiNode). */
    public static final Function0<Object> Constructor = b;
    public static final Function2<Object, Object, Unit> SetModifier = d;
    public static final Function2<Object, Object, Unit> SetResolvedCompositionLocals = e;
    public static final Function2<Object, Object, Unit> SetMeasurePolicy = f;
    public static final Function2<Object, Object, Unit> SetCompositeKeyHash = g;

    /** Constructor */
    public static Function0<Object> a() {
        return b;
    }

    /** SetModifier */
    public static Function2<Object, Object, Unit> b() {
        return d;
    }
}
