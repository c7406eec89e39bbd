/*
 * Holds one answer option, read from the JSON key "option" through Gson, plus a selected flag that
 * callers set and read.
 */
package com.normenia.OnlineClassVideos.ModalData;

import com.google.gson.annotations.SerializedName;

public class NewOptionDATA {
    @SerializedName("option")
    String option;
    boolean isSelected;

    public void setOption(String name) {
        this.option = name;
    }

    public String getOption() {
        return option;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
