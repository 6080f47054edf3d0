/*
 * A suspend block, started through invoke, that checks an EventRepository2 for one addressed
 * event. It looks the event up and asks the repository to request it only when the lookup returns
 * null. The variant picks the integer passed as the first argument of both calls: 30023, 30311 or
 * 36787. create and invoke build a fresh instance with the same fields and the caller's
 * continuation, then run invokeSuspend on it.
 */
package app.ui2;

import app.repo.EventRepository2;

import java.util.List;

public final class LoadCoroutine extends td.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * create maps every value other than 0 and 1 to 2, and 2 shares the default branch in each
     * switch.
     */
    public final int variant;
    /**
     * Holds the constructor's dTag argument. It is the second argument of both repository calls.
     */
    public final String kind;
    public final String relayUrls;
    public final List pubkey;
    public final EventRepository2 repository;

    public LoadCoroutine(int variant, String dTag, String relayUrls, List pubkey, kotlin.coroutines.Continuation completion, EventRepository2 repository) {
        super(2, completion);
        this.variant = variant;
        this.repository = repository;
        this.kind = dTag;
        this.relayUrls = relayUrls;
        this.pubkey = pubkey;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (this.variant) {
            case 0:
                return new LoadCoroutine(0, this.kind, this.relayUrls, this.pubkey, completion, this.repository);
            case 1:
                return new LoadCoroutine(1, this.kind, this.relayUrls, this.pubkey, completion, this.repository);
            default:
                return new LoadCoroutine(2, this.kind, this.relayUrls, this.pubkey, completion, this.repository);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                LoadCoroutine loadCoroutine = (LoadCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = md.z_2.a;
                loadCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                LoadCoroutine loadCoroutine2 = (LoadCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit2 = md.z_2.a;
                loadCoroutine2.invokeSuspend(unit2);
                return unit2;
            default:
                LoadCoroutine loadCoroutine3 = (LoadCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit3 = md.z_2.a;
                loadCoroutine3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                Object coroutineSingletons = sd.a_2.COROUTINE_SUSPENDED;
                ba.wb_2.b(result);
                // Example: for variant 0 with nothing found, the lookup with 30023 returns null,
                // so requestAddress gets 30023, kind, relayUrls and pubkey. If an event is found,
                // no request is made.
                if (this.repository.findAddressedEvent(30023, this.kind, this.relayUrls) == null) {
                    this.repository.requestAddress(30023, this.kind, this.relayUrls, this.pubkey);
                }
                return md.z_2.a;
            case 1:
                Object coroutineSingletons2 = sd.a_2.COROUTINE_SUSPENDED;
                ba.wb_2.b(result);
                if (this.repository.findAddressedEvent(30311, this.kind, this.relayUrls) == null) {
                    this.repository.requestAddress(30311, this.kind, this.relayUrls, this.pubkey);
                }
                return md.z_2.a;
            default:
                Object coroutineSingletons3 = sd.a_2.COROUTINE_SUSPENDED;
                ba.wb_2.b(result);
                if (this.repository.findAddressedEvent(36787, this.kind, this.relayUrls) == null) {
                    this.repository.requestAddress(36787, this.kind, this.relayUrls, this.pubkey);
                }
                return md.z_2.a;
        }
    }
}
