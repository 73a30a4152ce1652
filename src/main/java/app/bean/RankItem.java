/*
 * Gson model for one ranking row: nickname, ranking position, completed count and the last finish
 * time, which is kept as a raw string. Boxed fields are null when the JSON leaves out their key.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

public class RankItem {
    @SerializedName("last_finish_time")
    public String lastFinishTime;
    @SerializedName("complete_number")
    public Integer completeNumber;
    @SerializedName("ranking")
    public Integer ranking;
    @SerializedName("nick")
    public String nick;

    public Integer getCompleteNumber() {
        return completeNumber;
    }

    public String getLastFinishTime() {
        return lastFinishTime;
    }

    public String getNick() {
        return nick;
    }

    public Integer getRanking() {
        return ranking;
    }
}
