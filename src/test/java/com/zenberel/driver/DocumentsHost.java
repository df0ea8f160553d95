package com.zenberel.driver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Activity.ActivitySignature;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Model.RoomDatabase.ModelLoginSignup;
import com.zenberel.driver.Utility.SignatureView;
import com.zenberel.driver.Utility.Utility;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.util.concurrent.Executors;

import backend.Backend;
import backend.State;
import s3.S3Stub;

/**
 * What the tests of the driver's documents and vehicles share: the storage replacement, a driver
 * who has just signed up, and the phone's camera and gallery, which return the photos the test makes.
 */
public final class DocumentsHost {

    /** Constant.AmazonS3Name, the bucket the app stores the photos in. */
    public static final String BUCKET = "zenberel-driver";

    /**
     * Starts the storage replacement and points the app's s3.endpoint and media.url settings at
     * it; the app read its settings when it started, so a fresh app reads it again. The phone's clock is set to
     * the real time (a minute ahead, as Robolectric's clock only moves while the looper runs), so
     * the date pickers and the app's own clock agree, as on a phone.
     */
    public static S3Stub startS3() throws IOException {
        S3Stub s3 = S3Stub.start(0);
        System.setProperty("s3.endpoint", s3.endpoint());
        System.setProperty("media.url", s3.endpoint() + "/");
        Constant.S3Endpoint = System.getProperty("s3.endpoint");
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 60_000);
        return s3;
    }

    /**
     * A driver who has just signed up, as ActivityOTP leaves one: the account and its token at the
     * backend, the Room row, the token and id in the preferences, the photo permissions granted.
     */
    public static State.Driver signedUp(Backend backend) throws Exception {
        State.Driver d = backend.state().addDriver("91 9876543210", "Asha Rao", "asha@example.com");
        String token = backend.state().issueToken(d);
        ModelLoginSignup row = new ModelLoginSignup();
        row.setDriverId(d.driverId);
        row.setDriverName(d.name);
        row.setDriverEmail(d.email);
        row.setDriverPhone("919876543210");
        row.setJwtToken(token);
        row.setDriverIsActive(1);
        row.setIsDriverManageCar(1);
        row.setIsDriverSetCurrentCar(1);
        MainDatabaseClass db = MainDatabaseClass.getInstance(RuntimeEnvironment.getApplication());
        Executors.newSingleThreadExecutor().submit(() -> db.databaseInterface().InsertLoginInRoom(row)).get();
        Constant.modelLoginSignUp = row;
        Utility.SavePreference(new String[]{"jwtToken", "DriverId"}, new String[]{token, d.driverId});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        return d;
    }

    /** A car the backend holds for the driver (a Toyota Innova Crysta sedan), registered a year ago. */
    public static State.Car car(Backend backend, State.Driver driver, String plate) {
        State.Car car = backend.state().addCar(driver);
        car.plate = plate;
        car.brandId = "3";
        car.modelId = "8";
        car.typeId = "2";
        car.seats = 4;
        car.year = String.valueOf(LocalDate.now().getYear() - 1);
        car.colour = "White";
        car.registrationDate = LocalDate.now().minusYears(1).toString();
        car.registrationExpiry = LocalDate.now().plusYears(2).toString();
        if (driver.currentCarId == null) driver.currentCarId = car.id;
        return car;
    }

    /** A photo the storage holds under key. */
    public static void stored(S3Stub s3, String key) {
        s3.put(BUCKET, key, photo(0xFF808080), "image/jpeg");
    }

    /** The row of the vehicle list (ActivityAddCar's active or inactive cars) at position. */
    public static View carRow(Activity screen, int list, int position) throws InterruptedException {
        TestHost.waitFor(() -> {
            RecyclerView rows = screen.findViewById(list);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > position;
        });
        RecyclerView rows = screen.findViewById(list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 10000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps an option of the open list dialog (the photo chooser: 0 camera, 1 gallery). */
    public static void choose(int item) throws InterruptedException {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        settle();
    }

    /** Picks a date in the open date picker and confirms it. */
    public static void pickDate(LocalDate date) throws InterruptedException {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Taps a row of the open list dialog (brands, models, types, years, colours). */
    public static void pickRow(int position) throws InterruptedException {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.RecyclerAddCarList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
        settle();
    }

    /** Taps the view, or else the first view inside it that listens to taps. */
    private static boolean tap(View view) {
        if (view.hasOnClickListeners()) return view.performClick();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (tap(((ViewGroup) view).getChildAt(i))) return true;
        return false;
    }

    /** A small JPEG photo. */
    public static byte[] photo(int colour) {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /**
     * The device answers the screen's last request for a photo: card.io returns it in its result,
     * the camera app writes it to the EXTRA_OUTPUT the app gave, the gallery returns a picked file.
     * It takes a second, as for a person.
     */
    public static void returnPhoto(Activity screen, int colour) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        Intent request = asked.intent, result = new Intent();
        byte[] jpeg = photo(colour);
        if (request.getComponent() != null && request.getComponent().getClassName().equals("io.card.payment.CardIOActivity")) {
            result.putExtra("io.card.payment.capturedCardImage", jpeg);
        } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            // A file URI, or the app's FileProvider URI, whose "external_files" is external storage (xml/provider_paths).
            Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            File file = "file".equals(output.getScheme()) ? new File(output.getPath())
                    : new File(Environment.getExternalStorageDirectory(), output.getPath().replaceFirst("^/external_files/", ""));
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(jpeg);
            }
            result = null;
        } else {
            File picked = new File(screen.getCacheDir(), "gallery_" + System.nanoTime() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(picked)) {
                out.write(jpeg);
            }
            result.setData(Uri.fromFile(picked));
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, result);
        settle();
    }

    /**
     * As on a phone, the public Pictures folder is on the external storage, and exists; the app's
     * FileProvider forgets the storage roots of an earlier test's phone.
     */
    public static void preparePictures() throws ReflectiveOperationException {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** Taps the delivery proof's signature, draws a stroke on the pad and saves it. */
    public static void sign(Activity proof) throws Exception {
        proof.findViewById(R.id.imgSignature).performClick();
        ActivitySignature signature = (ActivitySignature) TestHost.open(TestHost.nextScreen());
        SignatureView pad = signature.findViewById(R.id.signatureView);
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 60, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 160, 140, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 260, 180, 0));
        signature.findViewById(R.id.btnSave).performClick();
    }

    /** Lets the phone run for a second (the main looper, and the threads the app started). */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
