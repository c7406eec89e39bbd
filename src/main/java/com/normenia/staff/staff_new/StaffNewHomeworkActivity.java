/*
 * Lets a staff user set homework for one allocated class, section and subject, chosen on
 * HomeworkCreateActivity, which passes their names and ids as extras. The user writes the homework
 * (or turns the switch off for a day without homework), picks the date and may attach a camera or
 * gallery image and a document; the assign button posts it all to add_new_homework.php.
 */
package com.normenia.staff.staff_new;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.api.response.NewHomeworkResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;
import com.github.angads25.filepicker.controller.DialogSelectionListener;
import com.github.angads25.filepicker.model.DialogConfigs;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.kbeanie.imagechooser.api.ChooserType;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing ImageChooserListener lets the image chooser report its result back through
 * onImageChosen and onError on this activity.
 */
public class StaffNewHomeworkActivity extends BaseActivity implements ImageChooserListener {

    @BindView(R.id.switch_homework)
    Switch switch_homework;
    @BindView(R.id.lay_pick)
    LinearLayout lay_pick;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.cv_top_layout)
    RelativeLayout cvTopLayout;
    @BindView(R.id.gallery_LL)
    LinearLayout galleryLL;
    @BindView(R.id.selected_IMG)
    ImageView selectedIMG;
    @BindView(R.id.etMessage)
    EditText etMessage;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.camera_LL)
    LinearLayout cameraLL;
    @BindView(R.id.head_classinboxNo_TV)
    TextView headClassinboxNoTV;
    @BindView(R.id.head_sectioninboxNo_TV)
    TextView headSectioninboxNoTV;
    @BindView(R.id.no_homework_tv)
    TextView noHomeworkTv;
    @BindView(R.id.assignBTN_LL)
    LinearLayout assignBTNLL;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.tvDocName)
    TextView tvDocName;
    @BindView(R.id.pdf_LL)
    LinearLayout pdf_LL;

    /**
     * Ids of the allocation tapped on HomeworkCreateActivity, passed as ints.
     */
    int sectionID, standardID, subjectID;
    /**
     * Created in datePicker with the current time, then overwritten with each picked day, so the
     * dialog always reopens on the last chosen date.
     */
    Calendar myCalendar;

    /*For Image Choosing*/
    String filePath = "";
    /**
     * Created anew on each granted pick; it is still null in an instance where pickImage never
     * ran, and onActivityResult then rebuilds it.
     */
    ImageChooserManager imageChooserManager;
    /**
     * The last requested chooser type (capture or pick), kept so onActivityResult can rebuild the
     * manager with the same type.
     */
    private int chooserType;
    /**
     * Encoded image; empty means no image is sent.
     */
    String uploadImageFile = "";
    /**
     * Encoded document and its path; empty means no attachment is sent.
     */
    String fileUploadPath = "";
    /**
     * Absolute path of the chosen document; only its last path segment is used, to find the
     * extension for the attachment's data prefix.
     */
    String fileDirectory = "";
    /**
     * File picker settings, built once in onCreate and shared by every dialog filePick opens.
     */
    DialogProperties properties;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_new_homework);
        // Binding must run right after setContentView, because every line below reads the bound
        // views.
        ButterKnife.bind(this);

        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);

        headClassinboxNoTV.setText(getIntent().getStringExtra("homeworkClass"));
        headSectioninboxNoTV.setText(getIntent().getStringExtra("homeworkSection"));
        txt_title.setText(getIntent().getStringExtra("homeworkSubject"));
        // Missing extras read as 0, and that 0 is then sent as the id.
        sectionID = getIntent().getIntExtra("sectionID", 0);
        standardID = getIntent().getIntExtra("standardID", 0);
        subjectID = getIntent().getIntExtra("subjectID", 0);

        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Switched off, the day is marked as having no homework: the text and attachments are
        // hidden and the no-homework label is what gets sent.
        switch_homework.setChecked(true);
        noHomeworkTv.setVisibility(View.GONE);
        switch_homework.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                etMessage.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                lay_pick.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                noHomeworkTv.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });

        // The label is the only record of the chosen date: sendHomework reads it back and converts
        // it with myPHPDateFormatter, so its dd-MM-yyyy layout must stay in step with that
        // converter.
        tvYear.setText(new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
        datePicker();

        properties = new DialogProperties();
        properties.selection_mode = DialogConfigs.SINGLE_MODE;
        properties.selection_type = DialogConfigs.FILE_SELECT;
        // Root, error directory and starting offset are all /mnt, so browsing begins at that
        // directory and falls back to it.
        properties.root = new File("/mnt");
        properties.error_dir = new File("/mnt");
        properties.offset = new File("/mnt");
        // Only files with one of these extensions are offered for selection.
        properties.extensions = new String[]{".PDF", ".pdf", ".DOC", ".doc", ".XLS", ".xls", ".XLSX", ".xlsx", ".PPT", ".ppt", ".PPTX", ".pptx", ".TXT", ".txt", ".JPG", ".jpg"};

        pdf_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filePick();
            }
        });
        cameraLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera needs the CAMERA permission and the gallery needs
                // READ_EXTERNAL_STORAGE; pickImage asks for the right one before opening the
                // chooser.
                pickImage(Manifest.permission.CAMERA, ChooserType.REQUEST_CAPTURE_PICTURE);
            }
        });
        galleryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(Manifest.permission.READ_EXTERNAL_STORAGE, ChooserType.REQUEST_PICK_PICTURE);
            }
        });

        assignBTNLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the switch on, the trimmed text is sent only when isEditTextEmpty returns
                // false for it. With the switch off, the no-homework label's text is sent and no
                // check runs.
                if (switch_homework.isChecked()) {
                    if (!MyFunctions.isEditTextEmpty(etMessage, "Homework"))
                        sendHomework(etMessage.getText().toString().trim());
                } else {
                    sendHomework(noHomeworkTv.getText().toString());
                }
            }
        });
    }

    /**
     * The date label, dd-MM-yyyy, starts at today; tapping the calendar picks another day.
     */
    private void datePicker() {
        myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker reports months from 0, like Calendar.MONTH, so they are stored
                // without any offset.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                tvYear.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(myCalendar.getTime()));
            }
        };
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the day held in myCalendar, so it shows the last chosen date
                // rather than today.
                new DatePickerDialog(StaffNewHomeworkActivity.this, date, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        };
        // Tapping either the calendar icon or the date label opens the same dialog.
        calendarImg.setOnClickListener(open);
        tvYear.setOnClickListener(open);
    }

    /**
     * Builds the optional image and document as data URIs and posts them with the ids, the date
     * and the sender ids read from shared preferences. Each attachment stays null unless the
     * switch is on and something was chosen. For a fileDirectory of /mnt/x/notes.pdf, lastIndexOf
     * gives the last slash, so fileName is notes.pdf; a path with no slash gives -1 + 1 = 0, which
     * keeps the whole string.
     */
    private void sendHomework(String homework) {
        String image = null;
        String attachment = null;
        // Turning the switch off leaves the chosen image and document in their fields, but neither
        // is sent.
        if (switch_homework.isChecked() && !uploadImageFile.equals(""))
            image = "data:image/jpeg;base64," + uploadImageFile;
        if (switch_homework.isChecked() && !fileUploadPath.equals("")) {
            String fileName = fileDirectory.substring(fileDirectory.lastIndexOf('/') + 1);
            attachment = "data:doc/" + MyFunctions.getFileExt(fileName) + ";base64," + fileUploadPath;
        }

        // The loader is shown and the button disabled until one of the callbacks runs, so a second
        // tap cannot post the same homework twice.
        loader.setVisibility(View.VISIBLE);
        assignBTNLL.setEnabled(false);
        // Arguments are positional and must match the order of getNewHomework's parameters; any
        // missing preference is sent as an empty string.
        MyFunctions.getApi(this).getNewHomework(String.valueOf(sectionID),
                MyFunctions.myPHPDateFormatter(tvYear.getText().toString()),
                String.valueOf(standardID),
                String.valueOf(subjectID),
                MyFunctions.getSharedPrefs(this, "from_user_id", ""),
                MyFunctions.getSharedPrefs(this, "from_user_type_id", ""),
                homework,
                MyFunctions.getSharedPrefs(this, "login_id", ""),
                image, attachment).enqueue(new Callback<NewHomeworkResponse>() {
            @Override
            public void onResponse(Call<NewHomeworkResponse> call, Response<NewHomeworkResponse> response) {
                loader.setVisibility(View.GONE);
                assignBTNLL.setEnabled(true);
                // The body is null when Retrofit could not produce a NewHomeworkResponse, for
                // example on an error status.
                NewHomeworkResponse resp = response.body();
                if (resp == null) {
                    MyFunctions.croutonAlert(StaffNewHomeworkActivity.this, "Bad Response From Server");
                } else if (resp.isSuccess()) {
                    MyFunctions.toastShort(StaffNewHomeworkActivity.this, resp.getMessage());
                    // The screen closes only on success; on a server refusal the form stays filled
                    // in so the user can retry.
                    finish();
                } else {
                    MyFunctions.croutonAlert(StaffNewHomeworkActivity.this, resp.getMessage());
                }
            }

            @Override
            public void onFailure(Call<NewHomeworkResponse> call, Throwable t) {
                // Reached on a network or conversion failure; the button is re-enabled so the same
                // form can be sent again.
                loader.setVisibility(View.GONE);
                assignBTNLL.setEnabled(true);
                MyFunctions.croutonAlert(StaffNewHomeworkActivity.this, "Could't Contact the Server");
            }
        });
    }

    /**
     * Asks for the permission, then opens the camera or the gallery.
     */
    private void pickImage(String permission, final int type) {
        // Dexter reports through this listener. Only a granted permission opens the chooser.
        Dexter.checkPermission(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // The type is stored before choose() so that a later rebuild in onActivityResult
                // uses the same request.
                chooserType = type;
                imageChooserManager = new ImageChooserManager(StaffNewHomeworkActivity.this, type, true);
                imageChooserManager.setImageChooserListener(StaffNewHomeworkActivity.this);
                try {
                    // choose() returns the path that reinitialize needs if the manager is rebuilt
                    // later. Any exception is only printed, so a failed launch leaves the screen
                    // unchanged.
                    filePath = imageChooserManager.choose();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A denial shows nothing, and no chooser opens.
            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continuing the request lets the system permission dialog appear again instead of
                // stopping at the rationale.
                token.continuePermissionRequest();
            }
        }, permission);
    }

    @Override
    public void onImageChosen(final ChosenImage image) {
        // The work is posted to the UI thread because it writes to views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The full original file is decoded for upload. If decoding returns null, the
                // previous uploadImageFile is kept while the preview below still changes.
                Bitmap bitmap = BitmapFactory.decodeFile(image.getFilePathOriginal());
                if (bitmap != null) {
                    uploadImageFile = MyFunctions.convertImageToString(bitmap);
                }
                selectedIMG.setVisibility(View.VISIBLE);
                // The preview loads the smaller thumbnail file, not the original.
                Glide.with(StaffNewHomeworkActivity.this).load(Uri.fromFile(new File(image.getFileThumbnail()))).into(selectedIMG);
            }
        });
    }

    @Override
    public void onError(String s) {
        MyFunctions.toastShort(this, s);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results of the two image requests are handled; cancelled picks and other
        // request codes are ignored.
        if (resultCode == RESULT_OK && (requestCode == ChooserType.REQUEST_PICK_PICTURE
                || requestCode == ChooserType.REQUEST_CAPTURE_PICTURE)) {
            // A null manager is rebuilt from the stored chooserType and filePath, so the result
            // can still be handed over.
            if (imageChooserManager == null) {
                imageChooserManager = new ImageChooserManager(this, chooserType, true);
                imageChooserManager.setImageChooserListener(this);
                imageChooserManager.reinitialize(filePath);
            }
            // submit passes the result to the manager, which answers through onImageChosen or
            // onError.
            imageChooserManager.submit(requestCode, data);
        }
    }

    private void filePick() {
        // A new dialog is built for each tap, all using the same properties.
        FilePickerDialog dialog = new FilePickerDialog(this, properties);
        dialog.setTitle("Select a File");
        dialog.setDialogSelectionListener(new DialogSelectionListener() {
            @Override
            public void onSelectedFilePaths(String[] files) {
                // In single-selection mode the first path is the chosen file.
                File file = new File(files[0]);
                fileDirectory = file.getAbsolutePath();
                tvDocName.setText(fileDirectory);
                // A new choice replaces the previous document's path, label and encoded content.
                fileUploadPath = MyFunctions.getStringFile(file);
            }
        });
        dialog.show();
    }
}
