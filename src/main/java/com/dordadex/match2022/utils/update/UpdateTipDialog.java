/*
 * An activity whose only job is to host a yes/no dialog. showTip launches it from the top activity
 * and passes the message as an extra. onCreate shows the dialog, and dismissing the dialog
 * finishes the activity.
 */
package com.dordadex.match2022.utils.update;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.xuexiang.xui.widget.dialog.DialogLoader;

import com.xuexiang.xutil.app.ActivityUtils;

import utils.BrowserUtils;

public class UpdateTipDialog extends AppCompatActivity implements DialogInterface.OnDismissListener {

    private void dismissAndOpenSite(DialogInterface dialog, int which) {
        dialog.dismiss();
        BrowserUtils.openUrl(this, "https://puzzles.example/challenge/");
    }

    public static void showTip(String content) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), UpdateTipDialog.class);
        intent.putExtra("com.dordadex.match.utils.update.KEY_CONTENT", content);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.getTopActivity().startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String content = getIntent().getStringExtra("com.dordadex.match.utils.update.KEY_CONTENT");
        // A null or empty extra falls back to the built-in prompt; choosing 是 dismisses the dialog
        // and opens the site in a browser.
        DialogLoader.getInstance().showDialog(this,
                TextUtils.isEmpty(content) ? "应用下载速度太慢了，是否考虑切换示例站官网下载？" : content,
                "是", (dialog, which) -> dismissAndOpenSite(dialog, which), "否"
        ).setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any dismissal ends the activity, so no empty screen stays behind the dialog.
        finish();
    }
}
