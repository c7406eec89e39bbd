/*
 * Shows a horizontally scrolling list from TestContinueAdapter and a card that opens
 * PointsEarnedActivity. onCreate tints the status bar on Lollipop and later, then inflates and
 * binds the layout. It then wires the list and the click handler, and last reads the test id
 * passed by the caller.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.students_adapter.TestContinueAdapter;
import com.davinder.bdpszirkapur.R;

public class ContinueTestActivity extends BaseActivity {

    @BindView(R.id.recycle_test_continue)
    RecyclerView recycle_test_continue;
    @BindView(R.id.card_see_details)
    CardView card_see_details;

    String test_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above, setStatusBarColor takes effect only when the window draws system
        // bar backgrounds and the status bar is not translucent, which is why the flags change
        // first.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.continue_test_blue));

        }

        setContentView(R.layout.activity_continue_test);
        ButterKnife.bind(this);

        // HORIZONTAL with reverseLayout false lays the items out left to right, starting at the
        // first item.
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(ContinueTestActivity.this, LinearLayoutManager.HORIZONTAL, false);
        TestContinueAdapter testContinueAdapter=new TestContinueAdapter(ContinueTestActivity.this);
        recycle_test_continue.setLayoutManager(horizontalLayoutManagaer);
        recycle_test_continue.setAdapter(testContinueAdapter);

        card_see_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ContinueTestActivity.this,PointsEarnedActivity.class));

            }
        });

        // Read after the views are set up; getStringExtra returns null if the caller put no
        // "test_id" extra.
        test_id=getIntent().getStringExtra("test_id");
    }
}
