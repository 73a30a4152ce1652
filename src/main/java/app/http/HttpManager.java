/*
 * Process-wide holder for an OkHttpClient and a Dispatcher that runs asynchronous requests and
 * hands results to ResultCallback objects. enqueue starts a RequestCall on OkHttp; its callback
 * checks cancellation, lets the ResultCallback validate and parse the response, and sends the
 * outcome through deliverSuccess or deliverFailure, which post the callback work to the
 * dispatcher. The singleton is created lazily, so the client given on the first getInstance call
 * is the one kept.
 */
package app.http;

import java.io.IOException;
import java.util.concurrent.Executor;

import app.request.RequestCall;

import app.builder.GetBuilder;
import app.builder.PostBuilder;

import app.dispatch.Dispatcher;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import app.callback.ResultCallback;

public class HttpManager {
    public static volatile HttpManager instance; //单例
    public OkHttpClient client;
    public Dispatcher dispatcher;

    public static GetBuilder newRequestBuilder() {
        return new GetBuilder();
    }

    public static PostBuilder newPostBuilder() {
        return new PostBuilder();
    }

    /**
     * A null client falls back to a default OkHttpClient.
     */
    public HttpManager(OkHttpClient client) {
        if (client == null) {
            this.client = new OkHttpClient();
        } else {
            this.client = client;
        }
        dispatcher = Dispatcher.createDefault();
    }

    public static HttpManager getDefault() {
        return getInstance(null);
    }

    /**
     * Double-checked locking on the volatile field: the client argument is used only when no
     * instance exists yet, and later calls ignore it and return the existing instance.
     */
    public static HttpManager getInstance(OkHttpClient client) {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager(client);
                }
            }
        }
        return instance;
    }

    public Executor getExecutor() {
        return dispatcher.executorService();
    }

    public OkHttpClient getClient() {
        return client;
    }

    /**
     * Both callbacks run in one Runnable on the dispatcher, so onAfter always follows the result
     * for the same id.
     */
    public void deliverSuccess(final Object response, final ResultCallback callback, final int id) {
        if (callback == null) return;
        dispatcher.execute(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(response, id);
                callback.onAfter(id);
            }
        });
    }

    public void deliverFailure(final Call call, final Exception e, final ResultCallback callback, final int id) {
        if (callback == null) return;
        dispatcher.execute(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
                callback.onAfter(id);
            }
        });
    }

    /**
     * A null callback becomes ResultCallback.DEFAULT so the OkHttp callback below needs no null
     * checks; the id is read once and passed to every callback.
     */
    public void enqueue(final RequestCall requestCall, ResultCallback callback) {
        if (callback == null) {
            callback = ResultCallback.DEFAULT;
        }
        final ResultCallback finalCallback = callback;
        final int id = requestCall.getRequestOptions().getId();
        requestCall.getCall().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(call, e, finalCallback, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        deliverFailure(call, new IOException("Canceled!"), finalCallback, id);
                        return;
                    }

                    if (!finalCallback.validateResponse(response, id)) {
                        deliverFailure(call, new IOException("request failed , reponse's code is : " + response.code()), finalCallback, id);
                        return;
                    }
                    Object o = finalCallback.parseResponse(response, id);
                    deliverSuccess(o, finalCallback, id);
                } catch (Exception e) {
                    deliverFailure(call, e, finalCallback, id);
                } finally {
                    // Closes the body on every path, including after parseResponse, so a parser
                    // has to consume the body before it returns.
                    if (response.body() != null)
                        response.body().close();
                }
            }
        });
    }
}
