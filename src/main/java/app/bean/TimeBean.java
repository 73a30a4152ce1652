/*
 * Gson model holding one "time" value as a boxed Long, which is null when missing.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

public class TimeBean {
    @SerializedName("time")
    public Long time;

    public Long getTime() {
        return time;
    }
}
