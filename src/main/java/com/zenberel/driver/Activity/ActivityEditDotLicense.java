/*
 * Lets a driver edit their DOT license number, expiry date and photo, and save them. init fills
 * the form from the intent extras and wires the click handlers, and awsData builds the S3 client
 * and TransferUtility that are used later. A picked photo, from the card.io camera screen or from
 * the gallery, is saved to internal storage by CreateUseCard or CreateUserImage, which set
 * Destination1 and the upload name pathimg. On save, editDriverLicenseApiCall sends the form with
 * Retrofit, and LicenseUpdateCallback uploads the new photo under that name only after the server
 * reports success.
 */
package com.zenberel.driver.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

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
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.Networking.ApiInterface;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Utility;

import io.card.payment.CardIOActivity;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class ActivityEditDotLicense extends ActivityBase {

    ImageView iv_clear_full_Dotlicence;
    TextView btn_dotLicense_save;
    EditText licenseNumber;
    EditText expirationDate;
    TextView tapToUpload;
    ImageView licenseDotImg;
    ImageView img_back_dotLicense;


    //Holds the image file selected by the user
    ArrayList<File> picturesArray = new ArrayList<>();
    /**
     * Saved copy of the latest picked photo. It stays null until a photo is picked, and
     * editDriverLicenseApiCall and LicenseUpdateCallback use that null to skip sending and
     * uploading an image.
     */
    File Destination1;
    String destination1;
    /**
     * Object name for the new photo. It is sent to the server as the image name and is also the
     * key suffix under "Driver/" for the upload, so both must come from the same pick.
     */
    String pathimg;
    /**
     * Holds the last chosen expiry date. The picker opens on this date, which starts as today.
     */
    final Calendar myCalendar = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener date;
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    final int PICK_IMAGE_CAMERA = 1;
    final int PICK_IMAGE_GALLERY = 2;
    /**
     * Width and height bound passed to the resize helper for gallery photos. CreateUserImage
     * resets it to 600 on each call.
     */
    int imagesize = 600;
    AmazonS3Client s3Client;
    TransferUtility transferUtility;
    TextView TapToUpload;

    @Override
    Activity SetActivity() {
        return ActivityEditDotLicense.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dot_license);
        init();
        // The s3Client and transferUtility built here must exist before LicenseUpdateCallback
        // uploads or deletes, which happens only after a save.
        awsData();
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Only the request code and a non-null data intent decide the branch. A pick that returns
        // no data leaves the current photo and Destination1 as they were.
        if (reqCode == PICK_IMAGE_CAMERA && data != null) {
            if (data.getExtras() != null) {
                // card.io runs with scanning suppressed, so the photo comes back as a captured
                // card bitmap in the extras, not as a file.
                Bitmap bitmap = CardIOActivity.getCapturedCardImage(data);
                licenseDotImg.setImageBitmap(bitmap);
                CreateUseCard(bitmap);
            }

        } else if (reqCode == PICK_IMAGE_GALLERY && data != null) {
            Uri uri = data.getData();
            // The gallery URI is turned into a file path and stored as a parsed URI in the shared
            // Constant field, which CreateUserImage reads back as a path. A null path drops the
            // pick.
            String path = Utility.getPath(uri);
            if (path != null) {
                Constant.mCapturedImageURI=Uri.parse(path);
                CreateUserImage(Constant.mCapturedImageURI);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dotLicense_save:
                // Both fields must be non-empty, and then the number must fully match the regex
                // held in a string resource. Pattern.matches anchors the whole string, so any
                // extra characters fail the match.
                if (checkValidation()) {
                    String card_num = licenseNumber.getText().toString();
                    String match = getResources().getString(R.string.LicenceCradNumber);
                    if (Pattern.matches(match, card_num)) {
                        editDriverLicenseApiCall();
                    } else {
                        licenseNumber.setError(getString(R.string.card_number_format));
                    }
                } else {
                    // Only one message is set, and an empty number wins. With both fields empty,
                    // the dialog asks for the number.
                    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_common, null);
                    TextView status = view.findViewById(R.id.tv_dialog_status);
                    if (licenseNumber.getText().toString().isEmpty()) {
                        status.setText(getString(R.string.enter_license_number));
                    } else if (expirationDate.getText().toString().isEmpty()) {
                        status.setText(getString(R.string.select_expiration_date));
                    }

                    Button btnNext = view.findViewById(R.id.btn_next);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.setView(view);
                    // Not cancelable, so only the dialog's button closes it.
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                    btnNext.setOnClickListener(button -> alertDialog.cancel());

                }
                break;

            case R.id.licenseDotImg:
                selectImage();
                break;
            case R.id.img_back_dotLicense:
                this.onBackPressed();
                break;

            case R.id.expirationDateDotLicense:
                // The picker opens on myCalendar's date, so a second open shows the previous pick.
                DatePickerDialog pickerDialog = new DatePickerDialog(activity, android.R.style.Theme_Holo_Dialog, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Subtracting one second keeps today selectable while blocking earlier days.
                pickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                pickerDialog.getDatePicker().setCalendarViewShown(false);
                pickerDialog.show();
                break;
            // Both upload labels and the photo itself open the same chooser.
            case R.id.tapToUpload:
            case R.id.tapToUpload1:
                selectImage();
                break;
            case R.id.iv_clear_full_Dotlicence:
                // Clearing the text fires the TextWatcher, which then hides this clear icon.
                licenseNumber.setText("");
                break;
        }
    }

    private void init() {
        iv_clear_full_Dotlicence = findViewById(R.id.iv_clear_full_Dotlicence);
        btn_dotLicense_save = findViewById(R.id.btn_dotLicense_save);
        licenseNumber = findViewById(R.id.licenseNumber);
        expirationDate = findViewById(R.id.expirationDateDotLicense);
        tapToUpload = findViewById(R.id.tapToUpload);
        licenseDotImg = findViewById(R.id.licenseDotImg);
        img_back_dotLicense = findViewById(R.id.img_back_dotLicense);
        TapToUpload = findViewById(R.id.tapToUpload1);
        TapToUpload.setOnClickListener(this);

        // The extras carry the current values. LicenseUpdateCallback reads the image extra again
        // to delete the old photo after a replacement uploads.
        String dotLicenceImage = getIntent().getStringExtra("licenceDOTImage");
        String dotLicenceNumber = getIntent().getStringExtra("licenceDOTNumber");
        String dotLicenceExpiry = getIntent().getStringExtra("licenceDOTExpiry");
        dotLicenceExpiry = Utility.ConvertDateFormat("yyyy-MM-dd", dotLicenceExpiry, "1");
        licenseNumber.setText(dotLicenceNumber);
        expirationDate.setText(dotLicenceExpiry);
        // The current photo loads from the base address in the media.url system property, falling
        // back to a built-in host, followed by the Driver path and the stored name. The
        // placeholder shows while it loads.
        Glide.with(MyApplication.getAppContext())
                .load(System.getProperty("media.url", "https://productionv4.rideapp.example/") + "app/media/img/fetch/Driver/" + dotLicenceImage)
                .placeholder(R.drawable.dot_license)
                .into(licenseDotImg);

        btn_dotLicense_save.setOnClickListener(this);
        licenseDotImg.setOnClickListener(this);
        img_back_dotLicense.setOnClickListener(this);
        // Called by the date picker. It stores the pick in myCalendar, formats it, and converts it
        // with Utility.ConvertDateFormat for display.
        date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String destinationPattern = "yyyy-MM-DD";
            String myFormat = "yyyy-MM-DD";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            String dest = sdf.format(myCalendar.getTime());
            dest = Utility.ConvertDateFormat(destinationPattern, dest, "3");
            expirationDate.setText(dest);
        };
        expirationDate.setOnClickListener(this);
        iv_clear_full_Dotlicence.setOnClickListener(this);
        // On gaining focus, shows the clear icon only when there is text. Losing focus leaves the
        // icon as it is.
        licenseNumber.setOnFocusChangeListener((view, b) -> {
            if (b) {
                if (licenseNumber.getText().toString().length() > 0) {
                    iv_clear_full_Dotlicence.setVisibility(View.VISIBLE);
                } else {
                    iv_clear_full_Dotlicence.setVisibility(View.GONE);
                }
            }
        });
        licenseNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the clear icon in step with the text on every edit, including setText
                // calls.
                if (licenseNumber.getText().length() > 0) {
                    iv_clear_full_Dotlicence.setVisibility(View.VISIBLE);
                } else {
                    iv_clear_full_Dotlicence.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Builds the S3 client from Cognito cached credentials for the pool in Constant, pinned to
     * US_EAST_1 but pointed at the endpoint in Constant.S3Endpoint. The TransferUtility reuses
     * this client and the default bucket, so uploads only need a key. A pool of one thread runs
     * transfers one at a time.
     */
    private void awsData() {

        TransferUtilityOptions transferUtilityOptions = new TransferUtilityOptions();
        transferUtilityOptions.setTransferThreadPoolSize(1);

        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(activity,
                Constant.poolId, Regions.US_EAST_1);

        s3Client = new AmazonS3Client(credentialsProvider);
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1));
        s3Client.setEndpoint(Constant.S3Endpoint);

        transferUtility = TransferUtility.builder()
                .context(activity)
                .defaultBucket(Constant.AmazonS3Name)
                .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                .s3Client(s3Client)
                .transferUtilityOptions(transferUtilityOptions)
                .build();
    }

    /**
     * True only when both fields have text. Whitespace counts as text here, though
     * editDriverLicenseApiCall trims it later.
     */
    private boolean checkValidation() {
        return !licenseNumber.getText().toString().isEmpty() && !expirationDate.getText().toString().isEmpty();
    }

    /**
     * The chooser opens only when the camera permission is already granted. Otherwise, or if
     * anything throws, a permission toast shows and nothing is launched; the permission is not
     * requested here.
     */
    private void selectImage() {
        try {
            PackageManager pm = activity.getPackageManager();
            int hasPerm = pm.checkPermission(Manifest.permission.CAMERA, activity.getPackageName());
            if (hasPerm == PackageManager.PERMISSION_GRANTED) {
                final CharSequence[] options = {getResources().getString(R.string.Camera), getResources().getString(R.string.Gallery), getResources().getString(R.string.Cancel)};
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(getResources().getString(R.string.SelectOption));
                builder.setItems(options, (dialog, item) -> {
                    // Choices are matched by their localized labels, so the three strings must
                    // stay distinct.
                    if (options[item].equals(getResources().getString(R.string.Camera))) {
                        dialog.dismiss();
                        Intent intent = new Intent(activity, CardIOActivity.class);
                        // The shared URI is set before launch, but the camera result is read from
                        // the returned bitmap, not from this URI.
                        Constant.mCapturedImageURI = Utility.getImageUri();
                        // These card.io extras turn off scanning and manual entry and ask for the
                        // captured image back, so the screen acts as a plain camera.
                        intent.putExtra(CardIOActivity.EXTRA_SUPPRESS_SCAN, true);
                        intent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
                        intent.putExtra(CardIOActivity.EXTRA_RETURN_CARD_IMAGE, true);
                        intent.putExtra(CardIOActivity.EXTRA_CAPTURED_CARD_IMAGE, true);
                        startActivityForResult(intent, PICK_IMAGE_CAMERA);
                    } else if (options[item].equals(getResources().getString(R.string.Gallery))) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, PICK_IMAGE_GALLERY);
                    } else if (options[item].equals(getResources().getString(R.string.Cancel))) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            } else
                Toast.makeText(this, getResources().getString(R.string.PermissionError), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, getResources().getString(R.string.PermissionError), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Saves a camera bitmap under a name made of "driver_", a yyyyMMdd_HHmmss timestamp and a
     * unique id. It then sets Destination1 to that file and pathimg to "license_" plus the same
     * timestamp and the saved file's extension. A rotation of 0 keeps the bitmap as captured.
     */
    private void CreateUseCard(Bitmap capturedCardImage1) {

        String fileName, savedPath;
        Bitmap myBitmap = Utility.RotateBitmap(capturedCardImage1, 0);
        DateFormat df = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
        Date today = Calendar.getInstance().getTime();
        String reportDate = df.format(today);
        savedPath = Utility.GenerateUniqueName();
        savedPath = "driver_" + reportDate + "_" + savedPath;
        savedPath = Utility.saveToInternalSorage(myBitmap, savedPath);
        Destination1 = new File(savedPath);
        destination1 = Destination1.getAbsolutePath();
        licenseDotImg.setImageBitmap(capturedCardImage1);
        // Clearing first keeps at most one file in the list: the latest pick.
        picturesArray.clear();
        picturesArray.add(Destination1);
        // The extension is whatever follows the last dot of the saved path. For a saved path
        // ending in ".png", pathimg becomes "license_<timestamp>.png".
        fileName = "license_" + reportDate + "." + Destination1.toString().substring(Destination1.toString().lastIndexOf(".") + 1);
        pathimg = fileName;
    }


    /**
     * Loads a gallery file, downsizes it to the 600 bound, turns it upright from its EXIF
     * orientation, and saves it the way CreateUseCard does, but with a "dot_license_" upload name.
     * Any failure, such as an unreadable file, is printed and leaves the previous Destination1 and
     * pathimg in place.
     */
    public void CreateUserImage(Uri filefullPath) {
        try {
            String fileName, savedPath;
            String filePath = filefullPath.getPath();
            int rotate;
            imagesize = 600;
            // Paths under a provider's "/external_files" root are mapped onto external storage.
            // For example, "/external_files/DCIM/a.jpg" becomes the storage directory plus
            // "/DCIM/a.jpg".
            if (filePath.contains("/external_files/")) {
                filePath = Environment.getExternalStorageDirectory() + filePath.replace("/external_files", "");
            }

            File imgFile = new File(filePath);
            ExifInterface exifInterface = new ExifInterface(imgFile.getPath());
            String orient = exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION);
            // A missing tag counts as normal. For example, tag value "6" is ORIENTATION_ROTATE_90,
            // which gives rotate 90; flipped or transposed values fall through and keep 0.
            int orientation = orient != null ? Integer.parseInt(orient) : ExifInterface.ORIENTATION_NORMAL;
            rotate = 0;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }
            Bitmap ravi = Utility.resizeBitMapImage1(filePath, imagesize, imagesize);
            Bitmap myBitmap = Utility.RotateBitmap(ravi, rotate);
            DateFormat df = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
            Date today = Calendar.getInstance().getTime();
            String reportDate = df.format(today);
            savedPath = Utility.GenerateUniqueName();
            savedPath = "driver_" + reportDate + "_" + savedPath;
            savedPath = Utility.saveToInternalSorage(myBitmap, savedPath);
            Destination1 = new File(savedPath);
            destination1 = Destination1.getAbsolutePath();

            // The preview shows the resized bitmap before rotation, while the rotated bitmap is
            // the one that is saved and uploaded.
            licenseDotImg.setImageBitmap(ravi);
            picturesArray.clear();
            picturesArray.add(Destination1);
            fileName = "dot_license_" + reportDate + "." + Destination1.toString().substring(Destination1.toString().lastIndexOf(".") + 1);
            pathimg = fileName;
        } catch (Exception es) {
            es.printStackTrace();
        }

    }


    /**
     * Uploads the file privately to "Driver/" + S in the default bucket. Only errors reach the
     * user, as a toast. onCompleted runs once the upload completes, and progress is ignored.
     */
    final void uploadFile_DriverImage(String S, File File, final Runnable onCompleted) {

        TransferObserver observer = transferUtility.upload(
                "Driver/" + S,
                File, CannedAccessControlList.Private);
        TransferListener listener = new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {

                // Only COMPLETED runs the callback. FAILED or CANCELED states do nothing here, so
                // the old photo is not deleted in those cases.
                if (TransferState.COMPLETED == state) {
                    onCompleted.run();
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
                Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
            }
        };
        observer.setTransferListener(listener);
    }

    /**
     * Sends the trimmed form fields with a fixed company id of 1 and the stored driver id,
     * authenticated with the stored JWT. The image name is added only when a new photo was picked.
     * The upload of that photo waits until LicenseUpdateCallback sees a successful response.
     */
    private void editDriverLicenseApiCall() {
        String licenseNumber = this.licenseNumber.getText().toString().trim();
        String licenseExpirationDate = this.expirationDate.getText().toString().trim();
        JsonObject param = new JsonObject();
        param.addProperty("driverCompanyId", 1);
        param.addProperty("driverId", Utility.GetPreferenceS("DriverId"));
        if (Destination1 != null) {
            param.addProperty("driverLicenseDOTImage", pathimg);
        }
        param.addProperty("driverLicenseDOTNumber", licenseNumber);
        param.addProperty("driverLicenseDOTExpiryDate", licenseExpirationDate);
        ApiInterface mApiInterface = Api.CreateApiMyNode(true);
        mApiInterface.editDriverLicense(Utility.GetJwtToken(), param).enqueue(new LicenseUpdateCallback(this));
    }
}
