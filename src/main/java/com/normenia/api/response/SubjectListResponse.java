package com.normenia.api.response;

/**
 * Subjects of a standard (listSubjectsByStandardId.php): the same reply as SubjectsListResponse
 * under the name its callers use.
 */
public class SubjectListResponse extends SubjectsListResponse {
}
