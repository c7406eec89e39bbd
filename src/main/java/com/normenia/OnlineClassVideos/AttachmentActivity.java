/*
 * Keeps four parallel lists of picked files and a toggle menu offering three ways to pick them.
 * Each menu entry first passes a Dexter permission check, then hands off either to
 * ImageChooserManager for camera and gallery or to a system ACTION_GET_CONTENT chooser for any
 * file; both paths come back through onActivityResult. Images reach onImageChosen through the
 * chooser library, other files are read straight from the result, and both end in addFile, which
 * appends to every list at the same index and rebuilds the adapter. Subclasses read fileBase64,
 * fileExtensions and fileName when they send.
 */
package com.normenia.OnlineClassVideos;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.normenia.OnlineClassVideos.Adapter.FileAdapter;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;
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

import io.codetail.widget.RevealFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The base of the online-class screens that send files with what they post: the camera / gallery /
 * file menu that UploadFilesLL opens, and the picked files (their names, extensions and Base64
 * contents) listed in filesRecyclerView. The screen's own view binding fills the views below;
 * the screen then calls setUpAttachments().
 */
public abstract class AttachmentActivity extends BaseActivity implements ImageChooserListener {

    /**
     * Request code of the generic file chooser, matched in onActivityResult next to the
     * ChooserType request codes of the image picker.
     */
    private static final int FILE_SELECT_CODE = 0;
    @BindView(R.id.filesRecyclerView)
    RecyclerView filesRecyclerView;
    @BindView(R.id.UploadFilesLL)
    LinearLayout UploadFilesLL;
    @BindView(R.id.reveal_items)
    LinearLayout mRevealView;
    @BindView(R.id.PickFromCameraLL)
    LinearLayout PickFromCameraLL;
    @BindView(R.id.PickImageGalleryLL)
    LinearLayout PickImageGalleryLL;
    @BindView(R.id.PickFileLL)
    LinearLayout PickFileLL;
    @BindView(R.id.RevealLL)
    RevealFrameLayout RevealLL;

    /**
     * Entry i of each list belongs to the same file, so the lists grow only together through
     * addFile. fileList holds the full display name and fileName the name without its extension.
     */
    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> fileBase64 = new ArrayList<>();
    ArrayList<String> fileExtensions = new ArrayList<>();
    ArrayList<String> fileName = new ArrayList<>();
    /**
     * True while the menu is hidden; Animate() flips it, and when closing with a reveal it changes
     * only once the animation ends.
     */
    boolean hidden = true;
    ImageChooserManager imageChooserManager;
    /**
     * chooserType and filePath are kept so that onActivityResult can build a new manager with the
     * same type and the path choose() returned when imageChooserManager is null.
     */
    private int chooserType;
    String filePath = "";

    /** Hides the menu and wires UploadFilesLL and the menu's camera, gallery and file entries. */
    void setUpAttachments() {
        // INVISIBLE rather than GONE keeps the menu measured and laid out, so Animate() can read
        // its real size for the reveal radius on the first open.
        mRevealView.setVisibility(View.INVISIBLE);
        filesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        UploadFilesLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animate();
            }
        });
        PickFromCameraLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Capture starts only after CAMERA is granted; a denial does nothing, and when a
                // rationale would be due the request simply continues without showing one.
                Dexter.checkPermission(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        chooseImage(ChooserType.REQUEST_CAPTURE_PICTURE);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }, Manifest.permission.CAMERA);
            }
        });
        PickImageGalleryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery pick goes ahead as soon as the storage check finishes, whatever the
                // report contains, so it opens even when the permissions were refused.
                Dexter.checkPermissions(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        chooseImage(ChooserType.REQUEST_PICK_PICTURE);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        PickFileLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same storage check as the gallery entry, ending in the system file chooser
                // instead of the image chooser.
                Dexter.checkPermissions(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        filePick();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
    }

    /** The list as "a,b,c", the way the server takes files, extensions and names. */
    static String csv(ArrayList<String> list) {
        // Relies on ArrayList.toString() giving "[a, b]": removing the brackets and every space
        // leaves "a,b", and an empty list leaves an empty string.
        return list.toString().replace("[", "").replace("]", "").replace(" ", "");
    }

    /** Opens or closes the camera / gallery / file menu, with a circular reveal where the system has one. */
    public void Animate() {
        // The centre x is the sum of the menu's left and right edges and y its top edge; the
        // radius is the longer side, so a 600 by 200 pixel menu reveals out to 600.
        int cx = mRevealView.getLeft() + mRevealView.getRight();
        int cy = mRevealView.getTop();
        int radius = Math.max(mRevealView.getWidth(), mRevealView.getHeight());
        if (hidden) {
            mRevealView.setVisibility(View.VISIBLE);
            // Below Lollipop there is no circular reveal, so the menu simply appears, and closing
            // below hides it at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ViewAnimationUtils.createCircularReveal(mRevealView, cx, cy, 0, radius).start();
            }
            hidden = false;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Closing shrinks the circle to zero and hides the view in onAnimationEnd, so the menu
            // stays drawn while it shrinks.
            Animator anim = ViewAnimationUtils.createCircularReveal(mRevealView, cx, cy, radius, 0);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mRevealView.setVisibility(View.INVISIBLE);
                    hidden = true;
                }
            });
            anim.start();
        } else {
            mRevealView.setVisibility(View.INVISIBLE);
            hidden = true;
        }
    }

    private void chooseImage(int type) {
        chooserType = type;
        // The listener is set before choose() so the picked image reaches onImageChosen or
        // onError; the path choose() returns is kept in filePath for rebuilding the manager later.
        imageChooserManager = new ImageChooserManager(this, type, true);
        imageChooserManager.setImageChooserListener(this);
        try {
            filePath = imageChooserManager.choose();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to open image chooser", Toast.LENGTH_SHORT).show();
        }
    }

    private void filePick() {
        // Any MIME type is accepted, and CATEGORY_OPENABLE limits the chooser to content that can
        // be opened as a stream; with no app to handle the intent the toast below explains it.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), FILE_SELECT_CODE);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Please install a File Manager.", Toast.LENGTH_SHORT).show();
        }
    }

    /** Lists one more file: its Base64 content, extension and name go out with what the screen sends. */
    private void addFile(String displayName, String extension, String base64) {
        // fileName drops everything from the last dot when the first dot comes after the first
        // character: "notes.v2.pdf" gives "notes.v2", while ".profile" stays whole because its
        // only dot is at index 0. The adapter is rebuilt on each call rather than notified, so it
        // always holds the current lists.
        fileList.add(displayName);
        fileExtensions.add(extension);
        fileBase64.add(base64);
        fileName.add(displayName.indexOf(".") > 0 ? displayName.substring(0, displayName.lastIndexOf(".")) : displayName);
        filesRecyclerView.setAdapter(new FileAdapter(getApplicationContext(), fileList, fileBase64, fileExtensions, fileName));
    }

    @Override
    public void onImageChosen(final ChosenImage chosenImage) {
        // The work is posted to the UI thread because addFile changes the RecyclerView's adapter.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The image is decoded only to be turned into a string by
                // MyFunctions.convertImageToString; a file that does not decode to a bitmap is
                // dropped without a message.
                Bitmap bitmap = BitmapFactory.decodeFile(chosenImage.getFilePathOriginal());
                if (bitmap != null) {
                    addFile(new File(chosenImage.getFilePathOriginal()).getName(), chosenImage.getExtension(),
                            MyFunctions.convertImageToString(bitmap));
                }
            }
        });
    }

    @Override
    public void onError(final String s) {
        // The chooser's error text is shown from the UI thread, as with a chosen image.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AttachmentActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a code other than RESULT_OK and is ignored, as are request
        // codes this switch does not list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FILE_SELECT_CODE:
                    // PathUtilz maps the returned content URI to a File; a result with no URI, or
                    // one that cannot be mapped, falls to the toast below.
                    File file = data.getData() == null ? null : PathUtilz.getPathFromUri(this, data.getData());
                    if (file == null) {
                        Toast.makeText(this, "Attach Some other file", Toast.LENGTH_SHORT).show();
                    } else if (file.length() > 7340035) {
                        Toast.makeText(this, "Please select the file less than 7 mb", Toast.LENGTH_SHORT).show();
                    } else {
                        addFile(file.getName(), MyFunctions.getFileExt(file.getName()), MyFunctions.getStringFile(file));
                    }
                    break;
                case ChooserType.REQUEST_PICK_PICTURE:
                case ChooserType.REQUEST_CAPTURE_PICTURE:
                    // When no manager is held, a new one is built from the saved chooserType and
                    // given filePath through reinitialize, so submit() can hand the result to the
                    // library, which then calls onImageChosen or onError.
                    if (imageChooserManager == null) {
                        imageChooserManager = new ImageChooserManager(this, chooserType, true);
                        imageChooserManager.setImageChooserListener(this);
                        imageChooserManager.reinitialize(filePath);
                    }
                    imageChooserManager.submit(requestCode, data);
                    break;
            }
        }
    }
}
