/*
 * Binds SearchBookActivity's title and author fields and its language and genre spinners by view
 * id, and routes the toolbar back arrow to back and the search button to search. Look-ups happen
 * once, in the constructor, and throw if an id is missing; unbind clears the fields and listeners
 * and may run only once.
 */
package com.normenia.student.students_new.library.SearchBook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davinder.bdpszirkapur.R;

public class SearchBookActivity_ViewBinding implements Unbinder {
    private SearchBookActivity target;

    private View backView;

    private View searchView;

    @UiThread
    public SearchBookActivity_ViewBinding(SearchBookActivity target) {
        // Uses the decor view as root, which needs the activity's layout already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchBookActivity_ViewBinding(final SearchBookActivity target, View source) {
        this.target = target;

        // Each required look-up throws with the quoted description if the id is absent or the view
        // has another class.
        target.edt_book_title = Utils.findRequiredViewAsType(source, R.id.edt_book_title, "field 'edt_book_title'", EditText.class);
        target.edt_book_author = Utils.findRequiredViewAsType(source, R.id.edt_book_author, "field 'edt_book_author'", EditText.class);
        target.spinner_language = Utils.findRequiredViewAsType(source, R.id.spinner_language, "field 'spinner_language'", Spinner.class);
        target.spinner_genre = Utils.findRequiredViewAsType(source, R.id.spinner_genre, "field 'spinner_genre'", Spinner.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_toolbar_back, "method 'back'");
        backView = view;
        // Debounced, so a rapid double tap reaches back or search only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'search'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchBookActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edt_book_title = null;
        target.edt_book_author = null;
        target.spinner_language = null;
        target.spinner_genre = null;

        // Detaching the listener releases the anonymous class's hold on the activity before the
        // view is dropped.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
