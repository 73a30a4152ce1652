package http.client;

import com.xuexiang.xhttp2.model.HttpHeaders;

import java.io.IOException;
import java.util.Map;

import o0O00o0.o00000O0_2;
import o0O00o0.o00000OO_2;
import o0O00o0.o0O0O00_2;

import logging.LogUtils;

public class HeaderInterceptor implements o0O0O00_2 {
    public HttpHeaders headers;

    /**
     * The headers object is kept by reference, so later changes to it reach later requests.
     */
    public HeaderInterceptor(HttpHeaders httpHeaders) {
        this.headers = httpHeaders;
    }

    @Override
    public o00000OO_2 OooO00o(o0O0O00_2.OooO00o_2 interceptorChain) throws IOException {
        o00000O0_2.OooO00o_2 newBuilder = interceptorChain.request().OooO0oo();
        // With no headers the request is rebuilt unchanged.
        if (this.headers.headersMap.isEmpty()) {
            return interceptorChain.OooO0Oo(newBuilder.OooO0O0());
        }
        // A failing entry stops the loop. Entries before it stay applied, and the request still
        // proceeds.
        try {
            for (Map.Entry<String, String> entry : this.headers.headersMap.entrySet()) {
                newBuilder.OooO00o(entry.getKey(), entry.getValue()).OooO0O0();
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return interceptorChain.OooO0Oo(newBuilder.OooO0O0());
    }
}
