package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;
import com.normenia.data.HwByDateEntity;

import java.util.List;

/**
 * A student's homework grouped by date; parameters is a single object. Keys are snake case, as in
 * HwByDateEntity.
 */
public class HwDateResponse {

    private boolean success;
    private String message;
    private ParametersEntity parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersEntity getParameters() {
        return parameters;
    }

    public static class ParametersEntity {

        @SerializedName("hw_by_date")
        private List<HwByDateEntity> hwByDate;

        public List<HwByDateEntity> getHwByDate() {
            return hwByDate;
        }
    }
}
