// Stand-in for com.xuexiang.xupdate.entity.UpdateEntity (XUpdate), only the members this app calls.
package com.xuexiang.xupdate.entity;

/**
 * The newest version, as the update check answers it in JSON:
 * {"versionCode": 2, "versionName": "1.1", "updateContent": "...", "downloadUrl": "..."}.
 */
public class UpdateEntity {
    public int versionCode;
    public String versionName;
    public String updateContent;
    public String downloadUrl;
}
