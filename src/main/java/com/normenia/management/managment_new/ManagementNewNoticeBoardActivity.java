/*
 * Lets a management user compose and submit a notice board entry, with a title, description,
 * publish and expiry dates, an audience category, an optional standard, and an optional image and
 * document attachment. onCreate wires the views, fills in default dates and starts loading the
 * school's standards into the spinner. Picked files and images are converted into strings held in
 * fields until submit. On submit, validateFields gates saveNotice, which turns the dates into
 * yyyy-MM-dd, builds a form map and posts it with Volley. The category chosen through
 * onCategoryViewClicked and the spinner position chosen after setStdDataToSpinner are read back at
 * submit time.
 */
package com.normenia.management.managment_new;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.bumptech.glide.Glide;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.AddNewNotice;
import com.normenia.management.managment_new.management_adapter.ManagementNewNoticeBoardAdapter;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.davinder.bdpszirkapur.R;
import com.github.angads25.filepicker.controller.DialogSelectionListener;
import com.github.angads25.filepicker.model.DialogConfigs;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.kbeanie.imagechooser.api.ChooserType;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the category listener for the notice board adapter, the click listener for the submit
 * button, and the result listener for the image chooser.
 */
public class ManagementNewNoticeBoardActivity extends BaseActivity implements CategoryListener,
        View.OnClickListener, ImageChooserListener {

    @BindView(R.id.llStandard)
    LinearLayout llStandard;
    @BindView(R.id.camera_LL)
    LinearLayout cameraLL;
    @BindView(R.id.gallery_LL)
    LinearLayout galleryLL;
    /**
     * One calendar shared by both date pickers. publishOn and expireOn each assign it, and their
     * listeners read the field at click time, not a captured copy.
     */
    private Calendar myCalendar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.publish_TV)
    TextView publishTV;

    @BindView(R.id.title_ET)
    EditText titleET;
    @BindView(R.id.description_ET)
    EditText descriptionET;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.expire_tv)
    TextView expireTv;
    @BindView(R.id.submit_btn)
    LinearLayout submitBtn;
    @BindView(R.id.spStandard)
    Spinner spStandard;
    @BindView(R.id.spinner_RL)
    RelativeLayout spinnerRL;

    static boolean isFromSelected = false;
    /**
     * categoryId stays empty until a category is tapped, and validateFields refuses to submit
     * while it is empty.
     */
    String login_id, categoryId = "";

    /**
     * standard_description and standard_id are parallel lists rebuilt together in
     * setStdDataToSpinner, so index i of one matches index i of the other.
     */
    ArrayList<String> standard_description;
    ArrayList<String> standard_id;
    String from_user_id;
    String from_user_type_id;
    @BindView(R.id.sms_Switch)
    Switch smsSwitch;

    @BindView(R.id.fire_CB)
    CheckBox fireCB;


    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * A modal progress dialog that cannot be cancelled, shown for the whole saveNotice request and
     * dismissed in both the success and error callbacks.
     */
    ProgressDialog progress;



    @BindView(R.id.pdf_LL)
    LinearLayout pdfLL;
    /**
     * File picker settings built once in onCreate and reused by every filePick call.
     */
    DialogProperties properties;
    FilePickerDialog dialog;
    /**
     * Absolute path of the chosen document. saveNotice takes the file extension from its last path
     * segment.
     */
    String attachmentPath = "";

    @BindView(R.id.tvDocName)
    TextView tvDocName;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.calendar_red_IMG)
    ImageView calendarRedIMG;
    @BindView(R.id.calendars_red_IMG)
    ImageView calendarsRedIMG;
    @BindView(R.id.selected_IMG)
    ImageView selectedIMG;


    ImageChooserManager imageChooserManager;
    /**
     * chooserType and filePath are saved in onSaveInstanceState and restored in onCreate, so
     * reinitializeImageChooser can rebuild the chooser if the activity was recreated while the
     * camera or gallery was open.
     */
    private int chooserType;
    String filePath = "";
    String uploadImagePath = "";
    /**
     * An empty string means no image was chosen, and saveNotice then leaves the image parameter
     * out.
     */
    String imageBase64 = "";

    /**
     * Holds the string produced from the picked document file. An empty string leaves the
     * attachment parameter out of the request.
     */
    String attachmentBase64 = "";
    String uploadImagePathFile;
    private static int from_day, to_day;
    private static int from_month, to_month;
    private static int from_year, to_year;

    /**
     * Restores the chooser state, binds the views, reads the user ids from shared preferences,
     * sets default dates, and installs the listeners for categories, dates, file, camera and
     * gallery.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved chooser type and path must be restored before any result arrives, because
        // onActivityResult may need them to rebuild imageChooserManager.
        if (savedInstanceState != null) {
            chooserType = savedInstanceState.getInt("chooser_type", chooserType);
            filePath = savedInstanceState.getString("media_path", filePath);
        }

        setContentView(R.layout.management_new_noticeboard_activity);
        ButterKnife.bind(this);
        android.view.Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window,toolbar,this);

        // Installing a VmPolicy built with no detections replaces any earlier VM policy and leaves
        // no VM-wide StrictMode checks active.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        //back press
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ManagementNewNoticeBoardActivity.this.onBackPressed();
            }
        });

        //Recycleview
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        //To date and from date click
        expireTv.setOnClickListener(this);
        publishTV.setOnClickListener(this);
        submitBtn.setOnClickListener(this);

        // These three ids are read once here and sent as user_detail_id, user_type_id and login_id
        // by saveNotice.
        from_user_id = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        login_id = MyFunctions.getSharedPrefs(this, "login_id", "");
        from_user_type_id = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");


        // Without a network the standards are never requested, so the spinner stays empty and
        // saveNotice sends an empty vboard_to.
        if (MyFunctions.isNetworkAvailable(this))
            loadAllStandardsFromServer();

        progress = new ProgressDialog(this);
        progress.setTitle("Processing Request");
        progress.setMessage("Please Wait...");
        progress.setCancelable(false);

        //currentDate
        String current_date = new SimpleDateFormat("dd-MM-yyy", Locale.getDefault()).format(new Date());
        // Three y letters still print the full four-digit year in SimpleDateFormat, so this text
        // parses with the dd-MM-yyyy pattern used by validateFields and saveNotice.
        publishTV.setText(current_date);


        //expiaryDate
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Calendar c = Calendar.getInstance();
        // Calendar.add clamps the day when the next month is shorter, so the 31st of a month
        // followed by a 30-day month becomes the 30th.
        c.add(Calendar.MONTH, 1);
        String dt = sdf.format(c.getTime());
        Log.d("monthPlus",dt);
        expireTv.setText(dt);

        List<InboxCategories> category = new ArrayList<>();

        // Set spinnerRL

        spinnerRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spStandard.performClick();
            }
        });

        //category Loading
        category.add(new InboxCategories("Class", "", R.drawable.orange_board));
        // The three category names listed here are the ones onCategoryViewClicked turns into the
        // ids "0", "2" and "1".
        category.add(new InboxCategories("Staff", "", R.drawable.teacher_board));
        category.add(new InboxCategories("Public", "", R.drawable.public_board));



        // The activity is passed twice, once as the context and once as the CategoryListener that
        // receives category taps.
        recyclerView.setAdapter(new ManagementNewNoticeBoardAdapter(this, category, this));

        //publish date click
        publishOn();


        //expiry date click
        expireOn();

        // Single file mode means the selection callback gets one path, which filePick reads at
        // index 0.
        properties = new DialogProperties();
        properties.selection_mode = DialogConfigs.SINGLE_MODE;
        properties.selection_type = DialogConfigs.FILE_SELECT;
        // Browsing starts at /mnt and cannot go above it.
        properties.root = new File("/mnt");
        properties.error_dir = new File("/mnt");
        properties.offset = new File("/mnt");
        // Only files with these extensions, in either letter case, can be picked.
        properties.extensions = new String[]{".PDF",".pdf",".DOC",".doc",".XLS",".xls",".XLSX",".xlsx",".PPT",".ppt",".PPTX",".pptx",".TXT",".txt",".JPG",".jpg"};

        //fillpicker
        pdfLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filePick();

            }
        });


        //cameraLL
        cameraLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera dialog opens only once the CAMERA permission is granted. A denial
                // does nothing.
                Dexter.checkPermission(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                        showUploadCameraDialogBox();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }
                }, Manifest.permission.CAMERA);



            }
        });
        galleryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // requesting both storage permissions at once
                Dexter.checkPermissions(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        // The gallery dialog opens as soon as Dexter reports back, whether or not
                        // the storage permissions were granted.
                        showUploadDialogBox();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }

        });

    }

    /**
     * Fetches the school's standards and hands the JSON to setStdDataToSpinner. The loading bar is
     * shown here and hidden in both the success and error callbacks.
     */
    private void loadAllStandardsFromServer() {
        loading.setVisibility(View.VISIBLE);

        // The login id is appended as a query parameter of the GET request.
        String url = getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php?login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "");

        MyFunctions.sop(url);

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, url, null
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());

                // The spinner adapter is set before the loading bar is hidden.
                setStdDataToSpinner(json);

                loading.setVisibility(View.GONE);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());

                MyFunctions.croutonAlert(ManagementNewNoticeBoardActivity.this, "Could't Contact the Sever");

                loading.setVisibility(View.GONE);

            }
        });

        // Caching is on, so Volley may answer a later identical GET from its cache.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Opens a fresh picker on each call. The selected file's path is shown, and its string form is
     * stored for saveNotice.
     */
    private void filePick() {

        dialog = new FilePickerDialog(ManagementNewNoticeBoardActivity.this, properties);
        dialog.setTitle("Select a File");

        dialog.setDialogSelectionListener(new DialogSelectionListener() {
            @Override
            public void onSelectedFilePaths(String[] files) {
                //files is the array of the paths of files selected by the Application User.

                Log.d("", "onSelectedFilePaths: " + files);
                // Only the first path is used, which matches the single-selection mode set in
                // onCreate.
                File file = new File(files[0]);
                attachmentPath = file.getAbsolutePath();
                tvDocName.setText(attachmentPath);
                // Picking another file replaces both attachmentPath and attachmentBase64, so only
                // the last pick is sent.
                attachmentBase64 = MyFunctions.getStringFile(file);
                Log.d("filePathCheck",attachmentBase64);
            }
        });
        dialog.show();
    }

    /**
     * Fills the standard spinner from a response carrying success, message and a parameters array.
     * Each element supplies one standard_id and one standard_description.
     */
    private void setStdDataToSpinner(JSONObject json) {

        // Both lists are recreated before parsing, so a failed or unsuccessful response leaves
        // them empty rather than null.
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();


        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");


                for (int i = 0; i < opParams.length(); i++) {

                    JSONObject obj = opParams.getJSONObject(i);

                    standard_id.add(obj.getString("standard_id"));
                    standard_description.add(obj.getString("standard_description"));
                }

                spStandard.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, standard_description));
            } else if (!msg.equals("null")) {
                // org.json returns the text "null" when message is a JSON null, so that case falls
                // through to the generic alert instead.
                MyFunctions.croutonAlert(this, msg);
            } else {
                MyFunctions.croutonAlert(this, "No Standard data from server");

            }
        } catch (JSONException e) {
            MyFunctions.toastShort(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a dialog whose single Gallery button starts chooseImage.
     */
    private void showUploadDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Image");
        builder.setMessage("choose Gallery option to add image");
        builder.setNegativeButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                chooseImage();

                Toast.makeText(getApplicationContext(), "Gallery", Toast.LENGTH_LONG).show();
            }
        });
        builder.show();
    }

    /**
     * Shows a dialog whose single Camera button starts takePicture.
     */
    private void showUploadCameraDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Image");
        builder.setMessage("choose Camera option to take picture");
        builder.setPositiveButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              takePicture();
            }
        });
        builder.show();
    }
    /**
     * Starts camera capture through ImageChooserManager. chooserType is set first so it can be
     * saved if the activity is destroyed while the camera is open.
     */
    private void takePicture() {

        chooserType = ChooserType.REQUEST_CAPTURE_PICTURE;
        imageChooserManager = new ImageChooserManager(this,
                ChooserType.REQUEST_CAPTURE_PICTURE, true);
        imageChooserManager.setImageChooserListener(this);
        try {
            // The path returned by choose() is kept in filePath so reinitializeImageChooser can
            // hand it back to a rebuilt manager.
            filePath = imageChooserManager.choose();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to open image chooser", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same flow as takePicture, but for picking from the gallery. Old chooser files are cleared
     * before the picker opens.
     */
    private void chooseImage() {
        chooserType = ChooserType.REQUEST_PICK_PICTURE;
        imageChooserManager = new ImageChooserManager(this,
                ChooserType.REQUEST_PICK_PICTURE, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.clearOldFiles();
        try {
            filePath = imageChooserManager.choose();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to open image chooser", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Saves the two values that onCreate restores and reinitializeImageChooser needs after a
     * recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("chooser_type", chooserType);
        outState.putString("media_path", filePath);
        super.onSaveInstanceState(outState);
    }

    /**
     * Rebuilds the chooser from the saved type and path when onActivityResult finds
     * imageChooserManager null.
     */
    private void reinitializeImageChooser() {
        imageChooserManager = new ImageChooserManager(this, chooserType, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(filePath);
    }

    /**
     * Receives the chosen image, posts the work to the UI thread, stores the original file as a
     * string for upload, and shows the thumbnail in selectedIMG.
     */
    @Override
    public void onImageChosen(final ChosenImage image) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final String TAG = "ICA";

                Log.i(TAG, "Chosen Image: O - "
                        + image.getFilePathOriginal());
                Log.i(TAG, "Chosen Image: T - "
                        + image.getFileThumbnail());
                Log.i(TAG, "Chosen Image: Ts - "
                        + image.getFileThumbnailSmall());

                // The original file, not the thumbnail, is decoded for upload. The thumbnail is
                // used only for display.
                uploadImagePath = image.getFilePathOriginal();
                // decodeFile gives null for an unreadable file. In that case imageBase64 keeps
                // its earlier value, and the earlier image is still sent.
                Bitmap bitmap = BitmapFactory.decodeFile(uploadImagePath);
                if (bitmap != null) {
                    imageBase64 = MyFunctions.convertImageToString(bitmap);
                }
                if (image != null) {
                    Log.i(TAG, "Chosen Image: Is not null");

                    // The preview uses the thumbnail path, while the upload uses the original.
                    loadImage(selectedIMG, image.getFileThumbnail());
                } else {
                    Log.i(TAG, "Chosen Image: Is null");
                }
            }
        });
    }

    /**
     * Makes selectedIMG visible and loads the file at path into iv with Glide.
     */
    private void loadImage(ImageView iv, String path) {
        selectedIMG.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(Uri.fromFile(new File(path))) // Uri of the picture
                .into(iv);
    }

    /**
     * Shows the chooser's error text as a short toast. Any exception thrown while showing it is
     * caught and printed.
     */
    @Override
    public void onError(String s) {
        try {
            MyFunctions.toastShort(this, s);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes pick or capture results on to the image chooser, which then calls onImageChosen or
     * onError.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so the previous image, if any, stays selected.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ChooserType.REQUEST_PICK_PICTURE:
                    // The manager is null after the activity was recreated, and it is rebuilt from
                    // the saved state before submit.
                    if (imageChooserManager == null) {
                        reinitializeImageChooser();
                    }
                    imageChooserManager.submit(requestCode, data);
                    break;
                case ChooserType.REQUEST_CAPTURE_PICTURE:

                    if (imageChooserManager == null) {
                        reinitializeImageChooser();
                    }
                    imageChooserManager.submit(requestCode, data);
                    break;

            }
        }
    }

    /**
     * Wires the expiry date picker. Tapping the text forwards to the calendar icon, which opens a
     * DatePickerDialog that writes the chosen date back as dd-MM-yyyy.
     */
    private void expireOn() {
        myCalendar = Calendar.getInstance();
        // expireOn runs after publishOn, so from here on the shared myCalendar starts one month
        // ahead, and both pickers open on that calendar until a date is set.
        myCalendar.add(Calendar.MONTH, 1);
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // Setting the fields on the shared calendar also changes the starting date shown
                // by the publish picker.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                expireTv.setText(sdf.format(myCalendar.getTime()));

            }

        };
        // This listener replaces the one set on expireTv in onCreate, since a view keeps only its
        // most recent OnClickListener.
        expireTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarsRedIMG.performClick();

            }
        });
        calendarsRedIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePickerDialog takes a 0-based month, which matches Calendar.MONTH, so no
                // conversion is needed.
                new DatePickerDialog(ManagementNewNoticeBoardActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * Wires the publish date picker in the same way as expireOn, writing the chosen date into
     * publishTV.
     */
    private void publishOn() {
        myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                publishTV.setText(sdf.format(myCalendar.getTime()));

            }

        };
        // This replaces the onCreate listener on publishTV, so a tap reaches the calendar icon's
        // picker.
        publishTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarRedIMG.performClick();

            }
        });
        calendarRedIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(ManagementNewNoticeBoardActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * Handles clicks for the views that still have the activity itself as their listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.publish_TV:
                ManagementNewNoticeBoardActivity.isFromSelected = true;
                String publishDate = publishTV.getText().toString();

                new AddNewNotice.DatePickerFragment();
                break;

            case R.id.expire_tv:
                ManagementNewNoticeBoardActivity.isFromSelected = false;
                String expireDate = expireTv.getText().toString();
                new AddNewNotice.DatePickerFragment();
                break;

            // Submission needs both a network connection and valid fields. The && stops before
            // validation when there is no network.
            case R.id.submit_btn:
                if (MyFunctions.isNetworkAvailable(this) && validateFields())
                    saveNotice();
                break;
        }
    }

    /**
     * Converts both dates, gathers the form values, attachments and flags into a map, and posts
     * it. On success it shows a dialog and clears the text fields.
     */
    private void saveNotice() {
        loading.setVisibility(View.VISIBLE);
        progress.show();
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

        String from_date = "";
        String to_date = "";

        // The dates are parsed from dd-MM-yyyy, and then the same formatter is switched to
        // yyyy-MM-dd to write them out, so day, month and year are reordered. If parsing fails,
        // both stay as empty strings and are sent that way.
        try {
            Date fromDate = format.parse(publishTV.getText().toString());
            Date toDate = format.parse(expireTv.getText().toString());
            format.applyPattern("yyyy-MM-dd");
            from_date = format.format(fromDate);
            to_date = format.format(toDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        Map<String, String> params = new HashMap<>();
        String fileExt="";
        // With attachmentPath ".../notes.pdf", the name after the last '/' is "notes.pdf", and the
        // extension is taken from that name.
        if(!attachmentPath.equals("")){
            String fileName = attachmentPath.substring(attachmentPath.lastIndexOf('/') + 1);
            fileExt = MyFunctions.getFileExt(fileName);
            MyFunctions.toastShort(ManagementNewNoticeBoardActivity.this, fileExt);
        }
        params.put("user_detail_id", from_user_id);
        params.put("user_type_id", from_user_type_id);
        params.put("login_id", login_id);
        params.put("device_type","1" );
        params.put("from_date", from_date);
        params.put("to_date", to_date);
        params.put("title", titleET.getText().toString());
        params.put("description", descriptionET.getText().toString());
        // visible_to carries the id that onCategoryViewClicked mapped from the category name.
        params.put("visible_to", categoryId + "");
        // standard_id and standard_description are filled in the same loop, so a spinner position
        // indexes both lists. When the standards have not loaded, an empty value is sent.
        int stdPos = spStandard.getSelectedItemPosition();
        params.put("vboard_to", standard_id != null && stdPos >= 0 && stdPos < standard_id.size() ? standard_id.get(stdPos) : "");
        // The image is sent as a data URI with a jpeg type, whatever the type of the picked file.
        if (!imageBase64.equals(""))
            params.put("image", "data:image/jpeg;base64," + imageBase64);
        if (!attachmentBase64.equals("")) {
            //fileExtension
            Log.d("insideRequestFilePath",attachmentBase64);

            // The attachment type in the data URI is built from the extension worked out above.
            params.put("attachment", "data:doc/"+fileExt+";base64," + attachmentBase64);
        }
        Log.d("requestFilePathCheck",attachmentBase64);



        // The checkbox and the switch are each sent as "1" or "0".
        if (fireCB.isChecked())
            params.put("is_important", "1");
        else
            params.put("is_important", "0");


        if (smsSwitch.isChecked())
            params.put("is_sms_send", "1");
        else
            params.put("is_sms_send", "0");

        MyFunctions.sop(params.toString());
        Log.d("newNoticeRequest",params.toString());
        Log.d("newNoticeRequest",getResources().getString(R.string.base_url) + "addNoticeBoard.php");

        // The map is passed to CustomJsonObjRequest as the POST parameters, and the JSON reply
        // goes to the listener below.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "addNoticeBoard.php", params
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {

                try {
                    // If success or message is missing, a JSONException skips to the Bad Response
                    // toast, and the loading bar and dialog are still cleared after the try.
                    boolean success = json.getBoolean("success");
                    String msg = json.getString("message");

                    loading.setVisibility(View.GONE);
                    progress.dismiss();

                    if (success) {
                        // A shared preference flag records that a notice was added.
                        MyFunctions.setSharedPrefs(ManagementNewNoticeBoardActivity.this, "pref_is_added", true);
                        Log.d("dialogSuceess",msg);

                        try {
                            successDialog(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only the title and description are cleared. The image, attachment,
                        // category and dates keep their values.
                        titleET.setText("");
                        descriptionET.setText("");

                    } else {
                        MyFunctions.toastShort(ManagementNewNoticeBoardActivity.this, msg);
                        Log.d("dialogElseSuceess",msg);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    MyFunctions.toastShort(ManagementNewNoticeBoardActivity.this, "Bad Response");
                }


                // These repeat the hide and dismiss from inside the try, so the UI is cleared even
                // when parsing throws.
                loading.setVisibility(View.GONE);

                progress.dismiss();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                if (this != null) {
                    VolleyLog.d("volley", "Error: " + error.getMessage());

                    // The error text shown comes from MyFunctions.parseVolleyError.
                    MyFunctions.toastShort(ManagementNewNoticeBoardActivity.this, MyFunctions.parseVolleyError(error));

                    loading.setVisibility(View.GONE);

                    progress.dismiss();
                }
            }
        });
        obj.setShouldCache(false);
        // The timeout is 500000 ms with one retry and a backoff multiplier of 1.0, so the retry
        // gets 500000 + 500000 × 1.0 = 1000000 ms. That makes at most two attempts.
        obj.setRetryPolicy(new DefaultRetryPolicy(500000, 1, 1.0f));

        // The request goes straight onto the shared queue, unlike the standards GET, which uses
        // addToRequestQueue.
        AppController.getInstance().getRequestQueue().add(obj);
        Log.d("newNoticeObjectRequest", "" + obj);

    }

    /**
     * Shows a modal, untitled dialog with the server message. The close icon only dismisses it,
     * while OK dismisses it and leaves the activity through onBackPressed.
     */
    private void successDialog(String msg) throws Exception {
        final Dialog dialog = new Dialog(ManagementNewNoticeBoardActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog cannot be cancelled, the back key cannot dismiss it, and only the two
        // buttons close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);

        TextView head_tv = dialog.findViewById(R.id.head_text_dialog);
        TextView subhead_tv = dialog.findViewById(R.id.subhead_text_dialog);
        Button ok_btn = dialog.findViewById(R.id.btn_dialog);
        ImageView close_img = dialog.findViewById(R.id.close_dialog);
        dialog.show();
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // OK is the only path out of the activity after a successful save.
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ManagementNewNoticeBoardActivity.this.onBackPressed();
            }
        });

        head_tv.setText("Notice Board");
        subhead_tv.setText(msg);
    }

    /**
     * Returns true only when the title and description are filled in, a category is set, and the
     * publish date is not after the expiry date.
     */
    private boolean validateFields() {


        // The && short-circuits, so the description is checked only after the title passes.
        if (!MyFunctions.isEditTextEmpty(titleET, "Title") && !MyFunctions.isEditTextEmpty(descriptionET, "Description")) {
            // An empty categoryId means no category has been tapped yet.
            if (categoryId.equals("")) {
                MyFunctions.toastShort(this, "Select a Notice board Type");
                return false;
            } else {

                try {
                    SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                    Date from_date = formatter.parse(publishTV.getText().toString());
                    Date to_date = formatter.parse(expireTv.getText().toString());
                    // Equal dates give compareTo 0 and pass, so a notice can publish and expire on
                    // the same day.
                    if (from_date.compareTo(to_date) > 0) {
                        MyFunctions.toastLong(this, "To Date should be greater than From Date");
                        return false;
                    } else {
                        MyFunctions.sop("To date Greater than From date");

                    }
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }

                // A date that fails to parse is only logged, and validation still returns true.
                return true;
            }
        } else {
            return false;
        }

    }


    /**
     * Maps the tapped category name to the id sent as visible_to, and shows the standard selector
     * only for the Class category.
     */
    @Override
    public void onCategoryViewClicked(String category_id) {
        categoryId = category_id;

        // The standard row is hidden first, so it stays visible only while Class is the latest
        // choice.
        llStandard.setVisibility(View.GONE);

        // Class becomes "0", Public becomes "1" and Staff becomes "2". Any other text is kept as
        // received. saveNotice sends the spinner's standard whatever the category is.
        if (categoryId.equals("Class")) {
            llStandard.setVisibility(View.VISIBLE);
            categoryId = "0";
        } else if (categoryId.equals("Staff")) {
            categoryId = "2";
        }else if(categoryId.equals("Public")){
            categoryId = "1";
        }
        Log.d("catName",categoryId);
    }


}
