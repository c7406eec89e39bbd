/*
 * Wraps the library REST calls behind one object, so screens can request book-group lookups, book
 * details, ISBN metadata, reference lists and book creation without touching Retrofit. Each public
 * method builds a request through MyFunctions, stores the Call in the field for that endpoint, and
 * enqueues it. The callback then unwraps the body and hands it to a LibraryActions or
 * AddbookActions listener supplied by the caller. The only shared state is the Context given at
 * construction and the most recent Call for each endpoint.
 */
package com.normenia.student.students_new.library;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.normenia.api.response.GroupListResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.AddBook.AddBookActivity;
import com.normenia.student.students_new.library.AddBook.AddBookRequest;
import com.normenia.student.students_new.library.AddBook.AddBookResponse;
import com.normenia.student.students_new.library.BookList.BookDetailRequest;
import com.normenia.student.students_new.library.BookList.BookDetailResponse;
import com.normenia.student.students_new.library.SearchBook.SearchISBNResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryManager {

    /**
     * Besides building API clients and reading preferences, this is also used inside callbacks for
     * toasts, so it is held for as long as any request is in flight.
     */
    Context context;
    /**
     * There is one Call field per endpoint, and each new request overwrites it, so a field only
     * ever references the latest call of its kind; both book-group lookups share this one.
     */
    Call<GetBookGroupResponse> getBookGroupResponseCall;
    Call<BookDetailResponse> bookDetailResponseCall;
    Call<GenerListResponse> generListResponseCall;
    Call<LanguageListResponse> languageListResponseCall;
    Call<RackListResponse> rackListResponseCall;
    Call<ShelfListResponse> shelfListResponseCall;
    Call<GroupListResponse> groupListResponseCall;
    Call<AddBookResponse> addBookRequestCall;
    Call<AgeListResponse> ageListResponseCall;
    Call<SearchISBNResponse> searchISBNResponseCall;

    public LibraryManager(Context context) {
        this.context = context;
    }

    /**
     * Looks up the book group for scanned QR data; the request is built from the Context, unlike
     * the accession-number variant, which passes the login id explicitly.
     */
    public void getBookGroupId(String qrCodeData, final LibraryActions libraryActions, final ProgressBar progressbar) {
        getBookGroupResponseCall = MyFunctions.getApi(context).getBookGroupId(new GetBookGroupRequest(context, qrCodeData));
        // Retrofit on Android delivers this callback on the main thread, which is why it may touch
        // the progress bar and show toasts directly.
        getBookGroupResponseCall.enqueue(new Callback<GetBookGroupResponse>() {
            @Override
            public void onResponse(Call<GetBookGroupResponse> call, Response<GetBookGroupResponse> response) {
                if (response.isSuccessful()) {
                    // The server message is toasted for every HTTP-successful reply before the
                    // success flag is examined, so the user sees it on both outcomes.
                    MyFunctions.toastShort(context, response.body().getMessage());

                    // On success the listener receives the whole response and the progress bar is
                    // left as it is here; only a server-side refusal hides it.
                    if (response.body().isSuccess()) {
                        libraryActions.onBookGroupIdFetched(response.body());
                    } else {
                        progressbar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetBookGroupResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Performs the same lookup keyed by accession number, reading the login id from shared
     * preferences and falling back to the default given there when none is stored.
     */
    public void getBookGroupIdByAccessionNo(String accession_no, final LibraryActions libraryActions, final ProgressBar progressbar) {
        String loginId = MyFunctions.getSharedPrefs(context, "login_id", "");
        Log.d("getBookGroupIdBy",loginId);
        getBookGroupResponseCall = MyFunctions.getApi(context).getBookGroupIdByAccessionNo(new GetBookGroupRequest(loginId, accession_no));
        getBookGroupResponseCall.enqueue(new Callback<GetBookGroupResponse>() {
            @Override
            public void onResponse(Call<GetBookGroupResponse> call, Response<GetBookGroupResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        libraryActions.onBookGroupIdFetched(response.body());
                    } else if (response.body().getMessage() != null) {
                        Toast.makeText(context, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        progressbar.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFailure(Call<GetBookGroupResponse> call, Throwable t) {
                Log.d("onFailure", "" + t);
                progressbar.setVisibility(View.GONE);
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches one book's details by id and forwards them only when both the HTTP status and the
     * body's success flag are positive.
     */
    public void getBookDetail(int book_id, final LibraryActions libraryActions) {
        bookDetailResponseCall = MyFunctions.getApi(context).getBookDetail(new BookDetailRequest(context, book_id));
        bookDetailResponseCall.enqueue(new Callback<BookDetailResponse>() {
            @Override
            public void onResponse(Call<BookDetailResponse> call, Response<BookDetailResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        libraryActions.onBookDetailFetched(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<BookDetailResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Shows the progress bar itself before sending, so callers need not do so. The bar is hidden
     * and onBookAdded fires only when the server reports success, while the message toast appears
     * for any HTTP-successful reply.
     */
    public void addBook(AddBookRequest addBookRequest, final ProgressBar progressbar, final AddBookActivity.AddbookActions addbookActions) {
        progressbar.setVisibility(View.VISIBLE);
        addBookRequestCall = MyFunctions.getApi(context).addBook(addBookRequest);
        addBookRequestCall.enqueue(new Callback<AddBookResponse>() {
            @Override
            public void onResponse(Call<AddBookResponse> call, Response<AddBookResponse> response) {
                if (response.isSuccessful()) {
                    MyFunctions.toastShort(context, response.body().getMessage());
                    if (response.body().isSuccess()) {
                        progressbar.setVisibility(View.GONE);
                        addbookActions.onBookAdded();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddBookResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses the separate client from getIsbnApi rather than getApi, and passes the body on for any
     * 2xx reply, because no success flag is checked for this response type.
     */
    public void getIsbnBookDetail(String isbn, final LibraryActions libraryActions) {
        searchISBNResponseCall = MyFunctions.getIsbnApi(context).getIsbnDetail(isbn);
        searchISBNResponseCall.enqueue(new Callback<SearchISBNResponse>() {
            @Override
            public void onResponse(Call<SearchISBNResponse> call, Response<SearchISBNResponse> response) {
                if (response.isSuccessful()) {
                    libraryActions.onIsbnDetailFetched(response.body());
                }
            }

            @Override
            public void onFailure(Call<SearchISBNResponse> call, Throwable t) {

            }
        });
    }

    /**
     * The reference-list loaders from here down (gener, language, rack, shelf, group and age) all
     * follow one pattern: enqueue the request, then forward the body on any 2xx status without
     * looking at a success flag.
     */
    public void getGenerList(final LibraryActions libraryActions) {
        generListResponseCall = MyFunctions.getApi(context).getGenerList();
        generListResponseCall.enqueue(new Callback<GenerListResponse>() {
            @Override
            public void onResponse(Call<GenerListResponse> call, Response<GenerListResponse> response) {
                if (response.isSuccessful()) {
                    libraryActions.onGenerListFetched(response.body());
                }
            }

            @Override
            public void onFailure(Call<GenerListResponse> call, Throwable t) {

            }
        });
    }

    public void getLanguageList(final LibraryActions libraryActions) {
        languageListResponseCall = MyFunctions.getApi(context).getLanguageList();
        languageListResponseCall.enqueue(new Callback<LanguageListResponse>() {
            @Override
            public void onResponse(Call<LanguageListResponse> call, Response<LanguageListResponse> response) {
                if (response.isSuccessful()) {
                    libraryActions.onLanguageListFetched(response.body());
                }
            }

            @Override
            public void onFailure(Call<LanguageListResponse> call, Throwable t) {

            }
        });
    }

    public void getRackList(final LibraryActions libraryActions) {
        rackListResponseCall = MyFunctions.getApi(context).getRackList();
        rackListResponseCall.enqueue(new Callback<RackListResponse>() {
            @Override
            public void onResponse(Call<RackListResponse> call, Response<RackListResponse> response) {
                if (response.isSuccessful()) {
                    libraryActions.onRackListFetched(response.body());
                }
            }

            @Override
            public void onFailure(Call<RackListResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Takes the id of the rack whose shelves are wanted and passes it to getSchelfList as the only
     * request parameter.
     */
    public void getShelfList(int rack_id, final LibraryActions libraryActions) {
        shelfListResponseCall = MyFunctions.getApi(context).getSchelfList(rack_id);
        shelfListResponseCall.enqueue(new Callback<ShelfListResponse>() {
            @Override
            public void onResponse(Call<ShelfListResponse> call, Response<ShelfListResponse> response) {
                if (response.isSuccessful()) {
                    libraryActions.onshelfListFetched(response.body());
                }
            }

            @Override
            public void onFailure(Call<ShelfListResponse> call, Throwable t) {

            }
        });
    }

    public void getGroupList(final LibraryActions libraryActions) {
        groupListResponseCall = MyFunctions.getApi(context).getGroupList();
        groupListResponseCall.enqueue(new Callback<GroupListResponse>() {
            @Override
            public void onResponse(Call<GroupListResponse> call, Response<GroupListResponse> response) {
                if (response.isSuccessful()) {
                    libraryActions.onGroupListFetched(response.body());
                }
            }

            @Override
            public void onFailure(Call<GroupListResponse> call, Throwable t) {

            }
        });
    }

    public void getAgeList(final LibraryActions libraryActions) {
        ageListResponseCall = MyFunctions.getApi(context).getAgeList();
        ageListResponseCall.enqueue(new Callback<AgeListResponse>() {
            @Override
            public void onResponse(Call<AgeListResponse> call, Response<AgeListResponse> response) {
                if (response.isSuccessful()) {
                    libraryActions.onAgeListFetched(response.body());
                }
            }

            @Override
            public void onFailure(Call<AgeListResponse> call, Throwable t) {

            }
        });
    }
}
