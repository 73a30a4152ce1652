/*
 * Reads its six fields from JSON by their serialized names and writes them to a Parcel and back in
 * one fixed order. Only score can change after creation.
 */
package com.dordadex.match2022.core.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One challenge of the home list. Gson-mapped, and passed to the challenge pages as the
 * "challenge_data" argument.
 */
public class ChallengeBean implements Parcelable {
    /**
     * Missing JSON values leave the int fields at 0.
     */
    @SerializedName("number")
    private int number;
    @SerializedName("category")
    private String category;
    @SerializedName("title")
    private String title;
    @SerializedName("difficulty")
    private String difficulty;
    @SerializedName("score")
    private int score;
    /**
     * A Boolean rather than a boolean, so a missing value stays null instead of becoming false.
     */
    @SerializedName("success")
    private Boolean success;

    /**
     * Leaves every field at its default until Gson or a caller fills it.
     */
    public ChallengeBean() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: number, category, title, difficulty,
     * score, success. Any change on one side must be matched on the other, or fields shift into
     * the wrong slots.
     */
    protected ChallengeBean(Parcel in) {
        number = in.readInt();
        category = in.readString();
        title = in.readString();
        difficulty = in.readString();
        score = in.readInt();
        // readValue restores null, true or false exactly as writeValue stored it.
        success = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(number);
        dest.writeString(category);
        dest.writeString(title);
        dest.writeString(difficulty);
        dest.writeInt(score);
        dest.writeValue(success);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances; newArray backs typed arrays of
     * them.
     */
    public static final Creator<ChallengeBean> CREATOR = new Creator<ChallengeBean>() {
        @Override
        public ChallengeBean createFromParcel(Parcel in) {
            return new ChallengeBean(in);
        }

        @Override
        public ChallengeBean[] newArray(int size) {
            return new ChallengeBean[size];
        }
    };

    public int getNumber() {
        return number;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public Boolean getSuccess() {
        return success;
    }
}
