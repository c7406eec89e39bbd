/*
 * Holds a success flag, a message and one parameters object that splits a student's badges into
 * four lists by tier. Each tier has its own nested type, but all four carry the same two strings,
 * a chapter name and a subject name, so a reader picks a tier's list first and then reads that
 * pair from each entry. parameters is an object reference that stays null when never set, so it is
 * reached before any tier list.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Smart-class badges of a student, grouped by tier; parameters is a single object holding one list
 * per tier.
 */
public class BadgesResponse {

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

        /**
         * Each list is typed to its own bean, so an entry of one tier cannot be placed in another
         * tier's list.
         */
        private List<GoldBean> gold;
        private List<SilverBean> silver;
        private List<BronzeBean> bronze;
        private List<ChampionBean> champion;

        public List<GoldBean> getGold() {
            return gold;
        }

        public List<SilverBean> getSilver() {
            return silver;
        }

        public List<BronzeBean> getBronze() {
            return bronze;
        }

        public List<ChampionBean> getChampion() {
            return champion;
        }

        /**
         * GoldBean has the same shape as SilverBean, BronzeBean and ChampionBean, but the four
         * share no base type, so a field added to one tier does not reach the others.
         */
        public static class GoldBean {

            private String chapter_name;
            private String subject_name;

            public String getChapter_name() {
                return chapter_name;
            }

            public String getSubject_name() {
                return subject_name;
            }
        }

        public static class SilverBean {

            private String chapter_name;
            private String subject_name;

            public String getChapter_name() {
                return chapter_name;
            }

            public String getSubject_name() {
                return subject_name;
            }
        }

        public static class BronzeBean {

            private String chapter_name;
            private String subject_name;

            public String getChapter_name() {
                return chapter_name;
            }

            public String getSubject_name() {
                return subject_name;
            }
        }

        public static class ChampionBean {

            private String chapter_name;
            private String subject_name;

            public String getChapter_name() {
                return chapter_name;
            }

            public String getSubject_name() {
                return subject_name;
            }
        }
    }
}
