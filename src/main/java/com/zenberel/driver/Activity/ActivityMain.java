package com.zenberel.driver.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.zenberel.driver.databinding.ActivityMainBinding;

/**
 * The signed-in driver's home: a drawer around the home screen.
 */
public class ActivityMain extends ActivityBase {

    ActivityMainBinding binding;

    @Override
    Activity SetActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onClick(View v) { }
}
