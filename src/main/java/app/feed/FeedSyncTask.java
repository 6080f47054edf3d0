/*
 * Suspend block with two modes, chosen by the constructor used. Kind 0 is built from a
 * ComposerState and passes two ReactionFetchContinuation blocks to ne.c0_2.w on the scope it
 * receives, then one FetchSubscriptionContinuation for each batch of followed hashtags. Kind 1 is
 * built from a URL, an amount and an OkHttpClient; it requests that URL with the amount added and
 * returns the pr string from the JSON reply, or null. Every call goes through invoke, which builds
 * a fresh copy with create and runs it, so the copy does the work.
 */
package app.feed;

import android.util.Log;

import app.media.Strings;
import app.nostr2.EventTag;
import app.nostr2.SafeFetch;
import app.nostr2.ZapUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FeedSyncTask extends td.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * A ComposerState in kind 0 and an OkHttpClient in kind 1; each branch casts it to its own
     * type.
     */
    public final Object owner;
    public final long amount;
    /**
     * Holds the URL in kind 1; in kind 0 it stays null until create stores the scope value here.
     */
    public Object payload;
    public final int kind;

    public FeedSyncTask(String payload, long amount, OkHttpClient client, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.payload = payload;
        this.amount = amount;
        this.owner = client;
    }

    /**
     * payload is left unset; only the copy made in create receives the scope.
     */
    public FeedSyncTask(ComposerState owner, long amount, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.owner = owner;
        this.amount = amount;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (this.kind) {
            case 0: {
                FeedSyncTask task = new FeedSyncTask((ComposerState) this.owner, this.amount, completion);
                task.payload = value;
                return task;
            }

            // Kind 1 ignores value and copies the URL, amount and client into the new task.
            default: {
                String url = (String) this.payload;
                OkHttpClient client = (OkHttpClient) this.owner;
                FeedSyncTask task = new FeedSyncTask(url, this.amount, client, completion);
                return task;
            }
        }
    }

    @Override
    public final Object invoke(Object o, Object p1) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope p0 = (kotlinx.coroutines.CoroutineScope) o;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p1;
        switch (kind) {
            case 0: {
                FeedSyncTask task = (FeedSyncTask) create((Object) p0, completion);
                kotlin.Unit unit = md.z_2.a;
                task.invokeSuspend(unit);
                return unit;
            }

            default: {
                FeedSyncTask task = (FeedSyncTask) create((Object) p0, completion);
                // Kind 1 returns invokeSuspend's result, the pr string or null, while kind 0
                // always returns Unit.
                Object result = task.invokeSuspend(md.z_2.a);
                return result;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                Object suspended = sd.a_2.COROUTINE_SUSPENDED;
                ba.wb_2.b(result);
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.payload;
                ComposerState composer = (ComposerState) this.owner;
                long amount = this.amount;
                ne.c0_2.w(scope, null, null, new ReactionFetchContinuation(composer, amount, null, 0), 3);
                ne.c0_2.w(scope, null, null, new ReactionFetchContinuation(composer, amount, null, 1), 3);
                // Each EventTag's values are passed to nd.t.r with one LinkedHashSet, which holds
                // no repeats and keeps insertion order.
                LinkedHashMap followedMap = (LinkedHashMap) composer.followed.tagsByKey;
                Iterable tagValues = (Iterable) followedMap.values();
                java.util.Set elements = new LinkedHashSet();
                Iterator iter = tagValues.iterator();
                while (iter.hasNext()) {
                    EventTag tag = (EventTag) iter.next();
                    nd.t.r(elements, (Iterable) tag.values);
                }
                List tagList = nd.n_2.c0(elements);
                // With no followed hashtags the batch step is skipped, but the two reaction blocks
                // above were already passed on.
                if (tagList.isEmpty()) {
                    Log.d("RLC", "[FeedSub] FOR_YOU supplementary: no followed hashtags, skipping hashtag fetch");
                } else {
                    // since is the current Unix time in seconds minus 86400, one day earlier.
                    long since = System.currentTimeMillis() / 1000L - 86400L;
                    // The logged batch count is the tag count divided by ten and rounded up: 23
                    // tags give (23+9)/10 = 3.
                    String msg = Strings.concat(
                        "[FeedSub] FOR_YOU hashtag fetch: ",
                        tagList.size(),
                        " tags in ",
                        (tagList.size() + 9) / 10,
                        " batches");
                    Log.d("RLC", msg);
                    List batches = nd.n_2.y(tagList, 10);
                    Iterator batchIter = batches.iterator();
                    int idx = 0;
                    while (batchIter.hasNext()) {
                        Object batchObj = batchIter.next();
                        int batchIdx = idx++;
                        // The index becomes negative only after int overflow; then nd.o_2.m is
                        // called and, if it returns, throw null raises a NullPointerException.
                        if (batchIdx < 0) {
                            nd.o_2.m();
                            throw null;
                        }
                        Object batch = batchObj;
                        List batchTags = (List) batch;
                        // Each batch goes out with its zero-based index, since and amount.
                        ne.c0_2.w(scope, null, null, new FetchSubscriptionContinuation(composer, batchTags, since, this.amount, batchIdx, null), 3);
                    }
                }
                // Unit is returned right after the hand-offs; nothing here waits for the blocks
                // passed on.
                return md.z_2.a;
            }

            default: {
                Object suspended = sd.a_2.COROUTINE_SUSPENDED;
                ba.wb_2.b(result);
                String pr = null;
                try {
                    Object unused = SafeFetch.IPV4_REGEX;
                    String raw = (String) this.payload;
                    // A null from validateUrl ends the call with null before any request is made.
                    String normalized = SafeFetch.validateUrl(raw);
                    if (normalized == null) {
                        return pr;
                    } else {
                        // The separator is & when je.p_2.z returns true for the URL and "?", and ?
                        // otherwise; amount= and the amount follow it.
                        String suffix = je.p_2.z(normalized, "?", false) ? "&" : "?";
                        String endpoint = normalized + suffix + "amount=" + this.amount;
                        OkHttpClient client = (OkHttpClient) this.owner;
                        // A null response also yields null.
                        Response response = SafeFetch.getWithRedirects(client, endpoint, null, 12);
                        if (response == null) {
                            return pr;
                        } else {
                            Response resp = response;
                            String prStr;
                            try {
                                boolean ok = resp.isSuccessful();
                                // A non-success status, a null body text or a reply without a pr
                                // key each give null.
                                if (!ok) {
                                    prStr = null;
                                } else {
                                    ResponseBody body = resp.body();
                                    String bodyText = SafeFetch.readBodyString(body);
                                    if (bodyText == null) {
                                        prStr = null;
                                    } else {
                                        // The JSON instance from ZapUtils.getCache parses the
                                        // body; the result of df.n_2.h is used as a Map for the pr
                                        // lookup, and df.n_2.i supplies that element's content.
                                        kotlinx.serialization.json.JsonElement jr = ZapUtils.INSTANCE.getCache().parseToJsonElement(bodyText);
                                        java.util.Map map = df.n_2.h(jr);
                                        kotlinx.serialization.json.JsonElement prEl = (kotlinx.serialization.json.JsonElement) map.get("pr");
                                        if (prEl != null) {
                                            prStr = df.n_2.i(prEl).getContent();
                                        } else {
                                            prStr = null;
                                        }
                                    }
                                }
                            } catch (Throwable t) {
                                try {
                                    throw t;
                                } catch (Throwable t2) {
                                    // Before the failure is rethrown, it goes to ca.sh.a together
                                    // with the response.
                                    ca.sh.a(resp, t);
                                    throw t2;
                                }
                            }
                            // The response is closed on every path; a failing close yields no result.
                            resp.close();
                            return prStr;
                        }
                    }
                } catch (Exception e) {
                    // Any Exception, including one rethrown above or a JSON parse error, ends the
                    // call with null; other Throwables propagate.
                    return pr;
                }
            }
        }
    }
}
