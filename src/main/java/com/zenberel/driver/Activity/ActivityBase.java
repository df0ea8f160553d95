package com.zenberel.driver.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Utility.Utility;

/**
 * Base of the app's screens: each names itself through SetActivity, which becomes the
 * current activity that Utility's dialogs and screen changes use.
 */
public abstract class ActivityBase extends AppCompatActivity implements View.OnClickListener {

    public Activity activity;
    public RecyclerView recyclerView;

    abstract Activity SetActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = SetActivity();
        Utility.activity = activity;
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
