// Stand-in for XHttp2's IProgressLoader (com.xuexiang.xhttp2.subsciber.impl), under the name this app uses.
package progress;

/**
 * A loading indicator shown while a request runs.
 */
public interface LoadingController {
    boolean isLoading();

    void show();

    void dismiss();

    void setMessage(String message);
}
