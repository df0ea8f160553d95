package com.zenberel.driver.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.FirebaseNotification.NotificationReceiver;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.Utility;

/**
 * Base of the app's screens: each names itself through SetActivity, which becomes the
 * current activity that Utility's dialogs and screen changes use.
 */
public abstract class ActivityBase extends AppCompatActivity implements View.OnClickListener {

    public Activity activity;
    public RecyclerView recyclerView;

    /**
     * Receives Receivers.Notification (MQTT and push messages) for the whole process. It is
     * registered once, on the application context, by the first screen, and kept: the messages
     * address whichever screen shows (a new driver's ActivityRemainingSteps as well as
     * ActivityMain), screens started with a cleared task (ActivityPayment) and the app in the
     * background.
     */
    public static NotificationReceiver notificationReceiver;
    private static Context notificationReceiverContext;

    abstract Activity SetActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = SetActivity();
        Utility.activity = activity;
        RegisterNotificationReceiver();
    }

    /**
     * Registers NotificationReceiver for Receivers.Notification once per process (once per
     * application context), so each message is handled once.
     */
    private static void RegisterNotificationReceiver() {
        Context context = MyApplication.getAppContext();
        if (notificationReceiver != null && notificationReceiverContext == context) {
            return;
        }
        notificationReceiver = new NotificationReceiver();
        notificationReceiverContext = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(notificationReceiver, new IntentFilter(Receivers.Notification), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(notificationReceiver, new IntentFilter(Receivers.Notification));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utility.activity = activity;
    }

    /** A result comes just before onResume, while the screen that gave it is finishing: what it shows goes on this one. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Utility.activity = activity;
        super.onActivityResult(requestCode, resultCode, data);
    }
}
