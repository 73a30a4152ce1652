/*
 * Defines the per-request contract: validate the response, parse it into T, then deliver either
 * the value or the error, each call carrying the request id.
 */
package app.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Result of one HttpManager request. onBefore runs when the request starts; the others run on the
 * dispatcher, ending with onAfter.
 */
public abstract class ResultCallback<T> {

    /**
     * Used when no callback is given: the response is still validated and closed.
     */
    public static final ResultCallback DEFAULT = new ResultCallback() {
        // Parsing yields null, so onResponse would receive null; both outcomes are dropped.
        @Override
        public Object parseResponse(Response response, int id) {
            return null;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
        }

        @Override
        public void onResponse(Object response, int id) {
        }
    };

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    /**
     * Accepts only codes 200 to 299; override to treat other statuses as success.
     */
    public boolean validateResponse(Response response, int id) {
        return response.isSuccessful();
    }

    /**
     * Reads the response body, which OkHttp allows to be consumed only once.
     */
    public abstract T parseResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
