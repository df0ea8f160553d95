/*
 * Lets the driver choose a passport or ID photo from the camera or the gallery, saves a processed
 * copy locally, writes the new image name to the driver profile, and then uploads the copy to S3.
 * init reads any existing image name from the arguments into pathImg and keeps a snapshot of it in
 * oldPathImg. selectImage opens a picker, and onActivityResult passes the result to CreateUseCard
 * or CreateUserImage, which set destinationFile and a new pathImg. The save button calls
 * editProfileCall, a successful response starts uploadFile_DriverImage, and a completed upload
 * deletes the object named by oldPathImg. awsData must run before any upload because it builds
 * s3Client and transferUtility.
 */
package com.zenberel.driver.Fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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

import io.card.payment.CardIOActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentPassport extends Fragment implements View.OnClickListener {
    ImageView passportImg;
    TextView TapToUpload, btn_save_edit;
    /**
     * pathImg is the image's object name under the Driver/ prefix, loaded from the arguments or
     * generated after a pick. oldPathImg keeps the name present when the view was created, so that
     * object can be removed after a new upload.
     */
    String pathImg, oldPathImg;
    /**
     * Locally saved copy of a newly picked image. It stays null until a pick succeeds, so
     * editProfileCall uploads nothing when only the existing name is saved again.
     */
    File destinationFile;
    AmazonS3Client s3Client;
    TransferUtility transferUtility;
    /**
     * Request codes that onActivityResult uses to tell camera results from gallery results.
     */
    final int PICK_IMAGE_CAMERA = 1;
    final int PICK_IMAGE_GALLERY = 2;
    /**
     * Target width and height passed to resizeBitMapImage1 for gallery images; CreateUserImage
     * sets it to 600 again each time.
     */
    int imagesize = 600;
    /**
     * Absolute path of destinationFile, set together with it.
     */
    String destinationPath;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_passport, container, false);
        init(view);
        // Runs on every view creation, so the S3 client and transfer utility are rebuilt whenever
        // the view is recreated.
        awsData();
        return view;
    }

    private void init(View view) {
        passportImg = view.findViewById(R.id.licenseImg);
        TapToUpload = view.findViewById(R.id.tapToUpload);
        btn_save_edit = view.findViewById(R.id.btn_save_editLicense);
        btn_save_edit.setAllCaps(true);
        TapToUpload.setOnClickListener(this);
        passportImg.setOnClickListener(this);
        btn_save_edit.setOnClickListener(this);
        // A missing bundle and a missing passportImage key both give an empty string, which the
        // save button treats as no image.
        pathImg = (getArguments() != null && getArguments().getString("passportImage") != null) ? getArguments().getString("passportImage") : "";
        // Snapshot of the starting name. The upload listener deletes this object after a new file
        // uploads, so picking a new image must not overwrite it.
        oldPathImg = pathImg;
        // Only an existing name is fetched for preview: the URL is the media.url base plus
        // media/img/fetch/Driver/ plus the name, and the license drawable shows until it loads.
        if (pathImg != null && !pathImg.isEmpty())
            Glide.with(getContext()).load(System.getProperty("media.url", "https://files.example/") + "media/img/fetch/Driver/" + pathImg).placeholder(R.drawable.license).into(passportImg);

        // The host screen's title is set only when the shared Utility.activity is the
        // remaining-steps screen.
        if (Utility.activity instanceof ActivityRemainingSteps) {
            ((ActivityRemainingSteps) Utility.activity).txtTitle.setText(getString(R.string.PassportTitle));
        }
    }

    private void awsData() {
        TransferUtilityOptions transferUtilityOptions = new TransferUtilityOptions();
        // With a pool size of 1, transfers run one at a time.
        transferUtilityOptions.setTransferThreadPoolSize(1);
        // Credentials come from the Cognito identity pool in Constant.poolId. The client is fixed
        // to US_EAST_1 and uses the endpoint in Constant.S3Endpoint.
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(getActivity(), Constant.poolId, Regions.US_EAST_1);
        s3Client = new AmazonS3Client(credentialsProvider);
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1));
        s3Client.setEndpoint(Constant.S3Endpoint);
        // The default bucket Constant.AmazonS3Name is the same bucket the deletion in
        // uploadFile_DriverImage targets.
        transferUtility = TransferUtility.builder()
                .context(getActivity())
                .defaultBucket(Constant.AmazonS3Name)
                .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                .s3Client(s3Client)
                .transferUtilityOptions(transferUtilityOptions)
                .build();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the image and tapping the hint both open the picker.
            case R.id.licenseImg:
            case R.id.tapToUpload:
                selectImage();
                break;
            case R.id.btn_save_editLicense:
                // Saving needs some image name, either the existing one from the arguments or a
                // newly picked one.
                if (pathImg != null && !pathImg.isEmpty()) {
                    editProfileCall();
                } else {
                    Toast.makeText(getContext(), getString(R.string.please_add_driver_license_images), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    private void selectImage() {
        try {
            PackageManager pm = getActivity().getPackageManager();
            // The camera permission is only checked, not requested. If it is not granted, no
            // dialog appears, so the gallery option is unavailable too.
            int hasPerm = pm.checkPermission(Manifest.permission.CAMERA, getActivity().getPackageName());
            if (hasPerm == PackageManager.PERMISSION_GRANTED) {
                final CharSequence[] options =
                        {getResources().getString(R.string.Camera),
                                getResources().getString(R.string.Gallery),
                                getResources().getString(R.string.Cancel)};
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getResources().getString(R.string.SelectOption));
                builder.setItems(options, (dialog, item) -> {
                    // Options are matched by their displayed text, so the three resource strings
                    // must differ from each other.
                    if (options[item].equals(getResources().getString(R.string.Camera))) {
                        dialog.dismiss();
                        // card.io is used as a document camera: no card scan, just the captured image
                        Intent intent = new Intent(getContext(), CardIOActivity.class);
                        // The camera result is read from the returned intent; this URI is only
                        // logged when the result arrives.
                        Constant.mCapturedImageURI = Utility.getImageUri();
                        // With these extras, card scanning and manual entry are off and the
                        // captured image is returned, which onActivityResult reads with
                        // getCapturedCardImage.
                        intent.putExtra("io.card.payment.suppressScan", true);
                        intent.putExtra("io.card.payment.suppressManual", true);
                        intent.putExtra("io.card.payment.returnCardImage", true);
                        intent.putExtra("io.card.payment.capturedCardImage", true);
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
                Toast.makeText(getContext(), getResources().getString(R.string.PermissionError), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any exception while building the dialog, such as a detached fragment with no
            // activity, is reported as a permission error.
            Toast.makeText(getContext(), getResources().getString(R.string.PermissionError), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);
        // The branch is chosen by request code and by the presence of data; resultCode is not
        // consulted. A camera result also needs extras to carry the image.
        if (requestCode == PICK_IMAGE_CAMERA && dataIntent != null && dataIntent.getExtras() != null) {
            Log.d("requestCode = ", "requestCode123 = " + Constant.mCapturedImageURI);
            Bitmap bitmap = CardIOActivity.getCapturedCardImage(dataIntent);
            CreateUseCard(bitmap);
        } else if (requestCode == PICK_IMAGE_GALLERY && dataIntent != null) {
            // Utility.getPath turns the picked URI into a file path; a null path drops the pick
            // without any message.
            String path = Utility.getPath(dataIntent.getData());
            if (path != null) {
                // The path is wrapped as a URI so CreateUserImage can read it back with getPath.
                Constant.mCapturedImageURI = Uri.parse(path);
                CreateUserImage(Constant.mCapturedImageURI);
            }
        }
    }

    void CreateUseCard(Bitmap bitmap) {
        // The card.io image is used as captured, so RotateBitmap gets an angle of 0.
        int orientation = 0;
        Bitmap mScalePicOriginal = Utility.RotateBitmap(bitmap, orientation);
        // The yyyyMMdd_HHmmss stamp has one-second resolution, so a unique suffix is added to the
        // local file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String driverImage = "driver_" + timeStamp;
        String GenName = Utility.GenerateUniqueName();
        String saveToInternalSorage = Utility.saveToInternalSorage(mScalePicOriginal, driverImage + "_" + GenName);
        destinationFile = new File(saveToInternalSorage);
        destinationPath = destinationFile.getAbsolutePath();
        Glide.with(getContext()).load(Uri.fromFile(destinationFile)).into(passportImg);
        // The remote name differs from the local one: passport_ plus the same stamp plus the text
        // after the saved path's last dot. For a saved path ending in .jpg this gives
        // passport_<stamp>.jpg. A path with no dot gives index -1, so the whole path becomes the
        // extension.
        pathImg = "passport_" + timeStamp + "." + destinationFile.toString().substring(destinationFile.toString().lastIndexOf(".") + 1);
    }

    public void CreateUserImage(Uri uri) {
        try {
            Log.d("imagePath", "imagePath = " + uri);
            String filePath = uri.getPath();
            Log.e("BuildVersion 1 ", "23");
            imagesize = 600;
            Log.e("BuildVersion 2", "23");
            // A path containing /external_files/ is moved onto the external storage root; for
            // example, /external_files/DCIM/a.jpg becomes <root>/DCIM/a.jpg.
            if (filePath.contains("/external_files/"))
                filePath = Environment.getExternalStorageDirectory() + filePath.replace("/external_files", "");
            File imgFile = new File(filePath);
            ExifInterface exif = new ExifInterface(imgFile.getPath());
            int orientation = ExifInterface.ORIENTATION_NORMAL;
            String orientString = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            // A missing orientation tag counts as normal. A non-numeric tag makes parseInt throw,
            // which ends in the catch below.
            orientation = orientString != null ? Integer.parseInt(orientString) : ExifInterface.ORIENTATION_NORMAL;

            int rotationAngle = 0;
            // Only the three plain rotation values map to angles; mirrored and other orientations
            // keep 0.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) rotationAngle = 90;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) rotationAngle = 180;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) rotationAngle = 270;


            // The file is decoded with 600 as both the width and the height target before the
            // rotation is applied.
            Bitmap mScalePic = Utility.resizeBitMapImage1(filePath, imagesize, imagesize);

            Bitmap mScalePicOriginal = Utility.RotateBitmap(mScalePic, rotationAngle);
            // Naming matches CreateUseCard, so both pick paths produce names of the form
            // passport_<stamp>.<ext>.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
            String driverImage = "driver_" + timeStamp;
            String GenName = Utility.GenerateUniqueName();
            String saveToInternalSorage = Utility.saveToInternalSorage(mScalePicOriginal, driverImage + "_" + GenName);
            destinationFile = new File(saveToInternalSorage);
            destinationPath = destinationFile.getAbsolutePath();
            pathImg = "passport_" + timeStamp + "." + destinationFile.toString().substring(destinationFile.toString().lastIndexOf(".") + 1);
            Glide.with(getContext()).load(Uri.fromFile(destinationFile)).into(passportImg);
        } catch (Exception e) {
            // A failure while reading, decoding or saving leaves pathImg, destinationFile and the
            // preview as they were.
            e.printStackTrace();
        }
    }

    private void uploadFile_DriverImage(final String name, final File file) {
        // Objects are stored with private access under the key Driver/<name>, the same prefix that
        // the preview URL and the deletion use.
        TransferObserver transferObserver = transferUtility.upload("Driver/" + name, file, CannedAccessControlList.Private);
        transferObserver.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // Only COMPLETED starts the cleanup; errors are handled by onError, and other
                // states are ignored.
                if (TransferState.COMPLETED == state) {
                    System.out.println("Completed Image Done");
                    // Remove the previously stored image from S3
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // With no earlier image there is nothing to remove. oldPathImg is read
                            // when the upload completes, not when it starts.
                            if (oldPathImg != null && !oldPathImg.isEmpty()) {
                                try {
                                    // A failed delete is only printed, and the new upload stays in
                                    // place.
                                    s3Client.deleteObject(new DeleteObjectRequest(Constant.AmazonS3Name, "Driver/" + oldPathImg));
                                } catch (Exception e) {
                                    e.printStackTrace();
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
                // Computed in float: 512 of 2048 bytes gives 25. A zero total gives NaN or
                // infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
                int percentage = (int) ((float) bytesCurrent / bytesTotal * 100.0F);
                Log.e("YourActivity0", "ID:" + id + " bytesCurrent: " + bytesCurrent + " bytesTotal: " + bytesTotal + " " + percentage + "%");
            }

            @Override
            public void onError(int id, Exception ex) {
                // The listener can outlive the fragment, so the toast is shown only while a
                // context exists.
                if (getContext() != null)
                    Toast.makeText(getContext(), "Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void editProfileCall() {
        // The driver's identity comes from Constant.modelLoginSignUp, companyId is fixed at 1, and
        // the image name is nested under driver_extra_images as ID_Or_Passport_Image.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverName", Constant.modelLoginSignUp.getDriverName());
        jsonObject.addProperty("driverEmail", Constant.modelLoginSignUp.getDriverEmail());
        jsonObject.addProperty("mobileNumber", Constant.modelLoginSignUp.getDriverPhone());
        JsonObject jsonObjectextra = new JsonObject();
        jsonObjectextra.addProperty("ID_Or_Passport_Image", (pathImg));
        jsonObject.add("driver_extra_images", jsonObjectextra);
        // The profile is updated before the file is uploaded, so the server has the new name
        // before the object exists.
        Api.CreateApiMyNode(true).DriverEditProfile(Utility.GetJwtToken(), jsonObject).enqueue(
                new Callback<ModelCommon>() {
                    @Override
                    public void onResponse(Call<ModelCommon> call, Response<ModelCommon> response) {
                        // A null body, such as on an HTTP error, does nothing.
                        ModelCommon modelCommon = response.body();
                        if (modelCommon != null) {
                            if (modelCommon.getStatus()) {
                                if (Utility.activity instanceof ActivityRemainingSteps) {
                                    // The back navigation is delayed 400 ms. The upload below is
                                    // started independently of it.
                                    Constant.handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ((ActivityRemainingSteps) Utility.activity).imgBack.performClick();
                                        }
                                    }, 400);
                                }

                                // Runs only when a new image was picked this session. The old
                                // object is deleted once the upload completes.
                                if (destinationFile != null) {
                                    uploadFile_DriverImage(pathImg, destinationFile);
                                }
                            } else {
                                // Only status code 1 shows a message; other failures are silent.
                                if (modelCommon.getStatusCode() == 1)
                                    Toast.makeText(Utility.activity, getResources().getString(R.string.ActivityProfileError2), Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelCommon> call, Throwable t) {
                        // Network failures are only logged; the upload does not start.
                        Log.d("Throwable  ------- > ", t.toString());
                    }
                });
    }
}
