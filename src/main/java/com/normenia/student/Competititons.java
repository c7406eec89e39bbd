/*
 * Lists the selected student's competitions in a vertical RecyclerView. onCreateView inflates a
 * shared recycler layout, binds its views through ButterKnife and reads the student and academic
 * ids from shared preferences; if the network is available it starts callGetCompetitions. That
 * method shows the progress bar and queues an asynchronous API call. The callback hides the bar
 * and either attaches an adapter built from the returned parameters or reveals the empty-state
 * text.
 */
package com.normenia.student;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.adapter.CompetitionsAdapter;
import com.normenia.data.CompetitionsResponse;
import com.normenia.global.MyFunctions;
import com.payu.payuui.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Competititons extends Fragment {
    @BindView(com.davinder.bdpszirkapur.R.id.recyclerView)
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;

    CompetitionsAdapter adap;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(com.davinder.bdpszirkapur.R.id.tvEmpty)
    TextView tvEmpty;
    /**
     * Both are read from shared preferences in onCreateView with an empty default and sent as the
     * request's parameters.
     */
    String studendId, academicId;

   List<CompetitionsResponse.Parameter> competitionsArray = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.davinder.bdpszirkapur.R.layout.generic_recycler_view, container, false);
        // Binding has to come before the recycler view is used on the following lines, because the
        // field stays null until then.
        ButterKnife.bind(this, view);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        studendId = MyFunctions.getSharedPrefs(getActivity(), "selected_student_id", "");
        academicId = MyFunctions.getSharedPrefs(getActivity(), "AcademicId", "");

        // Without a connection no request is made, so the list stays empty and the loading and
        // empty views keep the visibility the layout gives them.
        if(MyFunctions.isNetworkAvailable(getActivity())){
            callGetCompetitions();
        }

        return view;
    }

    private void callGetCompetitions() {

        loading.setVisibility(View.VISIBLE);
        // The message is set before the request so that whichever branch later reveals tvEmpty
        // shows this text.
        tvEmpty.setText("Competitions not available");
        Call<CompetitionsResponse> req = MyFunctions.getApi(getActivity()).getCompetitions(academicId, studendId);
        req.enqueue(new Callback<CompetitionsResponse>() {
            @Override
            public void onResponse(Call<CompetitionsResponse> call, Response<CompetitionsResponse> response) {
                loading.setVisibility(View.GONE);
                // With a null body the spinner is hidden, but neither the list nor the message is
                // shown.
                if(response.body() != null){
                    if(response.body().getSuccess()){
                        if(response.body().getParameters() != null){
                            // Each successful response replaces the list and builds a new adapter
                            // rather than updating the old one.
                            competitionsArray = response.body().getParameters();
                            adap = new CompetitionsAdapter(getActivity(),competitionsArray);
                            recyclerView.setAdapter(adap);
                        }else {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    }else {
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<CompetitionsResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            }

        });
    }
}
