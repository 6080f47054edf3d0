/*
 * Stand-in for ObjectBox's native library (libobjectbox-jni) on linux-arm64, where none is served.
 * It is small, not the real database: it implements only the JNI calls that this project's store
 * reaches (open and close a store from ObjectBox's flat options and model, entity registration,
 * read and write transactions, cursors with the generated collect* puts, get, iterate, count and
 * remove, and queries with equal/compare/in/null conditions, and/or, order, offset and limit).
 *
 * Data: every entity's rows live in memory (sorted by id); a committed write transaction writes
 * the whole store to <directory>/data.obxstub (temporary file, then rename), and opening a store
 * reads that file, so data survives a reopen. Aborting a write transaction reloads the file.
 * One write transaction at a time (a second writer waits); readers don't wait, and see the rows
 * of a write transaction that is still open.
 * Built by build-tools/objectbox-native.sh into target/classes/native/, where ObjectBox's
 * NativeLibraryLoader looks for libobjectbox-jni-linux-arm64.so. x86-64 uses the real library.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/stat.h>
#include <unistd.h>
#include <errno.h>

#define T_BOOL 1
#define T_BYTE 2
#define T_SHORT 3
#define T_CHAR 4
#define T_INT 5
#define T_LONG 6
#define T_FLOAT 7
#define T_DOUBLE 8
#define T_STRING 9
#define T_DATE 10

#define F_ID 1
#define F_UNIQUE 32
#define F_UNIQUE_REPLACE 32768

typedef struct { int isnull; int64_t l; double d; char *s; } Val;
typedef struct { int64_t id; Val *v; } Row;
typedef struct {
    int id; char *name; int type; uint32_t flags;
    jfieldID fid; int boxed; /* fid found with a primitive (0) or boxed (1) signature */
} Prop;
typedef struct {
    int id; char *name; int np; Prop *p; int idp;
    jclass cls; jmethodID ctor;
    Row *rows; int nrows, cap; int64_t lastId; int changed;
} Ent;
typedef struct {
    char *dir; char *file; int ne; Ent *e;
    pthread_mutex_t mu; pthread_cond_t cv; int wactive; pthread_t writer;
} Store;
typedef struct { Store *st; int ro, active, recycled, dirty; pthread_t owner; } Tx;
typedef struct { Tx *tx; Store *st; Ent *e; int64_t pos; Val *pend; int haspend; } Cur;

enum { C_NULL = 1, C_NOTNULL, C_EQ_L, C_NE_L, C_LT_L, C_GT_L, C_BETW_L, C_IN_L, C_EQ_S, C_NE_S,
       C_CONT_S, C_START_S, C_END_S, C_LT_S, C_GT_S, C_IN_S, C_LT_D, C_GT_D, C_BETW_D, C_AND, C_OR };
typedef struct {
    int op, pi, cs, eq, used; int64_t a, b; double da, db; char *s;
    int64_t *la; char **sa; int n; int left, right;
} Cond;
typedef struct { int pi; int flags; } Ord;
typedef struct { Store *st; Ent *e; Cond *c; int nc; Ord *o; int no; } Qb;

/* ---------- errors ---------- */
static void throwx(JNIEnv *env, const char *cls, const char *msg) {
    jclass c = (*env)->FindClass(env, cls);
    if (c == NULL) { (*env)->ExceptionClear(env); c = (*env)->FindClass(env, "java/lang/RuntimeException"); }
    (*env)->ThrowNew(env, c, msg);
}
static void dberr(JNIEnv *env, const char *msg) { throwx(env, "io/objectbox/exception/DbException", msg); }

/* ---------- flatbuffers reading ---------- */
static uint32_t u32(const uint8_t *p) { uint32_t v; memcpy(&v, p, 4); return v; }
static uint16_t u16(const uint8_t *p) { uint16_t v; memcpy(&v, p, 2); return v; }
static const uint8_t *fb_root(const uint8_t *b) { return b + u32(b); }
static uint32_t fb_off(const uint8_t *t, int field) {
    const uint8_t *vt = t - (int32_t)u32(t);
    uint16_t vsz = u16(vt); int o = 4 + 2 * field;
    return o < vsz ? u16(vt + o) : 0;
}
static char *fb_str(const uint8_t *t, int field) {
    uint32_t o = fb_off(t, field); if (!o) return NULL;
    const uint8_t *p = t + o; p += u32(p);
    uint32_t n = u32(p); char *s = malloc(n + 1); memcpy(s, p + 4, n); s[n] = 0; return s;
}
static const uint8_t *fb_vec(const uint8_t *t, int field, uint32_t *n) {
    uint32_t o = fb_off(t, field); *n = 0; if (!o) return NULL;
    const uint8_t *p = t + o; p += u32(p); *n = u32(p); return p + 4;
}
static const uint8_t *fb_vtab(const uint8_t *v, uint32_t i) { const uint8_t *q = v + 4 * i; return q + u32(q); }
static uint32_t fb_u32(const uint8_t *t, int field) { uint32_t o = fb_off(t, field); return o ? u32(t + o) : 0; }
static uint16_t fb_u16(const uint8_t *t, int field) { uint32_t o = fb_off(t, field); return o ? u16(t + o) : 0; }

/* ---------- rows ---------- */
static void val_free(Val *v) { free(v->s); v->s = NULL; }
static void row_free(Ent *e, Row *r) { for (int i = 0; i < e->np; i++) val_free(&r->v[i]); free(r->v); r->v = NULL; }
static int row_find(Ent *e, int64_t id, int *at) {
    int lo = 0, hi = e->nrows - 1;
    while (lo <= hi) {
        int m = (lo + hi) / 2;
        if (e->rows[m].id == id) { *at = m; return 1; }
        if (e->rows[m].id < id) lo = m + 1; else hi = m - 1;
    }
    *at = lo; return 0;
}
static Row *row_get(Ent *e, int64_t id) { int at; return row_find(e, id, &at) ? &e->rows[at] : NULL; }
static void row_insert(Ent *e, int at, int64_t id, Val *v) {
    if (e->nrows == e->cap) { e->cap = e->cap ? e->cap * 2 : 64; e->rows = realloc(e->rows, sizeof(Row) * e->cap); }
    memmove(&e->rows[at + 1], &e->rows[at], sizeof(Row) * (e->nrows - at));
    e->rows[at].id = id; e->rows[at].v = v; e->nrows++;
}
static void row_remove_at(Ent *e, int at) {
    row_free(e, &e->rows[at]);
    memmove(&e->rows[at], &e->rows[at + 1], sizeof(Row) * (e->nrows - at - 1)); e->nrows--;
}
static void ent_clear(Ent *e) { for (int i = 0; i < e->nrows; i++) row_free(e, &e->rows[i]); e->nrows = 0; e->lastId = 0; }
static int prop_index(Ent *e, int pid) { for (int i = 0; i < e->np; i++) if (e->p[i].id == pid) return i; return -1; }

/* ---------- file ---------- */
static void wr(FILE *f, const void *p, size_t n) { fwrite(p, 1, n, f); }
static void wr64(FILE *f, int64_t v) { wr(f, &v, 8); }
static void wr32(FILE *f, int32_t v) { wr(f, &v, 4); }
static void wrs(FILE *f, const char *s) { int32_t n = (int32_t)strlen(s); wr32(f, n); wr(f, s, n); }
static int rd(FILE *f, void *p, size_t n) { return fread(p, 1, n, f) == n; }
static int64_t rd64(FILE *f) { int64_t v = 0; rd(f, &v, 8); return v; }
static int32_t rd32(FILE *f) { int32_t v = 0; rd(f, &v, 4); return v; }
static char *rds(FILE *f) { int32_t n = rd32(f); if (n < 0 || n > (1 << 30)) return NULL; char *s = malloc(n + 1); if (!rd(f, s, n)) { free(s); return NULL; } s[n] = 0; return s; }

static int store_save(Store *st) {
    size_t n = strlen(st->file) + 5; char *tmp = malloc(n); snprintf(tmp, n, "%s.tmp", st->file);
    FILE *f = fopen(tmp, "wb"); if (!f) { free(tmp); return 0; }
    wr(f, "OBXSTUB1", 8); wr32(f, st->ne);
    for (int i = 0; i < st->ne; i++) {
        Ent *e = &st->e[i];
        wrs(f, e->name); wr64(f, e->lastId); wr32(f, e->np);
        for (int k = 0; k < e->np; k++) wr32(f, e->p[k].id);
        wr32(f, e->nrows);
        for (int r = 0; r < e->nrows; r++) {
            Row *row = &e->rows[r]; wr64(f, row->id);
            for (int k = 0; k < e->np; k++) {
                Val *v = &row->v[k]; char tag = v->isnull ? 0 : (v->s ? 3 : (e->p[k].type == T_FLOAT || e->p[k].type == T_DOUBLE) ? 2 : 1);
                wr(f, &tag, 1);
                if (tag == 1) wr64(f, v->l); else if (tag == 2) wr(f, &v->d, 8); else if (tag == 3) wrs(f, v->s);
            }
        }
    }
    int ok = fflush(f) == 0; fsync(fileno(f)); ok = (fclose(f) == 0) && ok;
    if (ok) ok = rename(tmp, st->file) == 0;
    free(tmp); return ok;
}

static void store_load(Store *st) {
    for (int i = 0; i < st->ne; i++) ent_clear(&st->e[i]);
    FILE *f = fopen(st->file, "rb"); if (!f) return;
    char magic[8]; if (!rd(f, magic, 8) || memcmp(magic, "OBXSTUB1", 8)) { fclose(f); return; }
    int ne = rd32(f);
    for (int i = 0; i < ne; i++) {
        char *name = rds(f); if (!name) break;
        Ent *e = NULL; for (int j = 0; j < st->ne; j++) if (!strcmp(st->e[j].name, name)) e = &st->e[j];
        free(name);
        int64_t last = rd64(f); int np = rd32(f); if (np < 0 || np > 4096) break;
        int *map = malloc(sizeof(int) * (np ? np : 1));
        for (int k = 0; k < np; k++) { int pid = rd32(f); map[k] = e ? prop_index(e, pid) : -1; }
        if (e) e->lastId = last;
        int nr = rd32(f);
        for (int r = 0; r < nr && !feof(f); r++) {
            int64_t id = rd64(f);
            Val *v = e ? calloc(e->np, sizeof(Val)) : NULL;
            if (v) for (int k = 0; k < e->np; k++) v[k].isnull = 1;
            for (int k = 0; k < np; k++) {
                char tag = 0; rd(f, &tag, 1);
                Val x = {0}; x.isnull = tag == 0;
                if (tag == 1) x.l = rd64(f); else if (tag == 2) rd(f, &x.d, 8); else if (tag == 3) x.s = rds(f);
                if (v && map[k] >= 0) v[map[k]] = x; else free(x.s);
            }
            if (e) { int at; if (!row_find(e, id, &at)) row_insert(e, at, id, v); else { Row tmp = { id, v }; row_free(e, &tmp); } }
        }
        free(map);
    }
    fclose(f);
}

/* ---------- locking ---------- */
/* Readers never wait for a write transaction (as with ObjectBox, a reader can't block on a
 * writer); unlike ObjectBox they read the latest rows, including an open write's changes. */
static void lock_rd(Store *st) { pthread_mutex_lock(&st->mu); }
static void unlock(Store *st) { pthread_mutex_unlock(&st->mu); }
static void tx_end_write(Tx *tx, int commit) {
    Store *st = tx->st;
    pthread_mutex_lock(&st->mu);
    if (tx->dirty) { if (commit) store_save(st); else store_load(st); }
    tx->dirty = 0; tx->active = 0; st->wactive = 0;
    pthread_cond_broadcast(&st->cv);
    pthread_mutex_unlock(&st->mu);
}

/* ---------- BoxStore ---------- */
#define JF(cls, name) JNICALL Java_io_objectbox_##cls##_##name

JNIEXPORT jstring JF(BoxStore, nativeGetVersion)(JNIEnv *env, jclass c) { return (*env)->NewStringUTF(env, "4.0.2-2024-10-15"); }
JNIEXPORT jboolean JF(BoxStore, nativeHasFeature)(JNIEnv *env, jclass c, jint f) { return JNI_FALSE; }
JNIEXPORT jboolean JF(BoxStore, nativeIsObjectBrowserAvailable)(JNIEnv *env, jclass c) { return JNI_FALSE; }
JNIEXPORT jboolean JF(BoxStore, nativeIsReadOnly)(JNIEnv *env, jclass c, jlong s) { return JNI_FALSE; }
JNIEXPORT void JF(BoxStore, nativeSetDebugFlags)(JNIEnv *env, jclass c, jlong s, jint f) {}
JNIEXPORT void JF(BoxStore, nativeSetDbExceptionListener)(JNIEnv *env, jclass c, jlong s, jobject l) {}
JNIEXPORT jint JF(BoxStore, nativeCleanStaleReadTransactions)(JNIEnv *env, jclass c, jlong s) { return 0; }
JNIEXPORT jstring JF(BoxStore, nativeDiagnose)(JNIEnv *env, jclass c, jlong s) {
    Store *st = (Store *)(intptr_t)s; char buf[256];
    snprintf(buf, sizeof buf, "ObjectBox stand-in (arm64), %d entity types, file %s", st->ne, st->file);
    return (*env)->NewStringUTF(env, buf);
}
static jlong file_size(Store *st) { struct stat sb; return stat(st->file, &sb) == 0 ? (jlong)sb.st_size : 0; }
JNIEXPORT jlong JF(BoxStore, nativeDbSize)(JNIEnv *env, jobject o, jlong s) { return file_size((Store *)(intptr_t)s); }
JNIEXPORT jlong JF(BoxStore, nativeDbSizeOnDisk)(JNIEnv *env, jobject o, jlong s) { return file_size((Store *)(intptr_t)s); }

JNIEXPORT jboolean JF(BoxStore, nativeRemoveDbFiles)(JNIEnv *env, jclass c, jstring jdir, jboolean rmdir_) {
    const char *d = (*env)->GetStringUTFChars(env, jdir, NULL);
    size_t n = strlen(d) + 32; char *p = malloc(n);
    snprintf(p, n, "%s/data.obxstub", d); int ok = unlink(p) == 0 || errno == ENOENT;
    if (rmdir_) rmdir(d);
    free(p); (*env)->ReleaseStringUTFChars(env, jdir, d);
    return ok ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jlong JF(BoxStore, nativeCreateWithFlatOptions)(JNIEnv *env, jclass c, jbyteArray jopt, jbyteArray jmodel) {
    jsize ol = (*env)->GetArrayLength(env, jopt), ml = (*env)->GetArrayLength(env, jmodel);
    uint8_t *ob = malloc(ol), *mb = malloc(ml);
    (*env)->GetByteArrayRegion(env, jopt, 0, ol, (jbyte *)ob);
    (*env)->GetByteArrayRegion(env, jmodel, 0, ml, (jbyte *)mb);
    Store *st = calloc(1, sizeof(Store));
    st->dir = fb_str(fb_root(ob), 0);
    if (!st->dir || !strncmp(st->dir, "memory:", 7)) { free(ob); free(mb); free(st->dir); free(st); dberr(env, "stand-in store needs a directory"); return 0; }
    mkdir(st->dir, 0755);
    size_t n = strlen(st->dir) + 32; st->file = malloc(n); snprintf(st->file, n, "%s/data.obxstub", st->dir);
    const uint8_t *m = fb_root(mb); uint32_t ne;
    const uint8_t *ev = fb_vec(m, 3, &ne);
    st->ne = ne; st->e = calloc(ne ? ne : 1, sizeof(Ent));
    for (uint32_t i = 0; i < ne; i++) {
        const uint8_t *et = fb_vtab(ev, i); Ent *e = &st->e[i];
        e->id = fb_u32(et, 0); e->name = fb_str(et, 1); e->idp = -1;
        uint32_t np; const uint8_t *pv = fb_vec(et, 2, &np);
        e->np = np; e->p = calloc(np ? np : 1, sizeof(Prop));
        for (uint32_t k = 0; k < np; k++) {
            const uint8_t *pt = fb_vtab(pv, k); Prop *p = &e->p[k];
            p->id = fb_u32(pt, 0); p->name = fb_str(pt, 1); p->type = fb_u16(pt, 2); p->flags = fb_u32(pt, 3);
            if (p->flags & F_ID) e->idp = k;
        }
    }
    free(ob); free(mb);
    pthread_mutex_init(&st->mu, NULL); pthread_cond_init(&st->cv, NULL);
    store_load(st);
    return (jlong)(intptr_t)st;
}

static Ent *ent_by_name(Store *st, const char *name) { for (int i = 0; i < st->ne; i++) if (!strcmp(st->e[i].name, name)) return &st->e[i]; return NULL; }
static Ent *ent_by_jname(JNIEnv *env, Store *st, jstring jn) {
    const char *n = (*env)->GetStringUTFChars(env, jn, NULL); Ent *e = ent_by_name(st, n);
    if (!e) { char buf[300]; snprintf(buf, sizeof buf, "Entity not in the model: %s", n); (*env)->ReleaseStringUTFChars(env, jn, n); dberr(env, buf); return NULL; }
    (*env)->ReleaseStringUTFChars(env, jn, n); return e;
}

static const char *prim_sig(int t) {
    switch (t) { case T_BOOL: return "Z"; case T_BYTE: return "B"; case T_SHORT: return "S"; case T_CHAR: return "C";
    case T_INT: return "I"; case T_LONG: return "J"; case T_FLOAT: return "F"; case T_DOUBLE: return "D";
    case T_STRING: return "Ljava/lang/String;"; default: return NULL; }
}
static const char *boxed_sig(int t) {
    switch (t) { case T_BOOL: return "Ljava/lang/Boolean;"; case T_INT: return "Ljava/lang/Integer;"; case T_LONG: return "Ljava/lang/Long;";
    case T_DOUBLE: return "Ljava/lang/Double;"; case T_FLOAT: return "Ljava/lang/Float;"; default: return NULL; }
}

JNIEXPORT jint JF(BoxStore, nativeRegisterEntityClass)(JNIEnv *env, jclass c, jlong s, jstring jn, jclass cls) {
    Store *st = (Store *)(intptr_t)s; Ent *e = ent_by_jname(env, st, jn); if (!e) return 0;
    e->cls = (*env)->NewGlobalRef(env, cls);
    e->ctor = (*env)->GetMethodID(env, cls, "<init>", "()V");
    if (!e->ctor) { (*env)->ExceptionClear(env); dberr(env, "Entity class needs a no-argument constructor"); return 0; }
    for (int k = 0; k < e->np; k++) {
        Prop *p = &e->p[k]; const char *sig = prim_sig(p->type);
        p->fid = sig ? (*env)->GetFieldID(env, cls, p->name, sig) : NULL;
        if (!p->fid) {
            (*env)->ExceptionClear(env); sig = boxed_sig(p->type);
            p->fid = sig ? (*env)->GetFieldID(env, cls, p->name, sig) : NULL; p->boxed = 1;
            if (!p->fid) (*env)->ExceptionClear(env);
        }
    }
    return e->id;
}
JNIEXPORT void JF(BoxStore, nativeRegisterCustomType)(JNIEnv *env, jclass c, jlong s, jint eid, jint pid, jstring n, jclass conv, jclass ct) {}

JNIEXPORT void JF(BoxStore, nativeDelete)(JNIEnv *env, jclass c, jlong s) {
    Store *st = (Store *)(intptr_t)s; if (!st) return;
    for (int i = 0; i < st->ne; i++) {
        Ent *e = &st->e[i]; ent_clear(e); free(e->rows);
        for (int k = 0; k < e->np; k++) free(e->p[k].name);
        free(e->p); free(e->name); if (e->cls) (*env)->DeleteGlobalRef(env, e->cls);
    }
    free(st->e); free(st->dir); free(st->file);
    pthread_mutex_destroy(&st->mu); pthread_cond_destroy(&st->cv); free(st);
}
JNIEXPORT void JF(BoxStore, nativeDropAllData)(JNIEnv *env, jclass c, jlong s) {
    Store *st = (Store *)(intptr_t)s; lock_rd(st);
    for (int i = 0; i < st->ne; i++) ent_clear(&st->e[i]);
    store_save(st); unlock(st);
}

static jlong begin(JNIEnv *env, Store *st, int ro) {
    Tx *tx = calloc(1, sizeof(Tx)); tx->st = st; tx->ro = ro; tx->active = 1; tx->owner = pthread_self();
    if (!ro) {
        pthread_mutex_lock(&st->mu);
        while (st->wactive) pthread_cond_wait(&st->cv, &st->mu);
        st->wactive = 1; st->writer = pthread_self();
        for (int i = 0; i < st->ne; i++) st->e[i].changed = 0;
        pthread_mutex_unlock(&st->mu);
    }
    return (jlong)(intptr_t)tx;
}
JNIEXPORT jlong JF(BoxStore, nativeBeginTx)(JNIEnv *env, jclass c, jlong s) { return begin(env, (Store *)(intptr_t)s, 0); }
JNIEXPORT jlong JF(BoxStore, nativeBeginReadTx)(JNIEnv *env, jclass c, jlong s) { return begin(env, (Store *)(intptr_t)s, 1); }

/* ---------- Transaction ---------- */
#define TX(h) ((Tx *)(intptr_t)(h))
JNIEXPORT void JF(Transaction, nativeDestroy)(JNIEnv *env, jobject o, jlong t) {
    Tx *tx = TX(t); if (!tx->ro && tx->active) tx_end_write(tx, 0); free(tx);
}
JNIEXPORT jintArray JF(Transaction, nativeCommit)(JNIEnv *env, jobject o, jlong t) {
    Tx *tx = TX(t); if (tx->ro) { dberr(env, "Read transaction cannot be committed"); return NULL; }
    if (!tx->active) { dberr(env, "Transaction is not active"); return NULL; }
    Store *st = tx->st; int ids[256]; int n = 0;
    for (int i = 0; i < st->ne && n < 256; i++) if (st->e[i].changed) ids[n++] = st->e[i].id;
    tx_end_write(tx, 1);
    if (!n) return NULL;
    jintArray a = (*env)->NewIntArray(env, n); (*env)->SetIntArrayRegion(env, a, 0, n, ids); return a;
}
JNIEXPORT void JF(Transaction, nativeAbort)(JNIEnv *env, jobject o, jlong t) { Tx *tx = TX(t); if (!tx->ro && tx->active) tx_end_write(tx, 0); tx->active = 0; }
JNIEXPORT void JF(Transaction, nativeReset)(JNIEnv *env, jobject o, jlong t) { Tx *tx = TX(t); tx->active = 1; tx->recycled = 0; }
JNIEXPORT void JF(Transaction, nativeRecycle)(JNIEnv *env, jobject o, jlong t) { Tx *tx = TX(t); tx->recycled = 1; tx->active = 0; }
JNIEXPORT void JF(Transaction, nativeRenew)(JNIEnv *env, jobject o, jlong t) { Tx *tx = TX(t); tx->recycled = 0; tx->active = 1; tx->owner = pthread_self(); }
JNIEXPORT jboolean JF(Transaction, nativeIsActive)(JNIEnv *env, jobject o, jlong t) { return TX(t)->active; }
JNIEXPORT jboolean JF(Transaction, nativeIsRecycled)(JNIEnv *env, jobject o, jlong t) { return TX(t)->recycled; }
JNIEXPORT jboolean JF(Transaction, nativeIsReadOnly)(JNIEnv *env, jobject o, jlong t) { return TX(t)->ro; }
JNIEXPORT jboolean JF(Transaction, nativeIsOwnerThread)(JNIEnv *env, jobject o, jlong t) { return pthread_equal(TX(t)->owner, pthread_self()) != 0; }
JNIEXPORT jlong JF(Transaction, nativeCreateCursor)(JNIEnv *env, jobject o, jlong t, jstring jn, jclass cls) {
    Tx *tx = TX(t); Ent *e = ent_by_jname(env, tx->st, jn); if (!e) return 0;
    Cur *c = calloc(1, sizeof(Cur)); c->tx = tx; c->st = tx->st; c->e = e; c->pend = calloc(e->np ? e->np : 1, sizeof(Val));
    return (jlong)(intptr_t)c;
}

/* ---------- objects ---------- */
static jobject make_obj(JNIEnv *env, Ent *e, Row *r) {
    jobject o = (*env)->NewObject(env, e->cls, e->ctor); if (!o) return NULL;
    for (int k = 0; k < e->np; k++) {
        Prop *p = &e->p[k]; Val *v = &r->v[k]; if (!p->fid) continue;
        if (k == e->idp) { if (p->boxed) continue; (*env)->SetLongField(env, o, p->fid, r->id); continue; }
        /* an absent value leaves the field as the constructor set it */
        if (p->type == T_STRING) { if (!v->isnull && v->s) { jstring js = (*env)->NewStringUTF(env, v->s); (*env)->SetObjectField(env, o, p->fid, js); (*env)->DeleteLocalRef(env, js); } continue; }
        if (p->boxed) {
            jobject bx = NULL;
            if (!v->isnull) {
                const char *cn = NULL, *ms = NULL; jvalue a;
                switch (p->type) {
                case T_BOOL: cn = "java/lang/Boolean"; ms = "(Z)Ljava/lang/Boolean;"; a.z = v->l != 0; break;
                case T_INT: cn = "java/lang/Integer"; ms = "(I)Ljava/lang/Integer;"; a.i = (jint)v->l; break;
                case T_LONG: cn = "java/lang/Long"; ms = "(J)Ljava/lang/Long;"; a.j = v->l; break;
                case T_FLOAT: cn = "java/lang/Float"; ms = "(F)Ljava/lang/Float;"; a.f = (jfloat)v->d; break;
                case T_DOUBLE: cn = "java/lang/Double"; ms = "(D)Ljava/lang/Double;"; a.d = v->d; break;
                }
                if (cn) { jclass bc = (*env)->FindClass(env, cn); jmethodID vo = (*env)->GetStaticMethodID(env, bc, "valueOf", ms);
                          bx = (*env)->CallStaticObjectMethodA(env, bc, vo, &a); (*env)->DeleteLocalRef(env, bc); }
            }
            (*env)->SetObjectField(env, o, p->fid, bx); if (bx) (*env)->DeleteLocalRef(env, bx);
            continue;
        }
        if (v->isnull) continue;
        switch (p->type) {
        case T_BOOL: (*env)->SetBooleanField(env, o, p->fid, v->l != 0); break;
        case T_BYTE: (*env)->SetByteField(env, o, p->fid, (jbyte)v->l); break;
        case T_SHORT: (*env)->SetShortField(env, o, p->fid, (jshort)v->l); break;
        case T_CHAR: (*env)->SetCharField(env, o, p->fid, (jchar)v->l); break;
        case T_INT: (*env)->SetIntField(env, o, p->fid, (jint)v->l); break;
        case T_LONG: (*env)->SetLongField(env, o, p->fid, v->l); break;
        case T_FLOAT: (*env)->SetFloatField(env, o, p->fid, (jfloat)v->d); break;
        case T_DOUBLE: (*env)->SetDoubleField(env, o, p->fid, v->d); break;
        }
    }
    return o;
}
static jobject new_list(JNIEnv *env, int cap) {
    jclass lc = (*env)->FindClass(env, "java/util/ArrayList");
    jobject l = (*env)->NewObject(env, lc, (*env)->GetMethodID(env, lc, "<init>", "(I)V"), cap);
    (*env)->DeleteLocalRef(env, lc); return l;
}
static void list_add(JNIEnv *env, jobject l, jobject o) {
    static jmethodID add; if (!add) { jclass lc = (*env)->FindClass(env, "java/util/ArrayList"); add = (*env)->GetMethodID(env, lc, "add", "(Ljava/lang/Object;)Z"); (*env)->DeleteLocalRef(env, lc); }
    (*env)->CallBooleanMethod(env, l, add, o);
}

/* ---------- Cursor ---------- */
#define CUR(h) ((Cur *)(intptr_t)(h))
JNIEXPORT void JF(Cursor, nativeDestroy)(JNIEnv *env, jobject o, jlong h) {
    Cur *c = CUR(h); for (int k = 0; k < c->e->np; k++) val_free(&c->pend[k]); free(c->pend); free(c);
}
JNIEXPORT void JF(Cursor, nativeSetBoxStoreForEntities)(JNIEnv *env, jobject o, jlong h, jobject bs) {}
JNIEXPORT jlong JF(Cursor, nativeRenew)(JNIEnv *env, jobject o, jlong h) { CUR(h)->pos = 0; return h; }
JNIEXPORT jint JF(Cursor, nativePropertyId)(JNIEnv *env, jobject o, jlong h, jstring jn) {
    Ent *e = CUR(h)->e; const char *n = (*env)->GetStringUTFChars(env, jn, NULL); int id = 0;
    for (int k = 0; k < e->np; k++) if (!strcmp(e->p[k].name, n)) id = e->p[k].id;
    (*env)->ReleaseStringUTFChars(env, jn, n);
    if (!id) dberr(env, "Property not in the model");
    return id;
}
JNIEXPORT jobject JF(Cursor, nativeGetEntity)(JNIEnv *env, jclass cl, jlong h, jlong key) {
    Cur *c = CUR(h); Store *st = c->st; lock_rd(st);
    Row *r = row_get(c->e, key); jobject o = r ? make_obj(env, c->e, r) : NULL;
    if (r) c->pos = key; unlock(st); return o;
}
JNIEXPORT jboolean JF(Cursor, nativeSeek)(JNIEnv *env, jclass cl, jlong h, jlong key) {
    Cur *c = CUR(h); Store *st = c->st; lock_rd(st); int ok = row_get(c->e, key) != NULL; if (ok) c->pos = key; unlock(st); return ok;
}
JNIEXPORT jobject JF(Cursor, nativeFirstEntity)(JNIEnv *env, jclass cl, jlong h) {
    Cur *c = CUR(h); Store *st = c->st; lock_rd(st); jobject o = NULL;
    if (c->e->nrows) { c->pos = c->e->rows[0].id; o = make_obj(env, c->e, &c->e->rows[0]); }
    unlock(st); return o;
}
JNIEXPORT jobject JF(Cursor, nativeNextEntity)(JNIEnv *env, jclass cl, jlong h) {
    Cur *c = CUR(h); Store *st = c->st; lock_rd(st); jobject o = NULL; int at;
    int found = row_find(c->e, c->pos, &at); if (found) at++;
    if (at < c->e->nrows) { c->pos = c->e->rows[at].id; o = make_obj(env, c->e, &c->e->rows[at]); }
    unlock(st); return o;
}
JNIEXPORT jobject JF(Cursor, nativeGetAllEntities)(JNIEnv *env, jobject ob, jlong h) {
    Cur *c = CUR(h); Store *st = c->st; lock_rd(st);
    jobject l = new_list(env, c->e->nrows);
    for (int i = 0; i < c->e->nrows; i++) { jobject o = make_obj(env, c->e, &c->e->rows[i]); list_add(env, l, o); (*env)->DeleteLocalRef(env, o); }
    unlock(st); return l;
}
JNIEXPORT jlong JF(Cursor, nativeCount)(JNIEnv *env, jobject ob, jlong h, jlong max) {
    Cur *c = CUR(h); Store *st = c->st; lock_rd(st); jlong n = c->e->nrows; unlock(st);
    return max > 0 && n > max ? max : n;
}
static int need_write(JNIEnv *env, Cur *c) {
    if (c->tx->ro || !c->tx->active) { dberr(env, "Cannot write in a read transaction"); return 0; }
    return 1;
}
JNIEXPORT jboolean JF(Cursor, nativeDeleteEntity)(JNIEnv *env, jclass cl, jlong h, jlong key) {
    Cur *c = CUR(h); if (!need_write(env, c)) return JNI_FALSE;
    Store *st = c->st; lock_rd(st); int at, ok = row_find(c->e, key, &at);
    if (ok) { row_remove_at(c->e, at); c->tx->dirty = 1; c->e->changed = 1; }
    unlock(st); return ok;
}
JNIEXPORT void JF(Cursor, nativeDeleteAll)(JNIEnv *env, jobject ob, jlong h) {
    Cur *c = CUR(h); if (!need_write(env, c)) return;
    Store *st = c->st; lock_rd(st); int64_t last = c->e->lastId; ent_clear(c->e); c->e->lastId = last;
    c->tx->dirty = 1; c->e->changed = 1; unlock(st);
}
JNIEXPORT jlong JF(Cursor, nativeLookupKeyUsingIndex)(JNIEnv *env, jclass cl, jlong h, jint pid, jstring jv) {
    Cur *c = CUR(h); int pi = prop_index(c->e, pid); if (pi < 0) return 0;
    const char *s = (*env)->GetStringUTFChars(env, jv, NULL); Store *st = c->st; lock_rd(st); jlong id = 0;
    for (int i = 0; i < c->e->nrows && !id; i++) { Val *v = &c->e->rows[i].v[pi]; if (!v->isnull && v->s && !strcmp(v->s, s)) id = c->e->rows[i].id; }
    unlock(st); (*env)->ReleaseStringUTFChars(env, jv, s); return id;
}

/* put: collect* calls gather values into the cursor's pending row; the call with flag 2 stores it */
static void pend_reset(Cur *c) { for (int k = 0; k < c->e->np; k++) { val_free(&c->pend[k]); c->pend[k].isnull = 1; } c->haspend = 1; }
static void put_str(JNIEnv *env, Cur *c, jint id, jstring s) {
    if (!id) return; int k = prop_index(c->e, id); if (k < 0) return; val_free(&c->pend[k]);
    if (!s) { c->pend[k].isnull = 1; return; }
    const char *u = (*env)->GetStringUTFChars(env, s, NULL); c->pend[k].s = strdup(u); c->pend[k].isnull = 0;
    (*env)->ReleaseStringUTFChars(env, s, u);
}
static void put_long(Cur *c, jint id, int64_t v) { if (!id) return; int k = prop_index(c->e, id); if (k < 0) return; val_free(&c->pend[k]); c->pend[k].isnull = 0; c->pend[k].l = v; c->pend[k].d = (double)v; }
static void put_dbl(Cur *c, jint id, double v) { if (!id) return; int k = prop_index(c->e, id); if (k < 0) return; val_free(&c->pend[k]); c->pend[k].isnull = 0; c->pend[k].d = v; c->pend[k].l = (int64_t)v; }
static int streq(const char *a, const char *b) { return a && b && !strcmp(a, b); }

static jlong put_begin(JNIEnv *env, Cur *c, jint flags) {
    if (!need_write(env, c)) return -1;
    if ((flags & 1) || !c->haspend) pend_reset(c);
    return 0;
}
static jlong put_finish(JNIEnv *env, Cur *c, jlong key, jint flags) {
    if (!(flags & 2)) return 0;
    Ent *e = c->e; Store *st = c->st; c->haspend = 0;
    lock_rd(st);
    int64_t id = key;
    /* unique properties: a different row with the same value is a violation (or replaced) */
    for (int k = 0; k < e->np; k++) {
        if (!(e->p[k].flags & F_UNIQUE) || c->pend[k].isnull) continue;
        for (int i = 0; i < e->nrows; i++) {
            Row *r = &e->rows[i]; if (r->id == id || r->v[k].isnull) continue;
            int same = e->p[k].type == T_STRING ? streq(r->v[k].s, c->pend[k].s) : r->v[k].l == c->pend[k].l;
            if (!same) continue;
            if (e->p[k].flags & F_UNIQUE_REPLACE) { row_remove_at(e, i); i--; continue; }
            unlock(st);
            char buf[300]; snprintf(buf, sizeof buf, "Unique constraint for %s.%s would be violated", e->name, e->p[k].name);
            throwx(env, "io/objectbox/exception/UniqueViolationException", buf);
            return 0;
        }
    }
    if (id == 0) id = ++e->lastId; else if (id > e->lastId) e->lastId = id;
    Val *v = calloc(e->np ? e->np : 1, sizeof(Val));
    memcpy(v, c->pend, sizeof(Val) * e->np);
    for (int k = 0; k < e->np; k++) { c->pend[k].s = NULL; c->pend[k].isnull = 1; }
    if (e->idp >= 0) { v[e->idp].isnull = 0; v[e->idp].l = id; }
    int at; if (row_find(e, id, &at)) { row_free(e, &e->rows[at]); e->rows[at].v = v; } else row_insert(e, at, id, v);
    c->tx->dirty = 1; e->changed = 1;
    unlock(st);
    return id;
}

JNIEXPORT jlong JF(Cursor, collect313311)(JNIEnv *env, jclass cl, jlong h, jlong key, jint flags,
        jint is1, jstring s1, jint is2, jstring s2, jint is3, jstring s3, jint ib1, jbyteArray b1,
        jint il1, jlong l1, jint il2, jlong l2, jint il3, jlong l3,
        jint ii1, jint i1, jint ii2, jint i2, jint ii3, jint i3, jint if1, jfloat f1, jint id1, jdouble d1) {
    Cur *c = CUR(h); if (put_begin(env, c, flags) < 0) return 0;
    put_str(env, c, is1, s1); put_str(env, c, is2, s2); put_str(env, c, is3, s3);
    put_long(c, il1, l1); put_long(c, il2, l2); put_long(c, il3, l3);
    put_long(c, ii1, i1); put_long(c, ii2, i2); put_long(c, ii3, i3);
    put_dbl(c, if1, f1); put_dbl(c, id1, d1);
    return put_finish(env, c, key, flags);
}
JNIEXPORT jlong JF(Cursor, collect400000)(JNIEnv *env, jclass cl, jlong h, jlong key, jint flags,
        jint is1, jstring s1, jint is2, jstring s2, jint is3, jstring s3, jint is4, jstring s4) {
    Cur *c = CUR(h); if (put_begin(env, c, flags) < 0) return 0;
    put_str(env, c, is1, s1); put_str(env, c, is2, s2); put_str(env, c, is3, s3); put_str(env, c, is4, s4);
    return put_finish(env, c, key, flags);
}
JNIEXPORT jlong JF(Cursor, collect004000)(JNIEnv *env, jclass cl, jlong h, jlong key, jint flags,
        jint il1, jlong l1, jint il2, jlong l2, jint il3, jlong l3, jint il4, jlong l4) {
    Cur *c = CUR(h); if (put_begin(env, c, flags) < 0) return 0;
    put_long(c, il1, l1); put_long(c, il2, l2); put_long(c, il3, l3); put_long(c, il4, l4);
    return put_finish(env, c, key, flags);
}
JNIEXPORT jlong JF(Cursor, collect002033)(JNIEnv *env, jclass cl, jlong h, jlong key, jint flags,
        jint il1, jlong l1, jint il2, jlong l2, jint if1, jfloat f1, jint if2, jfloat f2, jint if3, jfloat f3,
        jint id1, jdouble d1, jint id2, jdouble d2, jint id3, jdouble d3) {
    Cur *c = CUR(h); if (put_begin(env, c, flags) < 0) return 0;
    put_long(c, il1, l1); put_long(c, il2, l2);
    put_dbl(c, if1, f1); put_dbl(c, if2, f2); put_dbl(c, if3, f3); put_dbl(c, id1, d1); put_dbl(c, id2, d2); put_dbl(c, id3, d3);
    return put_finish(env, c, key, flags);
}

/* ---------- queries ---------- */
#define QB(h) ((Qb *)(intptr_t)(h))
#define QJF(name) JNICALL Java_io_objectbox_query_QueryBuilder_##name
#define QQF(name) JNICALL Java_io_objectbox_query_Query_##name

JNIEXPORT jlong QJF(nativeCreate)(JNIEnv *env, jobject o, jlong s, jstring jn) {
    Store *st = (Store *)(intptr_t)s; Ent *e = ent_by_jname(env, st, jn); if (!e) return 0;
    Qb *q = calloc(1, sizeof(Qb)); q->st = st; q->e = e; return (jlong)(intptr_t)q;
}
static void qb_free(Qb *q) {
    for (int i = 0; i < q->nc; i++) { free(q->c[i].s); free(q->c[i].la); for (int k = 0; q->c[i].sa && k < q->c[i].n; k++) free(q->c[i].sa[k]); free(q->c[i].sa); }
    free(q->c); free(q->o); free(q);
}
JNIEXPORT void QJF(nativeDestroy)(JNIEnv *env, jobject o, jlong h) { qb_free(QB(h)); }
static Qb *qb_copy(Qb *q) {
    Qb *n = calloc(1, sizeof(Qb)); *n = *q;
    n->c = malloc(sizeof(Cond) * (q->nc ? q->nc : 1)); memcpy(n->c, q->c, sizeof(Cond) * q->nc);
    for (int i = 0; i < q->nc; i++) {
        Cond *c = &n->c[i]; if (c->s) c->s = strdup(c->s);
        if (c->la) { int64_t *la = malloc(8 * (c->n ? c->n : 1)); memcpy(la, c->la, 8 * c->n); c->la = la; }
        if (c->sa) { char **sa = malloc(sizeof(char *) * (c->n ? c->n : 1)); for (int k = 0; k < c->n; k++) sa[k] = strdup(c->sa[k]); c->sa = sa; }
    }
    n->o = malloc(sizeof(Ord) * (q->no ? q->no : 1)); memcpy(n->o, q->o, sizeof(Ord) * q->no);
    return n;
}
JNIEXPORT jlong QJF(nativeBuild)(JNIEnv *env, jobject o, jlong h) { return (jlong)(intptr_t)qb_copy(QB(h)); }
static Cond *cond_new(JNIEnv *env, Qb *q, int op, jint pid, jlong *handle) {
    int pi = -1;
    if (op != C_AND && op != C_OR) {
        pi = prop_index(q->e, pid);
        if (pi < 0) { dberr(env, "Property not in the entity"); *handle = 0; return NULL; }
    }
    q->c = realloc(q->c, sizeof(Cond) * (q->nc + 1)); Cond *c = &q->c[q->nc++];
    memset(c, 0, sizeof(Cond)); c->op = op; c->pi = pi; *handle = q->nc; return c;
}
static char *jstr(JNIEnv *env, jstring s) { if (!s) return NULL; const char *u = (*env)->GetStringUTFChars(env, s, NULL); char *r = strdup(u); (*env)->ReleaseStringUTFChars(env, s, u); return r; }

JNIEXPORT jlong QJF(nativeNull)(JNIEnv *env, jobject o, jlong h, jint pid) { jlong r; cond_new(env, QB(h), C_NULL, pid, &r); return r; }
JNIEXPORT jlong QJF(nativeNotNull)(JNIEnv *env, jobject o, jlong h, jint pid) { jlong r; cond_new(env, QB(h), C_NOTNULL, pid, &r); return r; }
static jlong cl_(JNIEnv *env, jlong h, int op, jint pid, jlong a, jlong b) { jlong r; Cond *c = cond_new(env, QB(h), op, pid, &r); if (c) { c->a = a; c->b = b; } return r; }
JNIEXPORT jlong QJF(nativeEqual__JIJ)(JNIEnv *env, jobject o, jlong h, jint pid, jlong v) { return cl_(env, h, C_EQ_L, pid, v, 0); }
JNIEXPORT jlong QJF(nativeNotEqual__JIJ)(JNIEnv *env, jobject o, jlong h, jint pid, jlong v) { return cl_(env, h, C_NE_L, pid, v, 0); }
JNIEXPORT jlong QJF(nativeLess__JIJZ)(JNIEnv *env, jobject o, jlong h, jint pid, jlong v, jboolean eq) { jlong r = cl_(env, h, C_LT_L, pid, v, 0); if (r) QB(h)->c[r - 1].eq = eq; return r; }
JNIEXPORT jlong QJF(nativeGreater__JIJZ)(JNIEnv *env, jobject o, jlong h, jint pid, jlong v, jboolean eq) { jlong r = cl_(env, h, C_GT_L, pid, v, 0); if (r) QB(h)->c[r - 1].eq = eq; return r; }
JNIEXPORT jlong QJF(nativeBetween__JIJJ)(JNIEnv *env, jobject o, jlong h, jint pid, jlong a, jlong b) { return cl_(env, h, C_BETW_L, pid, a, b); }
static jlong cd_(JNIEnv *env, jlong h, int op, jint pid, double a, double b, int eq) { jlong r; Cond *c = cond_new(env, QB(h), op, pid, &r); if (c) { c->da = a; c->db = b; c->eq = eq; } return r; }
JNIEXPORT jlong QJF(nativeLess__JIDZ)(JNIEnv *env, jobject o, jlong h, jint pid, jdouble v, jboolean eq) { return cd_(env, h, C_LT_D, pid, v, 0, eq); }
JNIEXPORT jlong QJF(nativeGreater__JIDZ)(JNIEnv *env, jobject o, jlong h, jint pid, jdouble v, jboolean eq) { return cd_(env, h, C_GT_D, pid, v, 0, eq); }
JNIEXPORT jlong QJF(nativeBetween__JIDD)(JNIEnv *env, jobject o, jlong h, jint pid, jdouble a, jdouble b) { return cd_(env, h, C_BETW_D, pid, a, b, 1); }
static jlong cs_(JNIEnv *env, jlong h, int op, jint pid, jstring s, jboolean cs, int eq) { jlong r; Cond *c = cond_new(env, QB(h), op, pid, &r); if (c) { c->s = jstr(env, s); c->cs = cs; c->eq = eq; } return r; }
JNIEXPORT jlong QJF(nativeEqual__JILjava_lang_String_2Z)(JNIEnv *env, jobject o, jlong h, jint pid, jstring s, jboolean cs) { return cs_(env, h, C_EQ_S, pid, s, cs, 0); }
JNIEXPORT jlong QJF(nativeNotEqual__JILjava_lang_String_2Z)(JNIEnv *env, jobject o, jlong h, jint pid, jstring s, jboolean cs) { return cs_(env, h, C_NE_S, pid, s, cs, 0); }
JNIEXPORT jlong QJF(nativeContains)(JNIEnv *env, jobject o, jlong h, jint pid, jstring s, jboolean cs) { return cs_(env, h, C_CONT_S, pid, s, cs, 0); }
JNIEXPORT jlong QJF(nativeStartsWith)(JNIEnv *env, jobject o, jlong h, jint pid, jstring s, jboolean cs) { return cs_(env, h, C_START_S, pid, s, cs, 0); }
JNIEXPORT jlong QJF(nativeEndsWith)(JNIEnv *env, jobject o, jlong h, jint pid, jstring s, jboolean cs) { return cs_(env, h, C_END_S, pid, s, cs, 0); }
JNIEXPORT jlong QJF(nativeLess__JILjava_lang_String_2ZZ)(JNIEnv *env, jobject o, jlong h, jint pid, jstring s, jboolean cs, jboolean eq) { return cs_(env, h, C_LT_S, pid, s, cs, eq); }
JNIEXPORT jlong QJF(nativeGreater__JILjava_lang_String_2ZZ)(JNIEnv *env, jobject o, jlong h, jint pid, jstring s, jboolean cs, jboolean eq) { return cs_(env, h, C_GT_S, pid, s, cs, eq); }
JNIEXPORT jlong QJF(nativeIn__JI_3Ljava_lang_String_2Z)(JNIEnv *env, jobject o, jlong h, jint pid, jobjectArray a, jboolean cs) {
    jlong r; Cond *c = cond_new(env, QB(h), C_IN_S, pid, &r); if (!c) return 0;
    int n = (*env)->GetArrayLength(env, a); char **sa = malloc(sizeof(char *) * (n ? n : 1));
    for (int i = 0; i < n; i++) { jstring s = (*env)->GetObjectArrayElement(env, a, i); sa[i] = s ? jstr(env, s) : strdup(""); if (s) (*env)->DeleteLocalRef(env, s); }
    c = &QB(h)->c[r - 1]; c->sa = sa; c->n = n; c->cs = cs; return r;
}
JNIEXPORT jlong QJF(nativeIn__JI_3JZ)(JNIEnv *env, jobject o, jlong h, jint pid, jlongArray a, jboolean neg) {
    jlong r; Cond *c = cond_new(env, QB(h), C_IN_L, pid, &r); if (!c) return 0;
    int n = (*env)->GetArrayLength(env, a); c->la = malloc(8 * (n ? n : 1)); (*env)->GetLongArrayRegion(env, a, 0, n, (jlong *)c->la);
    c->n = n; c->eq = neg; return r;
}
JNIEXPORT jlong QJF(nativeIn__JI_3IZ)(JNIEnv *env, jobject o, jlong h, jint pid, jintArray a, jboolean neg) {
    jlong r; Cond *c = cond_new(env, QB(h), C_IN_L, pid, &r); if (!c) return 0;
    int n = (*env)->GetArrayLength(env, a); jint *tmp = malloc(4 * (n ? n : 1)); (*env)->GetIntArrayRegion(env, a, 0, n, tmp);
    c->la = malloc(8 * (n ? n : 1)); for (int i = 0; i < n; i++) c->la[i] = tmp[i]; free(tmp);
    c->n = n; c->eq = neg; return r;
}
JNIEXPORT jlong QJF(nativeCombine)(JNIEnv *env, jobject o, jlong h, jlong a, jlong b, jboolean orr) {
    Qb *q = QB(h); jlong r; Cond *c = cond_new(env, q, orr ? C_OR : C_AND, 0, &r);
    c->left = (int)a; c->right = (int)b; q->c[a - 1].used = 1; q->c[b - 1].used = 1; return r;
}
JNIEXPORT void QJF(nativeSetParameterAlias)(JNIEnv *env, jobject o, jlong c, jstring a) {}
JNIEXPORT void QJF(nativeOrder)(JNIEnv *env, jobject o, jlong h, jint pid, jint flags) {
    Qb *q = QB(h); int pi = prop_index(q->e, pid); if (pi < 0) { dberr(env, "Property not in the entity"); return; }
    q->o = realloc(q->o, sizeof(Ord) * (q->no + 1)); q->o[q->no].pi = pi; q->o[q->no].flags = flags; q->no++;
}

static int scmp(const char *a, const char *b, int cs) { return cs ? strcmp(a, b) : strcasecmp(a, b); }
static const char *sfind(const char *h, const char *n, int cs) {
    if (cs) return strstr(h, n);
    size_t ln = strlen(n); for (; *h; h++) if (!strncasecmp(h, n, ln)) return h; return *n ? NULL : h;
}
static int eval(Qb *q, int ci, Row *r) {
    Cond *c = &q->c[ci - 1];
    if (c->op == C_AND) return eval(q, c->left, r) && eval(q, c->right, r);
    if (c->op == C_OR) return eval(q, c->left, r) || eval(q, c->right, r);
    Val *v = &r->v[c->pi]; int isid = c->pi == q->e->idp; int64_t l = isid ? r->id : v->l; int nul = isid ? 0 : v->isnull;
    switch (c->op) {
    case C_NULL: return nul;
    case C_NOTNULL: return !nul;
    case C_EQ_L: return !nul && l == c->a;
    case C_NE_L: return !nul && l != c->a;
    case C_LT_L: return !nul && (l < c->a || (c->eq && l == c->a));
    case C_GT_L: return !nul && (l > c->a || (c->eq && l == c->a));
    case C_BETW_L: return !nul && l >= c->a && l <= c->b;
    case C_IN_L: { int in = 0; for (int i = 0; i < c->n; i++) if (c->la[i] == l) in = 1; return !nul && (c->eq ? !in : in); }
    case C_LT_D: return !nul && (v->d < c->da || (c->eq && v->d == c->da));
    case C_GT_D: return !nul && (v->d > c->da || (c->eq && v->d == c->da));
    case C_BETW_D: return !nul && v->d >= c->da && v->d <= c->db;
    }
    if (nul || !v->s) return 0;
    const char *s = v->s;
    switch (c->op) {
    case C_EQ_S: return scmp(s, c->s, c->cs) == 0;
    case C_NE_S: return scmp(s, c->s, c->cs) != 0;
    case C_CONT_S: return sfind(s, c->s, c->cs) != NULL;
    case C_START_S: return (c->cs ? strncmp(s, c->s, strlen(c->s)) : strncasecmp(s, c->s, strlen(c->s))) == 0;
    case C_END_S: { size_t a = strlen(s), b = strlen(c->s); return a >= b && scmp(s + a - b, c->s, c->cs) == 0; }
    case C_LT_S: { int d = scmp(s, c->s, c->cs); return d < 0 || (c->eq && d == 0); }
    case C_GT_S: { int d = scmp(s, c->s, c->cs); return d > 0 || (c->eq && d == 0); }
    case C_IN_S: for (int i = 0; i < c->n; i++) if (!scmp(s, c->sa[i], c->cs)) return 1; return 0;
    }
    return 0;
}
static int matches(Qb *q, Row *r) {
    for (int i = 1; i <= q->nc; i++) if (!q->c[i - 1].used && !eval(q, i, r)) return 0;
    return 1;
}
static int ord_cmp(const void *pa, const void *pb, void *arg) {
    Qb *q = arg; Row *a = *(Row *const *)pa, *b = *(Row *const *)pb;
    for (int i = 0; i < q->no; i++) {
        int pi = q->o[i].pi, fl = q->o[i].flags, d = 0; Val *x = &a->v[pi], *y = &b->v[pi];
        int t = q->e->p[pi].type;
        if (x->isnull != y->isnull) d = x->isnull ? ((fl & 16) ? 1 : -1) : ((fl & 16) ? -1 : 1);
        else if (x->isnull) d = 0;
        else if (t == T_STRING) d = scmp(x->s ? x->s : "", y->s ? y->s : "", fl & 2);
        else if (t == T_FLOAT || t == T_DOUBLE) d = x->d < y->d ? -1 : x->d > y->d;
        else if (pi == q->e->idp) d = a->id < b->id ? -1 : a->id > b->id;
        else d = x->l < y->l ? -1 : x->l > y->l;
        if (fl & 1) d = -d;
        if (d) return d;
    }
    return a->id < b->id ? -1 : a->id > b->id;
}
/* matching rows in order; caller holds the lock */
static Row **run(Qb *q, int *n) {
    Ent *e = q->e; Row **out = malloc(sizeof(Row *) * (e->nrows ? e->nrows : 1)); int k = 0;
    for (int i = 0; i < e->nrows; i++) if (matches(q, &e->rows[i])) out[k++] = &e->rows[i];
    if (q->no) qsort_r(out, k, sizeof(Row *), ord_cmp, q);
    *n = k; return out;
}
JNIEXPORT void QQF(nativeDestroy)(JNIEnv *env, jobject o, jlong h) { qb_free(QB(h)); }
JNIEXPORT jlong QQF(nativeClone)(JNIEnv *env, jobject o, jlong h) { return (jlong)(intptr_t)qb_copy(QB(h)); }
JNIEXPORT jobject QQF(nativeFind)(JNIEnv *env, jobject o, jlong h, jlong cur, jlong off, jlong lim) {
    Qb *q = QB(h); lock_rd(q->st); int n; Row **rs = run(q, &n);
    int from = off > n ? n : (int)off, to = lim > 0 && from + lim < n ? from + (int)lim : n;
    jobject l = new_list(env, to - from);
    for (int i = from; i < to; i++) { jobject x = make_obj(env, q->e, rs[i]); list_add(env, l, x); (*env)->DeleteLocalRef(env, x); }
    free(rs); unlock(q->st); return l;
}
JNIEXPORT jobject QQF(nativeFindFirst)(JNIEnv *env, jobject o, jlong h, jlong cur) {
    Qb *q = QB(h); lock_rd(q->st); int n; Row **rs = run(q, &n); jobject x = n ? make_obj(env, q->e, rs[0]) : NULL;
    free(rs); unlock(q->st); return x;
}
JNIEXPORT jobject QQF(nativeFindUnique)(JNIEnv *env, jobject o, jlong h, jlong cur) {
    Qb *q = QB(h); lock_rd(q->st); int n; Row **rs = run(q, &n); jobject x = n == 1 ? make_obj(env, q->e, rs[0]) : NULL;
    free(rs); unlock(q->st);
    if (n > 1) throwx(env, "io/objectbox/exception/NonUniqueResultException", "Query does not have a unique result");
    return x;
}
JNIEXPORT jlong QQF(nativeFindFirstId)(JNIEnv *env, jobject o, jlong h, jlong cur) {
    Qb *q = QB(h); lock_rd(q->st); int n; Row **rs = run(q, &n); jlong id = n ? rs[0]->id : 0; free(rs); unlock(q->st); return id;
}
JNIEXPORT jlongArray QQF(nativeFindIds)(JNIEnv *env, jobject o, jlong h, jlong cur, jlong off, jlong lim) {
    Qb *q = QB(h); lock_rd(q->st); int n; Row **rs = run(q, &n);
    int from = off > n ? n : (int)off, to = lim > 0 && from + lim < n ? from + (int)lim : n;
    jlongArray a = (*env)->NewLongArray(env, to - from);
    for (int i = from; i < to; i++) { jlong id = rs[i]->id; (*env)->SetLongArrayRegion(env, a, i - from, 1, &id); }
    free(rs); unlock(q->st); return a;
}
JNIEXPORT jlong QQF(nativeCount)(JNIEnv *env, jobject o, jlong h, jlong cur) {
    Qb *q = QB(h); lock_rd(q->st); int n; Row **rs = run(q, &n); free(rs); unlock(q->st); return n;
}
JNIEXPORT jlong QQF(nativeRemove)(JNIEnv *env, jobject o, jlong h, jlong cur) {
    Qb *q = QB(h); Cur *c = CUR(cur); if (!need_write(env, c)) return 0;
    lock_rd(q->st); int n; Row **rs = run(q, &n);
    int64_t *ids = malloc(8 * (n ? n : 1)); for (int i = 0; i < n; i++) ids[i] = rs[i]->id; free(rs);
    for (int i = 0; i < n; i++) { int at; if (row_find(q->e, ids[i], &at)) row_remove_at(q->e, at); }
    if (n) { c->tx->dirty = 1; q->e->changed = 1; }
    free(ids); unlock(q->st); return n;
}
JNIEXPORT jstring QQF(nativeToString)(JNIEnv *env, jobject o, jlong h) {
    char buf[128]; snprintf(buf, sizeof buf, "Query on %s with %d conditions", QB(h)->e->name, QB(h)->nc); return (*env)->NewStringUTF(env, buf);
}
