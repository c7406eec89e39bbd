/*
 * Collects a new library book's details on one screen and sends them to the server as an add-book
 * request. On creation it asks LibraryManager for genre, language, rack, group and age lists. Each
 * list comes back through a LibraryActions callback that fills a spinner and stores the chosen
 * item's id in a field such as gener_id or language_id, and choosing a rack also requests that
 * rack's shelves. An ISBN, typed in or returned by the barcode scanner, triggers a lookup whose
 * first result fills the text fields, and a camera photo is base64-encoded for upload. submit
 * checks the required inputs in a fixed order, builds an AddBookRequest from the fields and closes
 * the screen once the book is added.
 */
package com.normenia.student.students_new.library.AddBook;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.normenia.QrCode.ScannedBarcodeActivity;
import com.normenia.api.response.GroupListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.HelperMethods;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.AgeListResponse;
import com.normenia.student.students_new.library.BookList.BookDetailResponse;
import com.normenia.student.students_new.library.GenerListResponse;
import com.normenia.student.students_new.library.GetBookGroupResponse;
import com.normenia.student.students_new.library.IssueBookActivity;
import com.normenia.student.students_new.library.LanguageListResponse;
import com.normenia.student.students_new.library.LibraryActions;
import com.normenia.student.students_new.library.LibraryManager;
import com.normenia.student.students_new.library.RackListResponse;
import com.normenia.student.students_new.library.SearchBook.SearchISBNResponse;
import com.normenia.student.students_new.library.ShelfListResponse;
import com.davinder.bdpszirkapur.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChooserType;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Receives every LibraryManager result through LibraryActions and every camera result through
 * ImageChooserListener, so all selections and lookups end up in the fields below.
 */
public class AddBookActivity extends BaseActivity implements LibraryActions, ImageChooserListener {

    @BindView(R.id.img_book)
    ImageView img_book;
    @BindView((R.id.edt_acq_date))
    EditText edt_acq_date;
    @BindView(R.id.spinner_genre)
    Spinner spinner_genre;
    @BindView(R.id.spinner_language)
    Spinner spinner_language;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.spinner_rack)
    Spinner spinner_rack;
    @BindView(R.id.spinner_shelf)
    Spinner spinner_shelf;
    @BindView(R.id.spinner_group_type)
    Spinner spinner_group_type;
    @BindView(R.id.spinner_type)
    Spinner spinner_type;
    @BindView(R.id.spinner_age)
    Spinner spinner_age;
    @BindView(R.id.edt_book_name)
    EditText edt_book_name;
    @BindView(R.id.edt_book_no)
    EditText edt_book_no;
    @BindView(R.id.edt_subject)
    EditText edt_subject;
    @BindView(R.id.edt_standard)
    EditText edt_standard;
    @BindView(R.id.edt_author)
    EditText edt_author;
    @BindView(R.id.edt_publisher)
    EditText edt_publisher;
    @BindView(R.id.edt_year)
    EditText edt_year;
    @BindView(R.id.edt_pages)
    EditText edt_pages;
    @BindView(R.id.edt_age)
    EditText edt_age;
    @BindView(R.id.edt_binding)
    EditText edt_binding;
    @BindView(R.id.edt_d)
    EditText edt_d;
    @BindView(R.id.edt_h)
    EditText edt_h;
    @BindView(R.id.edt_w)
    EditText edt_w;
    @BindView(R.id.edt_weight)
    EditText edt_weight;
    @BindView(R.id.edt_index_no)
    EditText edt_index_no;
    @BindView(R.id.edt_accession_no)
    EditText edt_accession_no;
    @BindView(R.id.edt_price)
    EditText edt_price;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.spinner_issuability_type)
    Spinner spinner_issuability_type;
    /**
     * A value of -1 means no language or genre is chosen yet, and submit rejects it. location_id
     * stays 0 until a shelf is picked, and submit leaves it out of the request while it is 0.
     * phy_location_id is 0 until a rack is picked.
     */
    int language_id=-1,gener_id=-1,location_id=0,phy_location_id=0;
    LibraryManager libraryManager;
    /**
     * Filled from the group spinner. submit treats both "" and "-1" as no group chosen.
     */
    String book_group_id="";
    /**
     * age_id comes from the age spinner. The purchase and invoice strings start empty and submit
     * copies them into the request unchanged.
     */
    String purchased_from="",purchase_no="",purchase_date="",invoice_no="",invoice_date="",age_id="";
    SearchISBNResponse searchISBNResponse;
    ArrayList<String> types = new ArrayList<>();
    GetBookGroupResponse getBookGroupResponse;
    BookDetailResponse bookDetailResponse;
    ImageChooserManager imageChooserManager;
    /**
     * Holds the chooser request code so reinitializeImageChooser can rebuild a manager of the same
     * type.
     */
    private int chooserType;
    /**
     * Output path returned by choose(). It is given back to a rebuilt manager if
     * imageChooserManager is null when the camera result arrives.
     */
    String filePath="";
    /**
     * uploadImageFile is the base64 data URI that submit sends. It stays "" until a photo is
     * decoded.
     */
    String uploadImagePath,uploadImagePathFile,uploadImageFile="";
    ArrayList<String> issuability_types = new ArrayList<>();
    DatePickerDialog datePickerDialog ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_book);
        ButterKnife.bind(this);
        progressbar.setVisibility(View.GONE);
        libraryManager = new LibraryManager(this);
        // The five list requests are sent without waiting for each other. Each answer has its own
        // callback below, which touches only its own spinner and id field.
        libraryManager.getGenerList(this);
        libraryManager.getLanguageList(this);
        libraryManager.getRackList(this);
        libraryManager.getGroupList(this);
        libraryManager.getAgeList(this);
        // Sets the acquisition date to today in the same day-month-year pattern the date picker
        // writes. Locale.US keeps the month abbreviation in English whatever the device language.
        edt_acq_date.setText(new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date()));
        // A fixed list whose selected text goes into the request as the book type.
        types.add("Fiction");
        types.add("Non Fiction");
        ArrayAdapter<String>adapter = new ArrayAdapter<String> (this, android.R.layout.simple_spinner_dropdown_item, types);
        spinner_type.setAdapter(adapter);

        // A fixed list whose selected text goes into the request as the issuability value.
        issuability_types.add("All");
        issuability_types.add("Staff Only");
        issuability_types.add("Not Issuable");
        ArrayAdapter<String>issuability_adapter = new ArrayAdapter<String> (this, android.R.layout.simple_spinner_dropdown_item, issuability_types);
        spinner_issuability_type.setAdapter(issuability_adapter);

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Opens the barcode scanner only after camera permission is granted, and does nothing if it is
     * denied. The scanned ISBN comes back in onActivityResult under
     * IssueBookActivity.REQUEST_QRCODE.
     */
    @OnClick(R.id.search)
    public void click(){
        Dexter.checkPermission(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                Intent i = new Intent(AddBookActivity.this, ScannedBarcodeActivity.class);
                startActivityForResult(i, IssueBookActivity.REQUEST_QRCODE);
            }
            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
            }
            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continuing lets the system permission dialog appear without a custom rationale
                // screen first.
                token.continuePermissionRequest();
            }
        }, Manifest.permission.CAMERA);
    }

    @OnClick(R.id.addimage)
    public void addimage(){
        // Reset the VM policy so a file URI can be handed to the camera app
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // takePicture runs as soon as the check finishes, without reading the report. Any failure
        // to open the camera shows up as the toast in takePicture.
        Dexter.checkPermissions(new MultiplePermissionsListener(){
            @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                takePicture();
            }
            @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,PermissionToken token) {
                token.continuePermissionRequest();
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Creates a new capture-type manager each time and registers this activity as its listener.
     * The result later reaches onActivityResult and then onImageChosen or onError.
     */
    private void takePicture() {
        int requestCode = ChooserType.REQUEST_CAPTURE_PICTURE;
        chooserType = requestCode;
        imageChooserManager = new ImageChooserManager(this, requestCode, true);
        imageChooserManager.setImageChooserListener(this);
        try {
            // choose() starts the capture and returns the path the image will be written to. That
            // path is kept for reinitializeImageChooser.
            filePath = imageChooserManager.choose();
        } catch (IllegalArgumentException e) {
            Log.d("takePicture","" + e.getMessage());
            e.printStackTrace();
            Toast.makeText(this, "Unable to open image chooser", Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            Log.d("takePicture","" + e.getMessage());
            e.printStackTrace();
            Toast.makeText(this, "Unable to open image chooser", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rejects input that is blank after trimming. Otherwise it adds the "isbn:" prefix, so " 12345
     * " becomes the query "isbn:12345". The progress bar is hidden again in onIsbnDetailFetched.
     */
    @OnClick(R.id.search_btn)
    public void search(){
        if (edt_book_no.getText().toString().trim().length()==0){
            Toast.makeText(this, "Enter isbn number", Toast.LENGTH_SHORT).show();
        }  else {
            progressbar.setVisibility(View.VISIBLE);
            libraryManager.getIsbnBookDetail("isbn:"+ edt_book_no.getText().toString().trim(),this);
        }
    }

    /**
     * Runs the checks in order: name, author, language, genre, group, accession number, price. The
     * first failing check shows its message and nothing is sent. For example, with name and author
     * filled but language_id still -1, only "Select Language" appears.
     */
    @OnClick(R.id.btn_submit)
    public void submit(){
        if (edt_book_name.getText().toString().trim().length()==0){
            MyFunctions.toastShort(this,"Enter book name");
        } else if (edt_author.getText().toString().trim().length()==0){
            MyFunctions.toastShort(this,"Enter author name");
        } else if (language_id==-1){
            MyFunctions.toastShort(this,"Select Language");
        } else if (gener_id==-1){
            MyFunctions.toastShort(this,"Select Genre");
        } else if (book_group_id.equals("-1") || book_group_id.equals("")){
            MyFunctions.toastShort(this,"Select Group");
        } else if (edt_accession_no.getText().toString().trim().length()==0){
            MyFunctions.toastShort(this,"Enter access number");
        } else if (edt_price.getText().toString().trim().length()==0){
            MyFunctions.toastShort(this,"Enter price");
        } else {
            AddBookRequest addBookRequest = new AddBookRequest();
            String login_id = MyFunctions.getSharedPrefs(this, "login_id", "");
            addBookRequest.setLogin_id(login_id);
            // The auth token is the MD5 of a fixed prefix joined to the stored login_id. It is
            // worked out again on every submit.
            addBookRequest.setAuth_token(HelperMethods.md5("SALT_PLACEHOLDER" + login_id));
            addBookRequest.setTitle(edt_book_name.getText().toString().trim());
            addBookRequest.setAuthor(edt_author.getText().toString().trim());
            // Both fixed spinners always hold a selection, because their lists are never empty.
            addBookRequest.setType(spinner_type.getSelectedItem().toString());
            addBookRequest.setIssuability(spinner_issuability_type.getSelectedItem().toString());
            addBookRequest.setIsbn_no(edt_book_no.getText().toString().trim());
            addBookRequest.setTitle_link("");
            addBookRequest.setAuthor_link("");
            addBookRequest.setDescription("");
            addBookRequest.setPages(edt_pages.getText().toString().trim());
            addBookRequest.setPublisher(edt_publisher.getText().toString().trim());
            addBookRequest.setEdition("");
            addBookRequest.setYear(edt_year.getText().toString().trim());
            addBookRequest.setWeight(edt_weight.getText().toString().trim());
            addBookRequest.setHeight(edt_h.getText().toString().trim());
            addBookRequest.setWidth(edt_w.getText().toString().trim());
            addBookRequest.setDepth(edt_d.getText().toString().trim());
            addBookRequest.setBinding(edt_binding.getText().toString().trim());
            addBookRequest.setCondition("");
            // The ids are turned into strings by concatenation, so language_id 3 is sent as "3".
            addBookRequest.setLanguage_id(""+language_id);
            addBookRequest.setGenre_id(""+gener_id);
            // phy_location_id is the selected rack's id. location_id below comes from the shelf
            // spinner.
            addBookRequest.setPhy_location_id(""+phy_location_id);
            addBookRequest.setGroup_id(book_group_id);
            addBookRequest.setAccession_no(edt_accession_no.getText().toString().trim());
            addBookRequest.setAcquisition_date(edt_acq_date.getText().toString().trim());
            addBookRequest.setPurchased_from(purchased_from);
            addBookRequest.setPurchase_no(purchase_no);
            addBookRequest.setPurchase_date(purchase_date);
            addBookRequest.setInvoice_no(invoice_no);
            addBookRequest.setInvoice_date(invoice_date);
            addBookRequest.setPrice(edt_price.getText().toString().trim());
            addBookRequest.setNo_of_copies("");
            addBookRequest.setAge_id(age_id);
            // A rack selection resets location_id to 0. So the location is sent only if a shelf
            // was chosen after the most recent rack choice.
            if (location_id!=0){
                addBookRequest.setLocation_id(""+location_id);
            }
            // Sends "" when no photo was decoded.
            addBookRequest.setImage(uploadImageFile);

            // The progress bar is passed to the manager along with the request. The inline
            // AddbookActions closes this screen when onBookAdded is called.
            libraryManager.addBook(addBookRequest, progressbar, new AddBookActivity.AddbookActions() {
                @Override
                public void onBookAdded() {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanner results are handled here; image chooser results are handled in the separate
        // check below. The two blocks are independent.
        if (requestCode == IssueBookActivity.REQUEST_QRCODE && resultCode == RESULT_OK) {
            // ScannedBarcodeActivity returns the code in the "isbn_data" extra. It goes through
            // the same "isbn:" lookup as a typed number.
            String isbn = data.getStringExtra("isbn_data");
            progressbar.setVisibility(View.VISIBLE);
            Log.d("isbn_data",""+isbn);
            progressbar.setVisibility(View.VISIBLE);
            libraryManager.getIsbnBookDetail("isbn:"+isbn,AddBookActivity.this);
        }

        if (resultCode == RESULT_OK) {
            // The pick and capture codes share one path, which hands the Intent to the chooser
            // manager. The manager then calls onImageChosen or onError.
            switch (requestCode) {
                case ChooserType.REQUEST_PICK_PICTURE:
                case ChooserType.REQUEST_CAPTURE_PICTURE:
                    // The manager can be null here, for example after the activity is recreated
                    // while the camera is open. It is rebuilt from chooserType and filePath before
                    // submit.
                    if (imageChooserManager == null) {
                        reinitializeImageChooser();
                    }
                    imageChooserManager.submit(requestCode, data);
                    break;
            }
        }
    }

    /**
     * Required by LibraryActions. This screen takes no action on a group-id result.
     */
    @Override
    public void onBookGroupIdFetched(GetBookGroupResponse getBookGroupResponse) {

    }

    /**
     * Required by LibraryActions. This screen takes no action on a book-detail result.
     */
    @Override
    public void onBookDetailFetched(BookDetailResponse bookDetailResponse) {

    }

    /**
     * When the lookup reports zero items, a toast appears and the form stays as it is. Otherwise
     * only the first item is used. Its title, authors, publisher, page count and published date
     * fill the form, and the accession, price, date, age, binding, size, weight, standard and
     * subject fields are emptied.
     */
    @Override
    public void onIsbnDetailFetched(SearchISBNResponse searchISBNResponse) {
        progressbar.setVisibility(View.GONE);
        this.searchISBNResponse = searchISBNResponse;
        if (searchISBNResponse.getTotalItems()==0){
            Toast.makeText(this, "No books found", Toast.LENGTH_SHORT).show();
        }  else {
            edt_accession_no.setText("");
            edt_price.setText("");
            edt_acq_date.setText("");
            edt_book_name.setText("" + searchISBNResponse.getItems().get(0).getVolumeInfo().getTitle());
            String authorname = "";
            // Joins the authors with ", ". For ["A","B","C"], i=0 gives "A", i=1 gives "A, B" and
            // i=2 gives "A, B, C".
            for (int i = 0; i < searchISBNResponse.getItems().get(0).getVolumeInfo().getAuthors().size(); i++) {
                authorname = (i == 0 ? "" : authorname + ", ") + searchISBNResponse.getItems().get(0).getVolumeInfo().getAuthors().get(i);
            }
            edt_author.setText("" + authorname);
            edt_publisher.setText("" + searchISBNResponse.getItems().get(0).getVolumeInfo().getPublisher());
            edt_age.setText("");
            edt_pages.setText("" + searchISBNResponse.getItems().get(0).getVolumeInfo().getPageCount());
            edt_binding.setText("");
            edt_h.setText("");
            edt_w.setText("");
            edt_d.setText("");
            edt_weight.setText("");
            // The published date string is copied into the year field exactly as the lookup
            // returns it.
            edt_year.setText("" + searchISBNResponse.getItems().get(0).getVolumeInfo().getPublishedDate());
            edt_standard.setText("");
            edt_subject.setText("");
        }
    }

    /**
     * Spinner positions follow the order of getParameters(), so the listener can map position
     * straight to the same list entry. A Spinner reports its first selection once the adapter has
     * items, so gener_id usually leaves -1 without the user touching it.
     */
    @Override
    public void onGenerListFetched(final GenerListResponse generListResponse) {
        ArrayList<String>generList = new ArrayList<>();
        for (GenerListResponse.ParametersBean parametersBean : generListResponse.getParameters()) {
            generList.add(parametersBean.getGenre_name());
        }
        ArrayAdapter<String>adapter = new ArrayAdapter<String> (this, android.R.layout.simple_spinner_dropdown_item, generList);
        spinner_genre.setAdapter(adapter);
        spinner_genre.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                gener_id = generListResponse.getParameters().get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Works like the genre callback: the position picks the same entry in getParameters(), and
     * that entry's language id becomes language_id.
     */
    @Override
    public void onLanguageListFetched(final LanguageListResponse languageListResponse) {
        ArrayList<String>languagelist = new ArrayList<>();
        for (LanguageListResponse.ParametersBean parametersBean : languageListResponse.getParameters()) {
            languagelist.add(parametersBean.getLanguage_name());
        }
        ArrayAdapter<String>adapter = new ArrayAdapter<String> (this, android.R.layout.simple_spinner_dropdown_item, languagelist);
        spinner_language.setAdapter(adapter);
        spinner_language.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                language_id = languageListResponse.getParameters().get(position).getLanguage_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fills the rack spinner. Choosing a rack also reloads the shelf spinner for that rack.
     */
    @Override
    public void onRackListFetched(final RackListResponse rackListResponse) {
        ArrayList<String>rackList = new ArrayList<>();
        for (RackListResponse.ParametersBean parametersBean : rackListResponse.getParameters()) {
            rackList.add(parametersBean.getRack_name());
        }
        ArrayAdapter<String>adapter = new ArrayAdapter<String> (this, android.R.layout.simple_spinner_dropdown_item, rackList);
        spinner_rack.setAdapter(adapter);
        spinner_rack.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the rack id and clears location_id so no shelf from another rack stays
                // selected. It then requests this rack's shelves, which arrive in
                // onshelfListFetched and replace the shelf adapter.
                phy_location_id = rackListResponse.getParameters().get(position).getPhy_location_id();
                location_id=0;
                libraryManager.getShelfList(rackListResponse.getParameters().get(position).getPhy_location_id(), AddBookActivity.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onshelfListFetched(final ShelfListResponse shelfListResponse) {
        final ArrayList<String>shelflist = new ArrayList<>();
        for (ShelfListResponse.ParametersBean parametersBean : shelfListResponse.getParameters()) {
            shelflist.add(parametersBean.getShelf());
        }
        ArrayAdapter<String>adapter = new ArrayAdapter<String> (this, android.R.layout.simple_spinner_dropdown_item, shelflist);
        spinner_shelf.setAdapter(adapter);
        spinner_shelf.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The shelf entry's phy_location_id goes into location_id, not into
                // phy_location_id. That keeps the rack id and the shelf id apart in the request.
                location_id = shelfListResponse.getParameters().get(position).getPhy_location_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Group ids are strings, so submit checks book_group_id against "" and "-1" rather than a
     * number.
     */
    @Override
    public void onGroupListFetched(final GroupListResponse groupListResponse) {
        final ArrayList<String>groupList = new ArrayList<>();
        for (GroupListResponse.ParametersBean parametersBean : groupListResponse.getParameters()) {
            groupList.add(parametersBean.getGroup_name());
        }
        ArrayAdapter<String>adapter = new ArrayAdapter<String> (this, android.R.layout.simple_spinner_dropdown_item, groupList);
        spinner_group_type.setAdapter(adapter);
        spinner_group_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                book_group_id = groupListResponse.getParameters().get(position).getBook_group_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The age description is shown in the spinner, and the matching age_id is what submit sends.
     */
    @Override
    public void onAgeListFetched(final AgeListResponse ageListResponse) {
        ArrayList<String>ageList = new ArrayList<>();
        for (AgeListResponse.ParametersBean parametersBean : ageListResponse.getParameters()) {
            ageList.add(parametersBean.getAge_description());
        }
        ArrayAdapter<String>adapter = new ArrayAdapter<String> (this, android.R.layout.simple_spinner_dropdown_item, ageList);
        spinner_age.setAdapter(adapter);
        spinner_age.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                age_id = ageListResponse.getParameters().get(position).getAge_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Callback type passed to LibraryManager.addBook. submit implements it inline to close the
     * screen.
     */
    public interface AddbookActions{
        public void onBookAdded();
    }

    /**
     * Posts its work with runOnUiThread so the views can be updated whatever thread the chooser
     * calls from.
     */
    @Override
    public void onImageChosen(final ChosenImage image) {
        runOnUiThread(new Runnable() {
            public void run() {
                String TAG = "ICA";
                Log.i(TAG, "Chosen Image: O - " + image.getFilePathOriginal());
                Log.i(TAG, "Chosen Image: T - " + image.getFileThumbnail());
                Log.i(TAG, "Chosen Image: Ts - " + image.getFileThumbnailSmall());
                uploadImagePath = image.getFilePathOriginal();
                // Decodes the full original file for upload. If decoding returns null,
                // uploadImageFile keeps its earlier value.
                Bitmap bitmap = BitmapFactory.decodeFile(uploadImagePath);
                if (bitmap != null){
                    // The data-URI prefix is put in front of the encoded text, giving a string
                    // such as "data:image/jpeg;base64,<encoded>".
                    uploadImageFile =  "data:image/jpeg;base64," + MyFunctions.convertImageToString(bitmap);
                }
                if (image != null) {
                    Log.i(TAG, "Chosen Image: Is not null");
                    // The preview shows the thumbnail path, while the upload uses the original
                    // file.
                    loadImage(img_book, image.getFileThumbnail());
                } else {
                    Log.i(TAG, "Chosen Image: Is null");
                }
            }
        });
    }
    /**
     * Glide loads the local file into the view through a file Uri.
     */
    private void loadImage(ImageView iv, String path) {
        Glide.with(this).load(Uri.fromFile(new File(path))).into(iv);
    }
    /**
     * Chooser errors are shown as a toast on the UI thread.
     */
    @Override
    public void onError(final String s) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AddBookActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Rebuilds the manager with the last request type and gives it the saved output path, so
     * submit can find the captured file.
     */
    private void reinitializeImageChooser() {
        imageChooserManager = new ImageChooserManager(this, chooserType, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(filePath);
    }

    Calendar myCalendar;
    /**
     * Opens the picker at today's date each time. The chosen date is written in the same format as
     * the default, and future dates cannot be picked.
     */
    @OnClick(R.id.edt_acq_date)
    public void clickACQdate() {
        myCalendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, as Calendar.MONTH is, so it is set without any
                // adjustment.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "dd-MMM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                edt_acq_date.setText(sdf.format(myCalendar.getTime()));
            }

        };
         datePickerDialog = new DatePickerDialog(AddBookActivity.this, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        // Setting the maximum date to the current moment keeps future acquisition dates out.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }
}
