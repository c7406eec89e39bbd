package com.normenia.api.response;

/**
 * Empty type with no fields, so any reply parsed into it loses all its content.
 */
public class UserChatlistResponse {

}
