/*
 * Loads the logged-in student's library history page by page and shows it in a vertical list.
 * getBooks sends a LibraryHistoryRequest built from the current startCount/endCount window. On
 * success it appends the returned beans to the list shared with LibraryMyHistoryAdapter and shows
 * or hides the no-data text depending on whether any rows exist. The scroll listener advances the
 * window and calls getBooks when the last row is fully visible, with isLoading set while that
 * scroll-triggered page is pending. onDestroy cancels whichever request was last started.
 */
package com.normenia.student.students_new.library.History;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryMyHostoryActivity extends BaseActivity {
    @BindView(R.id.books_rv)
    RecyclerView recyclerView;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.lay_no_data)
    TextView lay_no_data;
    /**
     * The most recent request, kept so that onDestroy can cancel it.
     */
    Call<LibraryHistoryResponse> libraryHistoryResponseCall;
    LibraryMyHistoryAdapter libraryMyHistoryAdapter;
    /**
     * The window sent to the server starts as the first ten rows, 0 to 10.
     */
    int startCount = 0;
    int endCount = 10;
    /**
     * Set while a scroll-triggered page request is pending; it blocks further paging.
     */
    boolean isLoading = false;
    ArrayList<LibraryHistoryResponse.ParametersBean> parametersBeanArrayList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library_my_hostory);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        libraryMyHistoryAdapter = new LibraryMyHistoryAdapter(this,parametersBeanArrayList);
        recyclerView.setAdapter(libraryMyHistoryAdapter);
        initScrollListener();
        getBooks();

    }

    @OnClick(R.id.ivNavImage)
    public void back(){
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if getBooks never ran; cancelling drops a request still pending when the
        // screen goes away.
        if (libraryHistoryResponseCall != null) {
            libraryHistoryResponseCall.cancel();
        }
    }

    public void getBooks() {
        progressbar.setVisibility(View.VISIBLE);
        // The window values are read now, so later scroll updates do not affect this request.
        libraryHistoryResponseCall=MyFunctions.getApi(this).getLibraryHistory(new LibraryHistoryRequest(this,startCount,endCount));
        libraryHistoryResponseCall.enqueue(new Callback<LibraryHistoryResponse>() {
            @Override
            public void onResponse(Call<LibraryHistoryResponse> call, Response<LibraryHistoryResponse> response) {
                progressbar.setVisibility(View.GONE);

                if (response.isSuccessful()) {
                    // Pages are appended to the shared list; a false success flag or null
                    // parameters add nothing.
                    if (response.body().isSuccess() && response.body().getParameters() != null) {

                        parametersBeanArrayList.addAll(response.body().getParameters());
                        libraryMyHistoryAdapter.notifyDataSetChanged();
                        isLoading = false;

                    }
                    // The check covers the whole list, so an empty later page keeps the existing
                    // rows and leaves the no-data text hidden.
                    if (parametersBeanArrayList.size()==0) {
                        lay_no_data.setVisibility(View.VISIBLE);
                    } else {
                        lay_no_data.setVisibility(View.GONE);
                    }
                } else {
                    isLoading = false;
                    // Pulling endCount back to startCount lets the next scroll to the bottom
                    // rebuild the same window and retry it: if the page starting at 10 fails, end
                    // becomes 10, and the next scroll with 10 rows gives start 10 and end 10 + 10
                    // = 20.
                    endCount = startCount;
                }
            }

            @Override
            public void onFailure(Call<LibraryHistoryResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                isLoading = false;
                // This is the same rollback as for an HTTP error, so the failed page is retried on
                // the next scroll to the bottom.
                endCount = startCount;
                lay_no_data.setVisibility(parametersBeanArrayList.isEmpty() ? View.VISIBLE : View.GONE);

            }
        });
    }
    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // request the next page once the last item is fully visible
                if (!isLoading) {
                    // This is also true for an empty list, since both sides are then -1, meaning
                    // no item is visible.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == parametersBeanArrayList.size() - 1) {


                        startCount = endCount;
                        endCount = parametersBeanArrayList.size() + 10;
                        // Only a full previous page fetches more. After 10 rows in window 0–10,
                        // start 10 and end 20 differ by 10, so the next page loads; after only 7
                        // rows, end 17 differs by 7 and paging stops. An empty list gives 10 - 10
                        // = 0, so nothing is sent.
                        if (endCount - startCount == 10) {
                            getBooks();
                            // Set after the call is queued; Retrofit runs the callback later on
                            // the main thread, so the response cannot clear the flag first.
                            isLoading = true;

                        }

                    }
                }
            }
        });

    }
}
