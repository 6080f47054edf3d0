/*
 * Continuation for PaymentCacheStore.fetch. Its id, name, key, timestamp, flags, lists, limit,
 * value and cache fields keep that suspend call's locals between suspensions.
 */
package app.repo;

import java.util.List;

public final class FetchContinuation extends td.c_2 {
    public String id;
    public String name;
    public String key;
    public long timestamp;
    public boolean flagA;
    public boolean flagB;
    public List items;
    public List entries;
    public Long limit;
    public Object value;
    public Object result;
    public PaymentCacheStore cache;
    public int state;
    public final PaymentCacheStore owner;

    public FetchContinuation(PaymentCacheStore paymentCacheStore, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = paymentCacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters fetch with null, zero or false in all ten leading arguments and this object as
        // the continuation. A COROUTINE_SUSPENDED return propagates unchanged, and any other
        // result goes through md.m_2.a.
        Object a = this.owner.fetch(null, null, null, 0L, null, false, false, null, null, null, this);
        return a == sd.a_2.COROUTINE_SUSPENDED ? a : md.m_2.a(a);
    }
}
