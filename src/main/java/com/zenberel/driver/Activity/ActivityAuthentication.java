/*
 * Shows the authentication screen and, on a fresh start only, puts FragmentSignIn into
 * fl_authentication_fragments under the tag "FragmentSignIn".
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.zenberel.driver.Fragment.FragmentSignIn;
import com.zenberel.driver.R;
import com.zenberel.driver.databinding.ActivityAuthenticationBinding;

/**
 * Hosts the sign-in and sign-up fragments in fl_authentication_fragments.
 */
public class ActivityAuthentication extends ActivityBase {

    ActivityAuthenticationBinding binding;

    @Override
    Activity SetActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthenticationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After recreation the fragment manager restores whichever fragment was showing, so
        // replacing again would throw away the one the driver was on.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_authentication_fragments, new FragmentSignIn(), "FragmentSignIn")
                    .commit();
        }
    }

    /**
     * The fragments handle their own clicks; nothing on this screen uses this listener.
     */
    @Override
    public void onClick(View v) { }
}
