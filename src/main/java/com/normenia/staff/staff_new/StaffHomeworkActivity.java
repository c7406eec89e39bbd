/*
 * Hosts the staff homework list: a tab pager with a date-wise page and a subject-wise or
 * class-wise page, a header with the homework total, a create button and, in teacher-wise mode, a
 * panel describing one teacher. onCreate reads intent extras to pick the mode, builds the pager,
 * and fills the teacher panel from a sticky teacher record when one was posted. The activity is
 * also the listener for the homework callbacks, which update the header count and keep the latest
 * message.
 */
package com.normenia.staff.staff_new;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.adapter.CustomPagerAdapter;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Fragment.StaffHwByDate;
import com.normenia.staff.staff_new.Fragment.StaffHwBySubject;
import com.davinder.bdpszirkapur.R;

import org.greenrobot.eventbus.EventBus;

public class StaffHomeworkActivity extends BaseActivity implements StaffHwByDate.HomeWorkListener,HomeworkCountListener {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.spinner_text)
    TextView spinnerText;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.head_inboxNo_TV)
    TextView tvHeadInbox;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.spinner_RL)
    RelativeLayout spinnerRL;
    @BindView(R.id.fab_homework)
    FloatingActionButton fab_homework;
    @BindView(R.id.teacher_IMG)
    ImageView teacherIMG;
    @BindView(R.id.subjects_tv)
    TextView subjectsTv;
    @BindView(R.id.degree_tv)
    TextView degreeTv;
    @BindView(R.id.ClassSec_TV)
    TextView ClassSecTV;
    @BindView(R.id.lectures_tv)
    TextView lecturesTv;
    @BindView(R.id.rating_tv)
    TextView ratingTv;
    @BindView(R.id.teacher_detail_LL)
    LinearLayout teacherDetailLL;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    /**
     * Latest text passed to homeworkCount; overwritten on every call.
     */
    String Count;
    ListAllTeachersResponse.ParametersBean listStaff;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_homework);
        ButterKnife.bind(this);


        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);

	    // Null when no teacher record was posted as sticky; the panel fields below are then left
	    // as the layout defines them.
	    listStaff = EventBus.getDefault().getStickyEvent(ListAllTeachersResponse.ParametersBean.class);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // TeacherWise is only a flag. When present, the teacher panel shows and the second tab
        // reads "Subject Wise"; otherwise the panel is GONE and the tab reads "Class Wise".
        String teacher = getIntent().getStringExtra("TeacherWise");
        if (teacher!=null)
        {
            teacherDetailLL.setVisibility(View.VISIBLE);
        }else
        {
            teacherDetailLL.setVisibility(View.GONE);
        }

        setUpViewPager(teacher);

        final String admin_homework_classwise = getIntent().getStringExtra("admin_homework_classwise");
        final String admin_homework = getIntent().getStringExtra("admin_homework");

        // Either admin extra hides the create button. The click listener is still attached, but a
        // GONE button cannot be tapped.
        if (admin_homework == null && admin_homework_classwise == null) {
            fab_homework.setVisibility(View.VISIBLE);
        } else {
            fab_homework.setVisibility(View.GONE);
        }
        fab_homework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StaffHomeworkActivity.this, HomeworkCreateActivity.class)
                        .putExtra("type","hw"));
            }
        });
        if (listStaff!=null)
        {
            Log.d("fromAdmin",""+listStaff.getStaff_id());
            // This log builds the same URL as the Glide call below, so it also requires a non-null
            // image path.
            if (listStaff.getImage_path() != null)
                Log.d("staffListImg",getResources().getString(R.string.image_base_url) + listStaff.getImage_path().trim().replace(" ", "%20"));

            spinnerText.setText(listStaff.getFirst_name());
            degreeTv.setText(listStaff.getDesignation());
            // The URL is the image_base_url resource plus the trimmed path with spaces encoded,
            // e.g. path " a b.jpg" becomes "a%20b.jpg" after the base. Glide crops the result to a
            // circle and shows boypic until it loads.
            if (listStaff.getImage_path() != null)
            Glide.with(this)

                    .load(getResources().getString(R.string.image_base_url) + listStaff.getImage_path().trim().replace(" ", "%20"))
                    .bitmapTransform(new GlideCircleTransform(this))
                    .placeholder(R.drawable.boypic)
                    .into(teacherIMG);
            subjectsTv.setText(listStaff.getSubject_name());
            ClassSecTV.setText(listStaff.getStandard_description() + "-" + listStaff.getSection_description());
        }

    }
    /**
     * The date-wise page is always first. Both modes use StaffHwBySubject for the second page;
     * only its title changes with the teacher flag. setupWithViewPager runs after setAdapter, so
     * the tabs take their titles from the pages just added.
     */
    private void setUpViewPager(String teacher) {
        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new StaffHwByDate(), "Date Wise");
        if (teacher!=null)
        {
            adapter.addFrag(new StaffHwBySubject(), "Subject Wise");
        }else
        {
            adapter.addFrag(new StaffHwBySubject(), "Class Wise");
        }
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void getTotalHwCount(int hwCountTotal) {
        // A total of 0 shows the word "No" instead of a digit; any other value shows as its
        // decimal text, e.g. 12 gives "12".
        if (hwCountTotal==0)
        {
            tvHeadInbox.setText("No");
        }else
        {
            tvHeadInbox.setText(hwCountTotal + "");
        }
    }

    @Override
    public void homeworkCount(String message) {
        Count=message;
    }
}
