/*
 * Rank request for a student and a subject; ranking_type is passed through unchanged, and
 * auth_token is derived locally.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

/**
 * ranking_type is "1" for class rank, "2" for school rank.
 */
public class RankRequest {
    String student_id, subject_id, ranking_type, auth_token;

    public RankRequest(String student_id, String subject_id, String ranking_type) {
        this.student_id = student_id;
        this.subject_id = subject_id;
        this.ranking_type = ranking_type;
        // ranking_type is not part of the md5 input, so class-rank and school-rank requests for
        // the same student and subject carry the same token.
        this.auth_token = MyFunctions.md5("SMART_CLASS_SALT_PLACEHOLDER" + student_id + subject_id);
    }
}
