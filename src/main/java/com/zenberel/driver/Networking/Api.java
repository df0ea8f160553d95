/*
 * Builds the Retrofit services the app uses to reach its backend, a payment host and a
 * caller-supplied place URL, all sharing one OkHttp setup from Build. Each factory asks Build for
 * a client builder. Build first posts a "Loading..." progress dialog when ShowProgress is true,
 * then adds body logging and an interceptor that hides that dialog and reacts to lost
 * connectivity, 403, 502 and failed-status JSON replies. The two fixed-host Retrofit instances are
 * kept in static fields after first use, while the place Retrofit is rebuilt on every call. Lost
 * connectivity and timeouts surface as the two IOException subclasses declared at the end.
 */
package com.zenberel.driver.Networking;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    /**
     * Shared across the whole process; the first two are created lazily and then reused, while
     * retrofitPlacePiker is replaced on every place-picker call.
     */
    public static Retrofit retrofitPlacePiker ,retrofitMyNodeV3 ,retrofitMyNodeV1;

    /**
     * Seconds, applied separately to connect, write and read, so one call can spend up to 60 s in
     * each phase rather than 60 s in total.
     */
    private static int TimeOut = 60;
public static ApiInterface CreateApiMyNode(boolean ShowProgress) {
    // A fresh client is built on every call but kept only on the first one; later clients are
    // discarded, yet Build has already posted the progress dialog, which the cached client's
    // interceptor hides when the reply arrives.
    OkHttpClient createClient = Build(ShowProgress).build();
    if (retrofitMyNodeV3 == null) {
        // The base URL comes from the backend.url system property with a default; Retrofit rejects
        // a base URL that does not end in "/", and relative endpoint paths are appended after it.
        retrofitMyNodeV3 = new Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url", "https://api.backend.example/service/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(createClient)
                .build();
    }
    return retrofitMyNodeV3.create(ApiInterface.class);
}


    /**
     * Same caching as CreateApiMyNode, against the payment host's base URL (setting razorpay.url).
     */
    public static ApiInterface RazorPay(boolean ShowProgress) {
            OkHttpClient createClient = Build(ShowProgress).build();
            if (retrofitMyNodeV1 == null) {
                retrofitMyNodeV1 = new Retrofit.Builder()
                        .baseUrl(System.getProperty("razorpay.url", "https://api.razorpay.com/"))
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(createClient)
                        .build();
            }
        return retrofitMyNodeV1.create(ApiInterface.class);
    }

    /**
     * Url is supplied by the caller and must end in "/" or Retrofit.Builder throws; because
     * nothing is cached here, each call gets a Retrofit bound to its own Url.
     */
    public static ApiInterface GetLatLngFromPlacePickerApi(boolean ShowProgress,String Url) {
        OkHttpClient createClient = Build(ShowProgress).build();
            retrofitPlacePiker = new Retrofit.Builder()
                    .baseUrl(Url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(createClient)
                    .build();
        return retrofitPlacePiker.create(ApiInterface.class);
    }

    private static OkHttpClient.Builder Build(boolean ShowProgress) {
        // The dialog is posted only when a handler exists, so the UI work runs on the handler's
        // thread rather than on the caller's.
        if (ShowProgress && Constant.handler!=null) {
            Constant.handler.post(() -> Utility.ShowProgress("Loading..."));
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // BODY logs request and response lines, headers and full bodies, while redactHeader
            // masks the value of the Authorization header in that log.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            loggingInterceptor.redactHeader(ApiInterface.Authorization);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder
                .connectTimeout(TimeOut, TimeUnit.SECONDS)
                .writeTimeout(TimeOut, TimeUnit.SECONDS)
                .readTimeout(TimeOut, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor);

        // Added after the logging interceptor, so this one runs inside it and the logger records
        // the outcome of everything done here.
        clientBuilder.addInterceptor(chain -> {
            // With no network the dialog is hidden and the call fails before anything is sent; as
            // an IOException it reaches the caller's Retrofit failure path.
            if (!Utility.NetworkAvailable()) {
                Constant.handler.post(Utility::HideProgress);
                throw new NoConnectivityException();
            }

            try {
                Response response;
                Request original = chain.request();
                // newBuilder().build() yields a copy with the same URL, headers and body, so the
                // request is forwarded unchanged.
                Request request = original.newBuilder()
                        .build();
                response = chain.proceed(request);

                // The dialog is hidden for every reply, whatever its status code, before the
                // code-specific handling below.
                if(Constant.handler!=null){
                    Constant.handler.post(Utility::HideProgress);
                }
                else{
                    Log.e("HandlerError","Handler is null, skipping HideProgress");
                }

                if(response.code()==403){
                    Constant.handler.post(Utility::AuthenticationFailed403);
                }
                else if(response.code()==502){
                    // The 502 dialog is shown only while the app is in the foreground; the check
                    // runs on the handler thread when the post executes.
                    Constant.handler.post(() -> {
                        if(!Utility.isAppINBackground()) {
                            Utility.AlertDialogCommon(Utility.activity.getResources().getString(R.string.ActivitySplashErrorBadGateway), alertDialog -> {
                                alertDialog.dismiss();
                            });
                        }
                    });
                }
                else if (response.code() == 200) {
                    // peekBody copies the body without consuming it, so the Retrofit converter can
                    // still read the response returned below.
                    ResponseBody originalResponseBody = response.peekBody(Long.MAX_VALUE);
                    String bodyString = originalResponseBody.string();

                    if (response.body() != null) {
                        Gson gson = new Gson();

                        JsonObject jsonObject = null;
                        // A body that is not a JSON object leaves jsonObject null, which skips the
                        // toast handling.
                        try {
                            jsonObject = gson.fromJson(bodyString, JsonObject.class);
                        } catch (RuntimeException ignored) {
                        }

                        // A failed status with a known status code is shown to the user as a toast
                        if (jsonObject != null && jsonObject.has("status") && !jsonObject.get("status").getAsBoolean()) {

                            if (jsonObject.has("statusCode")) {
                                // For example {"status":false,"statusCode":-2} shows the text
                                // ErrorString maps -2 to,
                                // {"status":false,"statusCode":-10,"message":"X"} shows "X", and
                                // any other code shows nothing.
                                switch (jsonObject.get("statusCode").getAsInt()) {
                                    case 0:
                                    case -4:
                                    case -1:
                                    case -2:
                                    case -3: {
                                        Utility.Toast(Utility.ErrorString(Utility.activity, jsonObject.get("statusCode").getAsInt()));
                                        break;
                                    }
                                    case -10: {
                                        Utility.Toast(jsonObject.get("message").getAsString());
                                        break;
                                    }
                                }
                            }

                        }
                    }

                }

                // The response is returned unchanged for every status code, so callers still
                // receive 403, 502 and failed-status bodies.
                return response;
            }catch (SocketTimeoutException exception){
                Constant.handler.post(Utility::HideProgress);
                throw new TimeOutException();
            }catch (IOException exception){
                Constant.handler.post(Utility::HideProgress);
                throw exception;
            }
        });

        return clientBuilder;
    }
    /**
     * Each getMessage call posts a timeout dialog only while Constant.alertDialogTimeOut is null,
     * and dismissing it sets that field back to null.
     */
    public static class TimeOutException extends IOException {
        @Override
        public String getMessage() {
            if(Constant.alertDialogTimeOut == null) {
                Constant.handler.post(new Runnable() {
                    @Override
                    public void run() {
                if(!Utility.isAppINBackground() && Utility.activity!=null) {
                    Utility.AlertDialogTimeOut(Utility.activity.getResources().getString(R.string.RetrofitTimeOut), alertDialog -> {
                        alertDialog.dismiss();
                        Constant.alertDialogTimeOut = null;
                    });
                        }
                    }
                });
            }

            // The exception is built without a message, so super.getMessage() returns null.
            return super.getMessage();
        }
    }

    /**
     * Unlike TimeOutException there is no field check here, so each getMessage call posts its own
     * network-error dialog.
     */
    public static class NoConnectivityException extends IOException {
        @Override
        public String getMessage() {
            Constant.handler.post( new Runnable() {
                @Override
                public void run() {
                    if(!Utility.isAppINBackground() && Utility.activity!=null) {
                        Utility.AlertDialogNetworkError();
                    }
                }
            });
            return super.getMessage();
        }
    }

}
