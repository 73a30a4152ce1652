package http.client;

import java.io.IOException;

import o0O00o0.o00000OO_2;
import o0O00o0.o0O0O00_2;

public class NoCacheInterceptor implements o0O0O00_2 {
    @Override
    public o00000OO_2 OooO00o(o0O0O00_2.OooO00o_2 interceptorChain) throws IOException {
        // The same Cache-Control no-cache pair is set before proceeding and again on what returns.
        return interceptorChain.OooO0Oo(interceptorChain.request().OooO0oo().OooO0o0("Cache-Control", "no-cache").OooO0O0()).OoooOoO().OooO("Cache-Control", "no-cache").OooO0OO();
    }
}
