/*
 * Gson model grouping the homework entries for one date with a count. Equality and hash code
 * depend only on the date string.
 */
package com.normenia.data;

import com.normenia.api.response.HomeworkEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HwByDateEntity{
    @SerializedName("count")
    private int count;
    /**
     * The date string is the identity of this object for equals and hashCode.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("home_works")
    private List<HomeworkEntity> homeworks;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<HomeworkEntity> getHomeworks() {
        return homeworks;
    }

    public void setHomeworks(List<HomeworkEntity> homeworks) {
        this.homeworks = homeworks;
    }

    /**
     * Two instances with the same date string are equal even if their counts or lists differ. For
     * example, count 2 and count 5 with identical dates compare equal. Any non-HwByDateEntity
     * argument, null included, goes to Object.equals and yields false.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof HwByDateEntity

                ? this == obj || getDate().equals(((HwByDateEntity) obj).getDate())
                : super.equals(obj);

    }

    /**
     * Derived from the date alone to match equals, so a HashSet keeps one entity per date.
     */
    @Override
    public int hashCode() {
        return getDate().hashCode();
    }

}
