/*
 * Shows the signed-in driver's stored profile and lets the driver change the name, email and
 * photo. Every click goes through onClick. The photo tap checks permissions for the Android
 * version, offers camera or gallery, and the picked image goes to CreateUserImage, which writes a
 * scaled, upright copy and sets isProfileChanged. Save validates the fields, then either uploads
 * that copy to S3 and calls editProfileCall once the transfer completes, or calls editProfileCall
 * directly. On success the shared login model in Constant is updated, written to Room in the
 * background and shown again by ShowProfile, and a replaced photo is deleted from the bucket.
 */
package com.zenberel.driver.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.amazonaws.services.s3.model.DeleteObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Model.HomePlaceLocation;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Model.RoomDatabase.ModelLoginSignup;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.Validation.Validation;
import com.zenberel.driver.databinding.ActivityProfileBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The driver's profile: photo, name, email, phone, employee id and home location. Name, email and
 * photo can be changed and saved (driver/profile/edit); a new photo is uploaded to the S3 bucket
 * under "Driver/" before the backend takes its name, and the profile is saved once it is there. The home
 * location opens the home addresses, where the driver chooses one.
 */
public class ActivityProfile extends ActivityBase {

    ActivityProfileBinding binding;

    /**
     * True only after CreateUserImage finishes without an exception. It decides whether save
     * uploads first, whether driverImage is sent, and whether ShowProfile leaves the picture
     * alone. It is cleared after a successful save.
     */
    private boolean isProfileChanged = false;
    /**
     * The scaled, rotated copy in app storage; this file is what gets uploaded.
     */
    File destinationFile;
    /**
     * The object name under "Driver/". The same value is sent as driverImage and stored in the
     * login model, so the upload key and the backend's name always match.
     */
    String imageFinalPath;
    /**
     * Null until InitS3 runs; its null check there makes the S3 setup happen once per activity
     * instance.
     */
    TransferUtility transferUtility;
    /**
     * Also used off the main thread to delete the replaced photo; it is set only by InitS3, which
     * runs before any upload.
     */
    private AmazonS3Client s3Client;
    /**
     * Upper bound for both width and height passed to the resize; CreateUserImage sets it back to
     * 600 on every pick.
     */
    int imageSize = 600;

    /**
     * The permission set for Android 13 only; selectImage uses Constant's sets on newer and older
     * versions.
     */
    String[] latestPermissionsStorage = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};

    @Override
    Activity SetActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // All of these views share this activity's onClick, which dispatches on the view id.
        binding.ivBack.setOnClickListener(this);
        binding.ivProfilePicture.setOnClickListener(this);
        binding.ivClearFullName.setOnClickListener(this);
        binding.ivClearEmail.setOnClickListener(this);
        binding.ivEditMobile.setOnClickListener(this);
        binding.btnSaveProfile.setOnClickListener(this);
        binding.layoutHomeLocation.setOnClickListener(this);

        // Only name, email and photo are edited here.
        binding.tvPhoneNumber.setEnabled(false);
        binding.tvBirthday.setEnabled(false);
        binding.tvGender.setVisibility(View.GONE);
        binding.tvPassword.setVisibility(View.GONE);

        ShowProfile();
    }

    /** Fills the screen from the stored driver. */
    private void ShowProfile() {
        // The shared in-memory login model; when it is null the layout stays as inflated and
        // nothing is filled.
        ModelLoginSignup model = Constant.modelLoginSignUp;
        if (model == null) {
            return;
        }
        // The name goes to both the header and the editable field; null becomes "" so setText and
        // GetFirstCharacters always get a string.
        String name = model.getDriverName() != null ? model.getDriverName() : "";
        binding.tvName.setText(name);
        binding.tvUsername.setText(name);
        binding.tvEmail.setText(model.getDriverEmail() != null ? model.getDriverEmail() : "");
        binding.tvPhoneNumber.setText(model.getDriverPhone() != null ? model.getDriverPhone() : "");
        binding.tvBirthday.setText(model.getDriverDob() != null ? model.getDriverDob() : "");

        // The employee id row is shown only for a non-blank value, so a blank id hides the row
        // instead of showing an empty label.
        if (model.getEmployeeId() != null && !model.getEmployeeId().trim().isEmpty()) {
            binding.layoutEmployeeId.setVisibility(View.VISIBLE);
            binding.tvEmployeeId.setText(model.getEmployeeId());
        } else {
            binding.layoutEmployeeId.setVisibility(View.GONE);
        }

        HomePlaceLocation home = null;
        if (model.getHomeLocation() != null && !model.getHomeLocation().trim().isEmpty()) {
            // The home location is stored as JSON text. Malformed JSON is caught and logged, which
            // leaves home null so the row shows the add-home prompt.
            try {
                home = new Gson().fromJson(model.getHomeLocation(), HomePlaceLocation.class);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // The row opens the home addresses to choose one (onClick); with none yet it offers to set one.
        binding.layoutHomeLocation.setVisibility(View.VISIBLE);
        if (home != null && home.getAddress() != null && !home.getAddress().trim().isEmpty()) {
            binding.tvHomeLocation.setText(home.getAddress());
        } else {
            binding.tvHomeLocation.setText(R.string.ActivityAddHomeTitle);
        }

        // A photo picked stays on screen, also once saved: its upload has only just started.
        if (isProfileChanged) {
            return;
        }
        if (model.getDriverImage() != null && !model.getDriverImage().trim().isEmpty()) {
            binding.tvTwocharacterUsername.setVisibility(View.GONE);
            binding.ivProfilePicture.setVisibility(View.VISIBLE);
            // The URL is the media.url system property, or its built-in default, plus the fetch
            // path and the stored file name.
            Glide.with(MyApplication.getAppContext())
                    .load(System.getProperty("media.url", "https://driver-media.example/") + "media/img/fetch/Driver/" + model.getDriverImage())
                    .placeholder(R.drawable.user)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The fallback load is posted to a Handler so it starts after this
                            // callback returns. Returning false lets Glide go on with its own
                            // failure handling.
                            new Handler().post(() -> Glide.with(MyApplication.getAppContext())
                                    .load(R.drawable.user)
                                    .placeholder(R.drawable.user)
                                    .into(binding.ivProfilePicture));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(binding.ivProfilePicture);
        } else {
            binding.tvTwocharacterUsername.setVisibility(View.VISIBLE);
            // Without a stored photo, the initials are shown over the default user image.
            binding.tvTwocharacterUsername.setText(Utility.GetFirstCharacters(name));
            Glide.with(MyApplication.getAppContext()).load(R.drawable.user).into(binding.ivProfilePicture);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_profile_picture) {
            selectImage();
        } else if (id == R.id.iv_clear_full_name) {
            binding.tvUsername.setText("");
        } else if (id == R.id.iv_clear_email) {
            binding.tvEmail.setText("");
        } else if (id == R.id.iv_edit_mobile) {
            // The phone number is the driver's sign-in; it is not changed from here.
            Utility.AlertDialogCommon(getString(R.string.ActivityEditProfileForUsageBeyond), dialog -> dialog.dismiss());
        } else if (id == R.id.layoutHomeLocation) {
            // MODE_SELECT opens the addresses for choosing one. On RESULT_OK, onActivityResult
            // calls ShowProfile, which reads the home location from the login model again.
            startActivityForResult(new Intent(this, ActivityHomeAddress.class).putExtra(ActivityHomeAddress.MODE, ActivityHomeAddress.MODE_SELECT),
                    ActivityHomeAddress.REQUEST_CODE_SELECT_HOME_ADDRESS);
        } else if (id == R.id.btn_save_profile) {
            Utility.hideSoftKeyboard();
            if (CheckValidation()) {
                // With a new photo, the profile call waits for the upload to reach COMPLETED, so
                // the backend is only given a name once the object is in the bucket.
                if (isProfileChanged) {
                    uploadProfileToAwsBucket();
                } else {
                    editProfileCall();
                }
            }
        }
    }

    /** A name, and an email of the form name@domain.tld. */
    private boolean CheckValidation() {
        // Both values are trimmed before they are checked. Only the first failing field gets an
        // error and the focus, so one message shows at a time.
        String name = binding.tvUsername.getText().toString().trim();
        String email = binding.tvEmail.getText().toString().trim();
        if (name.isEmpty()) {
            binding.tvUsername.setError(getString(R.string.please_enter_full_name));
            binding.tvUsername.requestFocus();
            return false;
        }
        if (email.isEmpty()) {
            binding.tvEmail.setError(getString(R.string.EnterEmail));
            binding.tvEmail.requestFocus();
            return false;
        }
        if (!Validation.ValidEmail(email)) {
            binding.tvEmail.setError(getString(R.string.EnterValidEmail));
            binding.tvEmail.requestFocus();
            return false;
        }
        return true;
    }

    private void selectImage() {
        try {
            // The permission set depends on the API level: 34 and up, exactly 33, or below 33. All
            // three use request code 8. The picker opens here when CheckPermissions returns true;
            // otherwise it is left to onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (Validation.CheckPermissions(Constant.latestFourteenPermissionsStorage, 8)) {
                    getPickImage();
                }
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                if (Validation.CheckPermissions(latestPermissionsStorage, 8)) {
                    getPickImage();
                }
            } else {
                if (Validation.CheckPermissions(Constant.permissionsStorage, 8)) {
                    getPickImage();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 8) {
            // A single denied permission stops the flow with a toast. An empty grantResults array
            // skips the loop and opens the picker.
            for (int result : grantResults) {
                if (result != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    Utility.Toast(getString(R.string.PermissionError));
                    return;
                }
            }
            getPickImage();
        }
    }

    /** Camera (request 3) or gallery (request 4). */
    public void getPickImage() {
        // Index 2 (Cancel) matches neither branch below, so it only dismisses the dialog.
        final CharSequence[] options = {getString(R.string.Camera), getString(R.string.Gallery), getString(R.string.Cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.SelectOption));
        builder.setItems(options, (dialog, item) -> {
            dialog.dismiss();
            if (item == 0) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes to this URI; its result intent does not carry it back.
                Constant.mCapturedImageURI = Utility.getImageUri();
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Constant.mCapturedImageURI);
                startActivityForResult(intent, 3);
            } else if (item == 1) {
                // The result's data URI is turned into a file path in onActivityResult.
                Intent pickPhoto = new Intent(Intent.ACTION_PICK);
                pickPhoto.setType("image/*");
                startActivityForResult(pickPhoto, 4);
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results return here and change nothing, so an earlier pick and its flag stay
        // as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == ActivityHomeAddress.REQUEST_CODE_SELECT_HOME_ADDRESS) {
            ShowProfile();
        } else if (requestCode == 3) {
            // The camera result is read from the URI stored in Constant before launch, not from
            // data.
            CreateUserImage(Constant.mCapturedImageURI);
        } else if (requestCode == 4 && data != null) {
            // The gallery's URI is turned into a file path. A null path ignores the pick;
            // otherwise the path is stored in Constant like a camera result.
            String picturePath = Utility.getPath(data.getData());
            if (picturePath != null) {
                Constant.mCapturedImageURI = Uri.parse(picturePath);
                CreateUserImage(Constant.mCapturedImageURI);
            }
        }
    }

    /**
     * Scales the picked image to 600 px, turns it upright (EXIF), saves it in the app's storage
     * and shows it. Its upload name is "profile_<time>.<ext>".
     */
    public void CreateUserImage(Uri uriPath) {
        try {
            // A path with an "/external_files/" segment is mapped onto the external storage root.
            // For example, "/external_files/Pictures/a.jpg" becomes the storage root followed by
            // "/Pictures/a.jpg".
            String path = uriPath.getPath();
            imageSize = 600;
            if (path.contains("/external_files/")) {
                path = Environment.getExternalStorageDirectory() + path.replace("/external_files", "");
            }
            File filePath = new File(path);
            ExifInterface ei = new ExifInterface(filePath.getPath());
            String exifDateValue = ei.getAttribute(ExifInterface.TAG_ORIENTATION);
            // A missing orientation tag counts as normal. Normal and any value other than the
            // three rotations give an angle of 0.
            int orientation = exifDateValue != null ? Integer.parseInt(exifDateValue) : ExifInterface.ORIENTATION_NORMAL;
            int rotationAngle = 0;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotationAngle = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotationAngle = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotationAngle = 270;
            }

            // The image is decoded with 600 as both bounds, then rotated by the EXIF angle, so the
            // saved copy is upright.
            Bitmap b = Utility.RotateBitmap(Utility.resizeBitMapImage1(path, imageSize, imageSize), rotationAngle);
            // One timestamp names both the local file and the upload name. Locale.ENGLISH keeps
            // the digits ASCII in the object key.
            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
            String filePathImage = Utility.saveToInternalSorage(b, "driver_" + timestamp + "_" + Utility.GenerateUniqueName());
            destinationFile = new File(filePathImage);
            binding.tvTwocharacterUsername.setVisibility(View.GONE);
            binding.ivProfilePicture.setVisibility(View.VISIBLE);
            Glide.with(this).load(Uri.fromFile(destinationFile)).into(binding.ivProfilePicture);
            // The extension is everything after the last dot of the saved path. For a saved
            // ".../driver_<time>_<id>.jpg" it gives "jpg", so the name is "profile_<time>.jpg".
            imageFinalPath = "profile_" + timestamp + "."
                    + destinationFile.toString().substring(destinationFile.toString().lastIndexOf(".") + 1);
            // The flag is set last, so an exception in any earlier step leaves it false and save
            // sends no photo.
            isProfileChanged = true;
        } catch (Exception e) {
            // A failed pick is only logged; the screen keeps whatever picture it showed before.
            e.printStackTrace();
        }
    }

    /** driver/profile/edit with the new name and email, and the new photo's name if one was picked. */
    private void editProfileCall() {
        final String name = binding.tvUsername.getText().toString().trim();
        final String email = binding.tvEmail.getText().toString().trim();

        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("driverId", Utility.GetDriverId());
        // companyId is always 1. The mobile number comes from the stored model because the phone
        // field cannot be edited here.
        paramObject.addProperty("companyId", 1);
        paramObject.addProperty("driverName", name);
        paramObject.addProperty("driverEmail", email);
        paramObject.addProperty("mobileNumber", Constant.modelLoginSignUp.getDriverPhone());
        // driverImage is left out when no photo was picked, so the backend keeps the current one.
        if (isProfileChanged) {
            paramObject.addProperty("driverImage", imageFinalPath);
        }

        Call<ModelCommon> call = Api.CreateApiMyNode(true).DriverEditProfile(Utility.GetJwtToken(), paramObject);
        call.enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(@NonNull Call<ModelCommon> call, @NonNull Response<ModelCommon> response) {
                ModelCommon modelCommon = response.body();
                // A missing body or status ends the call silently, with no message shown.
                if (modelCommon == null || modelCommon.getStatus() == null) {
                    return;
                }
                if (modelCommon.getStatus()) {
                    // These values are captured before the background task, so the task works with
                    // this save's values.
                    final boolean imageChanged = isProfileChanged;
                    final String oldImage = Constant.modelLoginSignUp.getDriverImage();
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // The old object is deleted only when a new photo replaced a non-blank
                            // old name that differs, ignoring case. A failed delete is logged and
                            // does not stop the model update.
                            if (imageChanged && oldImage != null && !oldImage.trim().isEmpty() && !oldImage.equalsIgnoreCase(imageFinalPath)) {
                                try {
                                    s3Client.deleteObject(new DeleteObjectRequest(Constant.AmazonS3Name, "Driver/" + oldImage));
                                } catch (Exception s3ClientException) {
                                    Log.d("s3ClientException", "doInBackground: " + s3ClientException.getMessage());
                                }
                            }
                            // The model update and the Room write run in doInBackground, because
                            // Room rejects database access on the main thread by default.
                            Constant.modelLoginSignUp.setDriverName(name);
                            Constant.modelLoginSignUp.setDriverEmail(email);
                            if (imageChanged) {
                                Constant.modelLoginSignUp.setDriverImage(imageFinalPath);
                            }
                            MainDatabaseClass.getInstance(ActivityProfile.this).databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            // This runs on the main thread. ShowProfile is called while the flag
                            // is still true, then the flag is cleared, so the next save without a
                            // new photo skips the upload.
                            ShowProfile();
                            isProfileChanged = false;
                            if (imageChanged) {
                                Utility.Toast(getString(R.string.ProfileImageUpdated));
                            }
                        }
                    }.execute();
                } else if (modelCommon.getStatusCode() == 1) {
                    Toast.makeText(ActivityProfile.this, getString(R.string.ActivityProfileError2), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelCommon> call, @NonNull Throwable t) {
                // A network failure is only logged, and the user is not told.
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    /**
     * The S3 client and transfer utility, set up as the profile-photo step does, when a photo is
     * first uploaded.
     */
    private void InitS3() {
        if (transferUtility != null) {
            return;
        }
        TransferUtilityOptions transferUtilityOptions = new TransferUtilityOptions();
        // One transfer thread, so uploads run one at a time.
        transferUtilityOptions.setTransferThreadPoolSize(1);
        // Credentials come from the Cognito pool in us-east-1. The client's endpoint is then set
        // to Constant.S3Endpoint.
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                this,
                Constant.poolId,
                Regions.US_EAST_1
        );
        s3Client = new AmazonS3Client(credentialsProvider);
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1));
        s3Client.setEndpoint(Constant.S3Endpoint);
        // The default bucket is the same Constant.AmazonS3Name used for deleting the old photo.
        transferUtility = TransferUtility.builder()
                .context(this)
                .defaultBucket(Constant.AmazonS3Name)
                .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                .s3Client(s3Client)
                .transferUtilityOptions(transferUtilityOptions)
                .build();
    }

    /** Uploads the new photo as "Driver/<name>", private, like the profile-photo step. */
    private void uploadProfileToAwsBucket() {
        InitS3();
        // Each save tap with a pending photo starts a new upload of the same file under the same
        // key.
        TransferObserver uploadObserver = transferUtility.upload("Driver/" + imageFinalPath, destinationFile, CannedAccessControlList.Private);
        uploadObserver.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // Only COMPLETED triggers the profile call. Other states do nothing here, and
                // errors are reported in onError.
                if (state == TransferState.COMPLETED) {
                    editProfileCall();
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
                // After an upload error the flag stays true, so the next save tries the upload
                // again.
                Log.d("uploadProfile", "onError: " + ex.getMessage());
                Utility.Toast("The profile photo could not be uploaded. Please try again.");
            }
        });
    }
}
