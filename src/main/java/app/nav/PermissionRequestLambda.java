package app.nav;

import app.nostr2.NostrHelpers;

public final class PermissionRequestLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final e.i_2 launcher;

    public PermissionRequestLambda(e.i_2 launcher, int i) {
        this.kind = i;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kinds 0, 3, 4, 7 and 8 set h.c_2.a here. Kinds 5, 6, 9, 10 and 11 build the same
                // kind of request with h.d_2.a.
                g.h_2 request = new g.h_2();
                h.c_2 mediaType = h.c_2.a;
                request.a = mediaType;
                // A new g.h_2 is built on every call, so separate invocations never share a
                // request object.
                this.launcher.a(request);
                return md.z_2.a;
            }
            case 1:
                // Kind 1 passes the Android camera permission name as a plain string.
                this.launcher.a("android.permission.CAMERA");
                return md.z_2.a;
            case 2:
                // Kinds 2 and 12 both pass the result of NostrHelpers.requestPublicKeyIntent,
                // fetched on each call.
                this.launcher.a(NostrHelpers.requestPublicKeyIntent());
                return md.z_2.a;
            case 3: {
                g.h_2 request = new g.h_2();
                h.c_2 mediaType = h.c_2.a;
                request.a = mediaType;
                this.launcher.a(request);
                return md.z_2.a;
            }
            case 4: {
                g.h_2 request = new g.h_2();
                h.c_2 mediaType = h.c_2.a;
                request.a = mediaType;
                this.launcher.a(request);
                return md.z_2.a;
            }
            case 5: {
                g.h_2 request = new g.h_2();
                h.d_2 mediaType = h.d_2.a;
                request.a = mediaType;
                this.launcher.a(request);
                return md.z_2.a;
            }
            case 6: {
                g.h_2 request = new g.h_2();
                h.d_2 mediaType = h.d_2.a;
                request.a = mediaType;
                this.launcher.a(request);
                return md.z_2.a;
            }
            case 7: {
                g.h_2 request = new g.h_2();
                h.c_2 mediaType = h.c_2.a;
                request.a = mediaType;
                this.launcher.a(request);
                return md.z_2.a;
            }
            case 8: {
                g.h_2 request = new g.h_2();
                h.c_2 mediaType = h.c_2.a;
                request.a = mediaType;
                this.launcher.a(request);
                return md.z_2.a;
            }
            case 9: {
                g.h_2 request = new g.h_2();
                h.d_2 mediaType = h.d_2.a;
                request.a = mediaType;
                this.launcher.a(request);
                return md.z_2.a;
            }
            case 10: {
                g.h_2 request = new g.h_2();
                h.d_2 mediaType = h.d_2.a;
                request.a = mediaType;
                this.launcher.a(request);
                return md.z_2.a;
            }
            case 11: {
                g.h_2 request = new g.h_2();
                h.d_2 mediaType = h.d_2.a;
                request.a = mediaType;
                this.launcher.a(request);
                return md.z_2.a;
            }
            case 12:
                this.launcher.a(NostrHelpers.requestPublicKeyIntent());
                return md.z_2.a;
            default:
                this.launcher.a("image/*");
                return md.z_2.a;
        }
    }
}
