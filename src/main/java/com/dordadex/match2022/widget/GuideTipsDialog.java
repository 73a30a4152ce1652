/*
 * Shows a paged dialog of tips and runs a static check of the device clock. Each page shows a
 * title and HTML content, and the previous/next buttons are enabled according to the page's
 * position. The state of a check box is saved through MmkvStore as an ignore flag, and that same
 * flag decides whether the clock check runs. onClick moves currentIndex through tips and showPage
 * renders the page it lands on. The clock check fetches a time from the server and, when the
 * device clock is off by more than 20 seconds, shows an alert that ends the app.
 */
package com.dordadex.match2022.widget;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.xuexiang.xui.widget.dialog.BaseDialog;
import com.dordadex.match2022.R;
import com.dordadex.match2022.core.http.entity.TipInfo;
import com.zzhoujay.richtext.RichText;

import java.util.List;

import com.xuexiang.xaop.annotation.SingleClick;

import app.api.CommonApi;

import net.velmenia.XHttpConfig;

import app.bean.TimeBean;

import callback.ApiCallback;

import prefs.PrefScope;

import com.xuexiang.xhttp2.request.CustomRequest;

import app.util3.MmkvStore;

public class GuideTipsDialog extends BaseDialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Reads the ignore flag, defaulting to false. The key ends with PrefScope.getSuffix(), so each
     * suffix keeps its own flag.
     */
    public static boolean isIgnoreTips() {
        return MmkvStore.getBoolean("com.dordadex.challenge.widget.key_is_ignore_tips_" + PrefScope.getSuffix(), false);
    }

    /**
     * Writes the same key that isIgnoreTips reads and returns whatever MmkvStore.put returns.
     */
    public static boolean saveIgnoreTips(boolean isIgnore) {
        return MmkvStore.put("com.dordadex.challenge.widget.key_is_ignore_tips_" + PrefScope.getSuffix(), isIgnore);
    }


    public TextView previousButton;
    public TextView contentView;
    public TextView titleView;
    public TextView nextButton;

    /**
     * Zero-based position in tips of the page on screen. onClick changes it and then calls
     * showPage.
     */
    public int currentIndex;
    public List<TipInfo> tips;

    protected GuideTipsDialog() {
        super(null, 0);
    }

    /**
     * Does nothing if tips is null or empty, contentView is null, or index is out of range. Index
     * 0 is checked first, so a single tip (0 is also the last index) gets both buttons disabled
     * because size > 1 is false.
     */
    public final void showPage(int index) {
        if (tips != null && tips.size() > 0 && contentView != null && index >= 0 && index <= tips.size() - 1) {
            bindTip(tips.get(index));
            // 控制按钮状态
            if (index == 0) {
                previousButton.setEnabled(false);
                nextButton.setEnabled(tips.size() > 1);
            } else if (index == tips.size() - 1) {
                previousButton.setEnabled(true);
                nextButton.setEnabled(false);
            } else {
                previousButton.setEnabled(true);
                nextButton.setEnabled(true);
            }
        }
    }

    /**
     * bind(this) ties the RichText rendering to this dialog, which is what RichText.clear(this)
     * releases in onDetachedFromWindow.
     */
    public final void bindTip(TipInfo tip) {
        titleView.setText(tip.getTitle());
        RichText
                .fromHtml(tip.getContent())
                .bind(this)
                .into(contentView);
    }

    @Override
    @SingleClick(300L)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_previous) {
            if (currentIndex > 0) {
                currentIndex--;
                showPage(currentIndex);
            }
        } else if (id == R.id.tv_next) {
            if (currentIndex < tips.size() - 1) {
                currentIndex++;
                showPage(currentIndex);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveIgnoreTips(isChecked);
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the RichText work bound to this dialog before the view is detached.
        RichText.clear(this);
        super.onDetachedFromWindow();
    }

    public static void checkTimeIfNeeded(Context context) {
        // When the user has ticked the ignore box, the network call and alert are skipped
        // entirely.
        if (isIgnoreTips()) return;
        checkSystemTime(context);
    }

    public static void checkSystemTime(final Context context) {
        CustomRequest presenter = XHttpConfig.createGsonRetrofit().create(true);
        presenter.execute(presenter.create(CommonApi.class)
                        .fetchTime(),
                new ApiCallback<TimeBean>() {
                    @Override
                    public void onSuccess(TimeBean response) throws Throwable {
                        // response.getTime() is compared with the device time in seconds. For
                        // example, a server time of 1000 against a device time of 1025 gives a
                        // difference of 25, which is more than 20, so the alert is shown.
                        if (response == null) return;
                        // Warn when the device clock differs from the fetched time by more than 20 seconds
                        if (Math.abs(response.getTime() - (System.currentTimeMillis() / 1000)) > 20) {
                            com.xuexiang.xui.widget.dialog.DialogLoader.getInstance().showAlert(context, R.color.xui_config_color_red,
                                    "提示", "当前时间和北京时间相差超过20s, 请检查手机时间, 否则某些题目会失败", "退出", (dialog, which) -> {
                                        // The context is cast to Activity here, so callers must
                                        // pass an Activity. Finishing it first and killing
                                        // processes 100 ms later on the main looper gives the
                                        // finish a chance to run.
                                        dialog.dismiss();
                                        ((Activity) context).finish();
                                        new Handler(Looper.getMainLooper())
                                                .postDelayed(() -> killAllProcesses(context), 100);
                                    });
                        }
                    }
                });
    }

    /**
     * Kills every listed process except the current one, then the current one last, since killing
     * itself first would end the loop. If no ActivityManager is available, it kills only its own
     * process.
     */
    private static void killAllProcesses(Context app) {
        ActivityManager manager = (ActivityManager) app.getSystemService(Activity.ACTIVITY_SERVICE);
        if (manager == null) {
            android.os.Process.killProcess(android.os.Process.myPid());
            return;
        }
        List<ActivityManager.RunningAppProcessInfo> infos = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(info.pid);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }


}
