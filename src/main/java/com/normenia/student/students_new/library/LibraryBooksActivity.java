/*
 * Shows a paged list of library books in a RecyclerView, fetched with Retrofit ten at a time.
 * onCreate reads the "from" extra to choose one of three modes: a plain listing, a browse listing
 * with a filter button, or a search by title, author, genre and language. It then calls getBooks
 * for the first page. A scroll listener calls getBooks again once the last row is fully visible,
 * and each successful response appends to parametersBeanArrayList, which the adapter shares. The
 * filter sheet calls back through onLetterSelected, which resets the list and paging and makes
 * every later request a letter search.
 */
package com.normenia.student.students_new.library;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.BookList.BookListRequest;
import com.normenia.student.students_new.library.BookList.BookListResponse;
import com.normenia.student.students_new.library.Filter.FilterBottomFragment;
import com.normenia.student.students_new.library.Filter.LibraryActions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryBooksActivity extends BaseActivity implements LibraryActions{

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.books_rv)
    RecyclerView booksRv;
    LibraryBooksAdapter libraryBooksAdapter;
    /**
     * Holds only the most recently built request, which is the one onDestroy cancels.
     */
    Call<BookListResponse> bookListResponseCall;
    /**
     * Shared by reference with the adapter, so appending here and calling notifyDataSetChanged is
     * enough to show new rows.
     */
    ArrayList<BookListResponse.ParametersBean> parametersBeanArrayList = new ArrayList<>();
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    /**
     * The range sent with the next request; it starts as the first page, 0 to 10, and the scroll
     * listener advances it.
     */
    int startCount = 0;
    int endCount = 10;
    @BindView(R.id.txt_displaying)
    TextView txt_displaying;
    /**
     * While set, scroll events request nothing; it is cleared only by a successful response that
     * carries parameters.
     */
    boolean isLoading = false;
    ProgressDialog progressDialog;
    @BindView(R.id.lay_no_data)
    TextView lay_no_data;
    /**
     * Defaults to empty so the equals checks in onCreate and getBooks work when no extra was
     * passed.
     */
    String from = "";
    String search_book_title;
    String search_book_author;
    int search_genre_id, search_language_id;
    String searchType;
    String SelectedLetter;
    /**
     * Once true, every later getBooks call uses the letter from onLetterSelected, including pages
     * fetched on scroll.
     */
    boolean isLetterSearch = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_books_activity);
        ButterKnife.bind(this);

        progressbar.setVisibility(View.GONE);
        ivFutIcon.setVisibility(View.GONE);

        // One dialog is reused for every page load; getBooks shows it and both callbacks dismiss
        // it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading more books..");

        if (getIntent().getStringExtra("from") != null) {
            from = getIntent().getStringExtra("from");
            if (from.equals("browse")) {
                ivFutIcon.setVisibility(View.VISIBLE);
            }
            if (from.equals("search")){
                search_book_title = getIntent().getStringExtra("title");
                search_book_author = getIntent().getStringExtra("author");
                // Genre and language fall back to 0 when those extras are absent.
                search_genre_id = getIntent().getIntExtra("genre_id", 0);
                search_language_id = getIntent().getIntExtra("language_id",0);
            }
        }

        booksRv.setLayoutManager(new LinearLayoutManager(this));
        libraryBooksAdapter = new LibraryBooksAdapter(this, parametersBeanArrayList);
        booksRv.setAdapter(libraryBooksAdapter);

        // The adapter and listener are set up before the first load, because the response appends
        // to the list the adapter already holds.
        initScrollListener();
        getBooks();
    }

    @OnClick(R.id.ivNavImage)
    public void back(){
        onBackPressed();
    }

    @OnClick(R.id.ivFutIcon)
    public void filter(){
        FilterBottomFragment filterBottomFragment = new FilterBottomFragment();
        filterBottomFragment.show(getSupportFragmentManager(), "filter");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pending request from running on after the screen is gone; the field is null if
        // no request was built.
        if (bookListResponseCall != null){
            bookListResponseCall.cancel();
        }
    }

    /**
     * Requests the current startCount to endCount range and appends the results, so earlier pages
     * are never replaced.
     */
    public void getBooks() {
        progressDialog.show();
        if (from.equals("search")){
            bookListResponseCall = MyFunctions.getApi(this).getLibraryBookList(new BookListRequest(this, startCount, endCount
                    ,search_book_title,search_book_author,search_genre_id,search_language_id));
        }else{
            bookListResponseCall = MyFunctions.getApi(this).getLibraryBookList(new BookListRequest(this, startCount, endCount));
        }
        // Checked after the branch above, so a letter search replaces whichever request was just
        // built, and only the last one assigned is enqueued. An empty letter falls back to the
        // plain range request.
        if(isLetterSearch){
            if(SelectedLetter.length()>0){
                bookListResponseCall = MyFunctions.getApi(this).getLibraryBookList(new BookListRequest(this, startCount, endCount,searchType,SelectedLetter));
            }else{
                bookListResponseCall = MyFunctions.getApi(this).getLibraryBookList(new BookListRequest(this, startCount, endCount));
            }

        }

        bookListResponseCall.enqueue(new Callback<BookListResponse>() {
            @Override
            public void onResponse(Call<BookListResponse> call, Response<BookListResponse> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()){
                    // Only a successful body with non-null parameters adds rows; any other
                    // outcome puts the range back, so the next scroll asks for this page again.
                    if (response.body().isSuccess() && response.body().getParameters() != null){
                        parametersBeanArrayList.addAll(response.body().getParameters());
                        libraryBooksAdapter.notifyDataSetChanged();
                        isLoading = false;
                        txt_displaying.setText("");
                    } else {
                        isLoading = false;
                        endCount = startCount;
                    }

                    // Judged on the whole list, so a later page that adds nothing leaves the
                    // message hidden once rows exist.
                    if (parametersBeanArrayList.size() == 0){
                        lay_no_data.setVisibility(View.VISIBLE);
                    }else{
                        lay_no_data.setVisibility(View.GONE);
                    }

                } else {
                    isLoading = false;
                    endCount = startCount;
                }
            }

            @Override
            public void onFailure(Call<BookListResponse> call, Throwable t) {
                // On failure the list is left unchanged and the range is put back, so the next
                // scroll asks for this page again.
                progressDialog.dismiss();
                isLoading = false;
                endCount = startCount;
            }
        });
    }


    private void initScrollListener() {
        booksRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (!isLoading) {
                    Log.d("ggggggggg", linearLayoutManager.findLastCompletelyVisibleItemPosition() + "  " + parametersBeanArrayList.size());
                    // True when the final loaded item is the last fully visible row, meaning the
                    // user has scrolled to the bottom of what has loaded.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == parametersBeanArrayList.size() - 1) {

                        // Example: after the first page the counters are 0 and 10. If 10 books
                        // arrived, startCount becomes 10 and endCount becomes 10 + 10 = 20; the
                        // difference is 10, so the next page is fetched. If only 7 arrived,
                        // endCount becomes 17, the difference is 7, and nothing is requested, so a
                        // short page ends paging.
                        startCount = endCount;
                        endCount = parametersBeanArrayList.size() + 10;
                        if (endCount - startCount == 10) {
                            getBooks();
                            // The request runs asynchronously, so the flag is already set before
                            // any response can arrive.
                            isLoading = true;
                        }
                    }
                }

            }
        });
    }

    @Override
    public void onLetterSelected(String searchType, String SelectedLetter) {

        // A new list needs a new adapter, because the adapter keeps the list reference it was
        // built with and would otherwise keep showing the old rows.
        parametersBeanArrayList=new ArrayList<>();
        libraryBooksAdapter=new LibraryBooksAdapter(this,parametersBeanArrayList);
        booksRv.setAdapter(libraryBooksAdapter);

        // Stays shown until the first response for the new letter hides it.
        lay_no_data.setVisibility(View.VISIBLE);
        isLetterSearch = true;
        // Paging restarts from the first page of ten for the new letter.
        startCount =0;
        endCount =10;
        this.searchType = searchType;
        this.SelectedLetter = SelectedLetter;
        getBooks();
    }
}
