package n9;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Play services' AbstractSafeParcelable, the base of the safe-parcelled requests. */
public abstract class a_2 extends AbstractSafeParcelable {
}
