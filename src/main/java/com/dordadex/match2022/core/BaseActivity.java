/*
 * Builds the activity content from viewBindingInflate during onCreate, so binding is usable in
 * subclasses right after super.onCreate and is null before that.
 */
package com.dordadex.match2022.core;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base activity: its content is the view binding made by viewBindingInflate.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {

    public B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = viewBindingInflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @NonNull
    public abstract B viewBindingInflate(LayoutInflater inflater);

    /**
     * Back closes a page opened over the content first.
     */
    @Override
    public void onBackPressed() {
        // popBackStackImmediate returns false when there is nothing to pop; only then does the
        // default back behaviour run and finish the activity.
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
