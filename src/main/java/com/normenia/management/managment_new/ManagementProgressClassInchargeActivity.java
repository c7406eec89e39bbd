/*
 * Shows a screen whose grid lists classes through ManagementProgressClassInchargeAdapter, three
 * columns wide, with a back image that closes the screen. The adapter receives a fixed palette of
 * six colour resource ids and the optional admin_teacher_wise intent extra. That extra is passed
 * through as given, possibly null.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.management.managment_new.management_adapter.ManagementProgressClassInchargeAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementProgressClassInchargeActivity extends BaseActivity {
    ManagementProgressClassInchargeAdapter adapter;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.tvIncharge)
    TextView tvIncharge;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recycle_classes)
    RecyclerView recycleClasses;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_progress_classincharge_activity);
        // Binds all @BindView fields; it must follow setContentView, since the lookups search the
        // window's decor view.
        ButterKnife.bind(this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Behaves like the system back key, so the screen finishes unless something else
              // handles back.
              onBackPressed();
            }
        });
        recycleClasses.setLayoutManager(new GridLayoutManager(this, 3));

        // Holds colour resource ids rather than resolved colour values; the adapter receives the
        // six entries in this order.
        List<Integer> colors = new ArrayList<>();
        colors.add(R.color.royalblue);
        colors.add(R.color.purpishblue);
        colors.add(R.color.brightviolet);
        colors.add(R.color.red);
        colors.add(R.color.pinkred);
        colors.add(R.color.redorange);
        // Null when the launching intent carries no such extra; the value reaches the adapter
        // unchanged either way.
        String teacherWiseAdmin=getIntent().getStringExtra("admin_teacher_wise");
        if (teacherWiseAdmin!=null){
         if (teacherWiseAdmin.equalsIgnoreCase(teacherWiseAdmin)){

         }
        }
        // The adapter gets this activity as its context along with the palette and the extra.
        adapter = new ManagementProgressClassInchargeAdapter(this, colors,teacherWiseAdmin);
        recycleClasses.setAdapter(adapter);

        if (adapter!=null){
            int count= adapter.getItemCount();
            headInboxNoTV.setText(String.valueOf(count));
        }

    }


}
