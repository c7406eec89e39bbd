/*
 * Holds the filters for an online-video query (date, chapter, topic, subject, standard, section)
 * along with the caller's user ids and a token. Unlike the context-based requests, it reads
 * nothing from preferences and computes no hash, so the caller must supply a ready-built
 * auth_token. The setters let any field change after construction, and nothing is recomputed when
 * one does.
 */
package com.normenia.api.request;

public class GetOnlineVideosRequest {
    private String user_id, user_type_id, auth_token, start_date, chapter, topic, subject_id,section_id,standard_id;

    /**
     * The parameter order puts standard_id before section_id, the reverse of the field
     * declaration, so callers must pass them in this order.
     */
    public GetOnlineVideosRequest(String user_id, String user_type_id, String auth_token, String start_date, String chapter, String topic, String subject_id, String standard_id, String section_id) {
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
        this.start_date = start_date;
        this.chapter = chapter;
        this.topic = topic;
        this.subject_id = subject_id;
        this.section_id=section_id;
        this.standard_id=standard_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getStandard_id() {
        return standard_id;
    }

    public void setStandard_id(String standard_id) {
        this.standard_id = standard_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_type_id() {
        return user_type_id;
    }

    public void setUser_type_id(String user_type_id) {
        this.user_type_id = user_type_id;
    }

    public String getAuth_token() {
        return auth_token;
    }

    /**
     * Stores the token exactly as given; nothing here checks that it still matches the other
     * fields.
     */
    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }
}
