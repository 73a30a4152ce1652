/*
 * Pairs a built OkHttp Request with the builder that made it. execute creates the Call and hands
 * this object to the shared HttpManager for queued delivery.
 */
package app.request;

import app.builder.GetBuilder;
import app.callback.ResultCallback;
import app.http.HttpManager;

import okhttp3.Call;
import okhttp3.Request;

/**
 * One built request; execute sends it through the shared HttpManager.
 */
public class RequestCall {
    public final GetBuilder requestOptions;
    public final Request request;
    /**
     * Null until execute runs; each execute replaces it with a fresh Call.
     */
    public Call call;

    public RequestCall(GetBuilder requestOptions, Request request) {
        this.requestOptions = requestOptions;
        this.request = request;
    }

    public GetBuilder getRequestOptions() {
        return requestOptions;
    }

    public Call getCall() {
        return call;
    }

    public void execute(ResultCallback callback) {
        if (callback != null) {
            // onBefore runs synchronously on the calling thread, before the Call exists.
            callback.onBefore(request, requestOptions.getId());
        }
        call = HttpManager.getDefault().getClient().newCall(request);
        // call is assigned before enqueue, which receives this object and can reach the call
        // through getCall. A null callback is passed on unchanged.
        HttpManager.getDefault().enqueue(this, callback);
    }
}
