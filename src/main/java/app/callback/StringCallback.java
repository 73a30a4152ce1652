/*
 * Reads the whole response body into one String held in memory.
 */
package app.callback;

import okhttp3.Response;

public abstract class StringCallback extends ResultCallback<String> {

    @Override
    public String parseResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
