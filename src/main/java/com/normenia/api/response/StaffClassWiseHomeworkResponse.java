/*
 * Holds the parsed class-wise homework reply, three levels deep. parameters holds hw_by_class,
 * each of whose entries holds a "class" list. Each ClassBean gives a subject, standard, section, a
 * count and its home_works, and each home work carries a description, date, attachment and image
 * path. A caller walks getParameters(), then getHw_by_class(), then getClassX(), then
 * getHome_works().
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A teacher's homework grouped by class, from v4/getStudentHomeWorksByStaff.php (type 2).
 */
public class StaffClassWiseHomeworkResponse {

    private boolean success;
    private String message;
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public static class ParametersBean {

        private List<HwByClassBean> hw_by_class;

        public List<HwByClassBean> getHw_by_class() {
            return hw_by_class;
        }

        public static class HwByClassBean {

            /**
             * "class" is a Java keyword and cannot be a field name, so the field is classX and
             * SerializedName maps it to the JSON key "class".
             */
            @SerializedName("class")
            private List<ClassBean> classX;

            public List<ClassBean> getClassX() {
                return classX;
            }

            public static class ClassBean {

                private String subject_name;
                private String standard;
                private String section;
                /**
                 * count comes from the reply as sent; this code does not derive it from home_works
                 * or check it against that list's size.
                 */
                private int count;
                private List<HomeWorksBean> home_works;

                public String getSubject_name() {
                    return subject_name;
                }

                public String getStandard() {
                    return standard;
                }

                public String getSection() {
                    return section;
                }

                public int getCount() {
                    return count;
                }

                public List<HomeWorksBean> getHome_works() {
                    return home_works;
                }

                /**
                 * The class fields sit on the enclosing ClassBean, so an entry here carries only
                 * its own text, date and file paths.
                 */
                public static class HomeWorksBean {

                    private String homework_description;
                    private String homework_date;
                    /**
                     * attachment and image_path are both Strings taken as received; nothing here
                     * checks whether either one is empty.
                     */
                    private String attachment;
                    private String image_path;

                    public String getHomework_description() {
                        return homework_description;
                    }

                    public String getHomework_date() {
                        return homework_date;
                    }

                    public String getAttachment() {
                        return attachment;
                    }

                    public String getImage_path() {
                        return image_path;
                    }
                }
            }
        }
    }
}
