/*
 * Gson model for a ranking entry in which rank, total, status code and finish time are all kept as
 * strings, so callers parse any numbers themselves. statusCode has no getter and is read only
 * through its public field.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

public class RankingEntry {
    @SerializedName("rank")
    public String rank;
    @SerializedName("nick")
    public String nick;
    @SerializedName("status_code")
    public String statusCode;
    @SerializedName("total")
    public String total;
    @SerializedName("finish_time")
    public String finishTime;

    public String getFinishTime() {
        return finishTime;
    }

    public String getNick() {
        return nick;
    }

    public String getRank() {
        return rank;
    }

    public String getTotal() {
        return total;
    }
}
