/*
 * Fills a staff profile screen from one of two sources, chosen by a stored user type. When
 * from_user_type_id is "3", onActivityCreated calls getTeacherDetails, which asks the server and
 * fills the views from the first returned record. Otherwise it reads a teacher record that another
 * screen left as a sticky EventBus event and fills the views at once. Both paths set imageUrl and
 * PhoneNumber, which the photo and call click handlers read later. Views are bound in onCreateView
 * and unbound in onDestroyView, and the sticky event is removed in onDestroy once the host
 * activity finishes.
 */
package com.normenia.staff.staff_new;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.normenia.api.request.ListTeacherDetailsRequest;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.interfaces.OnDataPass;
import com.normenia.student.students_new.DetailProfileActivity;
import com.davinder.bdpszirkapur.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffProfileFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.teacherHeaderName_tv)
    TextView teacherHeaderNameTv;
    @BindView(R.id.class_sec)
    TextView classSec;
    @BindView(R.id.phoneHeader_tv)
    TextView phoneHeaderTv;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;
    @BindView(R.id.teachers_IMG)
    ImageView teachersIMG;
    @BindView(R.id.teachersName_TV)
    TextView teachersNameTV;
    /**
     * Set only on the sticky-event path; the server path keeps its record in a local, so this
     * stays null there and onDestroy removes nothing.
     */
    ListAllTeachersResponse.ParametersBean teacher;
    @BindView(R.id.dobTeachers_TV)
    TextView dobTeachersTV;
    @BindView(R.id.addressTeachers_tv)
    TextView addressTeachersTv;
    @BindView(R.id.teacherPhone_tv)
    TextView teacherPhoneTv;
    @BindView(R.id.designation_TV)
    TextView designationTV;
    @BindView(R.id.marital_Tv)
    TextView maritalTv;
    @BindView(R.id.dojTeachers_TV)
    TextView dojTeachersTV;
    @BindView(R.id.emailTeachers_tv)
    TextView emailTeachersTv;
    @BindView(R.id.fatherName_tv)
    TextView fatherNameTv;
    @BindView(R.id.bottomClassPhone_LL)
    LinearLayout bottomClassPhoneLL;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.star_LL)
    LinearLayout starLL;
    OnDataPass dataPasser;
    String istoolbarrVisible = "";
    /**
     * Holds the relative image path from the record, not the full URL; an empty or null value
     * makes the photo tap show a toast instead of opening the detail screen.
     */
    String imageUrl = "";
    String is_sub_admin;
    /**
     * The number used for dialing, stored untrimmed; it stays empty until a record is shown.
     */
    String PhoneNumber = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_profile, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This toolbar belongs to the fragment's own layout and is hidden, leaving the host
        // activity's toolbar in view.
        rlTopBar.setVisibility(View.GONE);
        // Read here because getTeacherDetails, called further down, depends on it.
        is_sub_admin = MyFunctions.getSharedPrefs(getActivity(),"is_sub_admin","");

        teachersIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageUrl == null || imageUrl.length() == 0) {
                    Toast.makeText(getActivity(), "No Images Available", Toast.LENGTH_SHORT).show();
                } else {
                    // The extra carries the relative path as stored, not prefixed with the base
                    // URL used for Glide.
                    Intent i = new Intent(getActivity(), DetailProfileActivity.class);
                    i.putExtra("image", imageUrl);
                    startActivity(i);
                }

            }
        });
        layChampion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_DIAL opens the dialer with the number filled in, without placing the
                // call; a record with phone 12345 gives the URI tel:12345.
                Intent i = new Intent(Intent.ACTION_DIAL);
                i.setData(Uri.parse("tel:" + PhoneNumber));
                startActivity(i);

            }
        });

        if (is_sub_admin.equals("1"))
        {
            Log.d("Login", "onActivityCreated: iD->" + is_sub_admin);
        }

        String current_module = MyFunctions.getSharedPrefs(getActivity(), "CURRENT_MODULE", "");
        String from_user_type_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "");

        // Type "3" fetches the record from the server; any other value, including an empty one,
        // relies on the sticky event.
        if (from_user_type_id.equals("3")) {
            getTeacherDetails();
        } else {
            // The sticky event stays posted while the host may be recreated and is removed in
            // onDestroy once the host closes. Without one (a process restart) the host closes.
            teacher = EventBus.getDefault().getStickyEvent(ListAllTeachersResponse.ParametersBean.class);
            if (teacher == null) {
                // Returning right away skips every setText below, which would otherwise
                // dereference the missing record.
                getActivity().finish();
                return;
            }
            // Only this line is guarded; a failure in the calls after it is not caught.
            try {
                teachersNameTV.setText(teacher.getFirst_name());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Standard "5" with section "A" shows as "5 - A".
            classSec.setText(teacher.getStandard_description() + " - " + teacher.getSection_description());
            // append keeps the header's layout text in front of the trimmed number.
            phoneHeaderTv.append(teacher.getPhone_number().trim());
            PhoneNumber = teacher.getPhone_number();
            teacherHeaderNameTv.setText(teacher.getFirst_name());
            dobTeachersTV.setText(MyFunctions.datedobFormatterConvert(teacher.getDate_of_birth()));
            teacherPhoneTv.setText(teacher.getPhone_number().trim());
            Log.d("phn", "" + teacher.getPhone_number());

            designationTV.setText(teacher.getDesignation());
            maritalTv.setText(teacher.getMarital_status());
            dojTeachersTV.setText(MyFunctions.datedobFormatterConvert(teacher.getDateOfJoining()));
            emailTeachersTv.setText(teacher.getEmailId());
            addressTeachersTv.setText(teacher.getPermanentAddress());
            fatherNameTv.setText(teacher.getFatherName());
            imageUrl = teacher.getImage_path();
            // The relative image path is appended to the image_base_url string resource; the
            // placeholder shows while loading, and the result passes through GlideCircleTransform
            // before reaching the image view.
            Glide.with(getActivity()).load(getResources().getString(R.string.image_base_url) + teacher.getImage_path()).
                    placeholder(R.drawable.student_profile_pic).transform(new GlideCircleTransform(getActivity())).into(teachersIMG);

            Log.d("staffImgCheck", getResources().getString(R.string.image_base_url) + teacher.getImage_path());
        }

        if (current_module.equals("Staff Details")) {
        }
        // Types "1" and "2" hide the champion section, which holds the dial handler, along with
        // the badges, star and bottom phone sections; the default "4" for a missing value hides
        // none. On the server path this runs before the reply arrives.
        String loginManagement = MyFunctions.getSharedPrefs(getActivity(), "loginType", "4");//get the login Type
        Log.d("loginsmmmmmmmmmmmmmmmm",loginManagement);
        if (loginManagement.equals("1")||loginManagement.equals("2")) {
            Log.d("loginsssssssss",loginManagement);
            layChampion.setVisibility(View.GONE);
            layBadges.setVisibility(View.GONE);
            starLL.setVisibility(View.GONE);
            bottomClassPhoneLL.setVisibility(View.GONE);
        }

    }


    /**
     * Sends a details request for one id and fills the views asynchronously from the reply. For a
     * sub-admin the id sent is is_sub_admin's own value, the string "1"; otherwise it is the
     * stored from_user_id.
     */
    private void getTeacherDetails() {
        String assign_id;
        if (is_sub_admin.equals("1"))
        {
            Log.d("Login", "onActivityCreated: iD->" + is_sub_admin);
            assign_id = is_sub_admin;
        }else
            assign_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");

        // enqueue runs the call off the main thread and delivers onResponse or onFailure later on
        // the main thread, so the fragment may be gone by then.
        Call<ListAllTeachersResponse> call = MyFunctions.getApi(getActivity()).getTeacherDetailss(new ListTeacherDetailsRequest(getActivity(), assign_id));
        call.enqueue(new Callback<ListAllTeachersResponse>() {
            @Override
            public void onResponse(Call<ListAllTeachersResponse> call, Response<ListAllTeachersResponse> response) {
                // The reply can land after the user left this screen; its views are unbound then.
                if (getView() == null) {
                    return;
                }
                // body() is null for a non-2xx reply, so such replies are dropped silently here.
                ListAllTeachersResponse resp = response.body();
                if (resp != null) {
                    // A success reply with no records and a failed reply both show the server's
                    // message as a toast.
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null && !resp.getParameters().isEmpty()) {
                            // Only the first entry is used; an empty list shows the message.
                            ListAllTeachersResponse.ParametersBean params = resp.getParameters().get(0);
                            if (params != null) {
                                try {
                                    // Unlike the sticky path, the server path shows the in-charge
                                    // class here rather than standard and section.
                                    classSec.setText("" + params.getIncharge_class());
                                    phoneHeaderTv.append(params.getEmergency_mobile_number().trim());
                                    teacherHeaderNameTv.setText(params.getFirst_name());
                                    teachersNameTV.setText(params.getFirst_name());
                                    // Date of birth is shown as the server sends it, while the
                                    // joining date below is passed through
                                    // datedobFormatterConvert.
                                    dobTeachersTV.setText(params.getDate_of_birth());
                                    addressTeachersTv.setText(params.getPermanentAddress());
                                    teacherPhoneTv.setText(params.getPhone_number().trim());
                                    PhoneNumber = params.getPhone_number();

                                    designationTV.setText(params.getDesignation());
                                    maritalTv.setText(params.getMarital_status());
                                    emailTeachersTv.setText(params.getEmailId());
                                    fatherNameTv.setText(params.getFatherName());
                                    imageUrl = params.getImage_path();
                                    dojTeachersTV.setText(MyFunctions.datedobFormatterConvert(params.getDateOfJoining()));
                                    Glide.with(getActivity()).load(getResources().getString(R.string.image_base_url) + params.getImage_path()).
                                            placeholder(R.drawable.student_profile_pic).transform(new GlideCircleTransform(getActivity())).into(teachersIMG);
                                } catch (Resources.NotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                            Log.d("staffImageeee", getResources().getString(R.string.image_base_url) + params.getImage_path());
                        } else
                            MyFunctions.toastShort(getActivity(), resp.getMessage());
                    } else
                        MyFunctions.toastShort(getActivity(), resp.getMessage());

                }
            }

            @Override
            public void onFailure(Call<ListAllTeachersResponse> call, Throwable t) {
                t.printStackTrace();
                // On network failure the user sees the throwable's message as a toast, while the
                // screen is still there.
                if (getActivity() == null) {
                    return;
                }
                MyFunctions.toastShort(getActivity(), t.getMessage());
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; callbacks arriving later must check getView before touching
        // them, as onResponse does.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isFinishing separates a final close from a recreate, so a recreated fragment can still
        // read the event; teacher is null on the server path, so nothing is removed there.
        if (teacher != null && getActivity() != null && getActivity().isFinishing()) {
            EventBus.getDefault().removeStickyEvent(teacher);
        }
    }
}
