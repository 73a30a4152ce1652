/*
 * Holds one string under the "value" key; it is filled either by Gson or directly through the
 * constructor.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

public class ValueBean {
    @SerializedName("value")
    private String value;

    public ValueBean(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
