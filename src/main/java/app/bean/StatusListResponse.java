/*
 * Gson wrapper that maps the "data" array to ValueBean items, next to a status number read from
 * "status" rather than "status_code" and a state string.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatusListResponse {

    @SerializedName("status")
    public Integer status;
    @SerializedName("state")
    public String state;
    @SerializedName("data")
    public List<ValueBean> data;

    public List<ValueBean> getData() {
        return data;
    }
}
