// Stand-in for XUpdate's IUpdatePrompter (com.xuexiang.xupdate.proxy).
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

/**
 * Offers the user a newer version.
 */
public interface IUpdatePrompter {
    void showPrompt(UpdateEntity updateEntity);
}
