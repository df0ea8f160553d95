/*
 * Captures a drawn signature, crops it to the drawn area and saves it as a JPEG in the public
 * Pictures folder. It then starts an S3 upload of that file and stores a resized,
 * rotation-corrected copy in internal storage before closing. The save button drives the path:
 * crop, storage-permission check, writeToFile, then uploadAWSSign and CreateUserImage. Results go
 * back to ActivityAddProof through its static fields. While the activity is resumed, it listens
 * for booking status-change broadcasts and shows a dialog that closes it and may restart
 * ActivityMain.
 */
package com.zenberel.driver.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.SignatureView;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.databinding.ActivitySignatureBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ActivitySignature extends ActivityBase {

    SignatureView signatureView;
    Button btnClear, btnSave;
    String formattedDate;
    /**
     * Static, so the object key of the most recent upload outlives this activity.
     */
    public static String signatureUrl;
    private Bitmap croppedBitmap;
    ActivitySignatureBinding binding;
    public Uri uri;
    /**
     * One request code serves both storage-permission variants, and onRequestPermissionsResult
     * matches on it to resume writeToFile.
     */
    private final int REQUEST_WRITE_EXTERNAL_STORAGE_PERMISSION = 1;
    String bookingId;
    String completeBookingTime;
    /**
     * Toggled by writeToFile: it is set when a write and upload start, and cleared on failure or
     * by a repeated call.
     */
    boolean imgUpload = false;
    String dBookingId, orderNo;
    int oldStatus, newStatus, slidedToComplete;

    /**
     * Created in onCreate, registered in onResume and unregistered in onPause, so broadcasts are
     * handled only while the activity is in the foreground.
     */
    BroadcastReceiver receiverStatusChange = null;
    @Override
    Activity SetActivity() {
        return this;
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // These flags keep the screen on and let the activity show over the lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        signatureView = binding.signatureView;
        btnClear = binding.btnClear;
        btnSave = binding.btnSave;
        // The receiver must exist before onResume registers it.
        BroadCastReceivers();

        btnClear.setOnClickListener(v -> signatureView.clear());
        // The booking id becomes part of the file name and the upload key, and the completion time
        // feeds the date segment of the key.
        bookingId = getIntent().getStringExtra("restBookingId");
        completeBookingTime = getIntent().getStringExtra("completeRestBookingTime");

        btnSave.setOnClickListener(v -> {
            Bitmap bitmap = signatureView.getSignatureBitmap();

            // Find the bounding box of the drawn (non-transparent) pixels
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Starting left and top at the far edges and right and bottom at zero lets the first
            // drawn pixel set all four bounds. Every pixel is read with getPixel, so the cost
            // grows with the view's area.
            int left = width;
            int top = height;
            int right = 0;
            int bottom = 0;

            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    int pixel = bitmap.getPixel(x, y);
                    if (Color.alpha(pixel) != 0) {
                        if (x < left) left = x;
                        if (x > right) right = x;
                        if (y < top) top = y;
                        if (y > bottom) bottom = y;
                    }
                }
            }
            // A signature counts only if some drawn pixel lies past column 0 and row 0; otherwise
            // the user is told to sign. Example: drawn pixels at (10,5) and (30,20) give a crop at
            // (10,5) that is 21 by 16 pixels.
            if (right > 0 && bottom > 0) {
                croppedBitmap = Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
                // ActivityAddProof receives the cropped bitmap before any file work, so it is set
                // even if permission is later denied.
                ActivityAddProof.bitmapSignature = croppedBitmap;
                // Android 13 and up checks READ_MEDIA_IMAGES, and older versions check
                // WRITE_EXTERNAL_STORAGE. When the permission is missing, the request result
                // decides whether writeToFile runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_WRITE_EXTERNAL_STORAGE_PERMISSION);
                    } else {
                        writeToFile();
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE_PERMISSION);
                    } else {
                        writeToFile();
                    }

                }
            } else {
                Utility.AlertDialogCommon(getString(R.string.do_signature), dialog -> dialog.dismiss());
            }

        });
    }
    private void writeToFile() {
        // A call while imgUpload is set only clears it and writes nothing, so the call after that
        // writes again.
        if (imgUpload) {
            imgUpload = false;
        } else {
            imgUpload = true;
            File destination;
            // The name depends only on the booking id, so saving again for the same booking
            // overwrites the earlier file; booking 42 gives signature_42.jpg.
            String fileName = "signature_" + bookingId + ".jpg";
            ActivityAddProof.strSign = fileName;
            destination = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);

            // A write failure shows a message and stops here, so the URI, upload and copy steps
            // below do not run.
            try (OutputStream outputStream = new FileOutputStream(destination)) {
                // Quality 100 is the highest JPEG setting.
                croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            } catch (IOException e) {
                e.printStackTrace();
                imgUpload = false;
                Toast.makeText(ActivitySignature.this, "Error", Toast.LENGTH_SHORT).show();
                return;
            }
            // The content URI comes from the app's FileProvider authority, the package name plus
            // ".provider". Its path, not the file's, is what uploadAWSSign and CreateUserImage
            // receive.
            uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider",
                    destination);
            ActivityAddProof.signatureName = fileName;
            // The upload runs asynchronously; CreateUserImage runs right away and finishes the
            // activity without waiting for the transfer.
            uploadAWSSign(uri.getPath(), destination);
            CreateUserImage(uri);
        }
    }

    public void CreateUserImage(Uri uri) {
        try {
            String imgPath = uri.getPath();
            // Turns the FileProvider path back into a file path by replacing the "/external_files"
            // prefix with the external storage root; other paths are used as given.
            if (imgPath.contains("/external_files/")) {
                imgPath = Environment.getExternalStorageDirectory() + imgPath.replace("/external_files", "");
                Log.e("pathimg ", imgPath);
            }
            File file = new File(imgPath);
            ExifInterface exif;
            int rotation = 0;
            exif = new ExifInterface(file.getPath());
            String orientString = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            // A missing orientation tag counts as 1, which leaves rotation at 0.
            int orientation = orientString != null ? Integer.parseInt(orientString) : 1;
            // EXIF orientation codes 8, 3 and 6 map to 270, 180 and 90 degrees; any other value
            // keeps 0.
            if (orientation == 8) {
                rotation = 270;
            } else if (orientation == 3) {
                rotation = 180;
            } else if (orientation == 6) {
                rotation = 90;
            }
            // The utility bounds the image to 600 by 600 before it is rotated.
            Bitmap mBitmap = Utility.resizeBitMapImage1(imgPath, 600, 600);
            Bitmap mBitmap1 = Utility.RotateBitmap(mBitmap, rotation);
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
            String profileImageName = "driver_" + timeStamp + "_" + Utility.GenerateUniqueName();
            String mImagePath = Utility.saveToInternalSorage(mBitmap1, profileImageName);
            ActivityAddProof.Destination1 = new File(mImagePath);
            ActivityAddProof.destination1 = ActivityAddProof.Destination1.getAbsolutePath();
            // The extension is taken from the saved file path after its last dot, so a saved path
            // ending ".jpg" gives signature_<timestamp>.jpg.
            ActivityAddProof.pathimg = "signature_" + timeStamp + "." + ActivityAddProof.Destination1.toString().substring(ActivityAddProof.Destination1.toString().lastIndexOf(".") + 1);
            // The activity finishes only on success; any exception above leaves it open with an
            // error toast and imgUpload cleared.
            this.finish();
        } catch (Exception e) {
            e.printStackTrace();
            imgUpload = false;
            Toast.makeText(ActivitySignature.this, "Error", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and up requires an export flag for receivers registered at runtime, and
            // RECEIVER_NOT_EXPORTED limits this one to broadcasts from this app.
            registerReceiver(receiverStatusChange, new IntentFilter(Receivers.BOOKING_SHUFFLE), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiverStatusChange, new IntentFilter(Receivers.BOOKING_SHUFFLE));
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters the receiver that onResume registered.
        if (receiverStatusChange != null) {
            unregisterReceiver(receiverStatusChange);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_WRITE_EXTERNAL_STORAGE_PERMISSION:
                // Only a grant resumes the save; a denial or an empty result leaves the signature
                // unsaved.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    writeToFile();
                break;
        }
    }

    @Override
    public void onClick(View view) {

    }
    private void uploadAWSSign(String path1, File file) {
        // The date segment of the key comes from the booking completion time via
        // Utility.ConvertDateFormat.
        formattedDate = Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", completeBookingTime, "23");
        signatureUrl = "deliveryProof" + "/" + formattedDate + "/" + bookingId + "/" + path1.substring(path1.lastIndexOf("/") + 1);
        // Uses the shared transferUtility from ActivityAddProof, which must be set up before this
        // screen saves, and uploads the object with a private ACL.
        TransferObserver observer = ActivityAddProof.transferUtility.upload(
                "deliveryProof" + "/" + formattedDate + "/" + bookingId + "/" + path1.substring(path1.lastIndexOf("/") + 1),  /* The key to upload to */
                file,       /* The file to upload */
                CannedAccessControlList.Private
        );
        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // Completion is only logged; no field or screen is updated.
                if (TransferState.COMPLETED == state) {
                    Log.d("complete Sign", "ok");
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

            }

            @Override
            public void onError(int id, Exception ex) {
                Log.d("error", ex + "");
                // Errors only show a toast; imgUpload is not reset here.
                Toast.makeText(ActivitySignature.this, "Error", Toast.LENGTH_SHORT).show();
            }

        });
    }

    private void BroadCastReceivers() {
        receiverStatusChange = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only broadcasts whose statusFlag is "113" are handled, and any missing int
                // extras default to 0.
                if (intent.getStringExtra("statusFlag") != null && intent.getStringExtra("statusFlag").equals("113")) {
                    dBookingId = intent.getStringExtra("shuffle_dBookId");
                    orderNo = intent.getStringExtra("shuffle_orderNo");
                    oldStatus = intent.getIntExtra("shuffle_oldStatus", 0);
                    newStatus = intent.getIntExtra("shuffle_newStatus", 0);
                    slidedToComplete = intent.getIntExtra("shuffle_slidedToComplete", 0);
                    showStatusChangedDialog(dBookingId, orderNo, oldStatus, newStatus, slidedToComplete);
                }
            }
        };
    }

    public void showStatusChangedDialog(String dBookingId, String orderNo, int oldBookingStatus, int newBookingStatus, int slidedToComplete) {
        String newStatus = "<b>On-Route</b>", oldStatus = "";
        // oldStatus stays empty unless the old status is 7, or 8 with slidedToComplete 0 or 1.
        // newStatus becomes empty for any new status other than 3, 7 or 8.
        if (oldBookingStatus == 7) {
            oldStatus = "<b>Arrived to Restaurant</b>";
        } else if (oldBookingStatus == 8 && slidedToComplete == 0) {
            oldStatus = "<b>On-Route</b>";
        } else if (oldBookingStatus == 8 && slidedToComplete == 1) {
            oldStatus = "<b>Arrived to Customer</b>";
        }

        if (newBookingStatus == 3) {
            newStatus = "<b>Accept</b>";
        } else if (newBookingStatus == 7) {
            newStatus = "<b>Arrive to Restaurant</b>";
        } else if (newBookingStatus == 8) {
            newStatus = "<b>On-Route</b>";
        } else {
            newStatus = "";
        }
        // New status 1 uses the unassigned message with just the booking id and order number. Any
        // other status uses a message that also shows the bold new and old status labels rendered
        // from HTML.
        Utility.AlertDialogCommon(activity.getResources().getString(R.string.dialog_title_order_status),
                newBookingStatus == 1 ? String.format(activity.getResources().getString(R.string.dialog_msg_order_status_unassigned), dBookingId, orderNo)
                        : String.format(activity.getResources().getString(R.string.dialog_msg_order_status), dBookingId, orderNo, Html.fromHtml(newStatus), Html.fromHtml(oldStatus)), dialog -> {
                    dialog.dismiss();
                    this.finish();
                    // After the dialog closes this screen, ActivityMain is restarted on a cleared
                    // task in two cases: the new status is 1, or old status 8 was slid to complete
                    // while the current activity is ActivityPayment.
                    if ((oldBookingStatus == 8 && slidedToComplete == 1 && activity instanceof ActivityPayment)
                            || newBookingStatus == 1) {
                        Intent intent = new Intent(this, ActivityMain.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("IsNeedToShowOnPhoneLock", true);
                        intent.putExtra("IsNoNeedToShowSplashScreen", true);
                        startActivity(intent);
                    }
                }
        );
    }
}
