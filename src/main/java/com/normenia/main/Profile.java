/*
 * Fragment that shows a student's profile, loaded from the server when a network is available and
 * from the Volley cache otherwise. onCreateView inflates the layout and binds the views, then
 * onActivityCreated reads the student and academic ids from shared preferences and builds
 * relative_url. loadFromServer and loadFromCache both end in setDataToTextView, which fills the
 * labelled text fields and the round photo view. relative_url is shared by both paths: it is the
 * request path after the base URL and the key used for the cache lookup.
 */
package com.normenia.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader;
import com.normenia.global.AppController;
import com.normenia.global.CircularNetworkImageView;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Profile extends Fragment {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.tvAdmnNo)
    TextView tvAdmnNo;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.tvNationality)
    TextView tvNationality;
    @BindView(R.id.tvFatherName)
    TextView tvFatherName;
    @BindView(R.id.tvFatherPhoneNo)
    TextView tvFatherPhoneNo;
    @BindView(R.id.tvFatherEmail)
    TextView tvFatherEmail;
    @BindView(R.id.tvMotherName)
    TextView tvMotherName;
    @BindView(R.id.tvMotherPhoneNo)
    TextView tvMotherPhoneNo;
    @BindView(R.id.tvMotherEmail)
    TextView tvMotherEmail;
    @BindView(R.id.tvPermanentAddress)
    TextView tvPermanentAddress;
    @BindView(R.id.tvCommunicationAddress)
    TextView tvCommunicationAddress;
    @BindView(R.id.tvNative)
    TextView tvNative;
    @BindView(R.id.tvMotherTongue)
    TextView tvMotherTongue;
    @BindView(R.id.tvAadharCard)
    TextView tvAadharCard;
    @BindView(R.id.tvSection)
    TextView tvSection;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.ivPhoto)
    CircularNetworkImageView ivPhoto;
    /**
     * Set in onActivityCreated; setDataToTextView needs it when it gives the photo view its URL.
     */
    ImageLoader imageLoader;
    /**
     * Built once per onActivityCreated and read by both the server path and the cache path.
     */
    String relative_url;
    String studentId, academicId;

    public Profile() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets this fragment add entries to the host's options menu.
        setHasOptionsMenu(true);
        View view= inflater.inflate(R.layout.profile, container, false);
        // Fills every @BindView field from the inflated view; onActivityCreated uses them right
        // away, so this must run first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        imageLoader = AppController.getInstance().getImageLoader();
        // Shown until a photo URL is set and loaded, and whenever no photo loads.
        ivPhoto.setDefaultImageResId(R.drawable.ic_student_outline);
        // With a stored user type id of "4", the id and name come from the logged-in user's own
        // keys; with any other value, including the default "2" when nothing is stored, they come
        // from the selected-student keys.
        if(MyFunctions.getSharedPrefs(getActivity(),"from_user_type_id","2").equals("4")){
            studentId= MyFunctions.getSharedPrefs(getActivity(),"from_user_id","0");
            tvName.setText(MyFunctions.getSharedPrefs(getActivity(),"name","Student"));

        }else{
            studentId= MyFunctions.getSharedPrefs(getActivity(),"selected_student_id","0");
            tvName.setText(MyFunctions.getSharedPrefs(getActivity(),"selected_student_name","Student"));

        }
        // A missing AcademicId gives an empty string, so the query ends in "academic_id=" with no
        // value.
        academicId=MyFunctions.getSharedPrefs(getActivity(),"AcademicId","");
        // For student 57 and academic id 3 this gives
        // "getStudentProfile.php?student_id=57&academic_id=3"; the ids are inserted as they are,
        // without URL encoding.
        relative_url=  "getStudentProfile.php?student_id=" + studentId + "&academic_id=" + academicId;
        if(MyFunctions.isNetworkAvailable(getActivity())) {
            loadFromServer();
        }else{
            loadFromCache();
        }
    }

    /**
     * If no entry is cached the screen stays silent; an entry that can't be read shows the
     * "No Data in Cache" toast instead.
     */
    private void loadFromCache() {
        if(MyFunctions.chechVolleyCacheByUrl(getActivity(),relative_url)!=null)
        {
            try {

                // The cached body is turned back into JSON here; if that fails, null comes back
                // and the toast below is shown.
                JSONObject json = MyFunctions.getVolleyCacheEntryByUrl(getActivity(), relative_url);
                if (json == null) {
                    MyFunctions.toastShort(getActivity(),"No Data in Cache");
                    return;
                }
                setDataToTextView(json);

            }catch (NullPointerException e){
                MyFunctions.toastShort(getActivity(),"No Data in Cache");
            }
        }
    }

    /**
     * Expects an object with "success", "message" and a "parameters" array; "message" is read
     * before "success" is tested, so a body without it fails as a bad response even when
     * successful.
     */
    private void setDataToTextView(JSONObject json) {
        try{
            boolean success=json.getBoolean("success");
            String msg=json.getString("message");
            String admission_number="";
            String father_name="";
            String father_mobile_phone="";
            String mother_name="";
            String communication_address="";
            String section_description="";
            String standard_description="";
            String image_path="";
            // An empty parameters array leaves every value empty, so each label is shown with no
            // value and the photo URL is the base URL alone.
            if(success)
            {
                JSONArray opParams=json.getJSONArray("parameters");
                // Each element overwrites the same locals, so with several elements only the last
                // one's values reach the views.
                for(int i=0;i<opParams.length();i++)
                {
                    JSONObject obj=opParams.getJSONObject(i);
                    // Any missing key makes getString throw JSONException, which skips every
                    // setText below and shows the bad-response alert.
                    admission_number=obj.getString("roll_number");
                    father_name=obj.getString("father_name");
                    father_mobile_phone=obj.getString("father_mobile_phone");
                    mother_name=obj.getString("mother_name");
                    obj.getString("mother_mobile_number");
                    communication_address=obj.getString("communication_address");
                    standard_description=obj.getString("standard_description");
                    section_description=obj.getString("section_description");
                    image_path=obj.getString("image_path");
                    // The Aadhar field is set only when the key is present; otherwise it keeps
                    // whatever text it had.
                    if(obj.has("aadhar_card_no"))
                    {
                        tvAadharCard.setText(Html.fromHtml("<b>Aadhar No:</b>  "+obj.getString("aadhar_card_no")));
                    }

                }
                // Only spaces are escaped: "photos/ab c.jpg" becomes "photos/ab%20c.jpg", and all
                // other characters pass through unchanged.
                String image_url_suffix=image_path.replace(" ","%20");
                final String image=getActivity().getResources().getString(R.string.image_base_url)+image_url_suffix;
                ivPhoto.setImageUrl(image,imageLoader);
                ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the photo opens the full-screen viewer with the same full URL in
                        // the "image" extra.
                        startActivity(new Intent(getActivity(),FullScreenImageView.class).putExtra("image",image));
                    }
                });

                // Html.fromHtml renders the bold label; values are joined in without escaping, so
                // any markup they contain is rendered as well.
                tvAdmnNo.setText(Html.fromHtml("<b>Roll No:</b> " + admission_number));
                tvFatherName.setText(Html.fromHtml("<b>Father Name:</b> " + father_name));
                tvFatherPhoneNo.setText(Html.fromHtml("<b>Father Ph No:</b> " + father_mobile_phone));
                tvCommunicationAddress.setText(Html.fromHtml("<b>Communication Address:</b> <br/>"+communication_address));
                tvClass.setText(Html.fromHtml("<b>Class: </b>"+standard_description));
                tvSection.setText(Html.fromHtml("<b>Section: </b>"+section_description));

                tvMotherName.setText(Html.fromHtml("<b>Mother Name:</b> " + mother_name));
            }else
            {
                // When success is false the server message is shown as an alert and the views keep
                // their current text.
                MyFunctions.croutonAlert(getActivity(),msg);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
            e.printStackTrace();
        }catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    private void loadFromServer() {
        // The spinner is hidden again in both the success and the error callback.
        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url)+relative_url);

        // Creating volley request obj
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url)+relative_url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
                        loading.setVisibility(View.GONE);
                        setDataToTextView(json);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // A failed request shows only this alert; the cache is not read as a fallback
                // here.
                MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
                loading.setVisibility(View.GONE);

            }
        });
        // Lets Volley keep the response in its cache, which the offline path reads back.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }
}
