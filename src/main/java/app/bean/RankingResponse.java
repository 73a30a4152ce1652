/*
 * Gson wrapper that turns the "data" array into RankItem objects; status code and state are
 * private and have no accessor.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankingResponse {
    @SerializedName("status_code")
    private int statusCode;

    @SerializedName("state")
    private String state;

    @SerializedName("data")
    public List<RankItem> rankings;

    public List<RankItem> getRankings() {
        return rankings;
    }
}
