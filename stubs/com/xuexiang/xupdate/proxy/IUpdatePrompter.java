// Stand-in for XUpdate's IUpdatePrompter (com.xuexiang.xupdate.proxy), under the name this app uses.
package app.prompter;

import com.xuexiang.xupdate.entity.UpdateEntity;

/**
 * Offers the user a newer version.
 */
public interface UpdatePrompter {
    void showPrompt(UpdateEntity updateEntity);
}
