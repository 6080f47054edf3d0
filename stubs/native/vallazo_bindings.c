/*
 * Stand-in for the wallet SDK's native library "vallazo_bindings" (not served; a real Lightning
 * wallet would outgrow its callers). It follows the UniFFI call conventions the Kotlin bindings in
 * src/main/java/vallazo use: RustBuffer {capacity, len, data} by value, RustCallStatus {code,
 * errorBuf} by reference, futures as int64 handles that are ready at the first poll, contract
 * version 29 and the API checksums IntegrityCheckingUniffiLib expects (the generated part,
 * written from the bindings by build-tools/vallazo-stub-gen.py as vallazo_generated.inc).
 * Wallet: one in-memory wallet with a balance and a payment list, reached through connect,
 * get_info, list_payments, receive_payment, prepare_send_payment, send_payment, sync_wallet,
 * list_unclaimed_deposits, optimize_leaves, register/get/delete_lightning_address,
 * add/remove_event_listener (events: PaymentSucceeded, Synced) and disconnect. Every other
 * bound function answers with an error status "not supported by the stand-in". Built by
 * build-tools/native-stubs.sh into target/native/libvallazo_bindings.so.
 */
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <pthread.h>
#include <time.h>
#include <unistd.h>

typedef struct { int64_t capacity; int64_t len; uint8_t *data; } RustBuffer;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;
typedef void (*ContinuationCallback)(int64_t data, int8_t poll_result);

#define CALL_SUCCESS 0
#define CALL_ERROR 1
#define CALL_UNEXPECTED_ERROR 2
#define POLL_READY 0

/* ---- RustBuffer ---- */
static RustBuffer rb_alloc(int64_t size) {
    RustBuffer b;
    b.data = calloc(1, size > 0 ? (size_t) size : 1);
    b.capacity = size;
    b.len = size;
    return b;
}

static void rb_free(RustBuffer b) { free(b.data); }

/* A growing writer for the big-endian serialized form the converters read. */
typedef struct { uint8_t *p; int64_t len, cap; } W;
static void w_need(W *w, int64_t n) {
    if (w->len + n > w->cap) {
        w->cap = (w->len + n) * 2 + 64;
        w->p = realloc(w->p, (size_t) w->cap);
    }
}
static void w_u8(W *w, uint8_t v) { w_need(w, 1); w->p[w->len++] = v; }
static void w_i32(W *w, int32_t v) { for (int i = 3; i >= 0; i--) w_u8(w, (uint8_t) ((uint32_t) v >> (8 * i))); }
static void w_u64(W *w, uint64_t v) { for (int i = 7; i >= 0; i--) w_u8(w, (uint8_t) (v >> (8 * i))); }
static void w_str(W *w, const char *s) {
    int32_t n = (int32_t) strlen(s);
    w_i32(w, n);
    w_need(w, n);
    memcpy(w->p + w->len, s, (size_t) n);
    w->len += n;
}
static RustBuffer w_done(W *w) {
    RustBuffer b = rb_alloc(w->len);
    if (w->len) memcpy(b.data, w->p, (size_t) w->len);
    free(w->p);
    return b;
}
static RustBuffer rb_string(const char *s) {
    W w = {0};
    int64_t n = (int64_t) strlen(s);
    w_need(&w, n + 1);
    memcpy(w.p, s, (size_t) n);
    w.len = n;
    return w_done(&w);
}

/* A reader of the serialized form the converters write. */
typedef struct { const uint8_t *p; int64_t len, pos; } R;
static int r_ok(R *r, int64_t n) { return r->pos + n <= r->len; }
static uint8_t r_u8(R *r) { return r_ok(r, 1) ? r->p[r->pos++] : 0; }
static uint64_t r_u64(R *r) { uint64_t v = 0; for (int i = 0; i < 8; i++) v = (v << 8) | r_u8(r); return v; }

static void set_error(RustCallStatus *st, int8_t code, const char *msg) {
    if (!st) return;
    st->code = code;
    st->error_buf = rb_string(msg);
}
static void unsupported(RustCallStatus *st, const char *name) {
    char msg[256];
    snprintf(msg, sizeof msg, "%s: not supported by the stand-in", name);
    set_error(st, CALL_UNEXPECTED_ERROR, msg);
}

/* ---- futures: ready at once ---- */
typedef struct {
    int8_t code;
    RustBuffer err;
    RustBuffer buf;
    void *ptr;
    int64_t num;
} Future;

static int64_t future_new(void) { return (int64_t) (intptr_t) calloc(1, sizeof(Future)); }
static Future *F(int64_t h) { return (Future *) (intptr_t) h; }
static int64_t future_buf(RustBuffer b) { int64_t h = future_new(); F(h)->buf = b; return h; }
static int64_t future_ptr(void *p) { int64_t h = future_new(); F(h)->ptr = p; return h; }
static int64_t future_unsupported(const char *name) {
    int64_t h = future_new();
    RustCallStatus st = {0};
    unsupported(&st, name);
    F(h)->code = st.code;
    F(h)->err = st.error_buf;
    return h;
}
static void take_status(Future *f, RustCallStatus *st) {
    if (st) {
        st->code = f->code;
        st->error_buf = f->err;
    }
    f->err.data = NULL;
}

#define FUTURE_FNS(T, RT, FIELD, ZERO) \
    void ffi_vallazo_rust_future_poll_##T(int64_t h, ContinuationCallback cb, int64_t data) { (void) h; cb(data, POLL_READY); } \
    void ffi_vallazo_rust_future_cancel_##T(int64_t h) { (void) h; } \
    void ffi_vallazo_rust_future_free_##T(int64_t h) { if (h) { free(F(h)->err.data); free(F(h)); } } \
    RT ffi_vallazo_rust_future_complete_##T(int64_t h, RustCallStatus *st) { \
        Future *f = F(h); take_status(f, st); \
        if (f->code != CALL_SUCCESS) { RT z = ZERO; return z; } \
        RT v = FIELD; return v; }

static const RustBuffer RB_ZERO = {0, 0, NULL};
FUTURE_FNS(rust_buffer, RustBuffer, (f->buf), RB_ZERO)
FUTURE_FNS(pointer, void *, (f->ptr), NULL)
FUTURE_FNS(u64, int64_t, (f->num), 0)
FUTURE_FNS(i8, int8_t, ((int8_t) f->num), 0)
void ffi_vallazo_rust_future_poll_void(int64_t h, ContinuationCallback cb, int64_t data) { (void) h; cb(data, POLL_READY); }
void ffi_vallazo_rust_future_cancel_void(int64_t h) { (void) h; }
void ffi_vallazo_rust_future_free_void(int64_t h) { if (h) { free(F(h)->err.data); free(F(h)); } }
void ffi_vallazo_rust_future_complete_void(int64_t h, RustCallStatus *st) { take_status(F(h), st); }

/* ---- contract and buffers of both components ---- */
int32_t ffi_vallazo_uniffi_contract_version(void) { return 29; }
int32_t ffi_vallazo_bindings_uniffi_contract_version(void) { return 29; }

RustBuffer ffi_vallazo_rustbuffer_alloc(int64_t size, RustCallStatus *st) { (void) st; return rb_alloc(size); }
void ffi_vallazo_rustbuffer_free(RustBuffer b, RustCallStatus *st) { (void) st; rb_free(b); }
RustBuffer ffi_vallazo_bindings_rustbuffer_alloc(int64_t size, RustCallStatus *st) { (void) st; return rb_alloc(size); }
void ffi_vallazo_bindings_rustbuffer_free(RustBuffer b, RustCallStatus *st) { (void) st; rb_free(b); }

/* ---- the wallet ---- */
typedef struct {
    char id[40];
    int32_t type;    /* PaymentType ordinal + 1: 1 SEND, 2 RECEIVE */
    int32_t status;  /* PaymentStatus ordinal + 1: 1 COMPLETED */
    uint64_t amount;
    uint64_t fees;
    uint64_t timestamp;
    int32_t method;  /* PaymentMethod ordinal + 1: 1 LIGHTNING */
} Pay;

static struct {
    pthread_mutex_t lock;
    int connected;
    uint64_t balance;
    Pay *pays;
    int npays;
    int next_listener;
} wallet = { PTHREAD_MUTEX_INITIALIZER, 0, 0, NULL, 0, 0 };

static void *WALLET_HANDLE = &wallet;

static void add_payment(int32_t type, uint64_t amount, uint64_t fees) {
    wallet.pays = realloc(wallet.pays, sizeof(Pay) * (size_t) (wallet.npays + 1));
    Pay *p = &wallet.pays[wallet.npays];
    memset(p, 0, sizeof *p);
    snprintf(p->id, sizeof p->id, "standin-%d", wallet.npays + 1);
    p->type = type;
    p->status = 1;
    p->amount = amount;
    p->fees = fees;
    p->timestamp = (uint64_t) time(NULL);
    p->method = 1;
    wallet.npays++;
}

static void w_u128(W *w, uint64_t v) {
    char s[32];
    snprintf(s, sizeof s, "%llu", (unsigned long long) v);
    w_str(w, s);
}

/* Payment as FfiConverterTypePayment reads it. */
static void w_payment(W *w, const Pay *p) {
    w_str(w, p->id);
    w_i32(w, p->type);
    w_i32(w, p->status);
    w_u128(w, p->amount);
    w_u128(w, p->fees);
    w_u64(w, p->timestamp);
    w_i32(w, p->method);
    w_u8(w, 0); /* details: none */
    w_u8(w, 0); /* conversionDetails: none */
}

/* ---- events: the app's EventListeners, called through the vtable the bindings registered ---- */
typedef struct { RustCallStatus call_status; } VoidResult;
typedef void (*VoidComplete)(int64_t data, VoidResult result);
typedef struct { int64_t handle; void (*free)(int64_t handle); } ForeignFuture;
typedef struct {
    void (*on_event)(int64_t handle, RustBuffer event, VoidComplete complete, int64_t data, ForeignFuture *out);
    void (*free)(int64_t handle);
} EventListenerVTable;

static EventListenerVTable listener_vtable;
static int have_listener_vtable;
#define MAX_LISTENERS 16
/* How long after receive_payment the stand-in's payer pays (its PaymentSucceeded event). */
#define EVENT_DELAY_US 3000000
static struct { int64_t handle; int id; } listeners[MAX_LISTENERS];
static int nlisteners;

void uniffi_vallazo_fn_init_callback_vtable_eventlistener(EventListenerVTable *vtable) {
    listener_vtable = *vtable;
    have_listener_vtable = 1;
}

/* One delivery: the foreign future is freed once both onEvent has returned and it completed. */
typedef struct { pthread_mutex_t lock; ForeignFuture future; int returned, completed; } Delivery;

static void delivery_done(Delivery *d) {
    if (d->future.free) d->future.free(d->future.handle);
    pthread_mutex_destroy(&d->lock);
    free(d);
}

static void event_completed(int64_t data, VoidResult result) {
    Delivery *d = (Delivery *) (intptr_t) data;
    free(result.call_status.error_buf.data);
    pthread_mutex_lock(&d->lock);
    d->completed = 1;
    int last = d->returned;
    pthread_mutex_unlock(&d->lock);
    if (last) delivery_done(d);
}

/* Sends the serialized SdkEvent to every listener (called without the wallet lock). */
static void emit_event(const uint8_t *bytes, int64_t len) {
    int64_t handles[MAX_LISTENERS];
    int n = 0;
    pthread_mutex_lock(&wallet.lock);
    if (have_listener_vtable) for (int i = 0; i < nlisteners; i++) handles[n++] = listeners[i].handle;
    pthread_mutex_unlock(&wallet.lock);
    for (int i = 0; i < n; i++) {
        RustBuffer b = rb_alloc(len);
        if (len) memcpy(b.data, bytes, (size_t) len);
        Delivery *d = calloc(1, sizeof *d);
        pthread_mutex_init(&d->lock, NULL);
        ForeignFuture out = {0, NULL};
        listener_vtable.on_event(handles[i], b, event_completed, (int64_t) (intptr_t) d, &out);
        pthread_mutex_lock(&d->lock);
        d->future = out;
        d->returned = 1;
        int last = d->completed;
        pthread_mutex_unlock(&d->lock);
        if (last) delivery_done(d);
    }
}

typedef struct { W ev; } Later;

static void *emit_later_run(void *arg) {
    Later *l = arg;
    usleep(EVENT_DELAY_US);
    emit_event(l->ev.p, l->ev.len);
    free(l->ev.p);
    free(l);
    return NULL;
}

/* Emits the event [ev] (and frees it) from a thread of its own, EVENT_DELAY_US later. */
static void emit_later(W ev) {
    Later *l = malloc(sizeof *l);
    l->ev = ev;
    pthread_t t;
    pthread_attr_t attr;
    pthread_attr_init(&attr);
    pthread_attr_setdetachstate(&attr, PTHREAD_CREATE_DETACHED);
    if (pthread_create(&t, &attr, emit_later_run, l) != 0) emit_later_run(l);
    pthread_attr_destroy(&attr);
}

/* SdkEvent.PaymentSucceeded (variant 4) of the wallet's newest payment; call with the lock held. */
static W payment_succeeded_event(void) {
    W w = {0};
    w_i32(&w, 4);
    w_payment(&w, &wallet.pays[wallet.npays - 1]);
    return w;
}

int64_t uniffi_vallazo_fn_func_connect(RustBuffer request) {
    rb_free(request);
    pthread_mutex_lock(&wallet.lock);
    wallet.connected = 1;
    pthread_mutex_unlock(&wallet.lock);
    return future_ptr(WALLET_HANDLE);
}

void *uniffi_vallazo_fn_clone_breezsdk(void *ptr, RustCallStatus *st) { (void) st; return ptr; }
void uniffi_vallazo_fn_free_breezsdk(void *ptr, RustCallStatus *st) { (void) ptr; (void) st; }

/* GetInfoResponse: identityPubkey, balanceSats, tokenBalances (empty). */
int64_t uniffi_vallazo_fn_method_breezsdk_get_info(void *ptr, RustBuffer request) {
    (void) ptr;
    rb_free(request);
    W w = {0};
    pthread_mutex_lock(&wallet.lock);
    w_str(&w, "02000000000000000000000000000000000000000000000000000000000000stand");
    w_u64(&w, wallet.balance);
    w_i32(&w, 0);
    pthread_mutex_unlock(&wallet.lock);
    return future_buf(w_done(&w));
}

/* ListPaymentsResponse: the payments, newest first. */
int64_t uniffi_vallazo_fn_method_breezsdk_list_payments(void *ptr, RustBuffer request) {
    (void) ptr;
    rb_free(request);
    W w = {0};
    pthread_mutex_lock(&wallet.lock);
    w_i32(&w, wallet.npays);
    for (int i = wallet.npays - 1; i >= 0; i--) w_payment(&w, &wallet.pays[i]);
    pthread_mutex_unlock(&wallet.lock);
    return future_buf(w_done(&w));
}

/*
 * receive_payment: the stand-in settles at once (its event three seconds later). The request's
 * method tag is read, then an optional amount in sats as its last u64 field when the buffer
 * ends with one (Bolt11Invoice); it returns ReceivePaymentResponse {paymentRequest, fee}.
 */
int64_t uniffi_vallazo_fn_method_breezsdk_receive_payment(void *ptr, RustBuffer request) {
    (void) ptr;
    uint64_t amount = 0;
    if (request.len >= 9) {
        R r = { request.data, request.len, request.len - 9 };
        if (r_u8(&r) == 1) amount = r_u64(&r);
    }
    rb_free(request);
    W w = {0};
    char inv[64];
    pthread_mutex_lock(&wallet.lock);
    add_payment(2, amount, 0);
    wallet.balance += amount;
    /* The amount in BOLT11's units: n is a tenth of a sat. */
    snprintf(inv, sizeof inv, "lnbcrt%llun1standin%d", (unsigned long long) amount * 10, wallet.npays);
    W ev = payment_succeeded_event();
    pthread_mutex_unlock(&wallet.lock);
    /* The payer pays a moment after the invoice went out: its event comes then. */
    emit_later(ev);
    w_str(&w, inv);
    w_u128(&w, 0);
    return future_buf(w_done(&w));
}

/* Reads a string as the converters write it (4-byte length, bytes) into out (cut to size). */
static void r_str(R *r, char *out, size_t size) {
    int32_t n = 0;
    for (int i = 0; i < 4; i++) n = (int32_t) (((uint32_t) n << 8) | r_u8(r));
    if (n < 0 || !r_ok(r, n)) n = 0;
    size_t k = (size_t) n < size - 1 ? (size_t) n : size - 1;
    memcpy(out, r->p + r->pos, k);
    out[k] = 0;
    r->pos += n;
}

static int32_t r_int(R *r) {
    uint32_t v = 0;
    for (int i = 0; i < 4; i++) v = (v << 8) | r_u8(r);
    return (int32_t) v;
}

/*
 * The sats of a BOLT11 invoice's amount ("lnbc2500n1...": the number and its multiplier, m, u, n
 * or p, of a bitcoin; the stand-in's own are "lnbcrt<sats * 10>n1..."), or 0.
 */
static uint64_t invoice_sats(const char *s) {
    const char *p = s;
    if (strncmp(p, "lnbcrt", 6) == 0) p += 6;
    else if (strncmp(p, "lnbc", 4) == 0 || strncmp(p, "lntb", 4) == 0) p += 4;
    else return 0;
    char *end = NULL;
    uint64_t n = strtoull(p, &end, 10);
    switch (end ? *end : 0) {
    case 'm': return n * 100000;
    case 'u': return n * 100;
    case 'n': return n / 10;
    case 'p': return n / 10000;
    case '1': return n * 100000000;
    default: return 0;
    }
}

/* A failed call's status: SdkException.Generic (variant 7) with the message. */
static int64_t future_sdk_error(const char *msg) {
    int64_t h = future_new();
    W w = {0};
    w_i32(&w, 7);
    w_str(&w, msg);
    F(h)->code = CALL_ERROR;
    F(h)->err = w_done(&w);
    return h;
}

/*
 * prepare_send_payment: PrepareSendPaymentRequest {PaymentRequest.Input(input), amount?, ...}.
 * The stand-in pays everything as SendPaymentMethod.SparkAddress(input, fee 0); the amount is
 * the one asked for, else the sats of an invoice the stand-in made.
 */
int64_t uniffi_vallazo_fn_method_breezsdk_prepare_send_payment(void *ptr, RustBuffer request) {
    (void) ptr;
    R r = { request.data, request.len, 0 };
    char input[512] = "";
    char amount[64] = "";
    if (r_int(&r) == 1) {
        r_str(&r, input, sizeof input);
        if (r_u8(&r) == 1) r_str(&r, amount, sizeof amount);
    }
    rb_free(request);
    if (!input[0]) return future_sdk_error("unsupported payment request");
    uint64_t sats = amount[0] ? strtoull(amount, NULL, 10) : invoice_sats(input);
    W w = {0};
    w_i32(&w, 3);         /* SendPaymentMethod.SparkAddress */
    w_str(&w, input);     /* address */
    w_u128(&w, 0);        /* fee */
    w_u8(&w, 0);          /* tokenIdentifier: none */
    w_u128(&w, sats);     /* amount */
    w_u8(&w, 0);          /* tokenIdentifier: none */
    w_u8(&w, 0);          /* conversionEstimate: none */
    w_i32(&w, 1);         /* FeePolicy.FEES_EXCLUDED */
    return future_buf(w_done(&w));
}

/* send_payment: SendPaymentRequest {prepareResponse (as above), ...}: debits the amount. */
int64_t uniffi_vallazo_fn_method_breezsdk_send_payment(void *ptr, RustBuffer request) {
    (void) ptr;
    R r = { request.data, request.len, 0 };
    char address[512] = "", fee[64] = "", amount[64] = "";
    int32_t method = r_int(&r);
    if (method == 3) {
        r_str(&r, address, sizeof address);
        r_str(&r, fee, sizeof fee);
        if (r_u8(&r) == 1) { char tok[128]; r_str(&r, tok, sizeof tok); }
        r_str(&r, amount, sizeof amount);
    }
    rb_free(request);
    if (method != 3) return future_sdk_error("unsupported payment method");
    uint64_t sats = strtoull(amount, NULL, 10);
    pthread_mutex_lock(&wallet.lock);
    if (sats == 0 || sats > wallet.balance) {
        pthread_mutex_unlock(&wallet.lock);
        return future_sdk_error(sats == 0 ? "amount missing" : "insufficient funds");
    }
    wallet.balance -= sats;
    add_payment(1, sats, 0);
    W w = {0};
    w_payment(&w, &wallet.pays[wallet.npays - 1]);
    W ev = payment_succeeded_event();
    pthread_mutex_unlock(&wallet.lock);
    emit_event(ev.p, ev.len);
    free(ev.p);
    return future_buf(w_done(&w));
}

int64_t uniffi_vallazo_fn_method_breezsdk_add_event_listener(void *ptr, int64_t listener) {
    (void) ptr;
    char id[32];
    pthread_mutex_lock(&wallet.lock);
    int n = ++wallet.next_listener;
    if (nlisteners < MAX_LISTENERS) {
        listeners[nlisteners].handle = listener;
        listeners[nlisteners].id = n;
        nlisteners++;
    }
    pthread_mutex_unlock(&wallet.lock);
    snprintf(id, sizeof id, "listener-%d", n);
    /* lifted with FfiConverterString.lift: the buffer holds the bytes alone */
    return future_buf(rb_string(id));
}

/* remove_event_listener(id) -> Boolean (the u64/i8 futures carry it in num) */
int64_t uniffi_vallazo_fn_method_breezsdk_remove_event_listener(void *ptr, RustBuffer id) {
    (void) ptr;
    char s[32] = "";
    int64_t k = id.len < 31 ? id.len : 31;
    if (k > 0) memcpy(s, id.data, (size_t) k);
    rb_free(id);
    int found = 0, n = strncmp(s, "listener-", 9) == 0 ? atoi(s + 9) : -1;
    int64_t freed = -1;
    pthread_mutex_lock(&wallet.lock);
    for (int i = 0; i < nlisteners; i++) {
        if (listeners[i].id == n) {
            freed = listeners[i].handle;
            listeners[i] = listeners[--nlisteners];
            found = 1;
            break;
        }
    }
    pthread_mutex_unlock(&wallet.lock);
    if (found && have_listener_vtable) listener_vtable.free(freed);
    int64_t h = future_new();
    F(h)->num = found;
    return h;
}

/* sync_wallet: nothing to sync; SyncWalletResponse has no fields; emits SdkEvent.Synced. */
int64_t uniffi_vallazo_fn_method_breezsdk_sync_wallet(void *ptr, RustBuffer request) {
    (void) ptr;
    rb_free(request);
    uint8_t synced[4] = {0, 0, 0, 1};
    emit_event(synced, 4);
    return future_buf(rb_alloc(0));
}

/* list_unclaimed_deposits: the stand-in has no on-chain deposits. */
int64_t uniffi_vallazo_fn_method_breezsdk_list_unclaimed_deposits(void *ptr, RustBuffer request) {
    (void) ptr;
    rb_free(request);
    W w = {0};
    w_i32(&w, 0);
    return future_buf(w_done(&w));
}

/* optimize_leaves: OptimizeLeavesResponse {OptimizationOutcome.Completed(0)}. */
int64_t uniffi_vallazo_fn_method_breezsdk_optimize_leaves(void *ptr, RustBuffer request) {
    (void) ptr;
    rb_free(request);
    W w = {0};
    w_i32(&w, 1);
    w_i32(&w, 0);
    return future_buf(w_done(&w));
}

/* Lightning address: one, kept in memory, as LightningAddressInfo. */
static char ln_username[64];
static char ln_description[256];

static void w_address_info(W *w) {
    char addr[128], url[192];
    snprintf(addr, sizeof addr, "%s@localhost", ln_username);
    snprintf(url, sizeof url, "http://127.0.0.1/.well-known/lnurlp/%s", ln_username);
    w_str(w, ln_description);
    w_str(w, addr);
    w_str(w, url);          /* LnurlInfo.url */
    w_str(w, "lnurl1standin"); /* LnurlInfo.bech32 */
    w_str(w, ln_username);
}

int64_t uniffi_vallazo_fn_method_breezsdk_register_lightning_address(void *ptr, RustBuffer request) {
    (void) ptr;
    R r = { request.data, request.len, 0 };
    char user[64] = "", desc[256] = "";
    r_str(&r, user, sizeof user);
    if (r_u8(&r) == 1) r_str(&r, desc, sizeof desc);
    rb_free(request);
    W w = {0};
    pthread_mutex_lock(&wallet.lock);
    snprintf(ln_username, sizeof ln_username, "%s", user);
    snprintf(ln_description, sizeof ln_description, "%s", desc);
    w_address_info(&w);
    pthread_mutex_unlock(&wallet.lock);
    return future_buf(w_done(&w));
}

/* get_lightning_address -> Optional<LightningAddressInfo> */
int64_t uniffi_vallazo_fn_method_breezsdk_get_lightning_address(void *ptr) {
    (void) ptr;
    W w = {0};
    pthread_mutex_lock(&wallet.lock);
    if (ln_username[0]) {
        w_u8(&w, 1);
        w_address_info(&w);
    } else {
        w_u8(&w, 0);
    }
    pthread_mutex_unlock(&wallet.lock);
    return future_buf(w_done(&w));
}

int64_t uniffi_vallazo_fn_method_breezsdk_delete_lightning_address(void *ptr) {
    (void) ptr;
    pthread_mutex_lock(&wallet.lock);
    ln_username[0] = 0;
    ln_description[0] = 0;
    pthread_mutex_unlock(&wallet.lock);
    return future_new();
}

int64_t uniffi_vallazo_fn_method_breezsdk_disconnect(void *ptr) {
    (void) ptr;
    pthread_mutex_lock(&wallet.lock);
    wallet.connected = 0;
    pthread_mutex_unlock(&wallet.lock);
    return future_new();
}

#include "vallazo_generated.inc"
