/*
 * Extends XUpdate's default checker to close UpdateTipDialog after a check that prompted. onPrompt
 * sets pendingTip after the default handling; onFinish dismisses the dialog through DialogLoader
 * only when the flag is set, then clears it so a later check without a prompt leaves dialogs
 * alone.
 */
package app.update;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.dordadex.match2022.utils.update.UpdateTipDialog;

import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

import com.xuexiang.xupdate.proxy.IUpdatePrompter;

import com.xuexiang.xui.widget.dialog.DialogLoader;

/**
 * 进行版本检查和程序更新的状态回调
 *
 */
public class UpdateTipCallback extends DefaultUpdateChecker {

    public boolean pendingTip;

    @Override
    public void onFinish() {
        super.onFinish();

        if (pendingTip) {
            pendingTip = false;
            DialogLoader.dismiss(UpdateTipDialog.class);
        }
    }

    @Override
    public void onPrompt(@NonNull UpdateEntity updateEntity, @Nullable IUpdatePrompter prompter) {
        super.onPrompt(updateEntity, prompter);
        pendingTip = true;
    }
}
