/*
 * Gathers every field of a new online-class post into one object: identity and token, content,
 * date window, class targeting, live-session details and flags. All 22 values are Strings passed
 * to a single constructor and assigned one to one, with no defaults, parsing or validation.
 */
package com.normenia.api.request;

/**
 * Body of v4/addOnlineVideos.php. start_date and end_date bound the post; interaction_date,
 * start_time, end_time and meeting_url describe the optional live session; section_id may list
 * several ids separated by commas.
 */
public class PostOnlineVideosRequest {
    /**
     * is_video, is_live_interaction and is_marks are flags held as strings; their accepted values
     * are not enforced here.
     */
    String user_id, user_type_id, auth_token, title, description, chapter, part, topic, is_video, video_url, image,
            start_date, end_date, standard_id, section_id, subject_id, is_live_interaction, interaction_date,
            start_time, end_time, meeting_url, is_marks;

    /**
     * With 22 positional Strings, a shifted argument still compiles; passing end_date before
     * start_date just swaps the stored dates, so match the parameter order exactly.
     */
    public PostOnlineVideosRequest(String user_id, String user_type_id, String auth_token, String title,
                                   String description, String chapter, String part, String topic, String is_video,
                                   String video_url, String image, String start_date, String end_date,
                                   String standard_id, String section_id, String subject_id,
                                   String is_live_interaction, String interaction_date, String start_time,
                                   String end_time, String meeting_url, String is_marks) {
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
        this.title = title;
        this.description = description;
        this.chapter = chapter;
        this.part = part;
        this.topic = topic;
        this.is_video = is_video;
        this.video_url = video_url;
        this.image = image;
        this.start_date = start_date;
        this.end_date = end_date;
        this.standard_id = standard_id;
        this.section_id = section_id;
        this.subject_id = subject_id;
        this.is_live_interaction = is_live_interaction;
        this.interaction_date = interaction_date;
        this.start_time = start_time;
        this.end_time = end_time;
        this.meeting_url = meeting_url;
        this.is_marks = is_marks;
    }
}
