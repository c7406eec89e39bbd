/*
 * Loads a chapter's material each time the screen is created, then builds one of two tile grids
 * from it. loadChapterTutorials sends the request. On a good reply it posts the payload as a
 * sticky event before showMenu picks the adapter, so any screen a tile opens can already read it.
 * The sticky payload stays until the next chapter load replaces it.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.normenia.api.request.IStudyNotesRequest;
import com.normenia.api.request.IStudyTutorialsModel;
import com.normenia.api.response.AllChapterTutorialResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.DummyAdapter;
import com.normenia.student.students_new.students_adapter.IStudySubjectChaptersAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Menu of one smart-class chapter (extras "chapter_id", "chapter_name"; the chapter id is also in
 * the "smart_chapter_id" pref the request reads). It fetches all the chapter's material and keeps it
 * as a sticky AllChapterTutorialResponse.ParametersBean for the screens the tiles open. A student
 * gets the premium menu (DummyAdapter: presentation, tips and test go through the QR-coupon check);
 * other users get the plain menu, whose tiles follow the index order of images and titles.
 */
public class IStudySubjectChaptersActivity extends BaseActivity {

    /**
     * Index i of images pairs with index i of titles. Both lists hold six entries, and
     * Arrays.asList makes them fixed-size.
     */
    public List<Integer> images = Arrays.asList(R.drawable.istudy_revision_notes, R.drawable.istudy_school_tutorials,
            R.drawable.istudy_notes, R.drawable.istudy_youtube, R.drawable.istudy_points, R.drawable.istudy_test);
    public List<String> titles = Arrays.asList("Revision Notes", "School Tutorials", "Notes",
            "YouTube Tutorials", "Points To Remember", "Chapter Test");

    RecyclerView recycle_chapters;
    ProgressBar loader;
    String chapter_id, chapter_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_istudy_subject_chapters);
        recycle_chapters = findViewById(R.id.recycle_chapters);
        loader = findViewById(R.id.loader);
        chapter_id = getIntent().getStringExtra("chapter_id");
        chapter_name = getIntent().getStringExtra("chapter_name");
        ((TextView) findViewById(R.id.txt_toolbar)).setText(chapter_name);
        findViewById(R.id.ivNavImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Three tiles per row. The adapter is only set once the reply arrives, so the grid stays
        // empty until then.
        recycle_chapters.setLayoutManager(new GridLayoutManager(this, 3));
        loadChapterTutorials();
    }

    private void loadChapterTutorials() {
        loader.setVisibility(View.VISIBLE);
        MyFunctions.getSmartClassApi(this).getAllChapterTutorial(new IStudyNotesRequest(this)).enqueue(new Callback<AllChapterTutorialResponse>() {
            @Override
            public void onResponse(Call<AllChapterTutorialResponse> call, Response<AllChapterTutorialResponse> response) {
                loader.setVisibility(View.GONE);
                AllChapterTutorialResponse resp = response.body();
                // Several cases end in a toast instead of a menu: a null body (for example an HTTP
                // error status, which Retrofit still reports through onResponse), a false success
                // flag, or missing parameters.
                if (resp != null && resp.isSuccess() && resp.getParameters() != null) {
                    // Posted before the menu is built; a later postSticky of the same type
                    // replaces it.
                    EventBus.getDefault().postSticky(resp.getParameters());
                    showMenu(resp.getParameters());
                } else {
                    MyFunctions.toastShort(IStudySubjectChaptersActivity.this, resp != null ? resp.getMessage() : "No data found");
                }
            }

            @Override
            public void onFailure(Call<AllChapterTutorialResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
                // Covers transport errors such as no connection or an unparseable body; the loader
                // is hidden on both paths.
                MyFunctions.toastShort(IStudySubjectChaptersActivity.this, "Network Error...");
            }
        });
    }

    private void showMenu(AllChapterTutorialResponse.ParametersBean bean) {
        // The pref defaults to an empty string, so a missing loginType gets the plain menu.
        if (MyFunctions.getSharedPrefs(this, "loginType", "").equals("4")) {
            // rows 1, 3 and 4 carry the premium badge
            ArrayList<IStudyTutorialsModel> models = new ArrayList<>();
            models.add(new IStudyTutorialsModel(R.drawable.istudy_revision_notes, "Revision Notes", 0));
            // The third argument is the position the same drawable holds in images and titles. For
            // example, Presentation uses istudy_notes at index 2 and Tips uses istudy_points at
            // index 4.
            models.add(new IStudyTutorialsModel(R.drawable.istudy_notes, "Presentation", 2));
            models.add(new IStudyTutorialsModel(R.drawable.istudy_school_tutorials, "School Tutorials", 1));
            models.add(new IStudyTutorialsModel(R.drawable.istudy_points, "Tips", 4));
            models.add(new IStudyTutorialsModel(R.drawable.istudy_test, "Chapter Test", 5));
            models.add(new IStudyTutorialsModel(R.drawable.istudy_youtube, "YouTube Tutorials", 3));
            recycle_chapters.setAdapter(new DummyAdapter(this, models, chapter_name));
        } else {
            // Each list is passed as its own copy, in the order presentation, revision notes,
            // school, points to remember, YouTube; the bean itself is passed as well.
            recycle_chapters.setAdapter(new IStudySubjectChaptersAdapter(this, chapter_id, bean,
                    listOf(bean.getPresentation()), listOf(bean.getRevision_notes()), listOf(bean.getSchool()),
                    listOf(bean.getPoints_to_remember()), listOf(bean.getYoutube_tutorials()), chapter_name));
        }
    }

    /**
     * Turns a null list into an empty one and copies a non-null one. The adapter therefore never
     * gets null, and its lists are separate from those held by the sticky bean.
     */
    private static <T> ArrayList<T> listOf(List<T> list) {
        return list == null ? new ArrayList<T>() : new ArrayList<>(list);
    }
}
