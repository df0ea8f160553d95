/*
 * Lets a driver view and change their driving licence: the number, the expiry date, and photos of
 * the front and back. onCreate binds the views, builds an S3 client and transfer utility, then
 * fetches the current record, whose image keys go into both oldPathImage/oldPathImgBack and
 * pathImg/pathImgBack. A photo taken with the camera or picked from the gallery is saved to
 * internal storage, and SelectedImageView decides whether it becomes Destination1 with a new
 * pathImg or Destination2 with a new pathImgBack. Saving needs a new photo for both sides. The
 * edit request is sent first, and only after the server returns a true status are the files
 * uploaded to S3, with each old object deleted once its replacement completes.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.amazonaws.services.s3.model.DeleteObjectRequest;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Model.ModelFetchLicenseDetails;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.Validation.Validation;

import io.card.payment.CardIOActivity;

import java.io.File;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for the driver's licence. The single onClick handles taps on every view, because init
 * registers this activity as the click listener for each tappable view.
 */
public class ActivityEditLicense extends ActivityBase {

    TextView btn_save_editLicense;
    EditText licenseNumber, expirationDate;
    ImageView licenseImg, licenseImgBack;
    ImageView img_back_editLicense, ivClearFullLicence;
    /**
     * Local files of newly picked front and back photos. Each stays null until a photo is picked
     * for that side, and whether it is null decides which keys are sent and which files are
     * uploaded.
     */
    File Destination1, Destination2;
    String destination1, destination2;
    /**
     * S3 keys, without the Driver/ prefix, of the front and back images. They start as the fetched
     * keys and are replaced by a license_<timestamp>.<extension> name when a new photo is picked.
     */
    String pathImg, pathImgBack;
    TextView TapToUpload, tapToUploadBack;
    /**
     * Request codes that onActivityResult uses to tell a card.io camera capture from a gallery
     * pick.
     */
    final int PICK_IMAGE_CAMERA = 1, PICK_IMAGE_GALLERY = 2;
    /**
     * The view, licenseImg or licenseImgBack, that the next picked image belongs to. onClick sets
     * it before selectImage, and it is read again when the result arrives.
     */
    ImageView SelectedImageView;
    /**
     * Listener for the expiry date picker; init builds it.
     */
    DatePickerDialog.OnDateSetListener date;
    /**
     * Holds the date last chosen in the picker and sets the date the picker opens on. It starts at
     * the current time.
     */
    final Calendar myCalendar = Calendar.getInstance();
    AmazonS3Client s3Client;
    TransferUtility transferUtility;
    /**
     * Target width and height passed to the bitmap resize for gallery images.
     */
    int imagesize = 600;
    private static final String TAG = "ActivityEditLicense";
    /**
     * Keys of the images loaded from the server. They are deleted from S3 once their replacements
     * have uploaded after a successful edit, and compared with pathImg and pathImgBack when saving
     * without new images.
     */
    String oldPathImage, oldPathImgBack;
    /** The fetched licence record; its DOT licence is edited in ActivityEditDotLicense. */
    ModelFetchLicenseDetails.DriverLicenseData licenceData;

    /**
     * init must run before the fetch, because the fetch callback writes into the views it binds.
     * awsData prepares the client and transfer utility that the uploads after a save rely on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_license);
        init();
        awsData();
        fetchLicencesApiCall();

    }

    /**
     * Asks the server for this driver's licence, sending the JWT, a fixed companyId of 1 and the
     * driverId stored in preferences. A true status fills the screen. A false status with
     * statusCode 1 shows a not-found dialog, and every other response is ignored without a
     * message.
     */
    private void fetchLicencesApiCall() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetPreferenceS("DriverId"));
        Call<ModelFetchLicenseDetails> call = Api.CreateApiMyNode(true).fetchDriverLicense(Utility.GetJwtToken(), jsonObject);
        call.enqueue(new Callback<ModelFetchLicenseDetails>() {
            @Override
            public void onResponse(final Call<ModelFetchLicenseDetails> call, Response<ModelFetchLicenseDetails> response) {
                if (response.isSuccessful() && response.body() != null && response.errorBody() == null) {
                    ModelFetchLicenseDetails modelFetchLicenseDetails = response.body();
                    if (modelFetchLicenseDetails.getStatus()) {
                        handleFetchingData(modelFetchLicenseDetails);
                    } else if (modelFetchLicenseDetails.getStatusCode() == 1) {
                        Utility.AlertDialogCommon(getString(R.string.dialog_active_title_oops), getString(R.string.LicenaseNotFound), dialog -> dialog.dismiss());
                    }
                }

            }

            @Override
            public void onFailure(Call<ModelFetchLicenseDetails> call, Throwable t) {
                // Only a timeout is reported to the user: the call is cancelled and a timeout
                // dialog shown. Any other failure is dropped without a message.
                if (t instanceof SocketTimeoutException) {
                    if (call != null) {
                        call.cancel();
                        Utility.AlertDialogCommon(getResources().getString(R.string.RetrofitTimeOut), dialog -> dialog.dismiss());
                    } else {
                        Log.d("Throwable  ------- > ", String.valueOf(t));
                    }
                }
            }
        });

    }

    /**
     * Shows the licence record and stores it for the DOT screen. Each image key found is kept
     * twice, once in the old* field for deletion after a replacement and once in the path* field
     * as the current key.
     */
    private void handleFetchingData(ModelFetchLicenseDetails modelFetchLicenseDetails) {
        if (modelFetchLicenseDetails.getStatus()) {
            // Only the first record of the list is used, so the list is expected to hold at least
            // one.
            ModelFetchLicenseDetails.DriverLicenseData driverLicenseData = modelFetchLicenseDetails.getDriverLicenseData().get(0);
            licenceData = driverLicenseData;
            if (driverLicenseData.getDriverLicenceFront() != null && !driverLicenseData.getDriverLicenceFront().isEmpty()) {
                String driverService = driverLicenseData.getDriverLicenceFront();
                oldPathImage = driverService;
                pathImg = driverService;
                // The image URL is a base taken from the media.url system property, which has a
                // default, followed by img/fetch/Driver/ and the key. The licence drawable shows
                // while the image loads.
                Glide.with(MyApplication.getAppContext()).load(System.getProperty("media.url", "https://media.example/") + "img/fetch/Driver/" + driverService).placeholder(R.drawable.license).into(licenseImg);
            }
            if (driverLicenseData.getDriverLicenceBack() != null && !driverLicenseData.getDriverLicenceBack().isEmpty()) {
                String driverVinNumber = driverLicenseData.getDriverLicenceBack();
                oldPathImgBack = driverVinNumber;
                pathImgBack = driverVinNumber;
                if (driverVinNumber != null && !driverVinNumber.isEmpty())
                    Glide.with(MyApplication.getAppContext()).load(System.getProperty("media.url", "https://media.example/") + "img/fetch/Driver/" + driverVinNumber).placeholder(R.drawable.license).into(licenseImgBack);
            }
            String driverNumberPlate = driverLicenseData.getDriverLicenseNumber();
            licenseNumber.setText(driverNumberPlate);

            String driverLicenseExpiryDate = driverLicenseData.getDriverLicenseExpiryDate();
            String myFormat = "MM/dd/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            expirationDate.setText(sdf.format(myCalendar.getTime()));
            // The server date arrives as yyyy-MM-dd and is converted by Utility.ConvertDateFormat
            // with format code "3". Its result replaces the text set just above.
            String s = Utility.ConvertDateFormat("yyyy-MM-dd", driverLicenseExpiryDate, "3");
            expirationDate.setText(s);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping either image, or the tap-to-upload label under it, records which view is the
            // target and then runs the permission check and the picker.
            case R.id.licenseImg:
                SelectedImageView = licenseImg;
                selectImage();
                break;
            case R.id.licenseImgBack:
                SelectedImageView = licenseImgBack;
                selectImage();
                break;
            case R.id.btn_save_editLicense:
                // When a field is blank, a dialog that cannot be cancelled names the first blank
                // field, checking the number before the date. The message is set as the text
                // view's hint.
                if (!checkValidation()) {
                    LayoutInflater inflater1 = LayoutInflater.from(activity);
                    View dialogLayout = inflater1.inflate(R.layout.dialog_common, null);
                    TextView livecommonMsg = dialogLayout.findViewById(R.id.tv_dialog_status);
                    if (licenseNumber.getText().toString().isEmpty()) {
                        livecommonMsg.setHint(getString(R.string.enter_license_number));
                    } else if (expirationDate.getText().toString().isEmpty()) {
                        livecommonMsg.setHint(getString(R.string.select_expiration_date));
                    }
                    Button next = dialogLayout.findViewById(R.id.btn_next);
                    AlertDialog dialog1 = new AlertDialog.Builder(activity).create();
                    dialog1.setView(dialogLayout);
                    dialog1.setCancelable(false);
                    dialog1.show();
                    next.setOnClickListener(v1 -> dialog1.cancel());
                } else if (Destination1 == null && Destination2 == null) {
                    if ((pathImg == null || !oldPathImage.equalsIgnoreCase(pathImg))
                            && (pathImgBack == null || !oldPathImgBack.equalsIgnoreCase(pathImgBack))) {
                        Utility.Toast(getString(R.string.upload_license_image));
                    } else {
                        Utility.Toast(getString(R.string.enter_new_license_number));
                    }
                } else if (Destination1 != null && Destination2 != null) {
                    // If neither key holds text, the click ends with no request and no message.
                    if ((pathImg == null || pathImg.isEmpty()) && (pathImgBack == null || pathImgBack.isEmpty())) {
                        break;
                    } else {
                        editDriverLicenseApiCall();
                    }
                } else {
                    Utility.Toast(getString(R.string.upload_both_image));
                }
                break;
            case R.id.expirationDate:
                // The picker opens on the date held in myCalendar. Its minimum is one second
                // before now, so past days cannot be chosen while today still can.
                DatePickerDialog dialog = new DatePickerDialog(activity, android.R.style.Theme_Holo_Dialog,
                        date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                dialog.getDatePicker().setCalendarViewShown(false);
                dialog.show();
                break;
            case R.id.img_back_editLicense:
                onBackPressed();
                break;
            case R.id.tapToUpload:
                SelectedImageView = licenseImg;
                selectImage();
                break;
            case R.id.tapToUploadBack:
                SelectedImageView = licenseImgBack;
                selectImage();
                break;
            // Clears only the number. The text watcher then hides the clear icon, because the text
            // is now empty.
            case R.id.iv_clear_full_licence:
                licenseNumber.setText("");
                break;
            case R.id.toolbar_title:
                // The DOT licence has its own screen, given what the fetch holds of it.
                if (licenceData != null) {
                    // Before the fetch has stored licenceData, this tap does nothing. The three
                    // DOT values are passed to Utility.StartActivity as parallel arrays of extra
                    // names and values.
                    Utility.StartActivity(ActivityEditDotLicense.class, new String[]{"licenceDOTImage", "licenceDOTNumber", "licenceDOTExpiry"},
                            new Object[]{licenceData.getDriverLicenseDOTImage(), licenceData.getDriverLicenseDOTNumber(), licenceData.getDriverLicenseDOTExpiryDate()});
                }
                break;
        }
    }

    /**
     * Results are routed by request code alone. Nothing happens when data is null, or, for a
     * camera result, when it has no extras.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_CAMERA && data != null && data.getExtras() != null) {
            // card.io hands back the captured image itself as a bitmap rather than a file.
            Bitmap Logo = CardIOActivity.getCapturedCardImage(data);
            CreateUseCard(Logo);
        } else if (requestCode == PICK_IMAGE_GALLERY && data != null) {
            // The gallery URI is resolved to a file path. A null path from Utility.getPath leaves
            // both images as they were.
            String path = Utility.getPath(data.getData());
            if (path != null) {
                Constant.mCapturedImageURI = Uri.parse(path);
                CreateUserImage(Constant.mCapturedImageURI);
            }

        }
    }

    /**
     * Binds the views, registers this activity as the click listener for each tappable view,
     * builds the date listener, and keeps the clear icon visible only while the number field has
     * text.
     */
    private void init() {
        btn_save_editLicense = findViewById(R.id.btn_save_editLicense);
        btn_save_editLicense.setAllCaps(true);
        licenseNumber = findViewById(R.id.licenseNumber);
        expirationDate = findViewById(R.id.expirationDate);
        licenseImg = findViewById(R.id.licenseImg);
        licenseImgBack = findViewById(R.id.licenseImgBack);
        img_back_editLicense = findViewById(R.id.img_back_editLicense);
        TapToUpload = findViewById(R.id.tapToUpload);
        tapToUploadBack = findViewById(R.id.tapToUploadBack);
        TapToUpload.setOnClickListener(this);
        tapToUploadBack.setOnClickListener(this);
        ivClearFullLicence = findViewById(R.id.iv_clear_full_licence);
        btn_save_editLicense.setOnClickListener(this);
        licenseImg.setOnClickListener(this);
        licenseImgBack.setOnClickListener(this);
        img_back_editLicense.setOnClickListener(this);
        findViewById(R.id.toolbar_title).setOnClickListener(this);

        // Stores the chosen day in myCalendar, so the picker reopens on it. It then shows the day
        // after reformatting it through Utility.ConvertDateFormat with code "3", the same code
        // used for the fetched date.
        date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(year, monthOfYear, dayOfMonth);
            String myFormat = "yyyy-MM-DD";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            String Dob = sdf.format(myCalendar.getTime());
            Dob = Utility.ConvertDateFormat("yyyy-MM-DD", Dob, "3");
            expirationDate.setText(Dob);

        };
        expirationDate.setOnClickListener(this);
        ivClearFullLicence.setOnClickListener(this);

        // onTextChanged fires on every edit, including setText from the fetch and from the clear
        // button, so the icon always matches whether the field is empty.
        licenseNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (licenseNumber.getText().length() > 0) {
                    ivClearFullLicence.setVisibility(View.VISIBLE);
                } else {
                    ivClearFullLicence.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Repeats the same visibility check when the field gains focus. Losing focus leaves the
        // icon as it is.
        licenseNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (licenseNumber.getText().toString().length() > 0) {
                    ivClearFullLicence.setVisibility(View.VISIBLE);
                } else {
                    ivClearFullLicence.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Builds the S3 client from Cognito credentials for the pool in Constant.poolId, fixed to the
     * US East 1 region, with the endpoint from Constant.S3Endpoint. It then wraps the client in a
     * TransferUtility whose default bucket is Constant.AmazonS3Name and whose transfer thread pool
     * has size one.
     */
    private void awsData() {
        TransferUtilityOptions transferUtilityOptions = new TransferUtilityOptions();
        transferUtilityOptions.setTransferThreadPoolSize(1);
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(activity, Constant.poolId,
                Regions.US_EAST_1);
        s3Client = new AmazonS3Client(credentialsProvider);
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1));
        s3Client.setEndpoint(Constant.S3Endpoint);
        transferUtility = TransferUtility.builder()
                .context(this)
                .defaultBucket(Constant.AmazonS3Name)
                .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                .s3Client(s3Client)
                .transferUtilityOptions(transferUtilityOptions)
                .build();

    }

    /**
     * This Method is used to validation on views
     *
     * @return true for validation pass
     * false for validation fail
     */
    private boolean checkValidation() {
        // Only an empty string fails. Text made only of spaces passes here, and
        // editDriverLicenseApiCall later sends it trimmed.
        return !licenseNumber.getText().toString().isEmpty() && !expirationDate.getText().toString().isEmpty();
    }

    /**
     * Picks the permission set by API level: one for Android 14 and above, one for Android 13, and
     * one for older versions, all checked with request code 8. The picker opens only when
     * Validation.CheckPermissions returns true. Any exception shows a PermissionError toast.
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
            Toast.makeText(ActivityEditLicense.this, getResources().getString(R.string.PermissionError), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Offers Camera, Gallery and Cancel, and matches the tapped item by comparing its localized
     * label.
     */
    public void getPickImage() {

        final CharSequence[] items = {getResources().getString(R.string.Camera),
                getResources().getString(R.string.Gallery), getResources().getString(R.string.Cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(getResources().getString(R.string.SelectOption));
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getResources().getString(R.string.Camera))) {
                dialog.dismiss();
                // card.io opens with scanning and manual entry suppressed and with the captured
                // image returned in the result, which onActivityResult reads back as a bitmap.
                Intent scanIntent = new Intent(activity, CardIOActivity.class);
                Constant.mCapturedImageURI = Utility.getImageUri();
                scanIntent.putExtra("io.card.payment.suppressScan", true);
                scanIntent.putExtra("io.card.payment.suppressManual", true);
                scanIntent.putExtra("io.card.payment.returnCardImage", true);
                scanIntent.putExtra("io.card.payment.capturedCardImage", true);
                startActivityForResult(scanIntent, PICK_IMAGE_CAMERA);
            } else if (items[item].equals(getResources().getString(R.string.Gallery))) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE_GALLERY);
            } else if (items[item].equals(getResources().getString(R.string.Cancel))) {

                dialog.dismiss();
            }
        });

        builder.show();
    }

    /**
     * Saves the card.io bitmap, rotated by 0 degrees, to internal storage as
     * driver_<timestamp>_<unique name> and attaches it to the selected side. The S3 key reuses the
     * timestamp with the saved file's extension, so a file ending in .png gets the key
     * license_<timestamp>.png.
     */
    void CreateUseCard(Bitmap B) {
        Bitmap resizedBitmap;
        resizedBitmap = Utility.RotateBitmap(B, 0);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
        String date = dateFormat.format(new Date());
        String ImageName = "driver_" + date + "_" + Utility.GenerateUniqueName();
        String imagePath = Utility.saveToInternalSorage(resizedBitmap, ImageName);
        // View does not override equals, so this is an identity test. The front is chosen only
        // when SelectedImageView is licenseImg, and any other view means the back.
        if (SelectedImageView.equals(licenseImg)) {
            Destination1 = new File(imagePath);
            destination1 = Destination1.getAbsolutePath();
            Glide.with(MyApplication.getAppContext()).load(Uri.fromFile(Destination1)).into(SelectedImageView);
            pathImg = "license_" + date + "." + Destination1.toString().substring(Destination1.toString().lastIndexOf(".") + 1);
        } else {
            Destination2 = new File(imagePath);
            destination2 = Destination2.getAbsolutePath();
            pathImgBack = "license_" + date + "." + Destination2.toString().substring(Destination2.toString().lastIndexOf(".") + 1);
            Glide.with(MyApplication.getAppContext()).load(Uri.fromFile(Destination2)).into(SelectedImageView);
        }
    }

    /**
     * Loads the picked file, resized by Utility.resizeBitMapImage1 with imagesize 600 for both
     * dimensions and rotated to match its EXIF orientation. It then saves and attaches the result
     * in the same way as CreateUseCard.
     */
    public void CreateUserImage(Uri uri) {
        try {
            String path = uri.getPath();
            imagesize = 600;
            // A path of the /external_files/ form is mapped onto the external storage root. For
            // example, /external_files/DCIM/a.jpg becomes <external storage>/DCIM/a.jpg.
            if (path.contains("/external_files/")) {
                path = Environment.getExternalStorageDirectory() + path.replace("/external_files", "");
            }

            File f = new File(path);
            ExifInterface exif = new ExifInterface(f.getPath());
            String orientString = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            // A missing orientation tag counts as normal. Only the three rotate values map to an
            // angle, so flipped or transposed orientations get 0.
            int orientation = orientString != null ? Integer.parseInt(orientString) : ExifInterface.ORIENTATION_NORMAL;
            int rotationAngle = 0;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) rotationAngle = 90;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) rotationAngle = 180;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) rotationAngle = 270;

            Bitmap resizedBitmap = Utility.resizeBitMapImage1(path, imagesize, imagesize);
            resizedBitmap = Utility.RotateBitmap(resizedBitmap, rotationAngle);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
            String date = dateFormat.format(new Date());
            String ImageName = "driver_" + date + "_" + Utility.GenerateUniqueName();
            String imagePath = Utility.saveToInternalSorage(resizedBitmap, ImageName);

            if (SelectedImageView.equals(licenseImg)) {
                Destination1 = new File(imagePath);
                destination1 = Destination1.getAbsolutePath();
                pathImg = "license_" + date + "." + Destination1.toString().substring(Destination1.toString().lastIndexOf(".") + 1);
                Glide.with(MyApplication.getAppContext()).load(Uri.fromFile(Destination1)).into(SelectedImageView);
            } else {
                Destination2 = new File(imagePath);
                destination2 = Destination2.getAbsolutePath();
                pathImgBack = "license_" + date + "." + Destination2.toString().substring(Destination2.toString().lastIndexOf(".") + 1);
                Glide.with(MyApplication.getAppContext()).load(Uri.fromFile(Destination2)).into(SelectedImageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the local file as the private object Driver/<key> to the default bucket. Once the
     * upload completes, it deletes Driver/<OldPath>. Progress updates are ignored, and an upload
     * error shows a short "Error" toast.
     */
    private void uploadFile_DriverImage(final String UserProfilePath, final File Destination, final String OldPath) {

        TransferObserver observer = transferUtility.upload("Driver/" + UserProfilePath,
                Destination, CannedAccessControlList.Private);
        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (TransferState.COMPLETED == state) {
                    // The replaced image is deleted only once the new one is stored.
                    // deleteObject is a blocking network call, and Android forbids network
                    // calls on the main thread, so it runs in an AsyncTask. A failed delete is
                    // only logged and leaves the old object in place.
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // There is nothing to delete when no image for this side came from
                            // the server.
                            if (OldPath != null && !OldPath.isEmpty()) {
                                try {
                                    s3Client.deleteObject(new DeleteObjectRequest(Constant.AmazonS3Name, "Driver/" + OldPath));
                                } catch (Exception e) {
                                    Log.d("s3ClientException", "doInBackground: " + e.getMessage());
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
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception e) {
                Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the trimmed number and expiry date with companyId 1 and the stored driverId. An image
     * key is included only for a side that has a new local file, and onClick calls this method
     * only when both files exist.
     */
    private void editDriverLicenseApiCall() {
        String liceNum = licenseNumber.getText().toString().trim();
        String expirationDateStore = expirationDate.getText().toString().trim();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetPreferenceS("DriverId"));
        if (Destination1 != null) {
            jsonObject.addProperty("driverLicenceFront", pathImg);
        }
        if (Destination2 != null) {
            jsonObject.addProperty("driverLicenceBack", pathImgBack);
        }
        jsonObject.addProperty("driverLicenseNumber", liceNum);
        jsonObject.addProperty("driverLicenseExpiryDate", expirationDateStore);

        Call<ModelCommon> call = Api.CreateApiMyNode(true).editDriverLicense(Utility.GetJwtToken(), jsonObject);
        call.enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(Call<ModelCommon> call, Response<ModelCommon> response) {
                // A null body, which includes HTTP error responses, or a refused edit skips the
                // uploads, the deletes and the dialog without any message.
                ModelCommon loadCommon = response.body();
                Log.e(TAG, "onResponse: " + loadCommon);
                Log.e(TAG, "onResponse: " + jsonObject);
                if (loadCommon != null && loadCommon.getStatus()) {
                    // Uploads start only after the server has accepted the new keys, and each
                    // replaced image is deleted only after its new upload completes.
                    if (Destination1 != null) {
                        uploadFile_DriverImage(pathImg, Destination1, oldPathImage);
                    }
                    if (Destination2 != null) {
                        uploadFile_DriverImage(pathImgBack, Destination2, oldPathImgBack);
                    }
                    // The success dialog appears straight away while the uploads are still
                    // running. It does not wait for them or report their outcome.
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    final View dialogLayout = inflater.inflate(R.layout.dialog_common, null);
                    TextView commonHeader = dialogLayout.findViewById(R.id.tv_dialog_header);
                    TextView commonMsg = dialogLayout.findViewById(R.id.tv_dialog_status);
                    Button next = dialogLayout.findViewById(R.id.btn_next);
                    ImageView imageCom = dialogLayout.findViewById(R.id.dialog_image);
                    commonHeader.setText(getString(R.string.dialog_title_congratulation));
                    commonMsg.setText(getResources().getString(R.string.ActivityDriverLicenseUpdated));
                    imageCom.setImageResource(R.drawable.ic_check_green);
                    android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(activity).create();
                    dialog.setView(dialogLayout);
                    dialog.setCancelable(false);
                    dialog.show();
                    next.setOnClickListener(v -> dialog.cancel());
                }
            }

            @Override
            public void onFailure(Call<ModelCommon> call, Throwable t) {
                // A network or parsing failure shows a generic toast. No upload or delete takes
                // place.
                Log.e(TAG, "onFailure: " + t);
                Toast.makeText(activity, getString(R.string.SomethingWentWrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Implements the ActivityBase hook by returning this instance.
     */
    @Override
    Activity SetActivity() {
        return this;
    }
}
