package com.normenia.api.response;

import java.util.List;

/**
 * Modules to hide, from v4/getModuleList.php; the home screens match each entry by toString()
 * against the tile names.
 */
public class ModulesResponse {

    private boolean success;
    private String message;
    private List<ParametersEntity> parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersEntity> getParameters() {
        return parameters;
    }

    public static class ParametersEntity {

        private String module_name;

        @Override
        public String toString() {
            return module_name;
        }
    }
}
