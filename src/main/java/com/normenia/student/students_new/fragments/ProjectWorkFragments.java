/*
 * Shows the details of one project passed in the fragment's arguments: subject, team, start and
 * submission dates, the HTML description and reference, a header image, and a download button when
 * an attachment exists. onCreateView inflates and binds the layout, onActivityCreated fills the
 * views from the argument, and onDestroyView releases the bindings.
 */
package com.normenia.student.students_new.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normenia.data.ProjectWorkData;
import com.normenia.global.HelperMethods;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;
import com.squareup.picasso.Picasso;

public class ProjectWorkFragments extends Fragment {


    @BindView(R.id.project_IMG)
    ImageView projectIMG;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_notice_date)
    TextView tvNoticeDate;
    @BindView(R.id.tv_submission_date)
    TextView tvSubmissionDate;
    @BindView(R.id.tv_groups)
    TextView tvGroups;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_text_reference)
    TextView tvTextReference;
    @BindView(R.id.tv_reference)
    TextView tvReference;

    ProjectWorkData.ParametersBean project;
    /**
     * Kept from onCreateView so onDestroyView can clear the bound views.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_project_details, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requires arguments holding a ProjectWorkData.ParametersBean under "news_desc"; a null
        // value leaves the layout as inflated.
        project = (ProjectWorkData.ParametersBean) getArguments().getSerializable("news_desc");

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        if (project != null) {

            tvGroups.setText(project.getTeam_members());
            Log.d("teams", project.getTeam_members() + "");
            tvNoticeTitle.setText(project.getSubject_name());
            tvNoticeDate.setText(HelperMethods.newsDateFormatter(project.getStart_date()));
            tvSubmissionDate.setText(HelperMethods.newsDateFormatter(project.getSubmission_date()));
            // Html.fromHtml renders tags in the description and reference as styled text rather
            // than showing them raw.
            tvContent.setText(Html.fromHtml(project.getProject_description()));
            tvReference.setText(Html.fromHtml(project.getReference_link()));

            // A null or empty attachment URL hides the button. Otherwise this listener replaces
            // the one set above and downloads the file on click.
            if (project.getAttachment_url() != null && !project.getAttachment_url().equals("")) {
                fab.setVisibility(View.VISIBLE);
                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyFunctions fun = new MyFunctions();
                        fun.downloadFile(getActivity(), project.getAttachment_url());
                    }
                });
            } else {
                fab.setVisibility(View.GONE);
            }
            //image
            Picasso.with(getActivity())
                    .load(getResources().getString(R.string.image_base_url) + project.getImage_url())
                    .placeholder(R.drawable.head_competitions_icnldpi)
                    .into(projectIMG);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling it a second time would throw.
        unbinder.unbind();
    }
}
