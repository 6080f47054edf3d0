/*
 * Suspend lambda that queries YouTube's oEmbed endpoint for a stored video URL and turns the JSON
 * reply into an OgData of title, author, thumbnail and the label "YouTube". It never suspends: it
 * blocks on one HTTP request and returns either that OgData or null.
 */
package app.ui2;

import app.content.ContentBuilder;
import app.relay.HttpClients;

import java.net.URLEncoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class OEmbedFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;

    public OEmbedFetcher(String url, Continuation continuation) {
        super(2, continuation);
        this.url = url;
    }

    @Override
    public Continuation create(Object o, Continuation continuation) {
        return new OEmbedFetcher(url, continuation);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((OEmbedFetcher) create((kotlinx.coroutines.CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object _arg) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(_arg);
        Response httpResponse;
        try {
            String encodedUrl;
            // The video URL is form-encoded as a query value, so for example "a b&c" becomes
            // "a+b%26c" and cannot split the query string.
            encodedUrl = URLEncoder.encode(url, "UTF-8");
            StringBuilder sb2 = new StringBuilder("https://www.youtube.com/oembed?url=");
            sb2.append(encodedUrl);
            sb2.append("&format=json");
            Request request = new Request.Builder().url(sb2.toString()).build();
            androidx.compose.runtime.CompositionLocal sharedLocal = ContentBuilder.localValue;
            Call call = HttpClients.shared.getShortClient().newCall(request);
            // execute() is OkHttp's blocking call, so the current thread waits here for the
            // response.
            httpResponse = call.execute();
        } catch (Exception ignored) {
            // Any failure while encoding, building or sending the request yields null.
            return null;
        }
        try {
            OgData ogData = null;
            try {
                if (httpResponse.isSuccessful()) {
                    ResponseBody responseBody = httpResponse.body();
                    String json = responseBody != null ? responseBody.string() : null;
                    if (json != null) {
                        JSONObject jsonObject = new JSONObject(json);
                        // The video id is the first capture group of YOUTUBE_PATTERN matched
                        // against the original URL, not a value taken from the reply.
                        kotlin.text.MatchResult m = ContentBuilder.YOUTUBE_PATTERN.find(url, 0);
                        String vId = null;
                        if (m != null) {
                            vId = (String) ((java.util.List) m.getGroupValues()).get(1);
                        }
                        String title = jsonObject.optString("title");
                        // optString returns an empty string for a missing key, so empty title,
                        // author and thumbnail values become null.
                        if (title.length() == 0) {
                            title = null;
                        }
                        String author = jsonObject.optString("author_name");
                        if (author.length() == 0) {
                            author = null;
                        }
                        String raw = null;
                        // A thumbnail built from the video id wins; the reply's thumbnail_url is
                        // used only when no id was found.
                        if (vId != null) {
                            String id = vId;
                            raw = "https://img.youtube.com/vi/" + id + "/hqdefault.jpg";
                        }
                        if (raw == null) {
                            raw = jsonObject.optString("thumbnail_url");
                            if (raw.length() == 0) {
                                raw = null;
                            }
                        }
                        ogData = new OgData(title, author, raw, "YouTube");
                    }
                }
            } catch (Throwable t) {
                // Close the response while keeping the original failure.
                CloseableKt.closeFinally(httpResponse, t);
                throw t;
            }
            // Also reached for an unsuccessful status or a null body, in which case the response
            // is closed and null is returned.
            httpResponse.close();
            return ogData;
        } catch (Exception ignored) {
            return null;
        }
    }
}
