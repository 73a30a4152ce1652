// Stand-in for XHttp2's CustomRequest (XHttp.custom()), only the members this app calls.
package com.xuexiang.xhttp2.request;

import com.xuexiang.xhttp2.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import http.callback.ResponseCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import net.velmenia.XHttpConfig;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds Retrofit service proxies on XHttpConfig's base URL and OkHttp settings, and runs their
 * Observables with a callback: the request on the io scheduler, the callback on the main thread.
 */
public class CustomRequest {

    private final List<Converter.Factory> converterFactories = new ArrayList<>();
    private Retrofit retrofit;

    public CustomRequest addConverterFactory(Converter.Factory factory) {
        converterFactories.add(factory);
        return this;
    }

    /**
     * Asks for cached responses. XHttpConfig's cache mode is NO_CACHE (the only mode the app
     * names), so every request still goes to the server.
     */
    public CustomRequest create(boolean cached) {
        return this;
    }

    public <T> T create(Class<T> service) {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(XHttpConfig.getBaseUrl())
                    .client(XHttpConfig.buildOkHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            for (Converter.Factory factory : converterFactories) {
                builder.addConverterFactory(factory);
            }
            retrofit = builder.build();
        }
        return retrofit.create(service);
    }

    /**
     * onStart runs at once on the calling thread, then onSuccess and onCompleted, or onError
     * (also when onSuccess throws).
     */
    public <T> Disposable execute(Observable<T> observable, final ResponseCallback<T> callback) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    try {
                        callback.onSuccess(data);
                    } catch (Throwable e) {
                        throw e instanceof Exception ? (Exception) e : new ApiException(e);
                    }
                }, e -> callback.onError(e instanceof ApiException ? (ApiException) e : new ApiException(e)),
                        callback::onCompleted, d -> callback.onStart());
    }
}
