/*
 * Holds the parameters for book list queries. Each constructor fills a different subset of fields,
 * and every field it skips stays null, or 0 for the counts. Every constructor except the one
 * taking LibraryBooksActivity reads login_id from shared preferences under "login_id" and sets
 * auth_token to MyFunctions.md5 of a fixed prefix joined to that id. start_count and end_count
 * carry the range bounds passed by the caller.
 */
package com.normenia.student.students_new.library.BookList;

import android.content.Context;

import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.LibraryBooksActivity;

public class BookListRequest {

    private int start_count;
    private String auth_token;
    private int end_count;
    private String return_date;
    private String login_id;
    private String issue_date;
    private String status;
    private String title;
    private String author;
    private String genre_id;
    private String language_id;
    private String letter;
    private String search_type;
    /**
     * Sets no field, so login_id and auth_token stay null and both counts stay 0.
     */
    public BookListRequest(LibraryBooksActivity mContext) {

    }

    public BookListRequest(Context mContext,int start_count,int end_count) {
        this.login_id = MyFunctions.getSharedPrefs(mContext, "login_id","");
        this.start_count = start_count;
        this.end_count = end_count;
        // The token reads login_id, so it has to be computed after login_id is assigned above.
        this.auth_token = MyFunctions.md5("AUTH_TOKEN_SALT_PLACEHOLDER"+login_id);

    }
    public BookListRequest(Context mContext, int start_count, int end_count, String search_type, String letter) {
        this.login_id = MyFunctions.getSharedPrefs(mContext, "login_id","");
        this.start_count = start_count;
        this.end_count = end_count;
        this.search_type = search_type;
        this.letter = letter;
        this.auth_token = MyFunctions.md5("AUTH_TOKEN_SALT_PLACEHOLDER"+login_id);

    }
    /**
     * genre_id and language_id arrive as ints and are stored as strings through concatenation; for
     * example, 3 becomes "3".
     */
    public BookListRequest(Context mContext, int start_count, int end_count, String title, String author, int genre_id, int language_id) {
        this.login_id = MyFunctions.getSharedPrefs(mContext, "login_id","");
        this.start_count = start_count;
        this.end_count = end_count;
        this.title = title;
        this.author = author;
        this.genre_id = genre_id+"";
        this.language_id = language_id+"";
        this.auth_token = MyFunctions.md5("AUTH_TOKEN_SALT_PLACEHOLDER"+login_id);

    }

    /**
     * Sets only the identity fields, so the counts remain 0 and all filters stay null.
     */
    public BookListRequest(Context context) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id","");
        this.auth_token = MyFunctions.md5("AUTH_TOKEN_SALT_PLACEHOLDER"+login_id);
    }

    /**
     * Parameter order keeps this overload distinct from the others. Context comes last here, while
     * the other four-argument forms put it first or second.
     */
    public BookListRequest(int start_count, int end_count, String status, String issue_date, Context c) {
        this.login_id = MyFunctions.getSharedPrefs(c, "login_id","");
        this.start_count = start_count;
        this.issue_date = issue_date;
        this.status = status;
        this.end_count = end_count;
        this.auth_token = MyFunctions.md5("AUTH_TOKEN_SALT_PLACEHOLDER"+login_id);

    }
    /**
     * (Context, int, int, String) stores the String as issue_date. The return_date overload below
     * moves its String to the front so that the two signatures do not clash.
     */
    public BookListRequest(Context c, int start_count, int end_count, String issue_date) {
        this.login_id = MyFunctions.getSharedPrefs(c, "login_id","");
        this.start_count = start_count;
        this.end_count = end_count;
        this.issue_date = issue_date;
        this.auth_token = MyFunctions.md5("AUTH_TOKEN_SALT_PLACEHOLDER"+login_id);
    }

    /**
     * Same range and token as above, but it sets return_date instead of issue_date.
     */
    public BookListRequest(String return_date,Context c,int start_count,int end_count) {
        this.login_id = MyFunctions.getSharedPrefs(c, "login_id","");
        this.start_count = start_count;
        this.end_count = end_count;
        this.return_date = return_date;
        this.auth_token = MyFunctions.md5("AUTH_TOKEN_SALT_PLACEHOLDER"+login_id);
    }
}
