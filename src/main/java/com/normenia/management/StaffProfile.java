/*
 * Shows one staff member's profile. onActivityCreated picks whose profile to show from shared
 * preferences and builds the viewTeachersProfile.php query for that staff id. It then loads the
 * profile from the server when online, or from the Volley cache otherwise. Both paths end in
 * setDataToTextView, which fills the labelled text views from the response's parameters array.
 * relative_url is set once in onActivityCreated and read by both load methods.
 */
package com.normenia.management;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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

public class StaffProfile extends Fragment {

    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvStaffCode)
    TextView tvStaffCode;
    @BindView(R.id.tvDesignation)
    TextView tvDesignation;
    @BindView(R.id.tvQualification)
    TextView tvQualification;
    @BindView(R.id.tvDoj)
    TextView tvDoj;
    @BindView(R.id.tvFatherName)
    TextView tvFatherName;
    @BindView(R.id.tvMotherName)
    TextView tvMotherName;
    @BindView(R.id.tvCommunicationAddress)
    TextView tvCommunicationAddress;
    @BindView(R.id.tvPhoneNo)
    TextView tvPhoneNo;
    @BindView(R.id.ivPhoto)
    CircularNetworkImageView ivPhoto;
    /**
     * Obtained in onActivityCreated before setImageUrl needs it.
     */
    ImageLoader imageLoader;
    String relative_url;
    String staffId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registers the fragment for options-menu callbacks.
        setHasOptionsMenu(true);
        View view=inflater.inflate(R.layout.staff_profile,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        imageLoader=AppController.getInstance().getImageLoader();
        // The default drawable stays whenever no photo URL is set, which is always the case in the
        // first branch below.
        ivPhoto.setDefaultImageResId(R.drawable.ic_student_outline);

        // When from_user_type_id is 4, the id and name come from from_user_id and name. A missing
        // value defaults to 2 and so takes the other branch, which reads the selected_staff
        // entries.
        if(MyFunctions.getSharedPrefs(getActivity(),"from_user_type_id","2").equals("4")){
            staffId=MyFunctions.getSharedPrefs(getActivity(),"from_user_id","0");
            tvName.setText(MyFunctions.getSharedPrefs(getActivity(),"name","Staff"));
        }else {
            staffId = MyFunctions.getSharedPrefs(getActivity(), "selected_staff_id","0");
            tvName.setText(MyFunctions.getSharedPrefs(getActivity(), "selected_staff_name", "Student"));
            // Spaces in the stored image URL are replaced with %20 before the image is requested.
            ivPhoto.setImageUrl(MyFunctions.getSharedPrefs(getActivity(),"selected_staff_image","").replace(" ","%20"), imageLoader);
        }
        // A missing id leaves staff_id=0 in the query.
        relative_url="viewTeachersProfile.php?staff_id="+staffId;
        if(MyFunctions.isNetworkAvailable(getActivity()))
            loadFromServer();
        else
            loadFromCache();
    }

    /**
     * Reads only when a cache entry exists; otherwise only the name set earlier is shown.
     */
    private void loadFromCache() {
        if(MyFunctions.chechVolleyCacheByUrl(getActivity(),relative_url)!=null){
            try {
                JSONObject json = MyFunctions.getVolleyCacheEntryByUrl(getActivity(),relative_url);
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
     * Both callbacks hide the spinner; setShouldCache lets loadFromCache reuse this response
     * offline.
     */
    private void loadFromServer() {
        loading.setVisibility(View.VISIBLE);

        MyFunctions.sop(getResources().getString(R.string.base_url)+relative_url);

        CustomJsonObjRequest obj=new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url)+relative_url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                loading.setVisibility(View.GONE);
                setDataToTextView(json);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley","Error: "+error.getMessage());
                MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * On success, every entry in parameters writes to the same views, so with several entries the
     * last one wins, and with none the views keep their layout text; on failure the server's
     * message is shown as is.
     */
    private void setDataToTextView(JSONObject json){
        try {
            boolean success=json.getBoolean("success");
            String msg=json.getString("message");

            if (success){
                JSONArray opParams=json.getJSONArray("parameters");

                for (int i=0;i<opParams.length();i++){
                    JSONObject obj=opParams.getJSONObject(i);

                    tvStaffCode.setText("Staff Code: "+obj.getString("staff_code"));
                    tvDesignation.setText("Designation: "+obj.getString("designation"));
                    tvQualification.setText("Qualification: "+obj.getString("qualification"));
                    tvDoj.setText("Date of Joining: "+obj.getString("date_of_joining"));
                    tvFatherName.setText("Father Name: "+obj.getString("father_name"));
                    tvMotherName.setText("Mother Name: "+obj.getString("mother_name"));
                    tvCommunicationAddress.setText("Address: "+obj.getString("address"));
                    tvPhoneNo.setText("Phone: "+obj.getString("mobile_number"));
                }

            }else {
                MyFunctions.croutonAlert(getActivity(),msg);
            }

        }catch (JSONException e){
            MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }
}
