/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.normenia.api.response;

public class ChatUserListResponse {
}
