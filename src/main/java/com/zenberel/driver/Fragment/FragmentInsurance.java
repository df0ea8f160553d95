/*
 * Shows up to five insurance images for one car, lets the user replace them, and then saves the
 * car with the new image names. onCreateView reads the car list and position from the arguments,
 * and init then fills the slots from the car's comma-separated image names, locks the screen for
 * some cars, and builds the S3 client and TransferUtility. Tapping a slot records which slot is
 * active, checks storage permissions and offers camera or gallery. onActivityResult passes the
 * picture to CreateUserImage, which scales it, rotates it, saves it and gives the slot a new
 * object name. Submit posts the car with the slot names through the API, and only after the server
 * accepts does it upload each new file and delete the object it replaced.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class FragmentInsurance extends Fragment implements Utility.setOnclickListener, View.OnClickListener {
    View view;
    /**
     * Car list passed in the fragment arguments; ArrayListPosition selects the car whose images
     * and fields are shown and sent. It is null when no list was passed, which skips loading in
     * init and sends submit to its alert path.
     */
    ArrayList<ModelVehicleList.Cars> ArrayListInsurance;
    int ArrayListPosition;
    String DriverCarId;
    RelativeLayout rlView1, rlView2, rlView3, rlView4, rlView5;
    ImageView ivView1, ivView2, ivView3, ivView4, ivView5;
    TextView tvView1, tvView2, tvView3, tvView4, tvView5;
    Button btnSubmit;
    /**
     * Request codes for startActivityForResult, matched again in onActivityResult to tell a camera
     * capture from a gallery pick.
     */
    private final int PICK_IMAGE_CAMERA = 1;
    private final int PICK_IMAGE_GALLERY = 2;
    /**
     * Written only in init: false when the car arrived with a non-empty image string, true when it
     * did not.
     */
    boolean IsFirstTime = true;
    /**
     * Object names that count toward the submit check. The order follows load order and then pick
     * order, not slot order, and the list is not read back into the slot fields after init.
     */
    ArrayList<String> StrImages = new ArrayList<>();
    /**
     * Current object name for each slot, loaded in init or set by CreateUserImage; AddCarApiCall
     * joins the non-empty ones in slot order for the server.
     */
    String StrDestination1, StrDestination2, StrDestination3, StrDestination4, StrDestination5;
    /**
     * Name each slot held when loaded. It stays null for a slot that was empty, so the upload for
     * that slot deletes nothing.
     */
    String OldStrDestination1, OldStrDestination2, OldStrDestination3, OldStrDestination4, OldStrDestination5;
    private AmazonS3Client s3Client;
    TransferUtility transferUtility;
    /**
     * Locally saved picture for each slot. It is non-null only after a pick in this fragment, and
     * that is what makes AddCarApiCall upload it.
     */
    File Destination1, Destination2, Destination3, Destination4, Destination5;
    String destination1, destination2, destination3, destination4, destination5;
    /**
     * Target width and height passed to the resize step; CreateUserImage resets it to 600 on each
     * call.
     */
    private int imageSize = 600;
    /**
     * onClick sets exactly one of these for the slot being picked. CreateUserImage reads them
     * after the picker returns to know which slot receives the image.
     */
    private boolean isTapped1 = false, isTapped2 = false, isTapped3 = false, isTapped4 = false, isTapped5 = false;

    // Animation
    LottieAnimationView lottie_insurance_1, lottie_insurance_2, lottie_insurance_3, lottie_insurance_4, lottie_insurance_5;


    /**
     * Clearing the list makes the submit branch of onClick take its alert path instead of calling
     * the API.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ArrayListInsurance = null;
    }

    /**
     * Each slot tap sets its own flag and clears the other four before opening the picker, so a
     * later onActivityResult applies the image to the last slot tapped.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_image_view1:
                isTapped1 = true;
                isTapped2 = false;
                isTapped3 = false;
                isTapped4 = false;
                isTapped5 = false;
                selectImage();
                break;
            case R.id.rl_image_view2:
                isTapped1 = false;
                isTapped2 = true;
                isTapped3 = false;
                isTapped4 = false;
                isTapped5 = false;
                selectImage();
                break;
            case R.id.rl_image_view3:
                isTapped1 = false;
                isTapped2 = false;
                isTapped3 = true;
                isTapped4 = false;
                isTapped5 = false;
                selectImage();
                break;
            case R.id.rl_image_view4:
                isTapped1 = false;
                isTapped2 = false;
                isTapped3 = false;
                isTapped4 = true;
                isTapped5 = false;
                selectImage();
                break;
            case R.id.rl_image_view5:
                isTapped1 = false;
                isTapped2 = false;
                isTapped3 = false;
                isTapped4 = false;
                isTapped5 = true;
                selectImage();
                break;

            case R.id.btn_submit:
                // Submit needs a car list and at least two entries in StrImages. That list holds
                // the names loaded from the server plus the name of every slot picked since, and a
                // repeat pick for a slot replaces that slot's earlier entry.
                if (ArrayListInsurance == null || StrImages == null || StrImages.isEmpty() || StrImages.size() < 2) {
                    Utility.AlertDialogCommon(getResources().getString(R.string.FragmentInsuranceFillDetails), this);
                } else {
                    AddCarApiCall();
                }


                break;


            default:
        }
    }

    /**
     * Callback for the alert opened by Utility.AlertDialogCommon with this fragment as listener;
     * it only closes the dialog.
     */
    @Override
    public void clicked(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }

    /**
     * Dispatches on the request code alone. The camera branch ignores data and reads the URI that
     * getPickImage stored in Constant.mCapturedImageURI before launching the camera.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PICK_IMAGE_CAMERA:
                CreateUserImage(Constant.mCapturedImageURI);
                break;
            case PICK_IMAGE_GALLERY:
                if (data != null) {
                    // Utility.getPath gives a file path for the picked URI or null. With null
                    // nothing happens, and the slot keeps its picture.
                    String path = Utility.getPath(data.getData());

                    if (path != null) {
                        // The path is stored as a Uri so both branches reach CreateUserImage the
                        // same way; CreateUserImage reads the path back with getPath.
                        Constant.mCapturedImageURI = Uri.parse(path);
                        CreateUserImage(Constant.mCapturedImageURI);
                    }
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // GetIntent must run before init, because init reads the car list and position that
        // GetIntent sets.
        view = inflater.inflate(R.layout.fragment_insurance, container, false);
        GetIntent();
        init();
        return view;
    }

    /**
     * Binds the views, sets slot enablement, loads any existing images, and builds the S3 transfer
     * objects that UploadFileDriverImage uses later.
     */
    private void init() {
        btnSubmit = view.findViewById(R.id.btn_submit);
        rlView1 = view.findViewById(R.id.rl_image_view1);
        rlView2 = view.findViewById(R.id.rl_image_view2);
        rlView3 = view.findViewById(R.id.rl_image_view3);
        rlView4 = view.findViewById(R.id.rl_image_view4);
        rlView5 = view.findViewById(R.id.rl_image_view5);
        ivView1 = view.findViewById(R.id.iv_picture_item1);
        ivView2 = view.findViewById(R.id.iv_picture_item2);
        ivView3 = view.findViewById(R.id.iv_picture_item3);
        ivView4 = view.findViewById(R.id.iv_picture_item4);
        ivView5 = view.findViewById(R.id.iv_picture_item5);
        tvView1 = view.findViewById(R.id.tap_to_select1);
        tvView2 = view.findViewById(R.id.tap_to_select2);
        tvView3 = view.findViewById(R.id.tap_to_select3);
        tvView4 = view.findViewById(R.id.tap_to_select4);
        tvView5 = view.findViewById(R.id.tap_to_select5);
        lottie_insurance_1 = view.findViewById(R.id.lottie_insurance_1);
        lottie_insurance_2 = view.findViewById(R.id.lottie_insurance_2);
        lottie_insurance_3 = view.findViewById(R.id.lottie_insurance_3);
        lottie_insurance_4 = view.findViewById(R.id.lottie_insurance_4);
        lottie_insurance_5 = view.findViewById(R.id.lottie_insurance_5);


        rlView1.setOnClickListener(this);
        rlView2.setOnClickListener(this);
        rlView3.setOnClickListener(this);
        rlView4.setOnClickListener(this);
        rlView5.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // Without a car list, none of the enablement or loading below runs, so the slots and the
        // submit button keep their layout defaults and IsFirstTime stays true.
        if (ArrayListInsurance != null) {
            // Everything is locked, and submit is greyed, when the car's getIs_all_drivers() is 1
            // or the logged-in model's getIsDriverManageCar() is 0. Otherwise the slots and a
            // white submit button are enabled.
            if (ArrayListInsurance.get(ArrayListPosition).getIs_all_drivers() == 1 || Constant.modelLoginSignUp.getIsDriverManageCar() == 0) {
                rlView1.setClickable(false);
                rlView1.setEnabled(false);
                rlView2.setClickable(false);
                rlView2.setEnabled(false);
                rlView3.setClickable(false);
                rlView3.setEnabled(false);
                rlView4.setClickable(false);
                rlView4.setEnabled(false);
                rlView5.setClickable(false);
                rlView5.setEnabled(false);
                btnSubmit.setEnabled(false);
                btnSubmit.setClickable(false);
                btnSubmit.setBackgroundColor(Utility.activity.getResources().getColor(R.color.Light_Grey_dark));
            } else {
                rlView1.setClickable(true);
                rlView1.setEnabled(true);
                rlView2.setClickable(true);
                rlView2.setEnabled(true);
                rlView3.setClickable(true);
                rlView3.setEnabled(true);
                rlView4.setClickable(true);
                rlView4.setEnabled(true);
                rlView5.setClickable(true);
                rlView5.setEnabled(true);
                btnSubmit.setEnabled(true);
                btnSubmit.setClickable(true);
                btnSubmit.setBackgroundColor(Utility.activity.getResources().getColor(R.color.White));
            }

            // A null or empty name string leaves all slots blank and StrImages empty.
            if (ArrayListInsurance.get(ArrayListPosition).getDcarsInsuranceImages() != null && !ArrayListInsurance.get(ArrayListPosition).getDcarsInsuranceImages().equalsIgnoreCase("")) {
                String stringInsurance[] = ArrayListInsurance.get(ArrayListPosition).getDcarsInsuranceImages().split(",");
                for (int i = 0; i < stringInsurance.length; i++) {
                    // Entries spelled null in any case are dropped, so later names move up: for
                    // a.jpg,null,b.jpg the list is [a.jpg, b.jpg] and b.jpg lands in slot 2.
                    // String.split drops trailing empty entries but keeps inner ones, so a,,b
                    // keeps an empty name for slot 2.
                    if (!stringInsurance[i].equalsIgnoreCase("null")) {
                        StrImages.add(stringInsurance[i]);
                    }
                }

                if (StrImages != null && !StrImages.isEmpty()) {

                    // Slot i is filled from StrImages.get(i - 1), one slot per kept entry, and
                    // only slots 1 to 5 exist. Each name is also copied to its OldStrDestination
                    // field, which is what gets deleted from S3 once a replacement for that slot
                    // has uploaded.
                    for (int i = 1; i <= StrImages.size(); i++) {

                        // With more than five kept names, the loop runs past 5 but matches no
                        // branch, so the extra names stay in StrImages without a slot or a
                        // StrDestination field.
                        if (i == 1) {
                            StrDestination1 = StrImages.get(0);
                            OldStrDestination1 = StrDestination1;
                            // The animation stays visible until Glide reports the image ready,
                            // while the hint text is hidden at once.
                            lottie_insurance_1.setVisibility(View.VISIBLE);
                            tvView1.setVisibility(View.GONE);
                            // The URL is the media.url system property, or the built-in default
                            // when it is unset, followed by img/fetch/Cars/ and the object name,
                            // matching the Cars/ key prefix used for uploads.
                            Glide.with(getActivity()).load(System.getProperty("media.url", "https://media.example/") + "img/fetch/Cars/" + StrDestination1).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Returning false from either callback lets Glide carry on
                                    // with its own handling; on failure the animation is not
                                    // hidden.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    lottie_insurance_1.setVisibility(View.GONE);
                                    return false;
                                }


                            }).into(ivView1);
                        } else if (i == 2) {
                            StrDestination2 = StrImages.get(1);
                            OldStrDestination2 = StrDestination2;
                            lottie_insurance_2.setVisibility(View.VISIBLE);
                            tvView2.setVisibility(View.GONE);
                            Glide.with(getActivity()).load(System.getProperty("media.url", "https://media.example/") + "img/fetch/Cars/" + StrDestination2).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    lottie_insurance_2.setVisibility(View.GONE);
                                    return false;
                                }


                            }).into(ivView2);

                        } else if (i == 3) {
                            StrDestination3 = StrImages.get(2);
                            OldStrDestination3 = StrDestination3;
                            lottie_insurance_3.setVisibility(View.VISIBLE);
                            tvView3.setVisibility(View.GONE);
                            Glide.with(getActivity()).load(System.getProperty("media.url", "https://media.example/") + "img/fetch/Cars/" + StrDestination3).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    lottie_insurance_3.setVisibility(View.GONE);
                                    return false;
                                }


                            }).into(ivView3);

                        } else if (i == 4) {
                            StrDestination4 = StrImages.get(3);
                            OldStrDestination4 = StrDestination4;
                            lottie_insurance_4.setVisibility(View.VISIBLE);
                            tvView4.setVisibility(View.GONE);
                            Glide.with(getActivity()).load(System.getProperty("media.url", "https://media.example/") + "img/fetch/Cars/" + StrDestination4).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    lottie_insurance_4.setVisibility(View.GONE);
                                    return false;
                                }


                            }).into(ivView4);
                        } else if (i == 5) {
                            StrDestination5 = StrImages.get(4);
                            OldStrDestination5 = StrDestination5;
                            lottie_insurance_5.setVisibility(View.VISIBLE);
                            tvView5.setVisibility(View.GONE);
                            Glide.with(getActivity()).load(System.getProperty("media.url", "https://media.example/") + "img/fetch/Cars/" + StrDestination5).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    lottie_insurance_5.setVisibility(View.GONE);
                                    return false;
                                }


                            }).into(ivView5);
                        }
                    }
                }

                IsFirstTime = false;
            } else {
                IsFirstTime = true;
            }

        }

        // The title lives in the host activity, so the text is set through whichever of the two
        // known activity types Utility.activity is; any other host gets no title change.
        if (Utility.activity instanceof ActivityAddCar)
            ActivityAddCar.txt_activity_add_car.setText(getResources().getString(R.string.Insurance));
        else if (Utility.activity instanceof ActivityRemainingSteps)
            ((ActivityRemainingSteps) Utility.activity).txtTitle.setText(getResources().getString(R.string.Insurance));


        //**************Transfer Utilty*************
        TransferUtilityOptions transferUtilityOptions = new TransferUtilityOptions();
        // Five transfer threads let the up to five slot uploads started by AddCarApiCall run at
        // once.
        transferUtilityOptions.setTransferThreadPoolSize(5);

        // Initializes TransferUtility, always do this before using it.
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                Utility.activity,
                Constant.poolId,
                Regions.US_EAST_1
        );

        // Credentials come from the Cognito identity pool in US_EAST_1. setEndpoint runs after
        // setRegion so that Constant.S3Endpoint replaces the endpoint the region would choose.
        s3Client = new AmazonS3Client(credentialsProvider);
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1));
        s3Client.setEndpoint(Constant.S3Endpoint);

        // The same s3Client serves both the uploads made here and the direct deleteObject calls in
        // UploadFileDriverImage; Constant.AmazonS3Name is the default bucket for uploads.
        transferUtility = TransferUtility.builder()
                .context(Utility.activity)
                .defaultBucket(Constant.AmazonS3Name)
                .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                .s3Client(s3Client)
                .transferUtilityOptions(transferUtilityOptions)
                .build();
    }

    private void GetIntent() {
        // Each value falls back when the arguments are missing: position to 0, the list to null
        // and the car id to an empty string. A stored position of 0 and a missing one both give 0.
        ArrayListPosition = (getArguments() != null && getArguments().getInt("position") != 0) ? getArguments().getInt("position") : 0;
        // The cast is unchecked, so the list must have been stored as a Serializable ArrayList of
        // ModelVehicleList.Cars.
        ArrayListInsurance = (getArguments() != null && getArguments().getSerializable("ArrayListInsurance") != null) ? (ArrayList<ModelVehicleList.Cars>) getArguments().getSerializable("ArrayListInsurance") : null;
        DriverCarId = (getArguments() != null && getArguments().getString("DriverCarId") != null) ? getArguments().getString("DriverCarId") : "";
    }

    /**
     * Picks the storage permission set by API level: one set for 34 and above, one for exactly 33,
     * and the older set below 33. The picker opens only when CheckPermissions returns true, and
     * any exception shows the permission error toast instead.
     */
    private void selectImage() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (Validation.CheckPermissions(Constant.latestFourteenPermissionsStorage, 8))
                    getPickImage();
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                if (Validation.CheckPermissions(Constant.latestThirteenPermissionsStorage, 8))
                    getPickImage();
            } else {
                if (Validation.CheckPermissions(Constant.permissionsStorage, 8))
                    getPickImage();
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), getResources().getString(R.string.PermissionError), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Options are matched by comparing the tapped label with the same string resources, so the
     * three labels must stay distinct.
     */
    public void getPickImage() {
        final CharSequence[] options = {getResources().getString(R.string.Camera), getResources().getString(R.string.Gallery), getResources().getString(R.string.Cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(Utility.activity);
        builder.setTitle(getResources().getString(R.string.SelectOption));
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals(getResources().getString(R.string.Camera))) {
                dialog.dismiss();
                Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                // The output URI is kept in the shared Constant field before launch, because
                // onActivityResult reads the camera result from it and not from the returned
                // Intent.
                Constant.mCapturedImageURI = Utility.getImageUri();
                cameraIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Constant.mCapturedImageURI);
                // These flags give the camera app read and write access to the output URI.
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(cameraIntent, PICK_IMAGE_CAMERA);
            } else if (options[item].equals(getResources().getString(R.string.Gallery))) {
                dialog.dismiss();
                Intent galleryIntent = new Intent(Intent.ACTION_PICK);
                galleryIntent.setType("image/*");
                startActivityForResult(galleryIntent, PICK_IMAGE_GALLERY);
            } else if (options[item].equals(getResources().getString(R.string.Cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();

    }

    /**
     * Turns the picked file into a scaled, upright copy, shows it in the active slot and gives
     * that slot a new object name. Any failure, such as a missing file, an unreadable EXIF block
     * or a non-numeric orientation, is printed and leaves the slot unchanged.
     */
    public void CreateUserImage(Uri uri) {
        try {
            String filePath = uri.getPath();
            imageSize = 600;

            Log.e("BuildVersion 2", "23");

            // A path under /external_files/ is mapped onto external storage:
            // /external_files/Pictures/a.jpg becomes the external storage directory followed by
            // /Pictures/a.jpg.
            if (filePath.contains("/external_files/"))
                filePath = Environment.getExternalStorageDirectory() + filePath.replace("/external_files", "");

            File imgFile = new File(filePath);
            ExifInterface ei = new ExifInterface(imgFile.getPath());
            String orientation = ei.getAttribute(ExifInterface.TAG_ORIENTATION);
            // A missing orientation tag counts as 1. EXIF values 6, 3 and 8 map to 90, 180 and 270
            // degrees; every other value, mirrored ones included, leaves the angle at 0.
            int orientationInt = orientation != null ? Integer.parseInt(orientation) : 1;
            int rotationAngle = 0;
            if (orientationInt == 8)
                rotationAngle = 270;
            else if (orientationInt == 3)
                rotationAngle = 180;
            else if (orientationInt == 6)
                rotationAngle = 90;

            // The file is scaled with 600 as both target dimensions before rotating, so the
            // rotation works on the smaller bitmap.
            Bitmap bitmap = Utility.resizeBitMapImage1(filePath, imageSize, imageSize);
            Bitmap rotatedBitmap = Utility.RotateBitmap(bitmap, rotationAngle);
            // The same second-resolution stamp names both the saved file and the new object name.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());

            // The saved file name adds Utility.GenerateUniqueName to the stamp, and the returned
            // value is used as the stored file's path.
            String destination = Utility.saveToInternalSorage(rotatedBitmap, "driver_" + timeStamp + "_" + Utility.GenerateUniqueName());
            // If no flag is set, the saved file is attached to no slot.
            if (isTapped1) {
                Destination1 = new File(destination);

                Glide.with(getActivity()).load(Uri.fromFile(Destination1)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // For a local pick, only the hint text is hidden once the preview is
                        // ready; no loading animation is shown.
                        tvView1.setVisibility(View.GONE);
                        return false;
                    }


                }).into(ivView1);

                destination1 = Destination1.getAbsolutePath();
                // ArrayList.remove(Object) deletes the first equal entry. For a slot that was
                // empty, the field is null and nothing matches, so the list grows by one.
                StrImages.remove(StrDestination1);
                // The object name is insurance1_ plus the stamp plus the text after the last dot
                // of the saved path, so a saved path ending in .jpg at stamp S gives
                // insurance1_S.jpg. The slot number keeps names from different slots apart within
                // the same second.
                StrDestination1 = "insurance1_" + timeStamp + "." + Destination1.toString().substring(Destination1.toString().lastIndexOf(".") + 1);
                StrImages.add(StrDestination1);

            } else if (isTapped2) {
                Destination2 = new File(destination);

                Glide.with(getActivity()).load(Uri.fromFile(Destination2)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        tvView2.setVisibility(View.GONE);
                        return false;
                    }


                }).into(ivView2);

                destination2 = Destination2.getAbsolutePath();
                StrImages.remove(StrDestination2);
                StrDestination2 = "insurance2_" + timeStamp + "." + Destination2.toString().substring(Destination2.toString().lastIndexOf(".") + 1);
                StrImages.add(StrDestination2);

            } else if (isTapped3) {
                Destination3 = new File(destination);

                Glide.with(getActivity()).load(Uri.fromFile(Destination3)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        tvView3.setVisibility(View.GONE);
                        return false;
                    }


                }).into(ivView3);

                destination3 = Destination3.getAbsolutePath();
                StrImages.remove(StrDestination3);
                StrDestination3 = "insurance3_" + timeStamp + "." + Destination3.toString().substring(Destination3.toString().lastIndexOf(".") + 1);
                StrImages.add(StrDestination3);

            } else if (isTapped4) {
                Destination4 = new File(destination);

                Glide.with(getActivity()).load(Uri.fromFile(Destination4)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        tvView4.setVisibility(View.GONE);
                        return false;
                    }


                }).into(ivView4);

                destination4 = Destination4.getAbsolutePath();
                StrImages.remove(StrDestination4);
                StrDestination4 = "insurance4_" + timeStamp + "." + Destination4.toString().substring(Destination4.toString().lastIndexOf(".") + 1);
                StrImages.add(StrDestination4);

            } else if (isTapped5) {
                Destination5 = new File(destination);

                Glide.with(getActivity()).load(Uri.fromFile(Destination5)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        tvView5.setVisibility(View.GONE);
                        return false;
                    }


                }).into(ivView5);

                destination5 = Destination5.getAbsolutePath();
                StrImages.remove(StrDestination5);
                StrDestination5 = "insurance5_" + timeStamp + "." + Destination5.toString().substring(Destination5.toString().lastIndexOf(".") + 1);
                StrImages.add(StrDestination5);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The key prefix "Cars/" must match the read URL and the delete requests. Objects are uploaded
     * with a private ACL. Progress and failures are not tracked here. Once the upload completes,
     * the replaced object OldPathName is deleted on a background thread, because deleteObject is a
     * blocking network call. A failed delete is only logged, so the old object stays in the bucket.
     */
    private synchronized void UploadFileDriverImage(final String PathName, final File file, final String OldPathName) {
        transferUtility.upload("Cars/" + PathName, file, CannedAccessControlList.Private).setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (TransferState.COMPLETED == state) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... params) {
                            // Slots that were empty when loaded have no old name, so nothing is
                            // deleted for them.
                            if (OldPathName != null && !OldPathName.isEmpty()) {
                                try {
                                    s3Client.deleteObject(new DeleteObjectRequest(Constant.AmazonS3Name, "Cars/" + OldPathName));
                                } catch (Exception e) {
                                    Log.d("s3ClientException", "doInBackground:" + e.getMessage());
                                }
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

    /**
     * Sends the whole car record, with the slot names, to saveVehicle. Uploads wait for a
     * successful reply, so the new names are saved on the server before their files are uploaded.
     */
    private void AddCarApiCall() {

        JsonObject json = new JsonObject();
        json.addProperty("driverId", Utility.GetDriverId());
        // companyId is always sent as 1, and vehicleId is the DriverCarId argument, which is empty
        // when none was passed.
        json.addProperty("companyId", 1);
        json.addProperty("vehicleId", DriverCarId);
        // The other car fields are copied from the selected car, with null strings sent as empty
        // ones; currentCarFlag and carGrade are sent as returned.
        json.addProperty("currentCarFlag", ArrayListInsurance.get(ArrayListPosition).getDcarsCurrentCarFlag());
        json.addProperty("licensePlate", ArrayListInsurance.get(ArrayListPosition).getDcarsLicensePlate() != null ? ArrayListInsurance.get(ArrayListPosition).getDcarsLicensePlate() : "");
        // Both dates go through Utility.ConvertDateFormat with the yyyy-MM-dd pattern and the
        // argument 3; a null date is passed as an empty string.
        json.addProperty("registrationDate", Utility.ConvertDateFormat("yyyy-MM-dd", ArrayListInsurance.get(ArrayListPosition).getDcarsRegistrationDate() != null ? ArrayListInsurance.get(ArrayListPosition).getDcarsRegistrationDate() : "", "3"));
        json.addProperty("registrationExpiryDate", Utility.ConvertDateFormat("yyyy-MM-dd", ArrayListInsurance.get(ArrayListPosition).getDcarsRegistrationExpiryDate() != null ? ArrayListInsurance.get(ArrayListPosition).getDcarsRegistrationExpiryDate() : "", "3"));
        json.addProperty("carType", ArrayListInsurance.get(ArrayListPosition).getDcarsCarType() != null ? ArrayListInsurance.get(ArrayListPosition).getDcarsCarType() : "");
        json.addProperty("carName", ArrayListInsurance.get(ArrayListPosition).getDcarsCarTypeName() != null ? ArrayListInsurance.get(ArrayListPosition).getDcarsCarTypeName() : "");
        json.addProperty("seatingCapacity", ArrayListInsurance.get(ArrayListPosition).getDcarsSeatingCapacity() != null ? ArrayListInsurance.get(ArrayListPosition).getDcarsSeatingCapacity() : "");
        json.addProperty("carBrandName", ArrayListInsurance.get(ArrayListPosition).getVehicleBrandName() != null ? ArrayListInsurance.get(ArrayListPosition).getVehicleBrandName() : "");
        json.addProperty("carBrand", ArrayListInsurance.get(ArrayListPosition).getVehicleBrandId() != null ? ArrayListInsurance.get(ArrayListPosition).getVehicleBrandId() : "");
        json.addProperty("carModelName", ArrayListInsurance.get(ArrayListPosition).getVehicleModelName() != null ? ArrayListInsurance.get(ArrayListPosition).getVehicleModelName() : "");
        json.addProperty("carModel", ArrayListInsurance.get(ArrayListPosition).getVehicleModelId() != null ? ArrayListInsurance.get(ArrayListPosition).getVehicleModelId() : "");
        json.addProperty("carGrade", ArrayListInsurance.get(ArrayListPosition).getCarGrade());
        json.addProperty("carYear", ArrayListInsurance.get(ArrayListPosition).getDcarsCarYear() != null ? ArrayListInsurance.get(ArrayListPosition).getDcarsCarYear() : "");
        json.addProperty("carColor", ArrayListInsurance.get(ArrayListPosition).getDcarsColor() != null ? ArrayListInsurance.get(ArrayListPosition).getDcarsColor() : "");
        // status is the text of the R.string.Edit resource, so its value follows the app's current
        // locale.
        json.addProperty("status", this.getString(R.string.Edit));

        // Non-empty slot names are joined in slot order, each followed by a comma, and the last
        // comma is then cut. Slot 1 a.jpg and slot 3 c.jpg give a.jpg,c.jpg followed by a comma,
        // which is sent as a.jpg,c.jpg.
        String carsInsuranceImages = "";
        if (StrDestination1 != null && !StrDestination1.isEmpty())
            carsInsuranceImages = carsInsuranceImages + StrDestination1 + ",";
        if (StrDestination2 != null && !StrDestination2.isEmpty())
            carsInsuranceImages = carsInsuranceImages + StrDestination2 + ",";
        if (StrDestination3 != null && !StrDestination3.isEmpty())
            carsInsuranceImages = carsInsuranceImages + StrDestination3 + ",";
        if (StrDestination4 != null && !StrDestination4.isEmpty())
            carsInsuranceImages = carsInsuranceImages + StrDestination4 + ",";

        if (StrDestination5 != null && !StrDestination5.isEmpty())
            carsInsuranceImages = carsInsuranceImages + StrDestination5 + ",";
        // This needs at least one non-empty slot, since an empty string would make substring(0,
        // -1) throw.
        json.addProperty("carsInsuranceImages", carsInsuranceImages.substring(0, carsInsuranceImages.length() - 1));


        // The call is asynchronous: both callbacks run later, and nothing in this fragment
        // disables submit while it is pending.
        Call<ModelCommon> callback = Api.CreateApiMyNode(true).saveVehicle(Utility.GetJwtToken(), json);
        callback.enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(@NonNull Call<ModelCommon> call, @NonNull Response<ModelCommon> response) {
                ModelCommon result = response.body();
                // A null body or a false status ends here, with no message and no upload.
                if (result != null && result.getStatus()) {

                    // A Destination file is non-null only for slots picked in this session. For
                    // each one, the new file is uploaded, and the object it replaces is deleted
                    // once that upload completes.
                    if (Destination1 != null) {
                        UploadFileDriverImage(StrDestination1, Destination1, OldStrDestination1);
                    }

                    if (Destination2 != null) {
                        UploadFileDriverImage(StrDestination2, Destination2, OldStrDestination2);
                    }
                    if (Destination3 != null) {
                        UploadFileDriverImage(StrDestination3, Destination3, OldStrDestination3);
                    }
                    if (Destination4 != null) {
                        UploadFileDriverImage(StrDestination4, Destination4, OldStrDestination4);
                    }
                    if (Destination5 != null) {
                        UploadFileDriverImage(StrDestination5, Destination5, OldStrDestination5);
                    }
                    // In the remaining-steps flow, the host's back image is clicked after 400 ms
                    // through Constant.handler; in other hosts the screen stays open.
                    if (Utility.activity instanceof ActivityRemainingSteps)
                        Constant.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((ActivityRemainingSteps) Utility.activity).imgBack.performClick();
                            }
                        }, 400);
                }

            }

            @Override
            public void onFailure(@NonNull Call<ModelCommon> call, @NonNull Throwable t) {
                // A network failure is only logged; no image is uploaded and no message is shown.
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }
}
