package com.zenberel.driver.Constant;

import android.app.Activity;
import android.content.Intent;

import com.zenberel.driver.Activity.ActivityAddMoney;
import com.zenberel.driver.Model.ModelDashboard;

/**
 * Payment settings of the company and the way into the wallet top-up screen.
 */
public class PaymentConstant {

    /** The payment gateway's key and password, as the dashboard delivers them (encrypted). */
    public static ModelDashboard.PaymentCred.Cred paymentCredentials = new ModelDashboard.PaymentCred.Cred();
    /** The smallest top-up the gateway takes, in the wallet currency. */
    public static float minAmount = 1f;
    /** Cash collection asks whether the cash came in full or through the swipe machine. */
    public static boolean isMultiCashCollectOptionEnabled = false;
    /** A booking with a pending balance can be settled with the settle slider. */
    public static boolean isSettleSliderEnabled = false;

    /**
     * Opens the top-up screen: walletBal is the current balance (a negative balance is what the
     * screen proposes to pay), SubscribeId the package being bought, or "" for a plain top-up.
     */
    public static void openActivityAddMoney(Activity activity, float walletBal, String SubscribeId) {
        Intent intent = new Intent(activity, ActivityAddMoney.class);
        intent.putExtra("walletBal", walletBal);
        intent.putExtra("SubscribeId", SubscribeId);
        // 529 is the request code the wallet screen waits for after a top-up.
        activity.startActivityForResult(intent, 529);
    }
}
