/*
 * Holds a tip's title and content as Gson fills them from the title and content keys. With no
 * setters, the values come only from parsing.
 */
package com.dordadex.match2022.core.http.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One page of the guide tips dialog; the content is rich text.
 */
public class TipInfo {
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
