/*
 * Lets the driver pick or shoot a profile photo, shrinks and straightens it, shows it, and saves
 * it as the new driver image. CreateUserImage fills the shared fields destinationFile,
 * imageFinalPath and isProfileChanged, and editProfileCall and uploadProfileToAwsBucket read them.
 * Saving runs in a fixed order: the profile edit carrying the new image name goes to the backend
 * first, and only a success reply starts the S3 upload under "Driver/". Once the upload completes,
 * the old object is deleted and the stored login is updated. init, run from onCreateView, builds
 * the S3 client and transfer utility, so it must run before any upload.
 */
package com.zenberel.driver.Fragment;

import android.Manifest;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
import com.google.gson.JsonObject;
import com.zenberel.driver.Activity.ActivityRemainingSteps;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.Validation.Validation;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentProfileImage extends Fragment implements View.OnClickListener {

    CircleImageView ivProfilePicture;
    Button btnSaveProfile;

    /**
     * Only CreateUserImage sets this true, and only after every step succeeds; editProfileCall
     * uses it to decide whether to send the request and start the upload.
     */
    private boolean isProfileChanged = false;
    /**
     * The resized, rotated copy saved to internal storage; this file is what gets uploaded.
     */
    File destinationFile;
    String destinationPath;
    /**
     * Object name sent to the backend and appended to "Driver/" as the S3 key, so both sides refer
     * to the same image.
     */
    String imageFinalPath;
    TransferUtility transferUtility;
    /**
     * Passed to the resize helper as both width and height; CreateUserImage sets it back to 600 on
     * every pick.
     */
    int imageSize = 600;

    private AmazonS3Client s3Client;

    public FragmentProfileImage() {
    }

    /**
     * Used only on API 33; API 34 and later use the set below, which adds the partial media access
     * permission.
     */
    String[] latestPermissionsStorage = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
    public static final String[] latestFourteenPermissionsStorage = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_image, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        ivProfilePicture = view.findViewById(R.id.iv_profile_picture);
        btnSaveProfile = view.findViewById(R.id.btn_save_profile);

        ivProfilePicture.setOnClickListener(this);
        btnSaveProfile.setOnClickListener(this);

        TransferUtilityOptions transferUtilityOptions = new TransferUtilityOptions();
        // A pool of one thread makes transfers run one at a time.
        transferUtilityOptions.setTransferThreadPoolSize(1);

        // Cognito credentials for US_EAST_1 sign requests from s3Client, which serves both the
        // upload and the later deletion.
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                getActivity(),
                Constant.poolId,
                Regions.US_EAST_1
        );

        s3Client = new AmazonS3Client(credentialsProvider);
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1));
        s3Client.setEndpoint(Constant.S3Endpoint);

        transferUtility = TransferUtility.builder()
                .context(getActivity())
                .defaultBucket(Constant.AmazonS3Name)
                .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                .s3Client(s3Client)
                .transferUtilityOptions(transferUtilityOptions)
                .build();

        // Only fetches when the login has an image name; otherwise the view keeps its layout
        // image.
        if (Constant.modelLoginSignUp.getDriverImage() != null) {
            Glide.with(MyApplication.getAppContext())
                    .load(System.getProperty("media.url", "https://driver-media.example/") + "media/img/fetch/Driver/" + Constant.modelLoginSignUp.getDriverImage())
                    .placeholder(R.drawable.user)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On a failed fetch the default drawable is loaded again through a
                            // Handler post, so the new request starts after this callback returns;
                            // returning false leaves Glide's own error handling in place.
                            new Handler().post(() -> Glide.with(MyApplication.getAppContext())
                                    .load(R.drawable.user)
                                    .placeholder(R.drawable.user)
                                    .into(ivProfilePicture));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(ivProfilePicture);
        }

        // The title is only changed when the host is the steps activity.
        if(Utility.activity instanceof ActivityRemainingSteps) {
            ((ActivityRemainingSteps)Utility.activity).txtTitle.setText(getString(R.string.DriverPhoto));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_profile_picture) {
            selectImage();
        } else if (id == R.id.btn_save_profile) {
            editProfileCall();
        }
    }

    private void selectImage() {
        try {
            // API 34 and later, API 33 exactly, and older versions each check their own permission
            // set; the chooser opens only when CheckPermissions reports success, and otherwise
            // this method does nothing further.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (Validation.CheckPermissions(latestFourteenPermissionsStorage, 8)) {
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

    public void getPickImage() {
        // Choices are matched by their label text in the listener below, so the three labels must
        // stay distinct.
        final CharSequence[] options = {getResources().getString(R.string.Camera), getResources().getString(R.string.Gallery), getResources().getString(R.string.Cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(Utility.activity);
        builder.setTitle(getResources().getString(R.string.SelectOption));

        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals(getResources().getString(R.string.Camera))) {
                dialog.dismiss();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes to this URI instead of returning the image in the result
                // Intent, so the URI is kept in Constant.mCapturedImageURI for onActivityResult to
                // read.
                Constant.mCapturedImageURI = Utility.getImageUri();
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Constant.mCapturedImageURI);
                // Request code 3 marks the camera and 4 the gallery; onActivityResult branches on
                // these values.
                startActivityForResult(intent, 3);
            } else if (options[item].equals(getResources().getString(R.string.Gallery))) {
                dialog.dismiss();
                Intent pickPhoto = new Intent(Intent.ACTION_PICK);
                pickPhoto.setType("image/*");
                startActivityForResult(pickPhoto, 4);
            } else if (options[item].equals(getResources().getString(R.string.Cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("requestCode = ", "requestCode = " + requestCode + "==" + resultCode + "==" + data);
        String picturePath = "";
        // resultCode is not checked here: for code 3 the stored URI is processed whatever the
        // camera returned, and CreateUserImage's catch absorbs a file it cannot read.
        if (requestCode == 3) {
            Log.d("requestCode = ", "requestCode123 = "+Constant.mCapturedImageURI);
            CreateUserImage(Constant.mCapturedImageURI);
        } else if (requestCode == 4 && data!=null) {
            // The gallery returns a content URI, which Utility.getPath turns into a file path;
            // parsing it back into a Uri lets CreateUserImage read both sources through getPath().
            picturePath = Utility.getPath(data.getData());
            if (picturePath != null) {
                Constant.mCapturedImageURI = Uri.parse(picturePath);
                CreateUserImage(Constant.mCapturedImageURI);
            }
        }
    }

    public void CreateUserImage(Uri uriPath) {
        try {
            String path = uriPath.getPath();
            imageSize = 600;
            // Map FileProvider "external_files" paths back onto external storage
            if (path.contains("/external_files/")) {
                // For example "/external_files/DCIM/a.jpg" becomes the external storage directory
                // followed by "/DCIM/a.jpg", which ExifInterface and the resize helper can open as
                // a plain file.
                path = Environment.getExternalStorageDirectory() + path.replace("/external_files", "");
            }
            File filePath = new File(path);
            ExifInterface ei = new ExifInterface(filePath.getPath());
            String exifDateValue = ei.getAttribute(ExifInterface.TAG_ORIENTATION);
            // A missing tag counts as normal orientation; a non-numeric tag makes parseInt throw,
            // and the catch below swallows it.
            int orientation = exifDateValue != null ? Integer.parseInt(exifDateValue) : ExifInterface.ORIENTATION_NORMAL;
            int rotationAngle = 0;
            // Only the three pure rotations are mapped; mirrored or unknown orientations leave the
            // angle at 0.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotationAngle = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotationAngle = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotationAngle = 270;
            }

            // The image is resized before it is rotated, so the rotation works on the smaller
            // bitmap.
            Bitmap b = Utility.RotateBitmap(Utility.resizeBitMapImage1(path, imageSize, imageSize), rotationAngle);
            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
            // The timestamp plus a generated unique part keeps repeated picks from overwriting one
            // another's saved file.
            String filePathImage = Utility.saveToInternalSorage(b, "driver_" + timestamp + "_" + Utility.GenerateUniqueName());
            destinationFile = new File(filePathImage);
            destinationPath = destinationFile.getAbsolutePath();
            Glide.with(getContext()).load(Uri.fromFile(destinationFile)).into(ivProfilePicture);
            // Takes the extension from the saved file's name; a saved file ending in ".jpg" with
            // timestamp T gives "profile_T.jpg".
            imageFinalPath = "profile_" + timestamp + "."
                    + destinationFile.toString().substring(destinationFile.toString().lastIndexOf(".") + 1);
            // Set last, so an exception anywhere above leaves the flag unchanged.
            isProfileChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void editProfileCall() {
        // Name, email and phone are sent again from the current login, so only the image name
        // changes; companyId is always 1.
        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("driverId", Utility.GetDriverId());
        paramObject.addProperty("companyId", 1);
        paramObject.addProperty("driverName", Constant.modelLoginSignUp.getDriverName());
        paramObject.addProperty("driverEmail", Constant.modelLoginSignUp.getDriverEmail());
        paramObject.addProperty("mobileNumber", Constant.modelLoginSignUp.getDriverPhone());

        // With no new photo, no request is sent and the driver is only shown a prompt.
        if (isProfileChanged) {
            paramObject.addProperty("driverImage", imageFinalPath);

            // The backend gets the new name before the file exists in the bucket; the upload
            // starts only on a success status.
            Call<ModelCommon> call = Api.CreateApiMyNode(true).DriverEditProfile(Utility.GetJwtToken(), paramObject);
            call.enqueue(new Callback<ModelCommon>() {
                @Override
                public void onResponse(@NonNull Call<ModelCommon> call, @NonNull Response<ModelCommon> response) {
                    ModelCommon modelCommon = response.body();
                    if (modelCommon != null) {
                        if (modelCommon.getStatus()) {

                            if (isProfileChanged) {
                                // The steps screen is sent back after 400 ms without waiting for
                                // the upload, which keeps running in the transfer utility.
                                uploadProfileToAwsBucket();
                                if(Utility.activity instanceof ActivityRemainingSteps) {
                                    Constant.handler.postDelayed(() -> {
                                        ((ActivityRemainingSteps)Utility.activity).imgBack.performClick();
                                    },400);
                                }
                            }
                        } else if (modelCommon.getStatusCode() == 1 && getActivity() != null) {
                            Toast.makeText(getActivity(), getResources().getString(R.string.ActivityProfileError2), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ModelCommon> call, @NonNull Throwable t) {
                    Log.d("Throwable  ------- > ", t.toString());
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), getString(R.string.ActivityProfileError2), Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else {
            Toast.makeText(getActivity(),getString(R.string.upload_driver_photo),Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadProfileToAwsBucket() {
        // Captured now because the fragment may be detached by the time the transfer completes and
        // the database call needs a context.
        final FragmentActivity activity = getActivity();
        // Taken now: by COMPLETED the steps screen may have fetched the new name into the login.
        final String oldImage = Constant.modelLoginSignUp.getDriverImage();
        final String newImage = imageFinalPath;
        // The key uses the same "Driver/" prefix as the fetch URL in init, and the object is
        // stored with a private ACL.
        TransferObserver uploadObserver = transferUtility.upload("Driver/" + newImage, destinationFile, CannedAccessControlList.Private);
        uploadObserver.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // Only COMPLETED acts; progress and other states are ignored.
                if (TransferState.COMPLETED == state) {
                    // Replace the previous image in the bucket and the locally stored login
                    if (!newImage.equalsIgnoreCase(oldImage)) {
                        // Runs on a background thread because deleteObject makes a blocking
                        // network call and Room rejects main-thread queries by default.
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... params) {
                                try {
                                    // A failed delete is only logged; the login is updated anyway,
                                    // so the new image still becomes the current one.
                                    s3Client.deleteObject(new DeleteObjectRequest(Constant.AmazonS3Name, "Driver/" + oldImage));
                                } catch (Exception s3ClientException) {
                                    Log.d("s3ClientException", "doInBackground: " + s3ClientException.getMessage());
                                }
                                // Updates the in-memory login and its Room row, so later screens
                                // and launches load the new name.
                                Constant.modelLoginSignUp.setDriverImage(newImage);
                                MainDatabaseClass.getInstance(activity).databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void result) {
                                super.onPostExecute(result);
                            }
                        }.execute();
                    }
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
            }
        });
    }
}
