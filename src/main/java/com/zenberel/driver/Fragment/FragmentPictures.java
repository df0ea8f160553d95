/*
 * Lets a driver view and replace the two pictures of one car from a vehicle list, then saves the
 * car record with the picture names and uploads any newly picked files to S3. onCreateView reads
 * the arguments (car list, position, car id), then init wires the views, builds an S3 client and
 * TransferUtility, locks or unlocks editing, and loads stored pictures from the car's
 * comma-separated image field. Tapping a picture records which slot was tapped, checks storage
 * permissions and offers camera or gallery; onActivityResult passes the image to CreateUserImage,
 * which resizes, rotates and saves it and sets that slot's file and new key. Submit posts the
 * whole car record through Retrofit and, only on a success status, uploads each new file and then
 * deletes the key it replaced.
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
import android.widget.TextView;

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
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Model.ModelVehicleList;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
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

/**
 * Handles clicks for both picture views and the submit button itself; the per-slot fields below
 * come in pairs, one set for the first picture (OR names) and one for the second (CR names).
 */
public class FragmentPictures extends Fragment implements View.OnClickListener {
    View view;

    ImageView ivCR, ivOR;
    TextView tvSelectOr, tvSelectCr, tvTextTop, tvTextBottom;
    Button btnSubmit;

    /**
     * Chooses which slot CreateUserImage fills; it is set in onClick before the picker opens and
     * read only after the picker returns, so it must not change in between.
     */
    private boolean isORTapped = false;

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private final int PICK_IMAGE_CAMERA = 1;
    private final int PICK_IMAGE_GALLERY = 2;

    /**
     * Used as both the width and the height bound when the picked image is resized.
     */
    private int imageSize = 600;

    /**
     * Filled by GetIntent from the fragment arguments; init and AddCarApiCall read the car at
     * ArrayListPosition.
     */
    ArrayList<ModelVehicleList.Cars> ArrayListORCR;
    private int ArrayListPosition;
    String DriverCarId;
    /**
     * Keys without the "Cars/" prefix that are sent in carsVehicleImages: either the stored key
     * from init or a new name built in CreateUserImage.
     */
    String pathOR, pathCR;

    /**
     * Non-null only after a new picture was picked for that slot, which is what makes
     * AddCarApiCall upload it.
     */
    File FileCr, FileOr;

    /**
     * Used directly for deletes and also handed to TransferUtility, so uploads and deletes share
     * credentials, region and endpoint.
     */
    private AmazonS3Client s3Client;
    TransferUtility transferUtility;
    /**
     * Loading animations shown while a stored picture downloads and hidden once Glide has it
     * ready.
     */
    LottieAnimationView lottie_img_cr, lottie_img_or;
    /**
     * Stored keys passed as oldName to UploadFileDriverImage so the replaced object is removed
     * after upload.
     */
    String OlDCR, OlDOR;
    /**
     * Hold the stored key after init and the absolute local path after a new pick.
     */
    String StrCr, StrOr;

    @Override
    public void onClick(View v) {
        // Routes by view id; both picture taps share selectImage and differ only in the slot flag.
        switch (v.getId()) {
            case R.id.iv_image_or:
                isORTapped = true;
                selectImage();
                break;
            case R.id.iv_image_cr:
                isORTapped = false;
                selectImage();
                break;
            case R.id.btn_submit:
                // Both views must show an image, whether a stored picture loaded by Glide or a
                // newly picked one, before the record is saved.
                if (ivOR.getDrawable() != null && ivCR.getDrawable() != null) {
                    AddCarApiCall();
                } else {
                    Utility.Toast(getString(R.string.upload_both_image));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No data is read in the camera branch because the capture intent writes to the URI stored
        // in Constant.mCapturedImageURI before launch.
        if (requestCode == PICK_IMAGE_CAMERA) {
            btnSubmit.setEnabled(true);
            CreateUserImage(Constant.mCapturedImageURI);
        } else if (requestCode == PICK_IMAGE_GALLERY) {
            if (data != null) {
                btnSubmit.setEnabled(true);
                // Converts the picked content URI to a filesystem path and stores it back in the
                // shared URI, since CreateUserImage works from getPath(); a null path leaves the
                // slot unchanged.
                String fullPhotoUrl = Utility.getPath(data.getData());
                if (fullPhotoUrl != null) {
                    Constant.mCapturedImageURI = Uri.parse(fullPhotoUrl);
                    CreateUserImage(Constant.mCapturedImageURI);
                }
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // GetIntent must run before init, because init indexes the car list at once.
        view = inflater.inflate(R.layout.fragment_or_cr, container, false);
        GetIntent();
        init();

        return view;
    }

    private void init() {
        btnSubmit = view.findViewById(R.id.btn_submit);
        ivCR = view.findViewById(R.id.iv_image_cr);
        ivOR = view.findViewById(R.id.iv_image_or);
        tvSelectOr = view.findViewById(R.id.tap_to_select_or);
        tvSelectCr = view.findViewById(R.id.tap_to_select_cr);
        tvTextTop = view.findViewById(R.id.tv_vi_title);
        tvTextBottom = view.findViewById(R.id.tv_vr_title);

        // Labels the two slots "Picture : 1" and "Picture : 2" using the localized word.
        tvTextTop.setText(getString(R.string.picture) + " : 1");
        tvTextBottom.setText(getString(R.string.picture) + " : 2");

        ivOR.setOnClickListener(this);
        ivCR.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // Sets the page title through a static text view of the hosting activity.
        ActivityAddCar.txt_activity_add_car.setText(getResources().getString(R.string.Pictures));


        TransferUtilityOptions transferUtilityOptions = new TransferUtilityOptions();
        // A pool of one thread makes the two uploads run one after another.
        transferUtilityOptions.setTransferThreadPoolSize(1);
        // Credentials come from a Cognito identity pool in US_EAST_1; the client is then pinned to
        // the same region and to the configured endpoint.
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(Utility.activity, Constant.poolId, Regions.US_EAST_1);
        s3Client = new AmazonS3Client(credentialsProvider);
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1));
        s3Client.setEndpoint(Constant.S3Endpoint);
        // Uploads default to the configured bucket and go through the client built above.
        transferUtility = TransferUtility.builder().context(Utility.activity)
                .defaultBucket(Constant.AmazonS3Name)
                .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                .s3Client(s3Client)
                .transferUtilityOptions(transferUtilityOptions)
                .build();

        lottie_img_or = view.findViewById(R.id.lottie_img_or);
        lottie_img_cr = view.findViewById(R.id.lottie_img_cr);

        // Editing is locked when the car is shared with all drivers (flag 1) or when the logged-in
        // driver may not manage cars (flag 0); the submit button is also greyed out.
        if (ArrayListORCR.get(ArrayListPosition).getIs_all_drivers() == 1 || Constant.modelLoginSignUp.getIsDriverManageCar() == 0) {
            ivCR.setClickable(false);
            ivCR.setEnabled(false);
            ivOR.setClickable(false);
            ivOR.setEnabled(false);
            btnSubmit.setEnabled(false);
            btnSubmit.setClickable(false);
            btnSubmit.setBackgroundColor(Utility.activity.getResources().getColor(R.color.Light_Grey_dark));
        } else {
            ivCR.setClickable(true);
            ivCR.setEnabled(true);
            ivOR.setClickable(true);
            ivOR.setEnabled(true);
            btnSubmit.setEnabled(true);
            btnSubmit.setClickable(true);
            btnSubmit.setBackgroundColor(Utility.activity.getResources().getColor(R.color.White));
        }

        // Stored pictures are loaded only when the image field is non-null and non-empty.
        if (ArrayListORCR.get(ArrayListPosition).getDcarsVehicleImages() != null && !ArrayListORCR.get(ArrayListPosition).getDcarsVehicleImages().equalsIgnoreCase("")) {

            // Stored value is "<first image>,<second image>"
            String[] split = ArrayListORCR.get(ArrayListPosition).getDcarsVehicleImages().split(",");

            // String.split keeps leading empty parts but drops trailing ones: ",abc" gives ["",
            // "abc"], so only the second slot loads, while "abc," gives ["abc"], so the second
            // slot stays empty.
            if (split.length > 0) {
                StrOr = split[0] == null ? "" : split[0];
                if (!StrOr.equalsIgnoreCase("")) {
                    // OlDOR keeps the stored key so the old object under "Cars/" can be deleted
                    // once a replacement has uploaded.
                    OlDOR = StrOr;
                    lottie_img_or.setVisibility(View.VISIBLE);
                    tvSelectOr.setVisibility(View.GONE);

                    // The URL is the "media.url" system property, or the default shown, followed
                    // by "img/fetch/Cars/" and the key.
                    Glide.with(MyApplication.getAppContext()).load(System.getProperty("media.url", "https://media.example/") + "img/fetch/Cars/" + StrOr).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                    // Returning false lets Glide handle the failure itself; the
                                    // loading animation stays visible in that case.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Returning false lets Glide still set the drawable on the
                                    // view after the animation is hidden.
                                    lottie_img_or.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(ivOR);

                    // An unchanged slot keeps its stored key, so it is sent back as is in
                    // carsVehicleImages.
                    pathOR = StrOr;
                }
                // Checked inside the length test but outside the first-slot check, so a second
                // picture loads even when the first part is empty.
                if (split.length > 1) {
                    StrCr = split[1] == null ? "" : split[1];
                    if (!StrCr.equalsIgnoreCase("")) {
                        OlDCR = StrCr;
                        lottie_img_cr.setVisibility(View.VISIBLE);
                        tvSelectCr.setVisibility(View.GONE);

                        Glide.with(MyApplication.getAppContext()).load(System.getProperty("media.url", "https://media.example/") + "img/fetch/Cars/" + StrCr).listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        lottie_img_cr.setVisibility(View.GONE);
                                        return false;
                                    }
                                })
                                .into(ivCR);

                        // Same as the first slot: the stored key is resent unless a new picture
                        // replaces it.
                        pathCR = StrCr;
                    }
                }
            }


        }
    }

    /**
     * A missing or zero position both give 0; the list has no fallback, and init reads it without
     * a null check, so callers must pass "ArrayListPictures".
     */
    private void GetIntent() {
        // Both branches yield getInt("position"), which is already 0 when the key is absent.
        ArrayListPosition = getArguments() != null && getArguments().getInt("position") != 0 ? getArguments().getInt("position") : 0;
        ArrayListORCR = getArguments() != null && getArguments().getSerializable("ArrayListPictures") != null ? (ArrayList<ModelVehicleList.Cars>) getArguments().getSerializable("ArrayListPictures") : null;
        DriverCarId = getArguments() != null && getArguments().getString("DriverCarId") != null ? getArguments().getString("DriverCarId") : "";
    }

    /**
     * Picks the permission set by API level: 34 and above, exactly 33, or the older storage set;
     * the chooser opens only when CheckPermissions returns true.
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
            } else if (Validation.CheckPermissions(Constant.permissionsStorage, 8)) {
                getPickImage();
            }
        } catch (Exception e) {
            Utility.Toast(getResources().getString(R.string.PermissionError));
            e.printStackTrace();
        }
    }

    /**
     * Builds the camera, gallery or cancel chooser; items are matched by their localized text, not
     * by index.
     */
    public void getPickImage() {

        final CharSequence[] items = {getResources().getString(R.string.Camera), getResources().getString(R.string.Gallery), getResources().getString(R.string.Cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(Utility.activity);
        builder.setTitle(getResources().getString(R.string.SelectOption));
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getResources().getString(R.string.Camera))) {
                dialog.dismiss();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The output URI is stored in the shared Constant field before launch, since
                // onActivityResult reads it back from there.
                Constant.mCapturedImageURI = Utility.getImageUri();
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Constant.mCapturedImageURI);
                // Grants the camera app read and write access to the output URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                startActivityForResult(intent, PICK_IMAGE_CAMERA);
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
     * Turns a picked image into a resized, upright local file for the tapped slot and gives that
     * slot a new key.
     */
    public void CreateUserImage(Uri imagePath) {
        try {
            Log.d("imagePath", "imagePath = " + imagePath);
            String filePath = imagePath.getPath();

            // MagnificationValue is only logged; the size used below is imageSize.
            int MagnificationValue = 23;
            Log.e("BuildVersion 1 ", "" + MagnificationValue);
            this.imageSize = 600;
            Log.e("BuildVersion 2", "" + MagnificationValue);
            // Maps a provider-style path onto external storage, e.g.
            // "/external_files/Pictures/a.jpg" becomes the storage directory followed by
            // "/Pictures/a.jpg".
            if (filePath.contains("/external_files/")) {
                File directory = Environment.getExternalStorageDirectory();
                filePath = directory + filePath.replace("/external_files", "");
            }

            File imgFile = new File(filePath);
            ExifInterface ei = new ExifInterface(imgFile.getPath());
            String Orientation = ei.getAttribute(ExifInterface.TAG_ORIENTATION);
            // A missing orientation tag counts as normal, which gives a rotation of 0.
            int orientation = Orientation != null ? Integer.parseInt(Orientation) : ExifInterface.ORIENTATION_NORMAL;
            // For example, tag value 6 (ROTATE_90) gives 90 and 3 (ROTATE_180) gives 180; flipped
            // and transposed values fall through to 0.
            int rotate = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180 : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            // Resizes within 600 by 600 first and rotates the smaller bitmap afterwards.
            Bitmap RealBitmap = Utility.RotateBitmap(Utility.resizeBitMapImage1(filePath, imageSize, imageSize), rotate);

            // The same timestamp goes into the local file name and into the new key.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());

            // The local name adds a unique part, so two saves within the same second do not
            // overwrite each other on disk.
            File tempInputFile = new File(Utility.saveToInternalSorage(RealBitmap, "driver_" + timeStamp + "_" + Utility.GenerateUniqueName()));

            if (isORTapped) {
                FileOr = tempInputFile;
                StrOr = FileOr.getAbsolutePath();
                Glide.with(MyApplication.getAppContext())
                        .load(Uri.fromFile(FileOr))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                tvSelectOr.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(ivOR);
                // The key is "or_", the timestamp and the saved file's extension, e.g. a saved
                // file ending ".jpg" gives "or_<timestamp>.jpg".
                pathOR = "or_" + timeStamp + "." + FileOr.toString().substring(FileOr.toString().lastIndexOf(".") + 1);
            } else {
                FileCr = tempInputFile;
                StrCr = FileCr.getAbsolutePath();
                Glide.with(MyApplication.getAppContext())
                        .load(Uri.fromFile(FileCr))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                tvSelectCr.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(ivCR);
                // Same rule with the "cr_" prefix, so the two slots get different keys even when
                // picked within the same second.
                pathCR = "cr_" + timeStamp + "." + FileCr.toString().substring(FileCr.toString().lastIndexOf(".") + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.Toast(MyApplication.getAppContext().getString(R.string.SomethingWentWrong));
        }
    }

    /**
     * Uploads one file privately under "Cars/" and deletes the replaced key when the transfer
     * completes.
     */
    private void UploadFileDriverImage(String fileName, File path, final String oldName) {
        // Keys share the "Cars/" prefix with the delete requests and the image URLs loaded in
        // init(). The stored key oldName is deleted only once this upload completes.
        transferUtility.upload("Cars/" + fileName, path, CannedAccessControlList.Private).setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (TransferState.COMPLETED == state) {
                    // The delete runs on a background thread because the S3 client call is a
                    // blocking network call.
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            try {
                                s3Client.deleteObject(new DeleteObjectRequest(Constant.AmazonS3Name, "Cars/" + oldName));
                            } catch (Exception s3ClientException) {
                                // A failed delete is only logged; the upload has already finished
                                // by then.
                                Log.d("s3ClientException", "doInBackground: " + s3ClientException.getMessage());
                            }
                            return null;
                        }
                    }.execute();
                }
            }

            // Progress is ignored, and onError does nothing, so a failed upload never reaches the
            // delete.
            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
            }
        });
    }

    /**
     * Resends the whole car record from the list entry with the current picture keys; null text
     * fields become "" before they are added.
     */
    private void AddCarApiCall() {
        JsonObject object = new JsonObject();
        object.addProperty("driverId", Utility.GetDriverId());
        // The company id is sent as the fixed value 1.
        object.addProperty("companyId", 1);
        object.addProperty("vehicleId", DriverCarId);
        object.addProperty("currentCarFlag", ArrayListORCR.get(ArrayListPosition).getDcarsCurrentCarFlag());
        object.addProperty("licensePlate", ArrayListORCR.get(ArrayListPosition).getDcarsLicensePlate() != null ? ArrayListORCR.get(ArrayListPosition).getDcarsLicensePlate() : "");
        // Both dates go through Utility.ConvertDateFormat with the pattern "yyyy-MM-dd" and mode
        // "3"; a null date is passed as "".
        object.addProperty("registrationDate", Utility.ConvertDateFormat("yyyy-MM-dd", ArrayListORCR.get(ArrayListPosition).getDcarsRegistrationDate() != null ? ArrayListORCR.get(ArrayListPosition).getDcarsRegistrationDate() : "", "3"));
        object.addProperty("registrationExpiryDate", Utility.ConvertDateFormat("yyyy-MM-dd", ArrayListORCR.get(ArrayListPosition).getDcarsRegistrationExpiryDate() != null ? ArrayListORCR.get(ArrayListPosition).getDcarsRegistrationExpiryDate() : "", "3"));
        object.addProperty("carType", ArrayListORCR.get(ArrayListPosition).getDcarsCarType() != null ? ArrayListORCR.get(ArrayListPosition).getDcarsCarType() : "");
        object.addProperty("carName", ArrayListORCR.get(ArrayListPosition).getDcarsCarTypeName() != null ? ArrayListORCR.get(ArrayListPosition).getDcarsCarTypeName() : "");
        object.addProperty("seatingCapacity", ArrayListORCR.get(ArrayListPosition).getDcarsSeatingCapacity() != null ? ArrayListORCR.get(ArrayListPosition).getDcarsSeatingCapacity() : "");
        object.addProperty("carBrandName", ArrayListORCR.get(ArrayListPosition).getVehicleBrandName() != null ? ArrayListORCR.get(ArrayListPosition).getVehicleBrandName() : "");
        object.addProperty("carBrand", ArrayListORCR.get(ArrayListPosition).getVehicleBrandId() != null ? ArrayListORCR.get(ArrayListPosition).getVehicleBrandId() : "");
        object.addProperty("carModelName", ArrayListORCR.get(ArrayListPosition).getVehicleModelName() != null ? ArrayListORCR.get(ArrayListPosition).getVehicleModelName() : "");
        object.addProperty("carModel", ArrayListORCR.get(ArrayListPosition).getVehicleModelId() != null ? ArrayListORCR.get(ArrayListPosition).getVehicleModelId() : "");
        object.addProperty("carGrade", ArrayListORCR.get(ArrayListPosition).getCarGrade());
        object.addProperty("carYear", ArrayListORCR.get(ArrayListPosition).getDcarsCarYear() != null ? ArrayListORCR.get(ArrayListPosition).getDcarsCarYear() : "");
        object.addProperty("carColor", ArrayListORCR.get(ArrayListPosition).getDcarsColor() != null ? ArrayListORCR.get(ArrayListPosition).getDcarsColor() : "");
        // The status value is the localized "Edit" string.
        object.addProperty("status", getString(R.string.Edit));
        // Uses the same "first,second" order that init splits, e.g. "or_<timestamp>.jpg,abc.png"
        // when only the first picture was replaced.
        object.addProperty("carsVehicleImages", pathOR + "," + pathCR);

        // The JWT token is passed with the request, and the call runs asynchronously.
        Call<ModelCommon> call = Api.CreateApiMyNode(true).saveVehicle(Utility.GetJwtToken(), object);
        call.enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(Call<ModelCommon> call, Response<ModelCommon> response) {
                ModelCommon modelCommon = response.body();
                // A null body or a false status skips the uploads, and nothing is shown to the
                // user.
                if (modelCommon != null && modelCommon.getStatus()) {

                    // FileOr is set only when a new first picture was picked here, so an unchanged
                    // picture is neither uploaded again nor deleted. The upload goes through
                    // TransferUtility, which queues it, and the stored key is deleted only once
                    // that upload completes.
                    if (FileOr != null) {
                        UploadFileDriverImage(pathOR, FileOr, OlDOR);
                    }

                    if (FileCr != null) {
                        UploadFileDriverImage(pathCR, FileCr, OlDCR);
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelCommon> call, Throwable t) {
                // Failures are logged and shown to the user.
                Log.d("Throwable  ------- > ", t.toString());
                Utility.Toast(MyApplication.getAppContext().getString(R.string.SomethingWentWrong));
            }
        });
    }

}
