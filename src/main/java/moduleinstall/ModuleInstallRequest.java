/*
 * Parcelable request listing the Play services features to ask for, plus a flag and two optional
 * strings. fromModules builds it from OptionalModuleApi values. writeToParcel sends it with field
 * ids 1 to 4, and ModuleInstallRequestCreator reads those same ids back.
 */
package moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import app.nostr.bd_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import com.google.android.gms.common.api.OptionalModuleApi;

import m9.t;

public final class ModuleInstallRequest extends n9.a_2 {
    public static final Parcelable.Creator<ModuleInstallRequest> CREATOR = new ModuleInstallRequestCreator();
    public final List features;
    public final boolean enabled;
    public final String label;
    public final String detail;

    public ModuleInstallRequest(ArrayList features, boolean enabled, String label, String detail) {
        t.e(features);
        this.features = features;
        this.enabled = enabled;
        this.label = label;
        this.detail = detail;
    }

    public static ModuleInstallRequest fromModules(List modules, boolean forceInstall) {
        // The TreeSet uses FeatureComparator, so the list comes out sorted by name then version
        // with exact repeats dropped: [("b",1),("a",2)] plus [("a",2)] gives [("a",2),("b",1)].
        TreeSet treeSet = new TreeSet(FeatureComparator.INSTANCE);
        Iterator it = modules.iterator();
        while (it.hasNext()) {
            OptionalModuleApi module = (OptionalModuleApi) it.next();
            Collections.addAll(treeSet, module.getOptionalFeatures());
        }
        // label and detail start as null, and forceInstall becomes the enabled flag.
        return new ModuleInstallRequest(new ArrayList(treeSet), forceInstall, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ModuleInstallRequest)) {
            return false;
        }
        ModuleInstallRequest moduleInstallRequest = (ModuleInstallRequest) obj;
        return this.enabled == moduleInstallRequest.enabled && t.i(this.features, moduleInstallRequest.features) && t.i(this.label, moduleInstallRequest.label) && t.i(this.detail, moduleInstallRequest.detail);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, which keeps the two methods
        // consistent.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.enabled), this.features, this.label, this.detail});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = bd_2.g(parcel, 20293);
        bd_2.f(parcel, 1, this.features);
        // Field 2 is a four-byte int holding 1 for true and 0 for false, which the creator reads
        // back under id 2.
        bd_2.i(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        bd_2.c(parcel, 3, this.label);
        bd_2.c(parcel, 4, this.detail);
        // Closes the block opened earlier, using the position that bd_2.g returned.
        bd_2.h(parcel, start);
    }
}
