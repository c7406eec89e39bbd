/*
 * Feeds a RecyclerView a fixed count of ten rows, each inflated from test_continue_item. Binding
 * leaves every row exactly as inflated. The holder implements OnClickListener but is not
 * registered on any view here.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.davinder.bdpszirkapur.R;

public class TestContinueAdapter extends RecyclerView.Adapter<TestContinueAdapter.TestContinueViewholder> {

    Context context;

    public TestContinueAdapter(Context context) {
        this.context=context;
    }

    @NonNull
    @Override
    public TestContinueViewholder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.test_continue_item,parent,false);
        return new TestContinueViewholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TestContinueViewholder testContinueViewholder, int i) {

    }

    @Override
    public int getItemCount() {
        // The count depends on no data, so the list always shows ten copies of the row layout.
        return 10;
    }

    class TestContinueViewholder extends RecyclerView.ViewHolder implements View.OnClickListener{



        TestContinueViewholder(View view){
            super(view);

        }

        @Override
        public void onClick(View view) {

        }
    }
}
