/*
 * The book id is passed in through the fragment's arguments and read back when the view is built,
 * where the submit button is wired to addComment. That method checks the text, then enqueues the
 * request on the shared API client, so the reply arrives later on Retrofit's callback rather than
 * on the tap.
 */
package com.normenia.student.students_new.library;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog from the borrowing history in which the user writes a comment on a book and sends it to
 * v4/addComments.php. The server's message is shown, and the dialog closes once it reports
 * success.
 */
public class AddCommentsFragment extends DialogFragment {
    EditText edt_comment;
    Button btn_submit;
    int book_id;

    /**
     * The id is put in the arguments bundle so it survives the framework re-creating the fragment;
     * build the dialog through this factory, because onCreateView reads getArguments() without a
     * null check.
     */
    public static AddCommentsFragment newInstance(int book_id) {
        AddCommentsFragment fragment = new AddCommentsFragment();
        Bundle args = new Bundle();
        args.putInt("book_id", book_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_comments_fragment, container, false);
        book_id = getArguments().getInt("book_id");
        edt_comment = view.findViewById(R.id.edt_comment);
        btn_submit = view.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addComment();
            }
        });
        return view;
    }

    void addComment() {
        // The context is taken when the user taps, so the callbacks still have something to toast
        // with after the dialog has gone.
        final Context context = getActivity();
        // Trimming makes a comment of only spaces count as empty: "   " has length 0, shows the
        // prompt and sends nothing.
        String comment = edt_comment.getText().toString().trim();
        if (comment.length() == 0) {
            MyFunctions.toastShort(context, "Enter comment");
            return;
        }
        MyFunctions.getApi(context).addComments(new AddCommentRequest(context, book_id, comment))
                .enqueue(new Callback<AddCommentResponse>() {
                    @Override
                    public void onResponse(Call<AddCommentResponse> call, Response<AddCommentResponse> response) {
                        // A non-2xx status or an empty body shows nothing, and the dialog stays
                        // open.
                        if (response.isSuccessful() && response.body() != null) {
                            MyFunctions.toastShort(context, response.body().getMessage());
                            // isAdded() keeps dismiss from running when the dialog was already
                            // closed or its activity left before the reply came.
                            if (response.body().isSuccess() && isAdded()) {
                                dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AddCommentResponse> call, Throwable t) {
                        // Retrofit calls this on network errors and on replies it cannot convert.
                        MyFunctions.toastShort(context, "Could not send the comment");
                    }
                });
    }
}
