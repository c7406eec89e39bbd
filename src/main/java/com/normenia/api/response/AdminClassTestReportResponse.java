/*
 * Holds a class test report as plain data: a success flag, a message, and a ParametersBean that
 * sorts tests into four lists, each with its own count field. Nothing here computes or checks
 * anything, and each value is read back exactly as it was set. The counts are separate int fields
 * and are not derived from the list sizes, so code that replaces a list must also set the matching
 * count if the two are to agree. The four entry types share the same fields, except that
 * punched-today entries type the highest and average marks as String instead of Object.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * parameters is null on a new instance until it is set, so callers of getParameters must handle
 * null before they reach the lists.
 */
public class AdminClassTestReportResponse {

    private String message;
    private ParametersBean parameters;
    /**
     * Primitive boolean, so it is false when never set, and a missing flag cannot be told apart
     * from an explicit false.
     */
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public void setParameters(ParametersBean parameters) {
        this.parameters = parameters;
    }

    /**
     * Static nested class, so it can be created without an outer AdminClassTestReportResponse
     * instance.
     */
    public static class ParametersBean {

        /**
         * Each list is null until set, not an empty list, so check for null before iterating.
         */
        private List<TestsScheduledBean> tests_scheduled;
        /**
         * Each count field is an int that defaults to 0 and is never compared with its list; a
         * count of 3 next to a list of 2 entries is kept as is.
         */
        private int tests_scheduled_count;
        private List<TestsNewlyAddedBean> tests_newly_added;
        private int tests_newly_added_count;
        private List<TestsMarkPunchedTodayBean> tests_mark_punched_today;
        private int tests_mark_punched_today_count;
        private List<TestsMarkNotPunchedBean> tests_mark_not_punched;
        private int tests_mark_not_punched_count;

        /**
         * Returns the stored count as it was given, not tests_scheduled.size().
         */
        public int getTests_scheduled_count() {
            return tests_scheduled_count;
        }

        public void setTests_scheduled_count(int tests_scheduled_count) {
            this.tests_scheduled_count = tests_scheduled_count;
        }

        public int getTests_newly_added_count() {
            return tests_newly_added_count;
        }

        public void setTests_newly_added_count(int tests_newly_added_count) {
            this.tests_newly_added_count = tests_newly_added_count;
        }

        public int getTests_mark_punched_today_count() {
            return tests_mark_punched_today_count;
        }

        public void setTests_mark_punched_today_count(int tests_mark_punched_today_count) {
            this.tests_mark_punched_today_count = tests_mark_punched_today_count;
        }

        public int getTests_mark_not_punched_count() {
            return tests_mark_not_punched_count;
        }

        public void setTests_mark_not_punched_count(int tests_mark_not_punched_count) {
            this.tests_mark_not_punched_count = tests_mark_not_punched_count;
        }

        /**
         * Returns the same list reference that was set, so changes made through it are seen by
         * every holder of this bean.
         */
        public List<TestsScheduledBean> getTests_scheduled() {
            return tests_scheduled;
        }

        /**
         * Stores the reference without copying, so later changes to the caller's list show through
         * this bean.
         */
        public void setTests_scheduled(List<TestsScheduledBean> tests_scheduled) {
            this.tests_scheduled = tests_scheduled;
        }

        public List<TestsNewlyAddedBean> getTests_newly_added() {
            return tests_newly_added;
        }

        public void setTests_newly_added(List<TestsNewlyAddedBean> tests_newly_added) {
            this.tests_newly_added = tests_newly_added;
        }

        public List<TestsMarkPunchedTodayBean> getTests_mark_punched_today() {
            return tests_mark_punched_today;
        }

        public void setTests_mark_punched_today(List<TestsMarkPunchedTodayBean> tests_mark_punched_today) {
            this.tests_mark_punched_today = tests_mark_punched_today;
        }

        public List<TestsMarkNotPunchedBean> getTests_mark_not_punched() {
            return tests_mark_not_punched;
        }

        public void setTests_mark_not_punched(List<TestsMarkNotPunchedBean> tests_mark_not_punched) {
            this.tests_mark_not_punched = tests_mark_not_punched;
        }

        /**
         * One scheduled test; test_id and subject_id default to 0 when unset, so an id of 0 cannot
         * be told apart from a missing one.
         */
        public static class TestsScheduledBean {

            private String standard_description;
            private String section_description;
            /**
             * Held as float, while its setter accepts only int.
             */
            private float max_mark;
            private int test_id;
            private int subject_id;
            private float pass_mark;
            private String subject_name;
            /**
             * Typed as Object, so any value type may be stored; callers must check the runtime
             * type before they treat it as a number or as text.
             */
            private Object highest_mark;
            private Object avg_mark;

            public int getTest_id() {
                return test_id;
            }

            public void setTest_id(int test_id) {
                this.test_id = test_id;
            }

            public float getMax_mark() {
                return max_mark;
            }

            /**
             * The int parameter is widened to float on assignment, so setMax_mark(50) stores 50.0f
             * and a fractional maximum cannot be passed here; the pass_mark setter takes a float
             * instead.
             */
            public void setMax_mark(int max_mark) {
                this.max_mark = max_mark;
            }

            public float getPass_mark() {
                return pass_mark;
            }

            /**
             * Takes a float, so a value such as 17.5f is kept as given.
             */
            public void setPass_mark(float pass_mark) {
                this.pass_mark = pass_mark;
            }

            public String getStandard_description() {
                return standard_description;
            }

            public void setStandard_description(String standard_description) {
                this.standard_description = standard_description;
            }

            public String getSection_description() {
                return section_description;
            }

            public void setSection_description(String section_description) {
                this.section_description = section_description;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            /**
             * Returns whatever object was stored, possibly null; no conversion to a number happens
             * here.
             */
            public Object getHighest_mark() {
                return highest_mark;
            }

            public void setHighest_mark(Object highest_mark) {
                this.highest_mark = highest_mark;
            }

            public Object getAvg_mark() {
                return avg_mark;
            }

            public void setAvg_mark(Object avg_mark) {
                this.avg_mark = avg_mark;
            }
        }

        /**
         * Has the same fields and accessors as TestsScheduledBean but is a separate type, so an
         * entry cannot move between the two lists without each field being copied.
         */
        public static class TestsNewlyAddedBean {

            private String standard_description;
            private String section_description;
            private float max_mark;
            private int test_id;
            private int subject_id;
            private float pass_mark;
            private String subject_name;
            private Object highest_mark;
            private Object avg_mark;

            public int getTest_id() {
                return test_id;
            }

            public void setTest_id(int test_id) {
                this.test_id = test_id;
            }

            public float getMax_mark() {
                return max_mark;
            }

            /**
             * The same int-to-float widening as in TestsScheduledBean applies: 75 is stored as
             * 75.0f.
             */
            public void setMax_mark(int max_mark) {
                this.max_mark = max_mark;
            }

            public float getPass_mark() {
                return pass_mark;
            }

            public void setPass_mark(float pass_mark) {
                this.pass_mark = pass_mark;
            }

            public String getStandard_description() {
                return standard_description;
            }

            public void setStandard_description(String standard_description) {
                this.standard_description = standard_description;
            }

            public String getSection_description() {
                return section_description;
            }

            public void setSection_description(String section_description) {
                this.section_description = section_description;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            /**
             * Typed as Object, like the scheduled entries, so the caller decides how to read it.
             */
            public Object getHighest_mark() {
                return highest_mark;
            }

            public void setHighest_mark(Object highest_mark) {
                this.highest_mark = highest_mark;
            }

            public Object getAvg_mark() {
                return avg_mark;
            }

            public void setAvg_mark(Object avg_mark) {
                this.avg_mark = avg_mark;
            }
        }

        /**
         * Differs from the other entry types only in typing avg_mark and highest_mark as String.
         */
        public static class TestsMarkPunchedTodayBean {

            private String standard_description;
            private String section_description;
            private float max_mark;
            /**
             * A String rather than an Object, so a mark such as "42.5" must be parsed before any
             * arithmetic, and a null or non-numeric value cannot be parsed.
             */
            private String avg_mark;
            private String highest_mark;
            private int test_id;
            private float pass_mark;
            private int subject_id;
            private String subject_name;

            public int getTest_id() {
                return test_id;
            }

            public void setTest_id(int test_id) {
                this.test_id = test_id;
            }

            public float getMax_mark() {
                return max_mark;
            }

            /**
             * Takes an int and widens it to float, matching the other entry types.
             */
            public void setMax_mark(int max_mark) {
                this.max_mark = max_mark;
            }

            public float getPass_mark() {
                return pass_mark;
            }

            public void setPass_mark(float pass_mark) {
                this.pass_mark = pass_mark;
            }

            public String getStandard_description() {
                return standard_description;
            }

            public void setStandard_description(String standard_description) {
                this.standard_description = standard_description;
            }

            public String getSection_description() {
                return section_description;
            }

            public void setSection_description(String section_description) {
                this.section_description = section_description;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            /**
             * Returns the text as stored; no parsing or formatting happens here.
             */
            public String getHighest_mark() {
                return highest_mark;
            }

            public void setHighest_mark(String highest_mark) {
                this.highest_mark = highest_mark;
            }

            public String getAvg_mark() {
                return avg_mark;
            }

            public void setAvg_mark(String avg_mark) {
                this.avg_mark = avg_mark;
            }
        }

        /**
         * Has the same shape as TestsScheduledBean, with Object-typed highest and average marks.
         */
        public static class TestsMarkNotPunchedBean {

            private String standard_description;
            private String section_description;
            private float max_mark;
            private int test_id;
            private int subject_id;
            private float pass_mark;
            private String subject_name;
            private Object highest_mark;
            private Object avg_mark;

            public int getTest_id() {
                return test_id;
            }

            public void setTest_id(int test_id) {
                this.test_id = test_id;
            }

            public float getMax_mark() {
                return max_mark;
            }

            /**
             * Widens the int to float on assignment, as the other entry types do.
             */
            public void setMax_mark(int max_mark) {
                this.max_mark = max_mark;
            }

            public float getPass_mark() {
                return pass_mark;
            }

            public void setPass_mark(float pass_mark) {
                this.pass_mark = pass_mark;
            }

            public String getStandard_description() {
                return standard_description;
            }

            public void setStandard_description(String standard_description) {
                this.standard_description = standard_description;
            }

            public String getSection_description() {
                return section_description;
            }

            public void setSection_description(String section_description) {
                this.section_description = section_description;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            /**
             * Returns the stored object unchanged; it is null if never set.
             */
            public Object getHighest_mark() {
                return highest_mark;
            }

            public void setHighest_mark(Object highest_mark) {
                this.highest_mark = highest_mark;
            }

            /**
             * Returns the stored object, or null if never set.
             */
            public Object getAvg_mark() {
                return avg_mark;
            }

            public void setAvg_mark(Object avg_mark) {
                this.avg_mark = avg_mark;
            }
        }
    }
}
