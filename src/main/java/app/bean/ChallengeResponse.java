/*
 * Gson model for a challenge list reply: a status code, a count, the ChallengeBean list under
 * "data" and a rank. Every field except statusCode has a getter, and boxed fields stay null when
 * their key is missing.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;
import com.dordadex.match2022.core.http.entity.ChallengeBean;

import java.util.List;

public class ChallengeResponse {
    @SerializedName("status_code")
    public Integer statusCode;
    @SerializedName("count")
    public Integer count;
    @SerializedName("data")
    public List<ChallengeBean> challengeList;
    @SerializedName("rank")
    public Integer rank;

    public Integer getCount() {
        return count;
    }

    public List<ChallengeBean> getChallengeList() {
        return challengeList;
    }

    public Integer getRank() {
        return rank;
    }
}
