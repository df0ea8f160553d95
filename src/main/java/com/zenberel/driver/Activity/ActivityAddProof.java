/*
 * Collects proof of delivery for one booking: a note, a signature, and up to two camera photos.
 * Each photo is resized, rotated to match its EXIF orientation, saved locally and uploaded
 * privately to S3 under "deliveryProof/<date>/<bookingId>/<name>". The keys of uploaded objects
 * are kept in static lists, so the next time this screen is created it deletes them before
 * starting over. The signature and many other values live in public static fields; onResume reads
 * bitmapSignature, so a bitmap stored there while another screen is open shows up when this screen
 * returns. Sliding the complete control calls Utility.DriverSideCollectApiCall, and a receiver
 * registered between onResume and onPause reports order status changes in a dialog.
 */
package com.zenberel.driver.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtilityOptions;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.DeleteObjectRequest;
import com.ncorti.slidetoact.SlideToActView;
import com.zenberel.driver.Adapter.AdapterAddPhoto;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModalAddPhotos;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.Validation.Validation;
import com.zenberel.driver.databinding.ActivityAddProofBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The adapter click callback onItemClick is implemented with an empty body, so tapping a photo
 * thumbnail does nothing here.
 */
public class ActivityAddProof extends ActivityBase implements AdapterAddPhoto.OnItemClickListener {
    ActivityAddProofBinding binding;
    LinearLayout llNotes;

    /**
     * Null means no signature. onResume uses it to pick between showing the image and the empty
     * "tap to sign" state.
     */
    public static Bitmap bitmapSignature;
    ConstraintLayout clSignature;
    ImageView imgSignatureClose, imgSignature;
    private Dialog imageDialog;

    ConstraintLayout clPhotos;
    ImageView ivAdd;
    RecyclerView recyclerView;
    EditText etNote;
    public static TransferUtility transferUtility;
    /**
     * These are static, so they outlive a single instance of the screen. onCreate resets only some
     * of them (strSign is reset in onResume and by the close button).
     */
    public static String formattedDate, completeBookingTime, bookingId, signatureName, strSign = "", pathimg, newImage, destination1;
    public static File Destination1;
    public static AmazonS3Client s3Client;

    /**
     * pathingArray holds the object name chosen for each photo, s3bucketUploadedPicList the full
     * S3 key of every upload started, photoList the models shown by the adapter, and
     * destination1Array the local resized files.
     */
    public static List<String> pathingArray = new ArrayList<>();
    public static List<String> s3bucketUploadedPicList = new ArrayList<>();
    public static ArrayList<ModalAddPhotos> photoList = new ArrayList<>();
    public static List<File> destination1Array = new ArrayList<>();
    /**
     * size is the number used in the next photo name and only grows. completed counts uploads
     * already finished, for the progress spinner logic in uploadAWSBucket.
     */
    public static int size = 1, completed = 0;

    AdapterAddPhoto addPhotoAdapter;
    int selectedPosition, paymentType;
    SlideToActView slideOrderComplete;
    float codAmount;
    float paidAmount;
    String restDBookId;

    String dBookingId;
    String orderNo;
    int oldStatus;
    int newStatus;
    int slidedToComplete;
    /**
     * Stays null until BroadCastReceivers runs, which must happen before onResume registers it.
     */
    BroadcastReceiver receiverStatusChange = null;

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        binding = ActivityAddProofBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Keeps the screen on and lets it show and wake over the lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        llNotes = binding.llNotes;
        etNote = binding.etNote;

        clSignature = binding.clSignature;
        imgSignature = binding.imgSignature;
        imgSignatureClose = binding.imgSignatureClose;

        clPhotos = binding.clPhotos;
        ivAdd = binding.ivAdd;
        recyclerView = binding.recycleView;
        slideOrderComplete = binding.slideOrderComplete;

        // Deletes objects uploaded during an earlier visit to this screen. This must happen before
        // the clear below, or their keys would be lost.
        if (s3bucketUploadedPicList.size() > 0) {
            for (int i = 0; i < s3bucketUploadedPicList.size(); i++) {
                deleteFromS3Bucket(s3bucketUploadedPicList.get(i));
            }
        }
        bitmapSignature = null;
        photoList.clear();
        destination1Array.clear();
        pathingArray.clear();
        s3bucketUploadedPicList.clear();
        showKeyboard(etNote);
        BroadCastReceivers();

        llNotes.setVisibility(View.GONE);
        clSignature.setVisibility(View.GONE);
        clPhotos.setVisibility(View.GONE);

        // Resetting size makes the first photo of this visit get the suffix "_1". Resetting
        // completed restarts the spinner logic.
        size = 1;
        completed = 0;
        bookingId = getIntent().getStringExtra("restBookingId");
        completeBookingTime = getIntent().getStringExtra("completeRestBookingTime");

        // Missing float or int extras default to 0, so a missing paymentType takes the
        // confirmation branch of the slider.
        codAmount = getIntent().getFloatExtra("codAmount", 0);
        selectedPosition = getIntent().getIntExtra("selectedPosition", 0);
        paymentType = getIntent().getIntExtra("paymentType", 0);
        restDBookId = getIntent().getStringExtra("restDBookId");
        paidAmount = getIntent().getFloatExtra("paidAmount", 0);

        // A pool size of 1 makes the transfer utility run uploads one at a time.
        TransferUtilityOptions transferOptions = new TransferUtilityOptions();
        transferOptions.setTransferThreadPoolSize(1);

        // Credentials come from the Cognito pool in Constant.poolId, in the US_EAST_1 region, the
        // same region the client is set to.
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                activity,
                Constant.poolId,
                Regions.US_EAST_1

        );
        s3Client = new AmazonS3Client(credentialsProvider);
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1));
        s3Client.setEndpoint(Constant.S3Endpoint);

        // Uploads go to Constant.AmazonS3Name through the client built above, so uploads and
        // deletes share the same credentials and endpoint.
        transferUtility = TransferUtility.builder()
                .context(activity)
                .defaultBucket(Constant.AmazonS3Name)
                .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                .s3Client(s3Client)
                .transferUtilityOptions(transferOptions)
                .build();


        // Clears the signature locally and sets the tag back to "empty", so the next tap opens the
        // signature screen again. It also asks S3 to delete the object at
        // ActivitySignature.signatureUrl.
        imgSignatureClose.setOnClickListener(view -> {
            imgSignature.setImageResource(0);
            imgSignatureClose.setVisibility(View.GONE);
            imgSignature.setTag("empty");
            bitmapSignature = null;
            strSign = "";
            deleteFromS3Bucket(ActivitySignature.signatureUrl);
        });

        imgSignature.setOnClickListener(view -> {
            // The tag decides the action: "empty" starts ActivitySignature with the booking id and
            // completion time, and any other tag shows the stored bitmap in a full-screen dialog.
            if (imgSignature.getTag().toString().equalsIgnoreCase("empty")) {
                Utility.hideSoftKeyboard();

                Intent signatureIntent = new Intent(ActivityAddProof.this, ActivitySignature.class);
                signatureIntent.putExtra("restBookingId", bookingId);
                signatureIntent.putExtra("completeRestBookingTime", completeBookingTime);
                startActivity(signatureIntent);
            } else {
                imageDialog = new Dialog(this);
                imageDialog.setContentView(R.layout.popup_image);
                imageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ImageView ivSign = imageDialog.findViewById(R.id.ivSign);
                Button btnCancel = imageDialog.findViewById(R.id.btnCancel);
                ivSign.setImageBitmap(bitmapSignature);
                btnCancel.setOnClickListener(v -> imageDialog.dismiss());
                imageDialog.show();
            }

        });

        ivAdd.setOnClickListener((View view) -> {
            // The two-photo limit is checked here and again in onActivityResult, in case a capture
            // returns after the list has filled.
            if (photoList.size() >= 2) {
                Toast.makeText(ActivityAddProof.this, "only 2 photos allowed to upload.", Toast.LENGTH_SHORT).show();
            } else {
                selectImage();
            }
        });


        slideOrderComplete.setOnSlideCompleteListener(view -> {
            // paymentType 0 first asks the driver to confirm the cash amount and booking number.
            // Types 1 and others call the API straight away. Each call passes zero amounts,
            // selectedPosition, an empty string, -1 and the note text.
            if (paymentType == 0) {
                Utility.AlertDialogConformation(getString(R.string.alertDialogConfirm), getString(R.string.alertDialogConfirmMessage1) + " " + Utility.AmountFormat(codAmount) + " "  + getString(R.string.alertDialogConfirmMessage2) + " #" + restDBookId + " " + getString(R.string.alertDialogConfirmMessage22), new Utility.setOnclickListeners() {
                    @Override
                    public void clickedYes(AlertDialog alertDialog) {
                        Utility.DriverSideCollectApiCall(0f, 0f, 0f, selectedPosition, "", -1, etNote.getText().toString());
                        alertDialog.dismiss();
                    }

                    @Override
                    public void clickedNo(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        // Answering no returns the slider to its start, so the driver can slide
                        // again later.
                        slideOrderComplete.resetSlider();
                    }
                });

            } else if (paymentType == 1) {
                Utility.DriverSideCollectApiCall(0f, 0f, 0f, selectedPosition, "", -1, etNote.getText().toString());
            } else {
                Utility.DriverSideCollectApiCall(0f, 0f, 0f, selectedPosition, "", -1, etNote.getText().toString());
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Focus is requested at once. The keyboard is forced open 100 ms later, once the view can
     * accept input.
     */
    public void showKeyboard(EditText etPropertyName) {
        etPropertyName.requestFocus();
        etPropertyName.postDelayed(() -> {
            InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }, 100);
    }


    /**
     * Each SDK branch does the same thing: if the camera permission check with request code 8
     * passes, a fresh output Uri is stored in Constant.mCapturedImageURI and the camera is started
     * with request code 3. onActivityResult reads the photo back from that same Uri.
     */
    private void selectImage() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (Validation.CheckPermissions(new String[]{Manifest.permission.CAMERA}, 8)) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Constant.mCapturedImageURI = Utility.getImageUri();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Constant.mCapturedImageURI);
                    startActivityForResult(intent, 3);
                }
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                if (Validation.CheckPermissions(new String[]{Manifest.permission.CAMERA}, 8)) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Constant.mCapturedImageURI = Utility.getImageUri();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Constant.mCapturedImageURI);
                    startActivityForResult(intent, 3);
                }
            } else {
                if (Validation.CheckPermissions(new String[]{Manifest.permission.CAMERA}, 8)) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Constant.mCapturedImageURI = Utility.getImageUri();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Constant.mCapturedImageURI);
                    startActivityForResult(intent, 3);
                }
            }

        } catch (Exception e) {
            // Any exception while starting the camera shows the permission error toast instead of
            // crashing.
            Toast.makeText(activity, getResources().getString(R.string.PermissionError), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


    @Override
    public void onItemClick(int pos) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // On API 33 and above the receiver must be declared not exported, so only broadcasts from
        // this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiverStatusChange, new IntentFilter(Receivers.BOOKING_SHUFFLE), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiverStatusChange, new IntentFilter(Receivers.BOOKING_SHUFFLE));
        }

        if (ActivityAddProof.bitmapSignature != null) {
            imgSignature.setTag("img");
            // Rotating by 0 degrees makes createBitmap return a same-size copy of the stored
            // signature for display.
            Matrix matrix = new Matrix();
            matrix.postRotate(0);
            Bitmap RotatedBitmap = Bitmap.createBitmap(ActivityAddProof.bitmapSignature, 0, 0, ActivityAddProof.bitmapSignature.getWidth(), ActivityAddProof.bitmapSignature.getHeight(), matrix, true);
            imgSignature.setImageBitmap(RotatedBitmap);
            imgSignatureClose.setVisibility(View.VISIBLE);
        } else {
            // With no bitmap, the view goes back to the tappable empty state and strSign is
            // cleared.
            imgSignature.setTag("empty");
            strSign = "";
            imgSignatureClose.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume. The null check covers a receiver that was never
        // created.
        if (receiverStatusChange != null) {
            unregisterReceiver(receiverStatusChange);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            // On RESULT_CANCELED no photo is added.
            if (resultCode == RESULT_CANCELED) {
                Log.d("image", String.valueOf(resultCode));
            } else {
                if (photoList.size() < 2) {
                    photoList.add(new ModalAddPhotos(Constant.mCapturedImageURI, true));
                    CreateUserImage(Constant.mCapturedImageURI);
                } else {
                    Toast.makeText(this, "You can upload only 2 Photos", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Turns the captured Uri into a file path, reads the EXIF orientation, saves a resized and
     * rotated copy, picks an object name, refreshes the list and starts the upload.
     */
    public void CreateUserImage(Uri fileUri) {
        int orientation = 0;
        try {
            String imagePath = fileUri.getPath();
            // Paths from the "external_files" Uri root are mapped onto external storage. For
            // example, "/external_files/Pictures/a.jpg" becomes "<external
            // storage>/Pictures/a.jpg".
            if (imagePath.contains("/external_files/")) {
                imagePath = Environment.getExternalStorageDirectory() + imagePath.replace("/external_files", "");
            }
            File imgFile = new File(imagePath);
            ExifInterface exif = new ExifInterface(imgFile.getPath());
            String orientString = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            // A missing orientation tag counts as 1. Orientation 3 maps to 180 degrees, 6 to 90
            // and 8 to 270, and any other value to 0. For example, a portrait shot tagged 6 is
            // rotated by 90.
            orientation = orientString != null ? Integer.parseInt(orientString) : 1;
            int rotationAngle = 0;
            if (orientation == 3) rotationAngle = 180;
            else if (orientation == 6) rotationAngle = 90;
            else if (orientation == 8) rotationAngle = 270;
            // The image is first scaled with a 600 by 600 bound, then rotated, then saved under a
            // timestamp plus a unique suffix.
            Bitmap bitmap = Utility.resizeBitMapImage1(imagePath, 600, 600);
            Bitmap bitMap1 = Utility.RotateBitmap(bitmap, rotationAngle);
            String filePath = Utility.saveToInternalSorage(bitMap1, "photo_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + "_" + Utility.GenerateUniqueName());
            Destination1 = new File(filePath);
            destination1Array.add(Destination1);
            destination1 = Destination1.getAbsolutePath();
            if (destination1Array.size() > 0) {
                // The extension is whatever follows the last dot of the saved path. For example,
                // bookingId "B1", size 1 and "…/x.jpg" give "photo_B1_1.jpg", and size becomes 2.
                newImage = "photo_" + bookingId + "_" + size++ + "." + Destination1.toString().substring(Destination1.toString().lastIndexOf(".") + 1);
            }
            // Each stored name is compared in turn, so the last entry decides pathimg. If it
            // equals newImage and newImage ends in "_2.jpg", the "_1" name is used; otherwise
            // newImage is used. For example, ["photo_B1_1.jpg"] with newImage "photo_B1_2.jpg"
            // gives "photo_B1_2.jpg".
            if(pathingArray.size()>0) {
                for (int i = 0; i < pathingArray.size(); i++) {
                    if(pathingArray.get(i).equals(newImage)){
                        if(newImage.endsWith("_2.jpg")){
                            pathimg = "photo_" + bookingId + "_" +1+ "." + Destination1.toString().substring(Destination1.toString().lastIndexOf(".") + 1);
                        }
                    }
                    else{
                        pathimg =newImage;
                    }
                }
            }
            else {

                pathimg =newImage;
            }
            pathingArray.add(pathimg);
            // A new adapter is set for every photo, using the shared photoList, so the strip
            // always shows the current list.
            addPhotoAdapter = new AdapterAddPhoto(activity, photoList, this);
            LinearLayoutManager mediaLayout = new LinearLayoutManager(ActivityAddProof.this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(mediaLayout);
            recyclerView.setAdapter(addPhotoAdapter);
            // The list was just added to, so this is true and every saved photo is uploaded.
            if (pathingArray.size() > 0) {
                uploadAWSBucket(pathimg, Destination1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the model added in onActivityResult, so the strip and the count do not
            // include a photo that failed.
            if (!photoList.isEmpty()) {
                photoList.remove(photoList.size() - 1);
            }
            Toast.makeText(activity, "Unable to add photo, please try again.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shows a blocking progress spinner and records the key before starting the upload. Because
     * the key is recorded first, a later visit can delete it even if the upload never finished.
     */
    private void uploadAWSBucket(String imageName, File file) {

        Utility.ShowProgress(activity.getResources().getString(R.string.please_wait_uploading_image));
        // The date part of the key comes from the booking completion time, formatted by
        // Utility.ConvertDateFormat.
        formattedDate = Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", completeBookingTime, "23");
        s3bucketUploadedPicList.add("deliveryProof/" + formattedDate + "/" + bookingId + "/" + imageName);

        // CannedAccessControlList.Private stores the object without public read access.
        TransferObserver observer = transferUtility.upload("deliveryProof/" + formattedDate + "/" + bookingId + "/" + imageName, file, CannedAccessControlList.Private);
        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // The spinner hides when the upload for the newest photo completes or fails. For the first
                // photo, photoList has size 1 and completed is 0, so it hides and completed
                // becomes 1. For the second, size 2 matches completed 1. Other completions leave
                // the counter unchanged.
                if (TransferState.COMPLETED == state || TransferState.FAILED == state) {
                    if (completed == ActivityAddProof.photoList.size() - 1) {
                        completed++;
                        Utility.HideProgress();
                    }
                }

            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

            }

            @Override
            public void onError(int id, Exception ex) {
                // Errors follow the same counter rule as a failed state, so the spinner still
                // hides and a short "Error" toast appears.
                Log.d("error", "" + ex);
                Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
                if (completed == ActivityAddProof.photoList.size() - 1) {
                    completed++;
                    Utility.HideProgress();
                }
            }
        });
    }

    private static void dismissDialog1(AlertDialog alertDialog){
        alertDialog.dismiss();
    }

    private static void dismissDialog2(AlertDialog alertDialog){
        alertDialog.dismiss();

    }

    private static void dismissDialog3(AlertDialog alertDialog){
        alertDialog.dismiss();

    }

    private static void dismissDialog4(AlertDialog alertDialog){
        alertDialog.dismiss();
    }

    /**
     * Builds the "from" label from oldStatus and slidedToComplete: 7 gives arrived at restaurant,
     * 8 with 0 gives on-route, and 8 with 1 gives arrived at customer. The "to" label comes from
     * newStatus 3, 7 or 8. Any other value leaves a label empty.
     */
    public void showStatusChangedDialog(String dBookId, String orderNo, int oldStatus, int newStatus, int slidedToComplete) {
        String str = "";
        String from = "";
        if (oldStatus == 7) {
            from = "<b>Arrived to Restaurant</b>";
        } else if (oldStatus == 8 && slidedToComplete == 0) {
            from = "<b>On-Route</b>";
        } else if (oldStatus == 8 && slidedToComplete == 1) {
            from = "<b>Arrived to Customer</b>";
        }

        switch (newStatus) {
            case 3:
                str = "<b>Accept</b>";
                break;
            case 7:
                str = "<b>Arrive to Restaurant</b>";
                break;
            case 8:
                str = "<b>On-Route</b>";
                break;
        }

        String msgFormat;
        // newStatus 1 means the order was unassigned, and that message uses only the booking id
        // and order number.
        if (newStatus == 1) {
            msgFormat = String.format(activity.getResources().getString(R.string.dialog_msg_order_status_unassigned), dBookId, orderNo);
        } else {
            msgFormat = String.format(activity.getResources().getString(R.string.dialog_msg_order_status), dBookId, orderNo, Html.fromHtml(str), Html.fromHtml(from));
        }

        // Confirming always closes this screen. The main screen is started in a cleared task only
        // when the order was unassigned, or when it had reached the customer and the current
        // activity is an ActivityPayment.
        Utility.AlertDialogCommon(activity.getResources().getString(R.string.dialog_title_order_status), msgFormat, alertDialog -> {
            alertDialog.dismiss();
            finish();
            if (((oldStatus == 8 && slidedToComplete == 1) && (activity instanceof ActivityPayment))
                    || newStatus == 1) {
                Intent i = new Intent(ActivityAddProof.this, ActivityMain.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.putExtra("IsNeedToShowOnPhoneLock", true);
                i.putExtra("IsNoNeedToShowSplashScreen", true);
                startActivity(i);
            }
        });
    }

    /**
     * Only broadcasts whose statusFlag is "113" are handled. Their shuffle extras are stored in
     * fields, with missing int extras read as 0, before the dialog is shown.
     */
    private void BroadCastReceivers() {
        receiverStatusChange = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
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

    /**
     * The delete runs on its own thread because a blocking network call on the main thread would
     * throw. Failures are printed and otherwise ignored, and the bucket is Constant.AmazonS3Name.
     */
    private void deleteFromS3Bucket(String imageName) {
        Thread thread = new Thread(() -> {
            try {
                s3Client.deleteObject(new DeleteObjectRequest(Constant.AmazonS3Name, imageName));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        thread.start();
    }

    /**
     * Returns this instance for the base class's use.
     */
    @Override
    Activity SetActivity() {
        return this;
    }
}
