/*
 * Lets a staff user write an inbox message to one or more students, choose a category and a date,
 * and attach a camera or gallery image and a document, then posts everything in one Volley
 * request. onCreate binds the views, works out the target students from the static final_str, the
 * student-list activity's list or the intent, and starts a GET whose response fills the horizontal
 * category RecyclerView. Category taps come back through onCategoryViewClicked and set catNames.
 * The image callbacks and the file picker fill uploadImageFile, fileDirectory and fileUploadPath.
 * sendToServer reads these fields only when the send button is tapped, so anything not chosen by
 * then is left out of the request.
 */
package com.normenia.staff.staff_new;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.bumptech.glide.Glide;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.InboxNewMessageCategoryAdapter;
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
 * Implements CategoryListener so the category adapter can report taps back here, and
 * ImageChooserListener so the image library can deliver the chosen or captured picture through
 * onImageChosen and onError.
 */
public class StaffInboxNewMessage extends BaseActivity implements CategoryListener,ImageChooserListener {


    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.selected_IMG)
    ImageView selectedIMG;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.etMessage)
    EditText etMessage;
    @BindView(R.id.sendBTN_LL)
    LinearLayout sendBTNLL;
    @BindView(R.id.date_RL)
    RelativeLayout dateRL;
    @BindView(R.id.class_LL)
    LinearLayout classLL;
    @BindView(R.id.pdf_LL)
    LinearLayout pdfLL;
    @BindView(R.id.camera_LL)
    LinearLayout cameraLL;
    @BindView(R.id.gallery_LL)
    LinearLayout galleryLL;
    @BindView(R.id.tvDocName)
    TextView tvDocName;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * category_name, category_id and category_image are parallel lists, and the same index refers
     * to one category; initializeList replaces all three on each server response.
     */
    ArrayList<String> category_name = new ArrayList<>();
    ArrayList<String> category_id;
    ArrayList<String> category_image;
    ArrayList<String> section_id;
    ArrayList<String> section_description;
    ArrayList<String> student_name;
    ArrayList<String> student_id;
    ArrayList<String> standard_id;
    ArrayList<String> standard_description;


    /**
     * Holds the fixed list built by getcategories; the RecyclerView is filled from the server
     * lists instead.
     */
    List<InboxCategories> categoryList = new ArrayList<>();
    InboxNewMessageCategoryAdapter adapter;



    String user_id;
    String user_type_id;
    String section_relative_url;
    String standard_relative_url;
    String todaysDate;
    String changedDate;
    String studentsids;
    FilePickerDialog dialog;
    DialogProperties properties;
    /**
     * Set only by onCategoryViewClicked and sent as message_category_name, so it stays null until
     * a category is tapped.
     */
    String catNames;
    ArrayList<String> categoryNameAct = new ArrayList<>();
    ProgressDialog progress;

    List<String> inboxCategoriesName = new ArrayList<>();

    /**
     * Read from shared preferences at the end of onCreate; only login_id goes into the send
     * request.
     */
    String from_user_id;
    String from_user_type_id;
    String login_id;
    /**
     * Created in getDates with today's date and updated by each pick, so the picker reopens on the
     * last chosen day.
     */
    Calendar myCalendar;
    String categoryId = "";

    /*For Image Choosing*/
    String filePath= "";
    String uploadImagePath;
    String uploadImagePathFile;
    ImageChooserManager imageChooserManager;
    private int chooserType;
    /**
     * Image encoded by MyFunctions.convertImageToString; an empty string means no image is
     * attached when sending.
     */
    String uploadImageFile="";
    /**
     * Encoded document content from MyFunctions.getStringFile; the attachment parameter is added
     * only when this is non-empty.
     */
    String fileUploadPath ="";
    /**
     * Absolute path of the picked document, used both for the label and to derive the extension
     * sent in the attachment prefix.
     */
    String fileDirectory = "";
    /**
     * Static, so its value survives across instances of this activity for the life of the process;
     * once non-empty, onCreate keeps it instead of looking it up again.
     */
    public static String final_str = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_inbox_new_message);
        ButterKnife.bind(this);
        // Installs a VM policy built with no checks, which replaces any StrictMode VM policy set
        // earlier in the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        progress = new ProgressDialog(this);
        progress.setTitle("Processing Request");
        progress.setMessage("Please Wait...");
        // The dialog is shown while the send request runs and is dismissed only by the Volley
        // callbacks.
        progress.setCancelable(false); // disable dismiss by tapping outside of the dialog

        // Today's date is shown as dd-MM-yyyy and also converted into changedDate, so a date
        // exists even if the user never opens the picker.
        SimpleDateFormat currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Date todayDate = new Date();
        todaysDate = currentDate.format(todayDate);
        dateTv.setText(todaysDate);
        changedDate = MyFunctions.myPHPDateFormatter(todaysDate);
        Intent intent = getIntent();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            bundle.getStringArrayList("key");
        }
        studentsids = intent.getStringExtra("selectedStudentIds");
        // Falls back to 0 when the caller did not pass studentCount.
        int checking = intent.getIntExtra("studentCount",0);
        headInboxNoTV.setText(""+checking);

        // Chooses the recipient only when final_str is still empty; the first entry of the
        // list-activity's static list wins, otherwise the single studentId extra is used.
        if ((final_str != null) && (!final_str.equals(""))) {
            Log.d("TAG", "onCreate: get-final-id-val->"+final_str);
        }else {
            try {
                // Throws if that static list is null or empty, which sends control into the
                // fallback below.
                final_str = StaffInboxStudentListActivity.category_id.get(0);
            }catch (Exception e) {
                // No selected student list, fall back to a single student passed in the intent
                if (getIntent().getStringExtra("studentId") != null) {
                    final_str = getIntent().getStringExtra("studentId");
                    // The single-student path overrides the count shown from studentCount.
                    headInboxNoTV.setText("1");
                }
            }
        }

        // For login type "3" the caller must supply a categoryNames list in the extras.
        if (MyFunctions.getSharedPrefs(this, "loginType", "").equals("3")) {
            categoryNameAct =  getIntent().getExtras().getStringArrayList("categoryNames");
            Log.d("cattttt",String.valueOf(categoryNameAct));
        }


        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });


        categoryList = getcategories();


        // reverseLayout is true, so the first adapter item appears at the right end of the
        // horizontal row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));

        // Asynchronous: the row is filled later in initializeList, so a category can only be
        // tapped after the response arrives.
        loadCategoriesFromServer();

        //clickListeners
        sendBTNLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // catNames and changedDate are read at tap time, so the latest category and date
                // are used.
                sendToServer(etMessage.getText().toString().trim(),catNames,changedDate);
            }
        });


        inboxCategoriesName.add("Discipline");
        inboxCategoriesName.add("Achievement");
        inboxCategoriesName.add("Intimation");

        inboxCategoriesName.add("Greetings");
        inboxCategoriesName.add("Others");
        inboxCategoriesName.add("Uniform");
        inboxCategoriesName.add("Homework");
        inboxCategoriesName.add("Intimation");
        inboxCategoriesName.add("Achievement");


        /*For Picking file*/

        properties = new DialogProperties();
        properties.selection_mode = DialogConfigs.SINGLE_MODE;
        properties.selection_type = DialogConfigs.FILE_SELECT;
        properties.root = new File("/mnt");
        properties.error_dir = new File("/mnt");
        properties.offset = new File("/mnt");
        properties.extensions = new String[]{".PDF", ".pdf", ".DOC", ".doc", ".XLS", ".xls", ".XLSX", ".xlsx", ".PPT", ".ppt", ".PPTX", ".pptx", ".TXT", ".txt",".JPG",".jpg"};


        pdfLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               filePick();

            }
        });

        cameraLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Dexter requests CAMERA; the capture dialog appears only on grant, and a denial
                // does nothing.
                Dexter.checkPermission(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {

                        showUploadCameraDialogBox();

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues the request without a custom rationale, so the system prompt
                        // is shown again.
                        token.continuePermissionRequest();
                    }
                }, Manifest.permission.CAMERA);

            }
        });

        galleryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The gallery dialog opens once the check finishes, whatever the report says about
                // the two storage permissions.
                Dexter.checkPermissions(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {

                        showUploadDialogBox();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

                        token.continuePermissionRequest();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });

        getDates();

        from_user_id = MyFunctions.getSharedPrefs(this,"from_user_id","");
        login_id = MyFunctions.getSharedPrefs(this,"login_id","");
        from_user_type_id = MyFunctions.getSharedPrefs(this,"from_user_type_id","");
    }

    /**
     * Builds the date listener and attaches a click handler on the date row that opens a
     * DatePickerDialog on the current myCalendar values.
     */
    private void getDates() {
        myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored directly without
                // adjustment.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                dateTv.setText(sdf.format(myCalendar.getTime()));
                // The shown text and changedDate come from the same formatted string, so the label
                // and the sent date stay in step.
                changedDate = MyFunctions.myPHPDateFormatter(sdf.format(myCalendar.getTime()));
            }

        };
        dateRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // Shows the date picker
        dateRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new DatePickerDialog(StaffInboxNewMessage.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

    }

    /**
     * Offers only a Gallery button; the dialog is dismissed without action if the user cancels it.
     */
    private void showUploadDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Image");
        builder.setMessage("choose Gallery option to add image");
        builder.setNegativeButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                chooseImage();
                Toast.makeText(getApplicationContext(), "Gallery", Toast.LENGTH_LONG).show();
            }
        });
        builder.show();
    }

    private void showUploadCameraDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Image");
        builder.setMessage("choose Camera option to take picture");
        builder.setPositiveButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                takePicture();

            }
        });
        builder.show();
    }

    /**
     * Remembers the chooser type so onActivityResult can rebuild the manager with the same mode.
     */
    private  void takePicture() {

        chooserType = ChooserType.REQUEST_CAPTURE_PICTURE;
        imageChooserManager = new ImageChooserManager(this,
                ChooserType.REQUEST_CAPTURE_PICTURE, true);
        imageChooserManager.setImageChooserListener(this);

        try {
            // choose() launches the camera and returns the output path; any failure is only logged
            // and no picture result follows.
            filePath = imageChooserManager.choose();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void chooseImage() {
        chooserType = ChooserType.REQUEST_PICK_PICTURE;
        imageChooserManager = new ImageChooserManager(this,
                ChooserType.REQUEST_PICK_PICTURE, true);
        imageChooserManager.setImageChooserListener(this);
        // Clears files left by earlier picks before starting the gallery request.
        imageChooserManager.clearOldFiles();
        try {
            filePath = imageChooserManager.choose();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the manager from chooserType and filePath so submit() can still process the result
     * after the original manager was lost.
     */
    private void reinitializeImageChooser() {
        imageChooserManager = new ImageChooserManager(this,
                chooserType, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(filePath);
    }

    @Override
    public void onImageChosen(final ChosenImage image) {

        // The library callback may arrive off the main thread, so view updates and field writes
        // are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String TAG = "ICA";
                Log.i(TAG, "Chosen Image: O - " + image.getFilePathOriginal());
                Log.i(TAG, "Chosen Image: T - " + image.getFileThumbnail());
                Log.i(TAG, "Chosen Image: Ts - " + image.getFileThumbnailSmall());
                uploadImagePath = image.getFilePathOriginal();
                // Decodes the full original image; if decoding fails, uploadImageFile keeps
                // whatever it held before.
                Bitmap bitmap = BitmapFactory.decodeFile(uploadImagePath);
                if (bitmap != null) {
                    uploadImageFile = MyFunctions.convertImageToString(bitmap);
                }

                if (image != null) {
                    Log.i(TAG, "Chosen Image: Is not null");
                    // The preview uses the thumbnail file, while the upload uses the full original
                    // image.
                    loadImage(selectedIMG, image.getFileThumbnail());
                } else {
                    Log.i(TAG, "Chosen Image: Is null");
                }
            }
        });
    }

    private  void loadImage(ImageView iv, String path) {

        // Makes the preview visible and always loads into selectedIMG's visibility, whichever
        // ImageView is passed.
        selectedIMG.setVisibility(View.VISIBLE);
        Log.d("convertedImage", path);
        Glide.with(this).load(Uri.fromFile(new File(path))).into(iv);
    }

    @Override
    public void onError(String s) {

        MyFunctions.toastShort(this, s);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == ChooserType.REQUEST_PICK_PICTURE ||
                    requestCode == ChooserType.REQUEST_CAPTURE_PICTURE) {
                // The manager is null if the activity was recreated while the camera or gallery
                // was open.
                if (imageChooserManager == null) {
                    reinitializeImageChooser();
                }
                imageChooserManager.submit(requestCode, data);
            }
        }
    }


    /**
     * Opens the file picker; a selection replaces any previously picked document in fileDirectory
     * and fileUploadPath.
     */
    private void filePick() {
        // Get Instance of dialog.
        dialog = new FilePickerDialog(StaffInboxNewMessage.this, properties);

        // Set Title for dialog.
        dialog.setTitle("Select a File");

        dialog.setDialogSelectionListener(new DialogSelectionListener() {
            @Override
            public void onSelectedFilePaths(String[] files) {
                Log.d("", "onSelectedFilePaths: " + files);
                //file location
                File file = new File(files[0]);
                //file path setting
                fileDirectory = file.getAbsolutePath();
                tvDocName.setText(fileDirectory);
                //File to String data
                fileUploadPath = MyFunctions.getStringFile(file);
                Log.d("newmessageFilePath",fileUploadPath);

            }
        });

        // Show dialog.
        dialog.show();
    }




    /**
     * Returns nine fixed categories, each with an empty second field and a drawable; Intimation
     * and Achievement appear twice.
     */
    private List<InboxCategories> getcategories() {

        //creating a list of items
        List<InboxCategories> listViewItems = new ArrayList<>();

        //Adding items to the list
        listViewItems.add(
                new InboxCategories(
                        "Discipline",
                        "",
                        R.drawable.discipline_hand_big));

        listViewItems.add(
                new InboxCategories(
                        "Achievement",
                        "",
                        R.drawable.greengoldtropy_big));

        listViewItems.add(
                new InboxCategories(
                        "Intimation",
                        "",
                        R.drawable.intimation_big));

        listViewItems.add(
                new InboxCategories(
                        "Greetings",
                        "",
                        R.drawable.greet_big));

        listViewItems.add(
                new InboxCategories(
                        "Others",
                        "",
                        R.drawable.others_big));

        listViewItems.add(
                new InboxCategories(
                        "Uniform",
                        "",
                        R.drawable.uniform_big));

        listViewItems.add(
                new InboxCategories(
                        "Homework",
                        "",
                        R.drawable.homework_big));

        listViewItems.add(
                new InboxCategories(
                        "Intimation",
                        "",
                        R.drawable.intimation_big));

        listViewItems.add(
                new InboxCategories(
                        "Achievement",
                        "",
                        R.drawable.greengoldtropy_big));



        return listViewItems;
    }


    /*For loading Categories from Server to Recycler View*/

    private void loadCategoriesFromServer(){

        // GET with no body; the JSON result is passed straight to initializeList.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "listAllMessageCategories.php", null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        initializeList(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // On failure the category row stays empty, so no category can be chosen.
                MyFunctions.toastShort(StaffInboxNewMessage.this, "Could't Contact the Sever");
            }
        });
        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
        Log.d("catReq",""+obj);
    }


    /*To process data Recieved from Server*/
   private void initializeList(JSONObject json){

       // Fresh lists are created on every response, so a repeated load replaces rather than
       // appends.
       category_id = new ArrayList<>();
       category_name = new ArrayList<>();
       category_image = new ArrayList<>();

       try {
           // Expects an object with success, message and a parameters array of category_id,
           // category_name and category_image; a missing key lands in the JSONException branch.
           boolean success = json.getBoolean("success");
           String msg = json.getString("message");
           if (success) {
               JSONArray opParams = json.getJSONArray("parameters");

               for (int i = 0; i < opParams.length(); i++) {
                   JSONObject obj = opParams.getJSONObject(i);

                   category_id.add(obj.getString("category_id"));
                   category_name.add(obj.getString("category_name"));
                   category_image.add(obj.getString("category_image"));

                   // A new adapter is set on each loop pass, but all share the same growing lists,
                   // so after the last pass it shows every category.
                   recyclerView.setAdapter(new InboxNewMessageCategoryAdapter(StaffInboxNewMessage.this,StaffInboxNewMessage.this, category_name,category_image,category_id));

               }

           } else {

               // The server sends the text "null" when it has no message, so that case falls back
               // to a generic alert.
               if (!msg.equals("null"))
                   MyFunctions.croutonAlert(this, msg);
               else
                   MyFunctions.croutonAlert(this, "No data from server");
           }
       } catch (JSONException e) {
           MyFunctions.croutonAlert(this, "Bad Response From Server");
           e.printStackTrace();
       } catch (NullPointerException e) {
           e.printStackTrace();
       }



   }


    @Override
    public void onCategoryViewClicked(String category_id) {


        catNames = category_id;

        Log.d("catNames",catNames);

            }

    /**
     * The request is built from fields and the current edit text, so all attachments must be
     * chosen before this runs.
     */
    private void sendToServer(final String message,final String category,final String changedDate){
        progress.show(); // display the dialog

        String fileExt = "";

        Log.d("catInputNames",""+catNames);

        // Always sends message, message_category_name, login_id and the chosen date; a null
        // catNames is put into the map as null.
        Map<String, String> params = new HashMap<>();
        params.put("message", etMessage.getText().toString().trim());
        params.put("message_category_name", catNames);
        params.put("login_id",login_id);
        params.put("date", changedDate);

        try {
            // Recipients: the studentId extra when the caller passed one, otherwise the first
            // entry of the student list's static list; if neither exists, student_ids is left out.
            params.put ("student_ids", getIntent().getStringExtra("studentId") != null ? getIntent().getStringExtra("studentId") : StaffInboxStudentListActivity.category_id.get(0));
        }catch (Exception e) {
            if (getIntent().getStringExtra("studentId") != null) {
                params.put("student_ids",getIntent().getStringExtra("studentId"));
            }
        }

        Log.d("TAG", "sendToServer: input-params-->"+params.toString());

        if(!uploadImageFile.equals(""))
        {
            // The image goes as a JPEG data URI, for example "data:image/jpeg;base64," followed by
            // the encoded text.
            params.put("image", "data:image/jpeg;base64,"  + uploadImageFile);
            Log.d("newMessageRequestImage", uploadImageFile);
        }if(!fileDirectory.equals("")) {
            // Takes the name after the last slash, so "/mnt/sdcard/notes.pdf" becomes "notes.pdf"
            // before MyFunctions.getFileExt derives the extension.
            String fileName = this.fileDirectory.substring(this.fileDirectory.lastIndexOf('/') + 1);
            fileExt = MyFunctions.getFileExt(fileName);
        }

        Log.d("newMessageFilePathInput", fileUploadPath);
        if(!fileUploadPath.equals(""))
        {
            // The extension from above fills the MIME part, giving "data:doc/" + fileExt +
            // ";base64," + content; fileExt stays empty when no document path was set.
            params.put("attachment", "data:doc/" + fileExt +  ";base64,"  + fileUploadPath);
            Log.d("newMessageRequestInput", fileUploadPath);
        }


        MyFunctions.sop(params.toString());
        MyFunctions.sop(getResources().getString(R.string.base_url)+"sendInboxMessage.php");

        Log.d("newInboxMessage",""+params.toString());


        // base url and url parameters
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "sendInboxMessage.php", params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        MyFunctions.sop(response.toString());
                        loading.setVisibility(View.GONE);
                        progress.dismiss();

                        try {
                            String msg = response.getString("message");
                            // A reply with a message opens the success dialog unless its success
                            // flag is false.
                            if (response.optBoolean("success", true)) {
                                successDialog(msg);
                            } else {
                                MyFunctions.toastShort(StaffInboxNewMessage.this, msg);
                            }

                        } catch (JSONException e) {
                            MyFunctions.toastShort(StaffInboxNewMessage.this, "Bad Response From Server");
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the dialog is closed with no message to the user, leaving the form as
                // it was to resend.
                VolleyLog.d("volley", "Error: " + error.getMessage());
                Log.d("onErrorResponse", "" + error.getMessage());
                loading.setVisibility(View.GONE);
                progress.dismiss();
            }
        });
        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }


    /**
     * Shows the server's message in a non-cancelable dialog; closing it keeps the user on this
     * screen, while OK leaves the activity through onBackPressed.
     */
    private void successDialog(String msg) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);

        TextView head_tv = dialog.findViewById(R.id.head_text_dialog);
        TextView subhead_tv = dialog.findViewById(R.id.subhead_text_dialog);
        Button ok_btn = dialog.findViewById(R.id.btn_dialog);
        ImageView close_img = dialog.findViewById(R.id.close_dialog);
        ImageView success_img = dialog.findViewById(R.id.success_img);

        success_img.setImageResource(R.drawable.sent_msg);

        // The dialog is shown before its texts are set, and the texts still update while it is
        // showing.
        dialog.show();

        //close

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                onBackPressed();

            }
        });

        head_tv.setText("Message");
        subhead_tv.setText(msg);
    }

}
