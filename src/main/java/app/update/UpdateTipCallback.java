package app.update;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.dordadex.match2022.utils.update.UpdateTipDialog;

import app.updatecallback.BaseUpdateCallback;

import app.prompter.UpdatePrompter;

import dialog.DialogHelper;

/**
 * 进行版本检查和程序更新的状态回调
 *
 */
public class UpdateTipCallback extends BaseUpdateCallback {

    /**
     * Set only after a prompt, so onFinish dismisses the tip dialog only when a prompt was shown.
     */
    public boolean pendingTip;

    @Override
    public void onFinish() {
        super.onFinish();

        if (pendingTip) {
            // Cleared first, so a repeated onFinish does nothing.
            pendingTip = false;
            DialogHelper.dismiss(UpdateTipDialog.class);
        }
    }

    @Override
    public void onPrompt(@NonNull UpdateEntity updateEntity, @Nullable UpdatePrompter prompter) {
        super.onPrompt(updateEntity, prompter);
        pendingTip = true;
    }
}
