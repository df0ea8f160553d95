/*
 * Builds a plain-text crash report from an uncaught throwable, its direct cause, device build
 * fields and fixed app labels. It then logs the report, posts it to the backend, starts the given
 * activity with the report attached and ends the process. The constructor stores the context and
 * activity class that this restart uses. uncaughtException runs every step in order, and
 * CrashApiCall holds it for up to five seconds so the post can go out before the process is
 * killed.
 */
package com.zenberel.driver.Utility;

import android.content.Context;
import android.content.Intent;
import android.icu.util.Calendar;
import android.os.Build;
import android.util.Log;

import com.google.gson.JsonObject;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Networking.Api;

import retrofit2.Call;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Context myContext;
    private final Class<?> myActivityClass;

    public CrashHandler(Context context, Class<?> c) {

        myContext = context;
        myActivityClass = c;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {

        StackTraceElement[] arr = exception.getStackTrace();

        // The report opens with the throwable's own toString, which is its class name plus
        // message, before any stack frames.
        StringBuffer report = new StringBuffer(exception.toString());
        String lineSeparator = System.lineSeparator();
        String lineSeparatorTwice = lineSeparator+lineSeparator;
        String separator = " ---------------------"+lineSeparatorTwice;

        report.append(lineSeparatorTwice);
        report.append("--------- Stack trace ---------"+lineSeparatorTwice);
        for (StackTraceElement stackTraceElement : arr) {
            report.append("    ").append(stackTraceElement.toString()).append(lineSeparator);
        }
        report.append(separator);

        report.append("--------- Cause ---------").append(lineSeparatorTwice);
        // Only one level of cause is reported, so a cause's own cause is not followed; a null
        // cause leaves the section header with no body.
        Throwable cause = exception.getCause();
        if(cause != null) {
            report.append(cause.toString()).append(lineSeparatorTwice);
            arr = cause.getStackTrace();
            for (StackTraceElement stackTraceElement : arr) {
                report.append("    ").append(stackTraceElement.toString()).append(lineSeparator);
            }
        }
        report.append(separator);

        Calendar cal = Calendar.getInstance();

        report.append("--------- Device ---------").append(lineSeparatorTwice);
        report.append("Date: ").append(cal.getTime()).append(lineSeparator);
        report.append("Brand: ").append(Build.BRAND).append(lineSeparator);
        report.append("Device: ").append(Build.DEVICE).append(lineSeparator);
        report.append("Model: ").append(Build.MODEL).append(lineSeparator);
        report.append("Id: ").append(Build.ID).append(lineSeparator);
        report.append("Product: ").append(Build.PRODUCT).append(lineSeparator);
        report.append(separator);

        report.append("--------- Firmware ---------").append(lineSeparatorTwice);
        report.append("SDK: ").append(Build.VERSION.SDK).append(lineSeparator);
        report.append("Release: ").append(Build.VERSION.RELEASE).append(lineSeparator);
        report.append("Incremental: ").append(Build.VERSION.INCREMENTAL).append(lineSeparator);
        report.append(separator);

        // The version, variant, build type and package lines are literal strings and are not read
        // from the running build.
        report.append("Version: 17.11.23").append(lineSeparator);
        report.append(separator);
        report.append("Product Variant: Chois").append(lineSeparator);
        report.append(separator);
        report.append("Build Type: release").append(lineSeparator);
        report.append(separator);
        report.append("Package name: com.rideplus.partner").append(lineSeparator);
        report.append(separator);

        Log.e("Report ::", report.toString());

        // This runs before the restart so the report is posted while the process is still alive.
        CrashApiCall(report.toString());

        Thread thread1 = new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(myContext, myActivityClass);
            // The launched activity receives the full report under the CRASH_HANDLE extra.
            intent.putExtra("CRASH_HANDLE", report.toString());
            // NEW_TASK is needed because the stored context may be the application rather than an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myContext.startActivity(intent);

            // Ends the crashed process once the launch has been requested.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
            System.exit(0);
        });

        thread1.run();
    }

    private void CrashApiCall(String Msg) {

        JsonObject postParam = new JsonObject();
        // companyId is fixed at 1, type and driverId come from app-wide constants and utilities,
        // and msg carries the whole report.
        postParam.addProperty("companyId", 1);
        postParam.addProperty("type", Constant.Role);
        postParam.addProperty("msg", Msg);
        postParam.addProperty("driverId", Utility.GetDriverId());

        com.zenberel.driver.Networking.ApiInterface api = Api.CreateApiMyNode(false);
        Call<Boolean> call = api.CrashApi(postParam);
        // The call runs on its own thread, and its exceptions, network failures included, are only
        // printed so the crash path goes on.
        Thread sender = new Thread(() -> {
            try {
                call.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        sender.start();
        try {
            // join(5000) caps the wait at five seconds; if the post is slower, the restart goes
            // ahead without it.
            sender.join(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
