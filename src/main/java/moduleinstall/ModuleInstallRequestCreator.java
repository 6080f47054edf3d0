package moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import app.nostr.ad_2;

import java.util.ArrayList;

public final class ModuleInstallRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String detail = null;
        String label = null;
        ArrayList features = null;
        boolean enabled = false;
        int end = ad_2.n(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    features = ad_2.f(parcel, header, com.google.android.gms.common.Feature.CREATOR);
                    break;
                case '\u0002':
                    enabled = ad_2.h(parcel, header);
                    break;
                case '\u0003':
                    label = ad_2.c(parcel, header);
                    break;
                case '\u0004':
                    detail = ad_2.c(parcel, header);
                    break;
                default:
                    ad_2.m(parcel, header);
                    break;
            }
        }
        ad_2.g(parcel, end);
        return new ModuleInstallRequest(features, enabled, label, detail);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModuleInstallRequest[size];
    }
}
