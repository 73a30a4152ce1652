/*
 * Gson model for a user reply carrying nick, token, status code and rank. All fields are private
 * and read through getters, and after parsing only the token can be replaced, through setToken.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

public class UserBean {
    @SerializedName("nick")
    private String nick;
    @SerializedName("token")
    private String token;
    @SerializedName("status_code")
    private Integer statusCode;
    @SerializedName("rank")
    private Integer rank;

    public String getNick() {
        return nick;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
