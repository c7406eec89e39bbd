/*
 * Shows a library book's details. onCreate takes whichever book was posted as a sticky EventBus
 * event, fills name, title and author from it, and asks LibraryManager for the full detail. The
 * answer comes back through onBookDetailFetched, which fills the summary, while the other
 * LibraryActions callbacks do nothing here.
 */
package com.normenia.student.students_new.library;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.api.response.GroupListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.library.BookList.BookDetailResponse;
import com.normenia.student.students_new.library.BookList.BookListResponse;
import com.normenia.student.students_new.library.History.LibraryHistoryResponse;
import com.normenia.student.students_new.library.IssuedBooks.IssuedBooksResponse;
import com.normenia.student.students_new.library.SearchBook.SearchISBNResponse;
import com.davinder.bdpszirkapur.R;

import org.greenrobot.eventbus.EventBus;

public class LibraryBookDetailsActivity extends BaseActivity implements LibraryActions {
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_author)
    TextView txt_author;
    @BindView(R.id.txt_summmary)
    TextView txt_summmary;
    /**
     * Kept as fields after onCreate, unlike the history bean, which is used only there.
     */
    BookListResponse.ParametersBean parametersBean;
    IssuedBooksResponse.ParametersBean issuedbean;
    LibraryManager libraryManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.librarybookdetails_activity);
        ButterKnife.bind(this);
        // All three sticky events are removed up front, not only the one used, so none stays in
        // EventBus's sticky cache. When more than one is present, the book-list bean wins, then
        // the issued bean, then the history bean. With none, the text views keep their layout
        // values and no request is made.
        parametersBean = EventBus.getDefault().removeStickyEvent(BookListResponse.ParametersBean.class);
        issuedbean = EventBus.getDefault().removeStickyEvent(IssuedBooksResponse.ParametersBean.class);
        LibraryHistoryResponse.ParametersBean historyBean = EventBus.getDefault().removeStickyEvent(LibraryHistoryResponse.ParametersBean.class);
        libraryManager = new LibraryManager(this);
        if (parametersBean != null) {
            // Appending an empty string turns each value into text, so a null getter result shows
            // as the word null.
            txt_name.setText(parametersBean.getLanguage_name() + "");
            txt_title.setText(parametersBean.getTitle() + "");
            txt_author.setText(parametersBean.getAuthor() + "");
            // Passes this activity as the LibraryActions listener, and the reply lands in
            // onBookDetailFetched.
            libraryManager.getBookDetail(parametersBean.getBook_id(), this);
        } else if (issuedbean != null) {
            txt_name.setText(issuedbean.getLanguage_name() + "");
            txt_title.setText(issuedbean.getTitle() + "");
            txt_author.setText(issuedbean.getAuthor() + "");
            libraryManager.getBookDetail(issuedbean.getBook_id(), this);

        } else if (historyBean != null) {
            txt_name.setText(historyBean.getLanguage_name() + "");
            txt_title.setText(historyBean.getTitle() + "");
            txt_author.setText(historyBean.getAuthor() + "");
            libraryManager.getBookDetail(historyBean.getBook_id(), this);
        }
    }

    @OnClick(R.id.ivNavImage)
    public void back() {
        onBackPressed();
    }

    /**
     * This screen never requests book-group results, so this callback stays empty.
     */
    @Override
    public void onBookGroupIdFetched(GetBookGroupResponse getBookGroupResponse) {

    }

    /**
     * Expects the response to carry parameters, because a null getParameters() result would throw
     * here.
     */
    @Override
    public void onBookDetailFetched(BookDetailResponse bookDetailResponse) {
        txt_summmary.setText(bookDetailResponse.getParameters().getDescription() + "");
    }

    @Override
    public void onIsbnDetailFetched(SearchISBNResponse searchISBNResponse) {

    }

    @Override
    public void onGenerListFetched(GenerListResponse generListResponse) {

    }

    @Override
    public void onLanguageListFetched(LanguageListResponse languageListResponse) {

    }

    @Override
    public void onRackListFetched(RackListResponse rackListResponse) {

    }

    @Override
    public void onshelfListFetched(ShelfListResponse shelfListResponse) {

    }

    @Override
    public void onGroupListFetched(GroupListResponse groupListResponse) {

    }

    @Override
    public void onAgeListFetched(AgeListResponse ageListResponse) {

    }
}
