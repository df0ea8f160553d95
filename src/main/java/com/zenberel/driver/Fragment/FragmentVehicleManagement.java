/*
 * Manages the driver's vehicles in two tabs, active cars and inactive cars, shown in a ViewPager
 * whose swiping is turned off. init sets the screen title and the add button, pre-selects a tab
 * from Constant.IsFromInActiveTab, builds the pager and creates the car broadcast receiver.
 * onResume registers that receiver, and onPause or onStop unregisters it. setViewpager and setTabs
 * share fragmentArrayList with the pager adapter, and a DriverCars broadcast with status flag 60,
 * 61 or 62 rebuilds the pager.
 */
package com.zenberel.driver.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zenberel.driver.Activity.ActivityAddCar;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.NonSwipeViewPager;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

public class FragmentVehicleManagement extends Fragment implements Utility.setOnclickListener, View.OnClickListener {

    View view;
    /**
     * Static field: each init overwrites it with the button of the newest view, and it is cleared
     * when that view is destroyed.
     */
    public static FloatingActionButton btn_add_transition;
    // Tabs for active and inactive cars shown in the ViewPager
    TabLayout layout;
    NonSwipeViewPager pager;
    int currentTab = 0;
    FragmentStatePagerAdapter fragmentPagerAdapter;
    /**
     * Backing list of the pager adapter; setTabs replaces its entries with new fragment instances
     * on each tab change.
     */
    final ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    /**
     * Lets onResume register the receiver once and lets onPause or onStop unregister it at most
     * once.
     */
    private boolean isReceiverRegistered = false;

    @Override
    public void onClick(View v) {
        // Opens FragmentSetVehicleUnit with an empty DriverCarId in the activity's
        // Frame_activity_add_car container, replacing this fragment; addToBackStack lets the back
        // action return here.
        if (v.getId() == R.id.btn_add_transition) {
            FragmentSetVehicleUnit fragmentSetVehicleUnit = new FragmentSetVehicleUnit();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putString("DriverCarId", "");
            fragmentSetVehicleUnit.setArguments(bundle);
            transaction.replace(R.id.Frame_activity_add_car, fragmentSetVehicleUnit, "fragmentSetVehicleUnit").addToBackStack("");
            transaction.commit();
        }
    }
    /**
     * Created in init, which runs from onCreateView, so it is already set when onResume registers
     * it.
     */
    BroadcastReceiver ReceiverCar = null;
    @Override
    public void onResume() {
        super.onResume();

        if (!isReceiverRegistered) {
            try {

                // On Android 14 and later, apps that target it must pass an export flag when
                // registering a receiver at runtime; older targets use the two-argument call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && getActivity().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    getActivity().registerReceiver(ReceiverCar, new IntentFilter(Receivers.DriverCars), Context.RECEIVER_EXPORTED);
                } else {
                    getActivity().registerReceiver(ReceiverCar, new IntentFilter(Receivers.DriverCars));
                }
            } catch (Exception e) {
                Log.e("ActivityMain", "Error during onResume", e);
            }
            // The flag is set even when registration threw, so onPause will still attempt to
            // unregister and will log any failure.
            isReceiverRegistered = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregister receivers in onPause as well to ensure they are unregistered when the fragment is not in the foreground
        if (isReceiverRegistered && ReceiverCar != null) {
            try {
                getActivity().unregisterReceiver(ReceiverCar);
                isReceiverRegistered = false;
            } catch (Exception e) {
                Log.e("ActivityMain", "Error during onPause", e);
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Unregister receivers in onStop to ensure they are unregistered
        if (isReceiverRegistered && ReceiverCar != null) {
            try {
                // In the usual lifecycle order onPause has already unregistered the receiver and
                // cleared the flag, so this acts only if onPause did not.
                getActivity().unregisterReceiver(ReceiverCar);
                isReceiverRegistered = false;
            } catch (Exception e) {
                Log.e("ActivityMain", "Error during onPause", e);
                Log.d("eiufysdfsd",e.toString());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Compares by identity, so destroying an older view does not clear a newer instance's
        // button held in the static field.
        if (view != null && btn_add_transition == view.findViewById(R.id.btn_add_transition)) {
            btn_add_transition = null;
        }
    }

    @Override
    public void clicked(AlertDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_vehicle_management, null);
        init(view);
        return view;
    }

    private void init(View view) {
        // Writes the title into ActivityAddCar's static text view, so that view must exist before
        // this fragment's view is created.
        ActivityAddCar.txt_activity_add_car.setText(getResources().getString(R.string.VehicleManagement));
        btn_add_transition = view.findViewById(R.id.btn_add_transition);
        // The add button is shown only when the logged-in driver's manage-car value is not 0.
        if (Constant.modelLoginSignUp.getIsDriverManageCar() == 0) {
            btn_add_transition.hide();
        } else {
            btn_add_transition.show();
        }
        btn_add_transition.setOnClickListener(this);
        pager = view.findViewById(R.id.view_pager_manage_cars);
        // With swiping off, the page changes only through setTabs.
        pager.setEnableSwipe(false);
        layout = view.findViewById(R.id.tablayout_manage_cars);
        // The tab-selected listener is attached later, in setViewpager, so currentTab is set here
        // to match the pre-selected tab.
        if (Constant.IsFromInActiveTab) {
            layout.addTab(layout.newTab().setText(getString(R.string.VehicleManage_Tab1)), false);
            layout.addTab(layout.newTab().setText(getString(R.string.VehicleManage_Tab2)), true);
            currentTab = 1;
        } else {
            layout.addTab(layout.newTab().setText(getString(R.string.VehicleManage_Tab1)), true);
            layout.addTab(layout.newTab().setText(getString(R.string.VehicleManage_Tab2)), false);
            currentTab = 0;
        }
        setViewpager();
        BroadCastReceivers();
    }


    private void setViewpager() {
        /*containing Active & InActive Cars fragments*/
        fragmentArrayList.clear();
        fragmentArrayList.add(0, new FragmentActiveCars());
        // getItem and getCount read fragmentArrayList directly, so the list must be updated before
        // notifyDataSetChanged; only the visible page is resumed.
        fragmentPagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragmentArrayList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentArrayList.size();
            }
        };
        layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // The tab position is the page index: 0 is active cars and 1 is inactive cars.
                currentTab = tab.getPosition();
                setTabs();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        pager.setAdapter(fragmentPagerAdapter);

        setTabs();
    }

    private void setTabs() {
        // Tab 0 leaves a single page, a new FragmentActiveCars. Tab 1 keeps index 0 and puts a new
        // FragmentInActiveCars at index 1. For example, starting on tab 1 the list grows from one
        // page to two and the pager moves to index 1; switching back to tab 0 shrinks it to one
        // page.
        if (currentTab == 0) {
            fragmentArrayList.remove(0);
            fragmentArrayList.add(0, new FragmentActiveCars());
            if (fragmentArrayList.size() > 1)
                fragmentArrayList.remove(1);
        } else if (currentTab == 1) {
            if (fragmentArrayList.size() > 1)
                fragmentArrayList.remove(1);
            fragmentArrayList.add(1, new FragmentInActiveCars());
        }
        fragmentPagerAdapter.notifyDataSetChanged();
        pager.setCurrentItem(currentTab);
    }

    private void BroadCastReceivers() {
        ReceiverCar = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only status flags 60, 61 and 62 trigger a rebuild; a missing flag or any other
                // value is ignored.
                if (intent.getStringExtra("statusFlag") != null && (intent.getStringExtra("statusFlag").equals("60") || intent.getStringExtra("statusFlag").equals("61") || intent.getStringExtra("statusFlag").equals("62"))) {
                    // Rebuilding resets the list to the active-cars page, and setTabs then
                    // re-applies the current tab.
                    setViewpager();
                }
            }
        };

    }

}
