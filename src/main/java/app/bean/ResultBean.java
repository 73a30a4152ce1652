/*
 * Gson model for a general operation reply with status code, message, state and a finish flag;
 * only the status code has a getter.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

public class ResultBean {
    @SerializedName("status_code")
    public Integer statusCode;
    @SerializedName("message")
    public String message;
    @SerializedName("state")
    public String state;
    @SerializedName("finish")
    public Boolean finish;

    public Integer getStatusCode() {
        return statusCode;
    }
}
