/*
 * Shows a vertical list of comments handed over by another screen as an EventBus sticky event. The
 * event can be a library history entry or a book list entry, and each kind gives its own comment
 * list to CommentsAdapter. The back image closes the screen.
 */
package com.normenia.student.students_new.library.Comments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.library.BookList.BookListResponse;
import com.normenia.student.students_new.library.History.LibraryHistoryResponse;
import com.davinder.bdpszirkapur.R;

import org.greenrobot.eventbus.EventBus;

public class CommentsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    LibraryHistoryResponse.ParametersBean parametersBean;
    BookListResponse.ParametersBean bookListComment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // removeStickyEvent returns the event and removes it, or returns null if none was posted.
        // Opening this screen later therefore does not show stale comments.
        parametersBean = EventBus.getDefault().removeStickyEvent(LibraryHistoryResponse.ParametersBean.class);
        bookListComment = EventBus.getDefault().removeStickyEvent(BookListResponse.ParametersBean.class);
        getIntent().getIntExtra("position",0);
        if(parametersBean!=null){
             recyclerView.setAdapter(new CommentsAdapter(parametersBean.getComments()));
         }
        // If both events were present, this adapter replaces the history one, so book list
        // comments are the ones shown. If neither was present, the list gets no adapter and stays
        // empty.
        if(bookListComment!=null){
            recyclerView.setAdapter(new CommentsAdapter(this,bookListComment.getComments()));
        }
    }

    /**
     * The toolbar's back image behaves the same as the system back action.
     */
    @OnClick(R.id.img_back)
    public void click() {
        onBackPressed();
    }
}
