/*
 * Lets a driver edit their license number, expiry date and front and back license photos, then
 * saves the edit to the API and stores the new photos in S3. onCreateView runs init, which fills
 * the fields from the fragment arguments and wires the listeners, and then awsData, which builds
 * the S3 client. A tap on either image sets SelectedImageView and opens the picker;
 * onActivityResult sends the chosen picture to CreateUseCard or CreateUserImage, which save it
 * locally and record the file and upload name for that side. On save, editDriverLicenseApiCall
 * sends the edit, and only on success uploads each new file and deletes the object it replaces.
 */
package com.zenberel.driver.Fragment;

import static android.content.ContentValues.TAG;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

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
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.zenberel.driver.Activity.ActivityRemainingSteps;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.Validation.Validation;

import io.card.payment.CardIOActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnClickListener so that one onClick switch serves every tappable view registered in
 * init.
 */
public class FragmentAddLicenseImage extends Fragment implements View.OnClickListener {
    /**
     * Request codes passed to startActivityForResult; onActivityResult compares against the
     * literals 1 and 2, so these values must stay equal to them.
     */
    final int PICK_IMAGE_CAMERA = 1;
    final int PICK_IMAGE_GALLERY = 2;

    /**
     * Both are built in awsData; transferUtility performs the uploads and s3Client deletes
     * replaced objects after an upload completes.
     */
    TransferUtility transferUtility;
    AmazonS3Client s3Client;

    public FragmentAddLicenseImage() {
    }

    ImageView ivClearFullLicence, licenseImg, licenseImgBack;
    TextView btn_save_editLicense, TapToUpload, tapToUploadBack;
    /**
     * SelectedImageView decides which side a newly picked picture fills, so onClick must set it
     * before the picker opens and keep it until the result arrives.
     */
    ImageView img_back_editLicense, SelectedImageView;
    EditText licenseNumber, expirationDate;
    /**
     * Destination1 and Destination2 are non-null only after a new front or back picture is saved
     * in this session; whether they are set decides what save sends and uploads.
     */
    File Destination1, Destination2;
    /**
     * pathImg starts as the stored front name from the arguments and is replaced by a generated
     * upload name once a new picture is chosen; oldPathImage and oldPathImgBack keep the names
     * from the arguments so the replaced S3 objects can be deleted.
     */
    String pathImg, pathImgBack, oldPathImage, oldPathImgBack;
    String destination1, destination2;
    /**
     * Holds the last picked expiry day, and it seeds the date picker each time the picker is
     * reopened.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Passed as both target width and height when a gallery picture is resized in CreateUserImage.
     */
    int imagesize = 600;

    DatePickerDialog.OnDateSetListener date1 = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init must run before anything else because it binds the views that every listener uses;
        // awsData only prepares the S3 client that is needed later, on save.
        View v = inflater.inflate(R.layout.fragment_add_license_image, container, false);
        init(v);
        awsData();
        return v;
    }

    private void init(View view) {
        licenseImg = (ImageView) view.findViewById(R.id.licenseImg);
        licenseImgBack = (ImageView) view.findViewById(R.id.licenseImgBack);
        licenseNumber = (EditText) view.findViewById(R.id.licenseNumber);
        expirationDate = (EditText) view.findViewById(R.id.expirationDate);
        TapToUpload = (TextView) view.findViewById(R.id.tapToUpload);
        tapToUploadBack = (TextView) view.findViewById(R.id.tapToUploadBack);
        ivClearFullLicence = view.findViewById(R.id.iv_clear_full_licence);
        btn_save_editLicense = view.findViewById(R.id.btn_save_editLicense);
        btn_save_editLicense.setAllCaps(true);


        TapToUpload.setOnClickListener(this);
        tapToUploadBack.setOnClickListener(this);
        licenseImg.setOnClickListener(this);
        licenseImgBack.setOnClickListener(this);
        btn_save_editLicense.setOnClickListener(this);
        expirationDate.setOnClickListener(this);
        ivClearFullLicence.setOnClickListener(this);

        // Each argument falls back to "" when the bundle or the key is missing, so the isEmpty and
        // equalsIgnoreCase calls later always receive a non-null string.
        pathImg = (getArguments() != null && getArguments().getString("licenceImage") != null) ? getArguments().getString("licenceImage") : "";
        licenseNumber.setText(getArguments() != null && getArguments().getString("licenceNumber") != null ? getArguments().getString("licenceNumber") : "");
        // The stored expiry is read with the pattern "yyyy-MM-dd hh:mm:ss" and reformatted by
        // Utility.ConvertDateFormat for display; editDriverLicenseApiCall converts the displayed
        // text back before sending it.
        expirationDate.setText(Utility.ConvertDateFormat("yyyy-MM-dd hh:mm:ss", (getArguments() != null && getArguments().getString("licenceExpiryDate") != null) ? getArguments().getString("licenceExpiryDate") : "", "3"));
        // The existing back image is only remembered as the old path; pathImgBack stays unset until a new image is picked
        String imgBack = (getArguments() != null && getArguments().getString("licenceImageBack") != null) ? getArguments().getString("licenceImageBack") : "";

        // These are snapshots taken before pathImg can change, so they still name the stored
        // images when save decides what to delete.
        oldPathImage = pathImg;
        oldPathImgBack = imgBack;
        // A stored image is fetched from the media base URL (the media.url system property, or its
        // default) plus "app/media/img/fetch/Driver/" and the name; the license drawable is shown
        // while it loads.
        if (pathImg != null && !pathImg.isEmpty()) {
            Glide.with(getContext())
                    .load(System.getProperty("media.url", "https://media.example/") + "app/media/img/fetch/Driver/" + pathImg)
                    .placeholder(R.drawable.license)
                    .into(licenseImg);
        }
        if (imgBack != null && !imgBack.isEmpty()) {
            Glide.with(getContext())
                    .load(System.getProperty("media.url", "https://media.example/") + "app/media/img/fetch/Driver/" + imgBack)
                    .placeholder(R.drawable.license)
                    .into(licenseImgBack);
        }

        // The host's title is set only when the static Utility.activity is an
        // ActivityRemainingSteps; other hosts keep their own title.
        if (Utility.activity instanceof ActivityRemainingSteps) {
             ((ActivityRemainingSteps) Utility.activity).txtTitle.setText(getString(R.string.RegularDrivingLicense));
        }

        // The clear icon is shown only while the number is non-empty. The prefilled number is set
        // earlier in init, before this watcher is attached, so for that text the icon appears only
        // through the focus listener below.
        licenseNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (licenseNumber.getText().length() > 0) {
                    ivClearFullLicence.setVisibility(View.VISIBLE);
                } else {
                    ivClearFullLicence.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // This listener rechecks the text only on gaining focus and leaves the icon as it is when
        // focus is lost.
        licenseNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (licenseNumber.getText().toString().length() > 0) {
                        ivClearFullLicence.setVisibility(View.VISIBLE);
                    } else {
                        ivClearFullLicence.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Stores the picked day in myCalendar, so the next opening of the dialog starts there,
        // then formats that day for the expiry field.
        date1 = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-DD", Locale.US);
                String changeDateFormat = Utility.ConvertDateFormat("yyyy-MM-DD",
                        simpleDateFormat.format(myCalendar.getTime()), "3");
                expirationDate.setText(changeDateFormat);

            }
        };
    }


    private void awsData() {

        // With a pool of one thread, the front and back uploads that are queued on save are
        // processed one after the other.
        TransferUtilityOptions transferUtilityOptions = new TransferUtilityOptions();
        transferUtilityOptions.setTransferThreadPoolSize(1);
        // Credentials come from the Cognito identity pool in Constant.poolId in US_EAST_1; the
        // client's region and endpoint are set from the same constants that the delete request
        // relies on.
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(getActivity(), Constant.poolId, Regions.US_EAST_1);
        s3Client = new AmazonS3Client(credentialsProvider);
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1));
        s3Client.setEndpoint(Constant.S3Endpoint);
        // The default bucket is Constant.AmazonS3Name, which is the same bucket named explicitly
        // in the DeleteObjectRequest after an upload.
        transferUtility = TransferUtility.builder()
                .context(getActivity())
                .defaultBucket(Constant.AmazonS3Name)
                .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                .s3Client(s3Client)
                .transferUtilityOptions(transferUtilityOptions)
                .build();
    }

    @Override
    public void onClick(View v) {
        // The tap-to-upload labels and the image views do the same thing, so either one opens the
        // picker for its side.
        switch (v.getId()) {
            case R.id.licenseImg:
                SelectedImageView = licenseImg;
                selectImage();
                break;
            case R.id.licenseImgBack:
                SelectedImageView = licenseImgBack;
                selectImage();
                break;
            case R.id.btn_save_editLicense:
                // When a field is empty, a dialog built from dialog_common shows the problem as
                // hint text and closes on its button.
                if (!checkValidation()) {
                    View dialogView = LayoutInflater.from(Utility.activity).inflate(R.layout.dialog_common, null);
                    TextView tv_dialog_header = dialogView.findViewById(R.id.tv_dialog_header);
                    TextView tv_dialog_status = dialogView.findViewById(R.id.tv_dialog_status);

                    // The number is checked before the date, so when both are empty only the
                    // license number message is shown.
                    if (licenseNumber.getText().toString().isEmpty()) {
                        tv_dialog_status.setHint("Please Enter License Number");
                    } else if (expirationDate.getText().toString().isEmpty()) {
                        tv_dialog_status.setHint("Please Select Expiration Date");
                    }
                    Button btn_next = dialogView.findViewById(R.id.btn_next);
                    final AlertDialog dialog = new AlertDialog.Builder(Utility.activity).create();
                    dialog.setView(dialogView);
                    dialog.setCancelable(false);
                    dialog.show();
                    btn_next.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                        }
                    });
                } else {
                    // There are three cases. With no new picture, a toast is shown; with both
                    // pictures new, the edit is sent; with only one new, the user is asked for
                    // both. In the first case, a screen opened with a stored front image and
                    // nothing picked has pathImg equal to oldPathImage, so the first test fails
                    // and the "new license image" toast appears.
                    if (Destination1 == null && Destination2 == null) {
                        if ((pathImg == null || !oldPathImage.equalsIgnoreCase(pathImg))
                                && (pathImgBack == null || !oldPathImgBack.equalsIgnoreCase(pathImgBack))) {
                            Utility.Toast("Please upload license image.");
                        } else {
                            Utility.Toast("Please upload new license image.");
                        }
                    } else if (Destination1 != null && Destination2 != null) {
                        // When both files are set, CreateUseCard or CreateUserImage has also set
                        // both generated names, so this test holds and the API call is made.
                        if (pathImg != null && !pathImg.isEmpty() || (pathImgBack != null && !pathImgBack.isEmpty())) {
                            editDriverLicenseApiCall();
                        }
                    } else {
                        Utility.Toast("Please upload both license image.");
                    }
                }

                break;
            case R.id.tapToUpload:
                SelectedImageView = licenseImg;
                selectImage();
                break;
            case R.id.tapToUploadBack:
                SelectedImageView = licenseImgBack;
                selectImage();
                break;
            case R.id.iv_clear_full_licence:
                licenseNumber.setText("");
                break;
            case R.id.expirationDate:
                // The picker starts at the day held in myCalendar. It uses the Holo dialog theme
                // with the calendar view hidden, so only the spinners are shown.
                DatePickerDialog birthdateDialog = new DatePickerDialog(Utility.activity,
                        android.R.style.Theme_Holo_Dialog, date1, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));

                // The minimum is now minus one second, so today can still be chosen but no earlier
                // day can.
                birthdateDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                birthdateDialog.getDatePicker().setCalendarViewShown(false);
                birthdateDialog.show();
                break;
        }
    }

    /**
     * Only the two text fields are checked here; the presence of images is handled separately in
     * onClick.
     */
    private boolean checkValidation() {
        return !licenseNumber.getText().toString().isEmpty() && !expirationDate.getText().toString().isEmpty();

    }

    /**
     * The permission set depends on the API level: one set for 14 and above, one for exactly 13,
     * and one for everything older. Request code 8 is used for all three. The picker opens only
     * when CheckPermissions returns true, and any exception shows the PermissionError toast
     * instead.
     */
    private void selectImage() {
        try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    if (Validation.CheckPermissions(Constant.latestFourteenPermissionsStorage, 8)) {
                        getPickImage();
                    }
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                    if (Validation.CheckPermissions(Constant.latestThirteenPermissionsStorage, 8)) {
                        getPickImage();
                    }
                } else {
                    if (Validation.CheckPermissions(Constant.permissionsStorage, 8)) {
                        getPickImage();
                    }
                }
        } catch (Exception e) {
            Toast.makeText(getContext(), getResources().getString(R.string.PermissionError), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


    /**
     * The tapped item is matched by its localized text against the same resource strings, so the
     * labels must stay distinct.
     */
    public void getPickImage() {
        final CharSequence[] items;

        items = new CharSequence[]{getResources().getString(R.string.Camera),
                getResources().getString(R.string.Gallery), getResources().getString(R.string.Cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.SelectOption));
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getResources().getString(R.string.Camera))) {
                dialog.dismiss();
                // The camera path uses CardIOActivity with scanning and manual entry suppressed
                // and the captured image returned; onActivityResult reads it with
                // getCapturedCardImage. The shared Constant.mCapturedImageURI is set here from
                // Utility.getImageUri.
                Intent scanIntent = new Intent(getContext(), CardIOActivity.class);
                Constant.mCapturedImageURI = Utility.getImageUri();
                scanIntent.putExtra("io.card.payment.suppressScan", true);
                scanIntent.putExtra("io.card.payment.suppressManual", true);
                scanIntent.putExtra("io.card.payment.returnCardImage", true);
                scanIntent.putExtra("io.card.payment.capturedCardImage", true);
                startActivityForResult(scanIntent, PICK_IMAGE_CAMERA);
            } else if (items[item].equals(getResources().getString(R.string.Gallery))) {
                dialog.dismiss();
                // The gallery path returns a content Uri, which onActivityResult turns into a file
                // path before CreateUserImage reads it.
                Intent intent1 = new Intent(Intent.ACTION_PICK);
                intent1.setType("image/*");
                startActivityForResult(intent1, PICK_IMAGE_GALLERY);
            } else if (items[item].equals(getResources().getString(R.string.Cancel))) {
                dialog.dismiss();
            }
        });

        builder.show();
    }


    /**
     * Saves the camera bitmap under a local name of "driver_", the timestamp and a unique suffix.
     * It then records, for the selected side, the file and a separate upload name of "license_",
     * the timestamp and the extension after the last dot of the saved path; for example, a saved
     * path ending ".png" gives license_<timestamp>.png.
     */
    void CreateUseCard(Bitmap bitmap) {
        bitmap = Utility.RotateBitmap(bitmap, 0);

        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
        String timestamp = timeStampFormat.format(new Date());
        String image = "driver_" + timestamp;
        image =  image + '_' + Utility.GenerateUniqueName();

        String savFilePath = Utility.saveToInternalSorage(bitmap,  image);
        // Only licenseImg counts as the front; any other selected view is treated as the back.
        if (SelectedImageView.equals(licenseImg)) {
            Destination1 = new File(savFilePath);
            destination1 = Destination1.getAbsolutePath();
            Glide.with(getContext()).load(Uri.fromFile(Destination1)).into(SelectedImageView);
            pathImg = "license"+"_"+timestamp+"."+Destination1.toString().substring(Destination1.toString().lastIndexOf(".") + 1);
        } else {
            Destination2 = new File(savFilePath);
            destination2 = Destination2.getAbsolutePath();
            pathImgBack = "license" +"_"+timestamp+ "."+Destination2.toString().substring(Destination2.toString().lastIndexOf(".") + 1);
            Glide.with(getContext()).load(Uri.fromFile(Destination2)).into(SelectedImageView);
        }
    }

    /**
     * Turns a picked image path into a rotated, resized local copy and records it for the selected
     * side in the same way as CreateUseCard. A path containing "/external_files/" is rebuilt under
     * the external storage directory; for example, "/external_files/DCIM/a.jpg" becomes "<external
     * storage>/DCIM/a.jpg". Any exception is only logged, and the previous file and name for that
     * side stay in place.
     */
    public void CreateUserImage(Uri picUri) {
        try {
            Log.d("imagePath", "imagePath = " + picUri);
            String imagePath = picUri.getPath();
            imagesize = 600;
            if (imagePath.contains("/external_files/"))
                imagePath = Environment.getExternalStorageDirectory() + imagePath.replace("/external_files", "");
            File file = new File(imagePath);
            ExifInterface ei;
            // If the EXIF orientation tag is missing, orientation stays 1 and the rotation stays
            // 0; only the 90, 180 and 270 orientation values rotate the bitmap.
            int orientation = 1;
            ei = new ExifInterface(file.getPath());
            String attValue = ei.getAttribute(ExifInterface.TAG_ORIENTATION);
            if (attValue != null)
                orientation = Integer.parseInt(attValue);

            int rotate = 0;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) rotate = 270;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) rotate = 180;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) rotate = 90;

            Bitmap bitmap = Utility.resizeBitMapImage1(imagePath, imagesize, imagesize);
            bitmap = Utility.RotateBitmap(bitmap, rotate);

            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
            String timestamp = timeStampFormat.format(new Date());
            String image = "driver_" + timestamp;
            image =  image + '_' + Utility.GenerateUniqueName();
            String savFilePath = Utility.saveToInternalSorage(bitmap,  image);
            if (SelectedImageView.equals(licenseImg)) {
                Destination1 = new File(savFilePath);
                destination1 = Destination1.getAbsolutePath();
                pathImg = "license"+"_"+timestamp+"."+Destination1.toString().substring(Destination1.toString().lastIndexOf(".") + 1);
                Glide.with(getContext()).load(Uri.fromFile(Destination1)).into(SelectedImageView);
            } else {
                Destination2 = new File(savFilePath);
                destination2 = Destination2.getAbsolutePath();
                pathImgBack = "license" +"_"+timestamp+ "."+Destination2.toString().substring(Destination2.toString().lastIndexOf(".") + 1);
                Glide.with(getContext()).load(Uri.fromFile(Destination2)).into(SelectedImageView);
            }

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("==== exceptin in setimage : " + e);
        }
    }

    /**
     * Uploads the file under the key "Driver/" plus name with a private ACL. When the transfer
     * reaches COMPLETED, it deletes "Driver/" plus oldName on a background task; an empty oldName,
     * as for a side with no stored image, skips the delete.
     */
    private void uploadFile_DriverImage(String name, File file, final String oldName) {
        TransferObserver uploadObserver =
                transferUtility.upload("Driver" + "/" + name, file, CannedAccessControlList.Private);

        // Attach a listener to the observer to get state update and progress notifications
        uploadObserver.setTransferListener(new TransferListener() {

            @Override
            public void onStateChanged(int id, TransferState state) {
                if (TransferState.COMPLETED == state) {
                    // The replaced image is deleted only now that its replacement is stored. A
                    // failed delete is only logged and does not undo the upload or the saved edit.
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... params) {
                            if (oldName != null && !oldName.isEmpty()) {
                                try {
                                    s3Client.deleteObject(
                                            new DeleteObjectRequest(Constant.AmazonS3Name, "Driver" + "/" + oldName));
                                } catch (Exception ex) {
                                    Log.d("s3ClientException", "doInBackground: " + ex.getMessage());
                                }
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                        }
                    }.execute();
                }
            }

            @Override
            public void onProgressChanged(int id, long current, long total) {
                // This is the percentage of bytes sent; for example, 512 of 2048 bytes gives 25.
                // With 0 of 0 the float division yields NaN, which casts to 0.
                int done = (int) (((float) current / total) * 100.0F);
                Log.e("YourActivity0", "ID:" + id + " bytesCurrent: " + current
                        + " bytesTotal: " + total + " " + done + "%");
            }

            @Override
            public void onError(int id, Exception ex) {
                // The error toast is shown only while the fragment still has a context.
                if (getContext() != null)
                    Toast.makeText(getContext(), "Error", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Sends the number, expiry date and new image names to the API. Uploads and deletes start only
     * after the API accepts the edit.
     */
    private void editDriverLicenseApiCall() {
        // The trimmed expiry text is converted with "yyyy-MM-dd" by the same helper used in init
        // before it goes into the body.
        String license = licenseNumber.getText().toString().trim();
        String date = expirationDate.getText().toString().trim();
        String changeDateFormat = Utility.ConvertDateFormat("yyyy-MM-dd", date, "3");
        JsonObject body = new JsonObject();
        // The company id is fixed at 1, and the driver id is read from preferences under
        // "DriverId".
        body.addProperty("companyId", 1);
        body.addProperty("driverId", Utility.GetPreferenceS("DriverId"));
        // An image field is included only for a side that has a new file, so an unchanged side is
        // left out of the body.
        if (Destination1 != null)
            body.addProperty("driverLicenceFront", pathImg);
        if (Destination2 != null)
            body.addProperty("driverLicenceBack", pathImgBack);
        body.addProperty("driverLicenseNumber", license);
        body.addProperty("driverLicenseExpiryDate", changeDateFormat);

        // The call is made asynchronously with the JWT from Utility.GetJwtToken; Retrofit on
        // Android delivers both callbacks on the main thread, which lets them touch views.
        Api.CreateApiMyNode(true).editDriverLicense(Utility.GetJwtToken(), body).enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(Call<ModelCommon> call, Response<ModelCommon> response) {
                ModelCommon driverLicense = response.body();
                if (driverLicense != null && driverLicense.getStatus()) {
                    if (Utility.activity instanceof ActivityRemainingSteps) {
                        // After 400 ms it clicks the host's back button to leave this step, but
                        // only when the host is ActivityRemainingSteps.
                        Constant.handler.postDelayed(() -> ((ActivityRemainingSteps)Utility.activity).imgBack.performClick(), 400);
                    }
                    // Each replaced image is deleted only after its new upload completes.
                    if (Destination1 != null) {
                        uploadFile_DriverImage(pathImg, Destination1, oldPathImage);
                    }
                    if (Destination2 != null) {
                        uploadFile_DriverImage(pathImgBack, Destination2, oldPathImgBack);
                    }
                    View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common, null);
                    TextView tv_dialog_header = dialogView.findViewById(R.id.tv_dialog_header);
                    TextView tv_dialog_status = dialogView.findViewById(R.id.tv_dialog_status);
                    Button btn_next = dialogView.findViewById(R.id.btn_next);
                    ImageView dialog_image = dialogView.findViewById(R.id.dialog_image);

                    // The success dialog reuses dialog_common with the congratulation title, the
                    // updated message and a green check, and it can be closed only with its
                    // button.
                    tv_dialog_header.setText(getString(R.string.dialog_title_congratulation));
                    tv_dialog_status.setText(getResources().getString(R.string.ActivityDriverLicenseUpdated));
                    dialog_image.setImageResource(R.drawable.ic_check_green);

                    android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(getContext()).create();
                    dialog.setView(dialogView);
                    dialog.setCancelable(false);
                    dialog.show();
                    btn_next.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                        }
                    });


                } else if (driverLicense != null && driverLicense.getStatusCode() == 1) {
                    Utility.AlertDialogCommon(getString(R.string.dialog_active_title_oops), getString(R.string.LicenceNumberAlreadyExist), new Utility.setOnclickListener() {
                        @Override
                        public void clicked(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                        }
                    });
                }
                Log.e(TAG, "onResponse: " + driverLicense);
            }

            @Override
            public void onFailure(Call<ModelCommon> call, Throwable t) {
                // A network failure is only logged, and the user sees no message.
                Log.e(TAG, "onFailure: " + t.toString());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result is used only when extras are present. The gallery result is converted
        // to a file path, and a null path ignores the pick; otherwise the path is stored in the
        // shared Constant.mCapturedImageURI and passed on to CreateUserImage.
        if (requestCode == 1 && data != null && data.getExtras() != null) {
            Bitmap cardImage = CardIOActivity.getCapturedCardImage(data);
            CreateUseCard(cardImage);
        } else if (requestCode == 2 && data != null) {
            Uri selectedImageUri = data.getData();
            String path = Utility.getPath(selectedImageUri);
            if (path != null) {
                Constant.mCapturedImageURI = Uri.parse(path);
                CreateUserImage(Constant.mCapturedImageURI);
            }

        }
    }
}
