// Stand-in for XUpdate's OnUpdateFailureListener (com.xuexiang.xupdate.listener), under the name this app uses.
package app.updateerror;

import com.xuexiang.xupdate.entity.UpdateError;

public interface UpdateErrorHandler {
    void showFallback(UpdateError error);
}
