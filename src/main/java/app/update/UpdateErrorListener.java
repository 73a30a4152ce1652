/*
 * Handles XUpdate failures: logs the error through ErrorLogger when built with logErrors true, and
 * for error code 4000 asks the user through UpdateTipDialog whether to download from the site
 * instead.
 */
package app.update;

import com.xuexiang.xupdate.entity.UpdateError;
import com.dordadex.match2022.utils.update.UpdateTipDialog;

import app.util3.ErrorLogger;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

public class UpdateErrorListener implements OnUpdateFailureListener {

    public boolean logErrors;

    public UpdateErrorListener(boolean logErrors) {
        this.logErrors = logErrors;
    }

    @Override
    public void showFallback(UpdateError error) {
        // 收集错误信息，且提示用户
        if (logErrors) {
            ErrorLogger.log(error);
        }
        if (error.getCode() == 4000) {
            UpdateTipDialog.showTip("应用下载失败，是否考虑切换示例官网下载？");
        }
    }
}
