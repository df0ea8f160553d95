package com.zenberel.driver.Utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS Retriever's broadcast and hands the result to the listener: the whole message
 * text on success, a time-out after the retriever's five minutes, or an error otherwise.
 */
public class SMSReceiver extends BroadcastReceiver {

    public interface OTPReceiveListener {
        void onOTPReceived(String otp);

        void onOTPTimeOut();

        void onOTPReceivedError(String error);
    }

    private OTPReceiveListener otpListener;

    public void setOTPListener(OTPReceiveListener otpListener) {
        this.otpListener = otpListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (otpListener == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            otpListener.onOTPReceivedError("No status in the SMS Retriever result");
            return;
        }
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                if (message != null) {
                    otpListener.onOTPReceived(message);
                } else {
                    otpListener.onOTPReceivedError("The SMS Retriever result has no message");
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                otpListener.onOTPTimeOut();
                break;
            default:
                otpListener.onOTPReceivedError(CommonStatusCodes.getStatusCodeString(status.getStatusCode()));
                break;
        }
    }
}
