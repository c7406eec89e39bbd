/*
 * Holds the parsed student list for one class test. parameters is a single object whose
 * studensDatas list gives each student's id, name, roll number, marks and absence flag. The marks
 * screen edits marksObtained and isAbsent in place through their setters. RollNumberOrder sorts
 * the list by roll number.
 */
package com.normenia.api.response;

import java.util.Comparator;
import java.util.List;

/**
 * A class test's students and their marks, from v4/getAllStudentsMarkByClassTest.php.
 */
public class StudentsForMarksResponse {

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

        /**
         * The odd key spelling must stay as it is, because the field name is the JSON key.
         */
        private List<StudensDatasEntity> studensDatas;

        public List<StudensDatasEntity> getStudensDatas() {
            return studensDatas;
        }

        /**
         * isAbsent is "1" or "0"; the marks entry screen edits marksObtained and isAbsent in place.
         */
        public static class StudensDatasEntity {

            private String studentId;
            private String firstName;
            /**
             * Primitive int, so a student without a roll number reads 0 and RollNumberOrder sorts
             * that student first.
             */
            private int rollNumber;
            private String marksObtained;
            private String isAbsent;

            public String getStudentId() {
                return studentId;
            }

            public String getFirstName() {
                return firstName;
            }

            public int getRollNumber() {
                return rollNumber;
            }

            public String getMarksObtained() {
                return marksObtained;
            }

            public void setMarksObtained(String marksObtained) {
                this.marksObtained = marksObtained;
            }

            public String getIsAbsent() {
                return isAbsent;
            }

            public void setIsAbsent(String isAbsent) {
                this.isAbsent = isAbsent;
            }

            /**
             * Orders students by ascending roll number. For example, roll 3 comes before roll 12,
             * which text order would reverse. Integer.compare avoids the overflow that subtracting
             * the two values could cause. Equal rolls give 0, so a stable sort such as
             * Collections.sort keeps them in reply order.
             */
            public static final Comparator<StudensDatasEntity> RollNumberOrder = new Comparator<StudensDatasEntity>() {
                @Override
                public int compare(StudensDatasEntity a, StudensDatasEntity b) {
                    return Integer.compare(a.rollNumber, b.rollNumber);
                }
            };
        }
    }
}
