package com.zenberel.driver.Validation;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Patterns;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Input checks and runtime permissions.
 */
public class Validation {

    /**
     * True when every permission is granted. Otherwise the missing ones are requested from the
     * screen in front with requestCode, and false is returned: the caller carries on in its
     * onRequestPermissionsResult or on the next tap.
     */
    public static boolean CheckPermissions(String[] permissions, int requestCode) {
        Activity activity = Utility.activity;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity != null ? activity : MyApplication.getAppContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
        return false;
    }

    /** A non-blank address of the form name@domain.tld. */
    public static boolean ValidEmail(String email) {
        return email != null && !email.trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * Lets through only edits after which the field still holds a number from min to max. An
     * empty field and a lone "." are let through, so the user can clear the field and start again.
     */
    public static class InputFilterMinMax implements InputFilter {
        private final float min, max;

        public InputFilterMinMax(float min, float max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            if (result.isEmpty() || result.equals(".")) {
                return null;
            }
            try {
                float value = Float.parseFloat(result);
                if (value >= min && value <= max) {
                    return null;
                }
            } catch (NumberFormatException ignored) {
            }
            return "";
        }
    }
}
