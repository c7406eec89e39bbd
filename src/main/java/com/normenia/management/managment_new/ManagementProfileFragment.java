/*
 * Shows the signed-in management user's own profile in a fragment. Views are bound after
 * inflation; once the activity exists, the stored login type decides whether the profile is
 * fetched over the network and the photo made tappable. The request's callback fills the text
 * fields, remembers the image path in imageUrl and loads the photo as a circle. Tapping the photo
 * opens a detail screen with that path. Bindings made in onCreateView are released in
 * onDestroyView, so the views exist only between those two calls.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.normenia.api.request.AdminProfileRequest;
import com.normenia.api.response.AdminProfileResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.DetailProfileActivity;
import com.davinder.bdpszirkapur.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementProfileFragment extends Fragment {

    @BindView(R.id.star_LL)
    LinearLayout starLL;
    @BindView(R.id.teachers_IMG)
    ImageView teachersIMG;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;
    @BindView(R.id.bottomClassPhone_LL)
    LinearLayout bottomClassPhoneLL;
    @BindView(R.id.teachersName_TV)
    TextView teachersNameTV;
    @BindView(R.id.dobTeachers_TV)
    TextView dobTeachersTV;
    @BindView(R.id.dojTeachers_TV)
    TextView dojTeachersTV;
    @BindView(R.id.designation_TV)
    TextView designationTV;
    @BindView(R.id.fatherName_tv)
    TextView fatherNameTv;
    @BindView(R.id.teacherPhone_tv)
    TextView teacherPhoneTv;
    @BindView(R.id.emailTeachers_tv)
    TextView emailTeachersTv;
    @BindView(R.id.addressTeachers_tv)
    TextView addressTeachersTv;
    @BindView(R.id.headName_TV)
    TextView headNameTV;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.marital_tv)
    TextView maritalTv;
    /**
     * Empty until a successful response supplies an image path; the tap handler treats length zero
     * as no photo, so a tap before the response arrives only shows a toast.
     */
    String imageUrl = "";
    Unbinder unbinder;
    private Call<AdminProfileResponse> profileCall;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.admin_profile_screen_fragment, container, false);

        // Keeps the Unbinder so onDestroyView can null the bound fields; every @BindView field is
        // set by this call.
        unbinder = ButterKnife.bind(this, view);


        return view;


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Reads the stored login type, falling back to "4" when none is saved; with that default
        // none of the branch values match, so nothing below runs.
        String loginManagement = MyFunctions.getSharedPrefs(getActivity(), "loginType", "4");
        Log.d("loginsmmmmmmmmmmmmmmmm", loginManagement);
        // Only login types 1, 2 and 7 hide the badge, champion, star and class-phone sections,
        // fetch the profile and wire the photo tap; for any other type the layout stays as
        // inflated and no request is sent.
        if (loginManagement.equals("1") || loginManagement.equals("2") || loginManagement.equals("7")) {
            Log.d("loginsssssssss", loginManagement);
            layChampion.setVisibility(View.GONE);
            layBadges.setVisibility(View.GONE);
            starLL.setVisibility(View.GONE);
            bottomClassPhoneLL.setVisibility(View.GONE);


            // Without a network the request is skipped entirely and the fields keep their layout
            // text; nothing retries it later.
            if (MyFunctions.isNetworkAvailable(getActivity())) {
                getAdminProfile();
            }
            teachersIMG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if
                            (imageUrl == null || imageUrl.length() == 0) {

                        Toast.makeText(getActivity(), "No Images Available", Toast.LENGTH_SHORT).show();

                    } else {
                        Intent intent = new Intent(getActivity(), DetailProfileActivity.class);
                        intent.putExtra("image", imageUrl);
                        startActivity(intent);
                    }
                }
            });


        }
    }

    /**
     * Shows the progress bar and tvEmpty while the call is in flight and hides both in either
     * callback, so they are visible only between enqueue and the first answer.
     */
    private void getAdminProfile() {
        loading.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.VISIBLE);
        Call<AdminProfileResponse> call = MyFunctions.getApi(getActivity())
                .getProfileDetails(new AdminProfileRequest(getActivity()));
        profileCall = call;
        call.enqueue(new Callback<AdminProfileResponse>() {
            @Override
            public void onResponse(Call<AdminProfileResponse> call, Response<AdminProfileResponse> response) {
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                // Retrofit gives a null body for non-2xx replies; in that case the spinner is
                // hidden but no message is shown.
                AdminProfileResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {

                        if (resp.getParameters() != null) {
                            AdminProfileResponse.ParametersBean param = resp.getParameters();
                            teachersNameTV.setText(param.getFirst_name());
                            dobTeachersTV.setText(param.getDate_of_birth());
                            dojTeachersTV.setText(param.getDate_of_joining());
                            designationTV.setText(param.getDesigntion());
                            fatherNameTv.setText(param.getFather_or_guardian_name());
                            maritalTv.setText(param.getMarital_status());
                            teacherPhoneTv.setText(param.getEmergency_contact());
                            addressTeachersTv.setText(param.getAddress());
                            emailTeachersTv.setText(param.getEmail_id());
                            // Stored as returned, without the base URL: the detail screen receives
                            // this path, while Glide below gets it prefixed with the
                            // image_base_url string.
                            imageUrl = param.getImage_path();

                            // Shows student_profile_pic while loading and crops the result to a
                            // circle through GlideCircleTransform.
                            Glide.with(getActivity()).load(getResources().getString(R.string.image_base_url) + param.getImage_path()).
                                    placeholder(R.drawable.student_profile_pic).transform(new GlideCircleTransform(getActivity())).into(teachersIMG);
                            headNameTV.setText(param.getFirst_name());
                        } else {
                            MyFunctions.toastShort(getActivity(), resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(getActivity(), resp.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<AdminProfileResponse> call, Throwable t) {
                // Network and parsing errors land here; the throwable's message is shown as a
                // short toast.
                if (call.isCanceled()) {
                    return;
                }
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                t.printStackTrace();
                MyFunctions.toastShort(getActivity(), t.getMessage());

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; a second call would throw, because the binding forgets its
        // target after the first unbind.
        if (profileCall != null) {
            profileCall.cancel();
        }
        unbinder.unbind();

    }
}
