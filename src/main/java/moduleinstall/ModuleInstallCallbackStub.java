/*
 * Receives the module-install service's replies over Binder and completes the held
 * TaskCompletionSource through jb_2.a. n1 unpacks each incoming transaction by code and forwards
 * it to one of the two callback methods. The variant, set by ModuleInstallTask, decides which of
 * those two this stub accepts, and the other throws UnsupportedOperationException. Codes 3 and 4
 * are read but always throw.
 */
package moduleinstall;

import android.os.Parcel;

import app.nostr.jb_2;

import app.ui.k;

import com.google.android.gms.common.api.Status;

public final class ModuleInstallCallbackStub extends k implements ModuleInstallCallbacks {
    /**
     * Variant 0 accepts only availability results and variant 1 accepts only intent results;
     * ModuleInstallTask picks the variant to match the call it sends.
     */
    public final int variant;
    public final com.google.android.gms.tasks.TaskCompletionSource callback;

    public ModuleInstallCallbackStub(com.google.android.gms.tasks.TaskCompletionSource callback, int variant) {
        // The descriptor string names the callback interface that the remote side expects on this
        // binder.
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 1);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public void onAvailabilityResult(Status status, com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse response) {
        switch (this.variant) {
            case 0:
                jb_2.a(status, response, this.callback);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void onIntentResult(Status status, com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse response) {
        switch (this.variant) {
            case 1:
                jb_2.a(status, response, this.callback);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean n1(int code, Parcel parcel, Parcel reply) {
        if (code == 1) {
            // Arguments come out in the order they were written, Status first and then the
            // response, each read through its CREATOR.
            Status status = (Status) w9.a_2.a(parcel, Status.CREATOR);
            com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse response = (com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse) w9.a_2.a(parcel, com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse.CREATOR);
            w9.a_2.b(parcel);
            onAvailabilityResult(status, response);
        } else if (code == 2) {
            Status status = (Status) w9.a_2.a(parcel, Status.CREATOR);
            com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse response = (com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse) w9.a_2.a(parcel, com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse.CREATOR);
            w9.a_2.b(parcel);
            onIntentResult(status, response);
        } else if (code == 3) {
            Status status = (Status) w9.a_2.a(parcel, Status.CREATOR);
            com.google.android.gms.common.moduleinstall.ModuleInstallResponse response = (com.google.android.gms.common.moduleinstall.ModuleInstallResponse) w9.a_2.a(parcel, com.google.android.gms.common.moduleinstall.ModuleInstallResponse.CREATOR);
            w9.a_2.b(parcel);
            // Code 3 reads both values before throwing, and code 4 reads only a Status, so neither
            // code ever reaches the final true.
            throw new UnsupportedOperationException();
        } else if (code != 4) {
            return false;
        } else {
            Status status = (Status) w9.a_2.a(parcel, Status.CREATOR);
            w9.a_2.b(parcel);
            throw new UnsupportedOperationException();
        }
        return true;
    }
}
