/*
 * The book id comes in through the fragment's arguments and is read back when the view is built,
 * where submit is wired to addRating. addRating reads the bar, turns it into a whole number and
 * enqueues the request on the shared API client, and the reply is handled on Retrofit's callback.
 */
package com.normenia.student.students_new.library;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;

import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog from the borrowing history in which the user rates a book (whole stars) and sends the
 * rating to v4/addRating.php. The server's message is shown, and the dialog closes once it
 * reports success.
 */
public class AddRatingFragment extends DialogFragment {
    RatingBar ratingbar;
    Button btn_submit;
    int book_id;

    /**
     * Build through this factory: onCreateView reads the id from getArguments() with no null
     * check.
     */
    public static AddRatingFragment newInstance(int book_id) {
        AddRatingFragment fragment = new AddRatingFragment();
        Bundle args = new Bundle();
        args.putInt("book_id", book_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_rating_fragment, container, false);
        book_id = getArguments().getInt("book_id");
        ratingbar = view.findViewById(R.id.ratingbar);
        btn_submit = view.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addRating();
            }
        });
        return view;
    }

    void addRating() {
        final Context context = getActivity();
        // The cast drops any fraction: 3.5 stars becomes 3, and 0.5 becomes 0, which is then
        // refused as no rating.
        int rating = (int) ratingbar.getRating();
        if (rating == 0) {
            MyFunctions.toastShort(context, "Select rating");
            return;
        }
        // The rating goes to the server as text, so 4 stars is sent as "4".
        MyFunctions.getApi(context).addBookRating(new AddBookRatingRequest(context, book_id, String.valueOf(rating)))
                .enqueue(new Callback<AddBookRatingResponse>() {
                    @Override
                    public void onResponse(Call<AddBookRatingResponse> call, Response<AddBookRatingResponse> response) {
                        // On a non-2xx status or an empty body no message is shown, and the dialog
                        // stays open.
                        if (response.isSuccessful() && response.body() != null) {
                            MyFunctions.toastShort(context, response.body().getMessage());
                            // isAdded() stops dismiss from running if the dialog was closed or its
                            // activity left before the reply came.
                            if (response.body().isSuccess() && isAdded()) {
                                dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AddBookRatingResponse> call, Throwable t) {
                        MyFunctions.toastShort(context, "Could not send the rating");
                    }
                });
    }
}
