// Stand-in for XUpdate's update checker callback (com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker).
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.entity.UpdateEntity;

import com.xuexiang.xupdate.proxy.IUpdatePrompter;

/**
 * Told when a newer version was found (it shows the prompt) and when the update ends.
 */
public class DefaultUpdateChecker {

    public void onPrompt(UpdateEntity updateEntity, IUpdatePrompter prompter) {
        prompter.showPrompt(updateEntity);
    }

    public void onFinish() {
    }
}
