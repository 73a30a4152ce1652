/*
 * Screen for submitting an answer. Its onCreate and onDestroy are native. init fills a container
 * with inflated text views and binds the submit button. A click sends the entered text and a
 * stored token to a form API, then shows a message for the result.
 */
package com.dordadex.match2022.ten;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.dordadex.match2022.R;

import app.api.FormApi;
import app.bean.ResultBean;
import app.util3.MmkvStore;
import app.util3.MessageHelper;
import http.callback.SimpleCallback;
import net.velmenia.XHttpConfig;
import com.xuexiang.xhttp2.request.CustomRequest;
import manager.AppManager;
import toast.ToastUtils;

public class ChallengeTenActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Built once per activity instance; it creates the API proxy and also runs the call.
     */
    public CustomRequest mRequest = XHttpConfig.createGsonRetrofit().create(true);

    static {
        // Runs when the class is initialised, before any instance exists, so the native lifecycle
        // methods can be resolved when first called.
        System.loadLibrary("match10");
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public native void onCreate(Bundle savedInstanceState);

    @Override
    @SuppressLint("MissingSuperCall")
    public native void onDestroy();

    /**
     * Clearing first means repeated calls leave exactly 20 text views instead of piling up more.
     */
    public void init() {
        LinearLayout ll_container = findViewById(R.id.ll_container);
        ll_container.removeAllViews();
        for (int i = 0; i < 20; i++) {
            @SuppressLint("InflateParams")
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.text_data, null);
            ll_container.addView(textView);
        }
        findViewById(R.id.btn_submit).setOnClickListener(this);
        AppManager.Holder.get().setMode(17);
    }

    @Override
    public void onClick(View v) {
        MaterialEditText flag = findViewById(R.id.flag);
        // When validation fails, no request is sent.
        if (!flag.validate()) {
            return;
        }
        // A missing token falls back to an empty string, which is still sent.
        String token = MmkvStore.getString("com.dordadex.match.utils.KEY_TOKEN", "");
        mRequest.execute(
                mRequest.create(FormApi.class).checkAnswer(10, flag.getEditValue(), token),
                new SimpleCallback<ResultBean>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort("很遗憾, 答案提交错误");
                    }

                    @Override
                    public void onSuccess(ResultBean response) throws Throwable {
                        // Only status 1 counts as success; 0 and every other code show the same
                        // error text.
                        if (response.getStatusCode() == 1) {
                            MessageHelper.showSuccess("💐, 挑战成功" + response.getStatusCode());
                        } else if (response.getStatusCode() == 0) {
                            MessageHelper.showError("很遗憾, 答案提交错误");
                        } else {
                            MessageHelper.showError("很遗憾, 答案提交错误");
                        }
                    }
                }
        );
    }
}
