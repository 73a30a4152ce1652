// Stand-in for XUpdate's update checker callback (com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker), under the name this app uses.
package app.updatecallback;

import com.xuexiang.xupdate.entity.UpdateEntity;

import app.prompter.UpdatePrompter;

/**
 * Told when a newer version was found (it shows the prompt) and when the update ends.
 */
public class BaseUpdateCallback {

    public void onPrompt(UpdateEntity updateEntity, UpdatePrompter prompter) {
        prompter.showPrompt(updateEntity);
    }

    public void onFinish() {
    }
}
