/*
 * Shows the OR and CR images of one car taken from a list passed in the fragment arguments, lets
 * the driver replace them, saves the car record with the new image names and then uploads the
 * files to S3. init reads the arguments, hides one half of the screen when the VI or VR flag is
 * set, loads any existing images through Glide and builds the S3 client and TransferUtility.
 * Tapping an image records the side in isORTapped, checks storage permissions and offers camera or
 * gallery. onActivityResult passes the chosen URI to CreateUserImage, which resizes, rotates and
 * saves a copy and fills FileOr/pathOR or FileCr/pathCR. Submit calls AddCarApiCall, whose success
 * starts the uploads, and each finished upload deletes the previous object.
 */
package com.zenberel.driver.Fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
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
import com.zenberel.driver.Activity.ActivityAddCar;
import com.zenberel.driver.Activity.ActivityRemainingSteps;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Model.ModelVehicleList;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.Validation.Validation;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentOrCr extends Fragment implements View.OnClickListener {

    /**
     * Request codes passed to startActivityForResult so onActivityResult can tell a camera result
     * from a gallery result.
     */
    private final int PICK_IMAGE_CAMERA = 1;
    private final int PICK_IMAGE_GALLERY = 2;

    View view;
    Button btnSubmit;
    ImageView ivCR, ivOR;
    /**
     * Set only by CreateUserImage to the locally saved, resized copy. AddCarApiCall sends and
     * uploads a side only when its file is non-null, so an image that was merely loaded from the
     * server is not sent again.
     */
    File FileCr, FileOr;
    /**
     * pathCR/pathOR hold either the stored server name set in init or a new name built by
     * CreateUserImage. OlDCR/OlDOR keep the server name loaded in init and become the delete key
     * after a replacement upload finishes.
     */
    String pathCR, pathOR,OlDCR,OlDOR;
    TextView tvSelectOr, tvSelectCr, tvViTitle, tvVrTitle;
    /**
     * Index into ArrayListORCR of the car being edited; init and AddCarApiCall read every car
     * field at this index.
     */
    int ArrayListPosition;
    ArrayList<ModelVehicleList.Cars> ArrayListORCR;
    RelativeLayout releVr, releVi;
    String DriverCarId;
    private AmazonS3Client s3Client;


    int currentCarFlag;

    /**
     * Loading animations shown while a server image loads and hidden in onResourceReady; a failed
     * load leaves them visible.
     */
    LottieAnimationView lottie_img_or,lottie_img_cr;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the list passed in the arguments when the fragment is destroyed.
        ArrayListORCR = null;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Submit rules follow the visible halves: with the OR image hidden (VR mode) only
                // CR is required, with CR hidden (VI mode) only OR, otherwise both. A side counts
                // as present only when its ImageView has a drawable and its path is non-null; a
                // drawable with a null path does nothing and shows no toast.
                if (ivOR.getVisibility() == View.GONE) {
                    if (ivCR.getDrawable() != null) {
                        if (pathCR != null) {
                            AddCarApiCall();
                        }
                    } else {
                        Utility.Toast("Please add both images");
                    }
                } else if (ivCR.getVisibility() == View.GONE) {
                    if (ivOR.getDrawable() != null) {
                        if (pathOR != null) {
                            AddCarApiCall();
                        }
                    } else {
                        Utility.Toast("Please add both images");
                    }
                } else {

                    if (ivOR.getDrawable() != null && ivCR.getDrawable() != null) {
                        if (pathOR != null && pathCR != null) {

                            AddCarApiCall();
                        }
                    } else {
                        Utility.Toast("Please add both images");
                    }
                }
                break;
            case R.id.iv_image_cr:
                // Must be set before selectImage because the picked image arrives later in
                // onActivityResult, and CreateUserImage uses this flag to decide which side it
                // fills.
                isORTapped = false;
                selectImage();
                break;

            case R.id.iv_image_or:
                isORTapped = true;
                selectImage();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The camera writes to the URI stored before launch in getPickImage, so the returned
        // intent is not read. resultCode is not checked here; a missing or unreadable file is
        // absorbed by the catch in CreateUserImage.
        if (requestCode == PICK_IMAGE_CAMERA) {
            btnSubmit.setEnabled(true);
            CreateUserImage(Constant.mCapturedImageURI);

        } else if (requestCode == PICK_IMAGE_GALLERY) {
            // The gallery result is a content URI. Utility.getPath turns it into a file path,
            // which is wrapped back into a Uri so that CreateUserImage can read it with getPath.
            // If the path cannot be resolved, nothing changes.
            if (data != null) {
                btnSubmit.setEnabled(true);
                String path = Utility.getPath(data.getData());
                if (path != null) {
                    Constant.mCapturedImageURI = Uri.parse(path);
                    CreateUserImage(Constant.mCapturedImageURI);
                }
            }
        }
    }

    public FragmentOrCr() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init needs the inflated view, so it must run after inflate and before the view is
        // returned.
        view = inflater.inflate(R.layout.fragment_or_cr, container, false);

        init();

        return view;
    }

    private void init() {

        // The views are looked up before GetIntent because GetIntent hides some of them according
        // to the VI and VR flags.
        btnSubmit = view.findViewById(R.id.btn_submit);
        ivCR = view.findViewById(R.id.iv_image_cr);
        ivOR = view.findViewById(R.id.iv_image_or);
        tvSelectOr = view.findViewById(R.id.tap_to_select_or);
        tvSelectCr = view.findViewById(R.id.tap_to_select_cr);
        tvViTitle = view.findViewById(R.id.tv_vi_title);
        tvVrTitle = view.findViewById(R.id.tv_vr_title);
        releVr = view.findViewById(R.id.rele_vr);
        releVi = view.findViewById(R.id.rele_vi);

        GetIntent();

        // The title is set on whichever host activity is stored in the static Utility.activity.
        if (Utility.activity instanceof ActivityAddCar) {

            ActivityAddCar.txt_activity_add_car.setText(getResources().getString(R.string.ORCR));

        } else if (Utility.activity instanceof ActivityRemainingSteps) {

            ((ActivityRemainingSteps) Utility.activity).txtTitle.setText(getResources().getString(R.string.ORCR));
        }

        ivOR.setOnClickListener(this);
        ivCR.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        lottie_img_or = view.findViewById(R.id.lottie_img_or);
        lottie_img_cr= view.findViewById(R.id.lottie_img_cr);

        if (ArrayListORCR != null) {
            // Images and submit stay editable only when the car's is_all_drivers value is not 1
            // and the logged-in driver's IsDriverManageCar value is non-zero. Otherwise both
            // images and submit are disabled, and submit is greyed out.
            if (ArrayListORCR.get(ArrayListPosition).getIs_all_drivers() != 1 && Constant.modelLoginSignUp.getIsDriverManageCar() != 0) {
                ivCR.setClickable(true);
                ivCR.setEnabled(true);
                ivOR.setClickable(true);
                ivOR.setEnabled(true);
                btnSubmit.setEnabled(true);
                btnSubmit.setClickable(true);
                btnSubmit.setBackgroundColor(Utility.activity.getResources().getColor(R.color.White));
            } else {
                ivCR.setClickable(false);
                ivCR.setEnabled(false);
                ivOR.setClickable(false);
                ivOR.setEnabled(false);
                btnSubmit.setEnabled(false);
                btnSubmit.setClickable(false);
                btnSubmit.setBackgroundColor(Utility.activity.getResources().getColor(R.color.Light_Grey_dark));
            }


            // An existing CR name must be non-null and non-empty. It is kept in OlDCR for the
            // later delete and copied to pathCR so submit validation passes without a new pick.
            // FileCr stays null, so the unchanged image is not sent again.
            if (ArrayListORCR.get(ArrayListPosition).getDcarsCRImage()!= null && !ArrayListORCR.get(ArrayListPosition).getDcarsCRImage().equalsIgnoreCase("")) {
                OlDCR= ArrayListORCR.get(ArrayListPosition).getDcarsCRImage();

                lottie_img_cr.setVisibility(View.VISIBLE);
                tvSelectCr.setVisibility(View.GONE);
                // The image URL is the media.url system property (a default is used when it is
                // unset) followed by "media/img/fetch/Cars/" and the stored name, the same "Cars/"
                // folder used by the upload key.
                Glide.with(getActivity()).load(System.getProperty("media.url", "https://media.example/") + "media/img/fetch/Cars/" + ArrayListORCR.get(ArrayListPosition).getDcarsCRImage()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on with its own failure handling; the
                        // loading animation is not hidden on this path.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        lottie_img_cr.setVisibility(View.GONE);

                        return false;
                    }
                }).into(ivCR);

                pathCR=ArrayListORCR.get(ArrayListPosition).getDcarsCRImage();

            }

            // Same handling as the CR side above, using OlDOR, pathOR and the OR views.
            if (ArrayListORCR.get(ArrayListPosition).getDcarsORImage()!= null && !ArrayListORCR.get(ArrayListPosition).getDcarsORImage().equalsIgnoreCase("")) {
                OlDOR= ArrayListORCR.get(ArrayListPosition).getDcarsORImage();

                lottie_img_or.setVisibility(View.VISIBLE);
                tvSelectOr.setVisibility(View.GONE);
                Glide.with(getActivity()).load(System.getProperty("media.url", "https://media.example/") + "media/img/fetch/Cars/" +  ArrayListORCR.get(ArrayListPosition).getDcarsORImage()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        lottie_img_or.setVisibility(View.GONE);

                        return false;
                    }
                }).into(ivOR);
                pathOR=ArrayListORCR.get(ArrayListPosition).getDcarsORImage();

            }

        }

        // A pool of one thread makes uploads run one after another, so with two new images the OR
        // upload and then the CR upload run in turn.
        TransferUtilityOptions transferUtilityOptions = new TransferUtilityOptions();
        transferUtilityOptions.setTransferThreadPoolSize(1);

        // Credentials come from the Cognito pool in US_EAST_1. setEndpoint is called after
        // setRegion so that Constant.S3Endpoint replaces the endpoint chosen by the region.
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(Utility.activity, Constant.poolId, Regions.US_EAST_1);
        s3Client = new AmazonS3Client(credentialsProvider);
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1));
        s3Client.setEndpoint(Constant.S3Endpoint);

        // The TransferUtility shares s3Client and uses Constant.AmazonS3Name as its default
        // bucket; the delete in uploadFile_DriverImage calls s3Client directly on the same bucket.
        transferUtility = TransferUtility.builder().context(getActivity()).defaultBucket(Constant.AmazonS3Name).awsConfiguration(AWSMobileClient.getInstance().getConfiguration()).s3Client(s3Client).transferUtilityOptions(transferUtilityOptions).build();

    }


    private void GetIntent() {

        // Missing arguments or a missing position give 0, the first car in the list.
        ArrayListPosition = getArguments() != null && getArguments().getInt("position") != 0 ? getArguments().getInt("position") : 0;

        // Without the serialized list this stays null, and init skips all prefill and permission
        // handling.
        ArrayListORCR = getArguments() != null && getArguments().getSerializable("ArrayListOrCr") != null
                ? (ArrayList<ModelVehicleList.Cars>) getArguments().getSerializable("ArrayListOrCr") : null;

        // Defaults to an empty string; AddCarApiCall sends it as vehicleId.
        DriverCarId = getArguments() != null && getArguments().getString("DriverCarId") != null ? getArguments().getString("DriverCarId") : "";

        // VI is checked first, so if both flags are set only the VI layout applies. VI hides the
        // whole CR side (title, image, label, container) and VR hides the whole OR side, which is
        // what the checks in onClick rely on.
        Boolean isVi = getArguments() != null && getArguments().getBoolean("VI");
        Boolean isVr = getArguments() != null && getArguments().getBoolean("VR");

        if (isVi || isVr) {
            if (isVi) {
                tvVrTitle.setVisibility(View.GONE);
                ivCR.setVisibility(View.GONE);
                tvSelectCr.setVisibility(View.GONE);
                releVr.setVisibility(View.GONE);

                if (Utility.activity instanceof ActivityRemainingSteps) {
                    ((ActivityRemainingSteps) Utility.activity).txtTitle.setText(getString(R.string.VI));
                }


            } else if (isVr) {
                tvViTitle.setVisibility(View.GONE);
                ivOR.setVisibility(View.GONE);
                tvSelectOr.setVisibility(View.GONE);
                releVi.setVisibility(View.GONE);

                if (Utility.activity instanceof ActivityRemainingSteps) {
                    ((ActivityRemainingSteps) Utility.activity).txtTitle.setText(getString(R.string.VR));
                }


            }
        }
    }

    /**
     * Maximum width and height passed to the resize step; CreateUserImage resets it to 600 on each
     * call.
     */
    private int imageSize = 600;
    TransferUtility transferUtility;
    private boolean isORTapped = false;

    /**
     * Chooses the permission set by SDK level: API 34 and above use the Android 14 set, exactly
     * API 33 uses the Android 13 set, and lower levels use the older storage set. The picker opens
     * only when CheckPermissions returns true, and any exception shows the PermissionError toast.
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
            Utility.Toast(getResources().getString(R.string.PermissionError));
            e.printStackTrace();
        }

    }

    public void getPickImage() {

        // The tapped option is matched by comparing its localized text, so the three strings must
        // stay distinct.
        final CharSequence[] options = {getResources().getString(R.string.Camera), getResources().getString(R.string.Gallery), getResources().getString(R.string.Cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(Utility.activity);
        builder.setTitle(getResources().getString(R.string.SelectOption));
        builder.setItems(options, (dialog, item) -> {

            if (options[item].equals(getResources().getString(R.string.Camera))) {

                dialog.dismiss();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The output URI is stored in the shared Constant.mCapturedImageURI before launch,
                // because onActivityResult reads it from there. The grant flags let the camera app
                // write to that URI.
                Constant.mCapturedImageURI = Utility.getImageUri();
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Constant.mCapturedImageURI);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, PICK_IMAGE_CAMERA);

            } else if (options[item].equals(getResources().getString(R.string.Gallery))) {

                dialog.dismiss();
                Intent pickPhoto = new Intent(Intent.ACTION_PICK);
                pickPhoto.setType("image/*");
                startActivityForResult(pickPhoto, PICK_IMAGE_GALLERY);

            } else if (options[item].equals(getResources().getString(R.string.Cancel))) {

                dialog.dismiss();
            }

        });
        builder.show();
    }

    public void CreateUserImage(Uri imagePath) {

        try {

            // Flow: resolve a file path, read its EXIF rotation, resize to fit
            // imageSize×imageSize, rotate upright, save under a unique name, then show the copy on
            // the tapped side and record its file and upload name.
            String path = imagePath.getPath();

            int rotate = 0;

            imageSize = 600;

            Log.e("BuildVersion 2", "23");

            // Maps a provider-style path back to a real file, for example
            // "/external_files/Pictures/a.jpg" becomes the external storage directory followed by
            // "/Pictures/a.jpg".
            if (path.contains("/external_files/")) {
                path = Environment.getExternalStorageDirectory() + path.replace("/external_files", "");
            }

            File imageFile = new File(path);

            ExifInterface exif = new ExifInterface(imageFile.getPath());
            String orientation = exif.getAttribute(ExifInterface.TAG_ORIENTATION);

            // A missing orientation tag counts as normal, so the rotation is 0. Values other than
            // the three rotations handled below also leave the rotation at 0, and a non-numeric
            // tag throws into the catch.
            int orientationL = orientation != null ? Integer.parseInt(orientation) : ExifInterface.ORIENTATION_NORMAL;

            // Map the EXIF orientation to the rotation needed to display the image upright
            switch (orientationL) {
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


            // Resizing is done before rotating, so the rotation works on the smaller bitmap.
            Bitmap bitmap1 = Utility.resizeBitMapImage1(path, imageSize, imageSize);
            Bitmap rotated = Utility.RotateBitmap(bitmap1, rotate);


            // The saved file is named "driver_" plus a yyyyMMdd_HHmmss timestamp plus a generated
            // unique part; saveToInternalSorage returns the location it wrote to.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
            String timeStamp = sdf.format(new Date());
            StringBuilder sb = new StringBuilder();
            sb.append("driver").append("_").append(timeStamp).append("_").append(Utility.GenerateUniqueName());

            String location = Utility.saveToInternalSorage(rotated, sb.toString());

            // isORTapped, set in onClick, decides which side this image replaces.
            if (isORTapped) {
                FileOr = new File(location);

                Glide.with(getActivity()).load(Uri.fromFile(FileOr)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        tvSelectOr.setVisibility(View.GONE);

                        return false;
                    }
                }).into(ivOR);
                // The upload name is "or_" plus the same timestamp plus the saved file's extension
                // (the text after its last dot). For example, a saved ".../driver_x.png" gives
                // "or_<timestamp>.png". Two picks for the same side within one second produce the
                // same name.
                pathOR = "or_" + timeStamp + "." + FileOr.toString().substring(FileOr.toString().lastIndexOf(".") + 1);

            } else {
                FileCr = new File(location);

                Glide.with(getActivity()).load(Uri.fromFile(FileCr)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        tvSelectCr.setVisibility(View.GONE);

                        return false;
                    }
                }).into(ivCR);
                // Same naming as the OR side, with the "cr_" prefix.
                pathCR = "cr_" + timeStamp + "." + FileCr.toString().substring(FileCr.toString().lastIndexOf(".") + 1);

            }

        } catch (Exception ex) {
            // Errors from a missing file, bad EXIF data or a failed save are only printed; the
            // fields keep their earlier values, so any previous selection stays in place.
            ex.printStackTrace();
        }

    }

    private void uploadFile_DriverImage(String imageName, File selectedFileToUpload, final String oldImageName) {

        // The "Cars/" prefix matches the fetch URL used to show images and the key used when
        // deleting old ones. The old object is deleted only once this upload completes, on a
        // background thread because a network call on the main thread throws. Delete errors are
        // only logged.
        transferUtility.upload("Cars/" + imageName, selectedFileToUpload, CannedAccessControlList.Private).setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // Only the COMPLETED state acts. Progress and errors are ignored, so after a
                // failed upload the old object remains and no message is shown.
                if (TransferState.COMPLETED == state) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            try {
                                s3Client.deleteObject(new DeleteObjectRequest(Constant.AmazonS3Name, "Cars/"+ oldImageName));
                            } catch (Exception e) {
                                Log.d("s3ClientException", "doInBackground: " + e.getMessage());
                            }
                            return null;
                        }
                    }.execute();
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

    private void AddCarApiCall() {

        // The request is built from the car at ArrayListPosition with companyId fixed at 1 and
        // status set to the localized Edit string.
        JsonObject object = new JsonObject();
        object.addProperty("driverId", Utility.GetDriverId());
        object.addProperty("companyId", 1);
        object.addProperty("vehicleId", DriverCarId);
        object.addProperty("currentCarFlag", ArrayListORCR.get(ArrayListPosition).getDcarsCurrentCarFlag());
        // Null text fields are sent as empty strings; currentCarFlag and carGrade are passed as
        // returned.
        object.addProperty("licensePlate", ArrayListORCR.get(ArrayListPosition).getDcarsLicensePlate() != null
                ? ArrayListORCR.get(ArrayListPosition).getDcarsLicensePlate() : "");
        // Both registration dates are reformatted to yyyy-MM-dd through Utility.ConvertDateFormat;
        // a null date is passed in as an empty string.
        object.addProperty("registrationDate", Utility.ConvertDateFormat("yyyy-MM-dd", ArrayListORCR.get(ArrayListPosition).getDcarsRegistrationDate() != null
                ? ArrayListORCR.get(ArrayListPosition).getDcarsRegistrationDate() : "", "3"));
        object.addProperty("registrationExpiryDate", Utility.ConvertDateFormat("yyyy-MM-dd", ArrayListORCR.get(ArrayListPosition).getDcarsRegistrationExpiryDate() != null
                ? ArrayListORCR.get(ArrayListPosition).getDcarsRegistrationExpiryDate() : "", "3"));
        object.addProperty("carType", ArrayListORCR.get(ArrayListPosition).getDcarsCarType() != null
                ? ArrayListORCR.get(ArrayListPosition).getDcarsCarType() : "");
        object.addProperty("carName", ArrayListORCR.get(ArrayListPosition).getDcarsCarTypeName() != null
                ? ArrayListORCR.get(ArrayListPosition).getDcarsCarTypeName() : "");
        object.addProperty("seatingCapacity", ArrayListORCR.get(ArrayListPosition).getDcarsSeatingCapacity() != null
                ? ArrayListORCR.get(ArrayListPosition).getDcarsSeatingCapacity() : "");
        object.addProperty("carBrandName", ArrayListORCR.get(ArrayListPosition).getVehicleBrandName() != null
                ? ArrayListORCR.get(ArrayListPosition).getVehicleBrandName() : "");
        object.addProperty("carBrand", ArrayListORCR.get(ArrayListPosition).getVehicleBrandId() != null
                ? ArrayListORCR.get(ArrayListPosition).getVehicleBrandId() : "");
        object.addProperty("carModelName", ArrayListORCR.get(ArrayListPosition).getVehicleModelName() != null
                ? ArrayListORCR.get(ArrayListPosition).getVehicleModelName() : "");
        object.addProperty("carModel", ArrayListORCR.get(ArrayListPosition).getVehicleModelId() != null
                ? ArrayListORCR.get(ArrayListPosition).getVehicleModelId() : "");
        object.addProperty("carGrade", ArrayListORCR.get(ArrayListPosition).getCarGrade());
        object.addProperty("carYear", ArrayListORCR.get(ArrayListPosition).getDcarsCarYear() != null
                ? ArrayListORCR.get(ArrayListPosition).getDcarsCarYear() : "");
        object.addProperty("carColor", ArrayListORCR.get(ArrayListPosition).getDcarsColor() != null
                ? ArrayListORCR.get(ArrayListPosition).getDcarsColor() : "");
        object.addProperty("status", getString(R.string.Edit));
        // Image names are added only for sides with a newly picked file, so an unchanged side is
        // left out of the request.
        if (FileOr != null)
            object.addProperty("carsORImage", pathOR);
        if (FileCr != null)
            object.addProperty("carsCRImage", pathCR);

        // Sent asynchronously with the driver's JWT; the callbacks run after the fragment may
        // already have moved on.
        Api.CreateApiMyNode(true).saveVehicle(Utility.GetJwtToken(), object).enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(@NonNull Call<ModelCommon> call, @NonNull Response<ModelCommon> response) {

                ModelCommon modelCommon = response.body();

                // Success needs a non-null body whose status is true. Any other response ends here
                // silently and starts no upload.
                if (modelCommon != null && modelCommon.getStatus()) {

                    if (Utility.activity instanceof ActivityRemainingSteps) {
                        // After 400 ms, the host's back button is pressed programmatically to
                        // leave this step; this happens only when the host is
                        // ActivityRemainingSteps.
                        Constant.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((ActivityRemainingSteps) Utility.activity).imgBack.performClick();
                            }
                        }, 400);
                    }

                    // Uploading starts only after the server has accepted the new name. The old
                    // object is deleted once its replacement has uploaded.
                    if (FileOr != null) {
                        uploadFile_DriverImage(pathOR, FileOr, OlDOR);
                    }

                    if (FileCr != null) {
                        uploadFile_DriverImage(pathCR, FileCr, OlDCR);

                    }


                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelCommon> call, @NonNull Throwable t) {
                // Network failures are only logged. The picked files and names are kept, so
                // tapping submit again resends the same request.
                Log.d("Throwable  ------- > ", t.toString());
            }
        });

    }
}
