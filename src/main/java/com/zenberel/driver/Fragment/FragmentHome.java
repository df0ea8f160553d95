/*
 * Runs a driver's home screen: a Google map, a top sheet of earnings, hours, rating and job
 * counts, and a button that switches the driver online or offline. onCreateView builds the views,
 * fills them from Constant.modelLoginSignUp and creates four broadcast receivers. onResume
 * registers the receivers and onPause unregisters them, so they react between those two calls.
 * Location broadcasts move the map camera, status broadcasts call checkOnlineOffline, data
 * broadcasts refresh the stats, and booking broadcasts swap in FragmentBooking. Code that touches
 * googleMap checks it for null, because only onMapReady sets it.
 */
package com.zenberel.driver.Fragment;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenberel.driver.Activity.ActivityBookingDetail;
import com.zenberel.driver.Activity.ActivityProfile;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.CircleView;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.ProgressBarLikeUber;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.RippleBackground;
import com.zenberel.driver.Utility.RippleView;
import com.zenberel.driver.Utility.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.Random;

/**
 * Acts as its own map callback and click listener; onClick dispatches on the id of each view that
 * init registers with this.
 */
public class FragmentHome extends Fragment implements OnMapReadyCallback, View.OnClickListener {
    View view;

    DrawerLayout drawer;

    FloatingActionButton menu;
    CheckBox chkPrivacy;
    ImageView ivPrivacy;
    LinearLayout llPrivacy;
    /**
     * True when earnings are hidden. It is loaded from the IsPrivacyMode preference and saved
     * again whenever the privacy checkbox changes.
     */
    boolean IsPrivacyMode;
    TextView txt_fragment_home_username, txt_fragment_home_earned, txt_fragment_home_currency, txt_fragment_home_hours, txt_fragment_home_rating, txt_fragment_home_totalJob, txt_fragment_home_cartype, txt_fragment_home_go;
    LinearLayout Linear_fragment_home_bottom, Linear_fragment_home_online, Linear_fragment_home_offline;
    AppBarLayout topBar;
    Switch online;
    RelativeLayout Rel_Driver_Profile, Rel_for_online, Rel_fragment_home_bottom, Rel_Top_Button;
    CircleImageView circleImg_home_Profile;
    ImageView imageViewMarker;
    RippleBackground rippleBackground;
    ProgressBarLikeUber progressBarLikeUber;
    Animation animationSlideInTop, animationSlideOutTop, animationSlideInDown, animationSlideOutDown, animationZoomIn, animationZoomOut, animationSlideInLeft, animationSlideOutLeft, animationSlideInRight, animationSlideOutRight;
    /**
     * BroadCastReceivers creates all four during onCreateView, so they are non-null by the time
     * onResume registers them.
     */
    BroadcastReceiver ReceiverOffline = null, ReceiverLocationChanged = null, ReceiverUpdateData = null, receiverBookingList = null;
    FrameLayout frame_top_sheet;
    RippleView RippleView;
    /**
     * Last camera target. It stays null until the first location broadcast, which therefore only
     * records a position and moves no camera.
     */
    LatLng OldLatLong = null;
    boolean IsDarkMode;
    CircleView RippleCircleView;
    /**
     * Spins RippleCircleView while an online/offline change is pending; checkOnlineOffline cancels
     * it when it is running.
     */
    ValueAnimator circleAnimator;
    /**
     * Null until onMapReady; every use below checks it first.
     */
    private GoogleMap googleMap;

    /**
     * Hides the activity's top bar while this screen is started and keeps the activity's Switch,
     * which checkOnlineOfflineFromMainActivity flips.
     */
    @Override
    public void onStart() {
        super.onStart();
        topBar = (AppBarLayout) getActivity().findViewById(R.id.topBar);
        online = (Switch) getActivity().findViewById(R.id.Switch);
        topBar.setVisibility(View.GONE);
    }

    /**
     * Restores the top bar that onStart hid.
     */
    @Override
    public void onStop() {
        super.onStop();
        topBar.setVisibility(View.VISIBLE);
    }

    /**
     * Unregisters the receivers that onResume registered, so each resume is paired with one pause;
     * the null checks skip any receiver not yet created.
     */
    @Override
    public void onPause() {
        super.onPause();
        /*Unregister Receiver*/
        if (ReceiverOffline != null)
            getActivity().unregisterReceiver(ReceiverOffline);
        if (ReceiverLocationChanged != null)
            getActivity().unregisterReceiver(ReceiverLocationChanged);
        if (ReceiverUpdateData != null)
            getActivity().unregisterReceiver(ReceiverUpdateData);
        if (receiverBookingList != null)
            getActivity().unregisterReceiver(receiverBookingList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume and cleared in onDestroyView, so it stays true from the first resume
        // until the view is destroyed.
        Constant.isFragmentHome = true;
        // The 800 ms delay lets the bottom panel be laid out so its height is measured. Until
        // onMapReady has given the map there is nothing to pad.
        Constant.handler.postDelayed(() -> {
            if (googleMap != null)
                googleMap.setPadding(50, 0, 50, Linear_fragment_home_bottom.getHeight());
        }, 800);
        /*Register Receiver*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 a receiver registered at runtime must state its export flag;
            // RECEIVER_NOT_EXPORTED keeps these four from receiving other apps' broadcasts.
            Utility.activity.registerReceiver(ReceiverOffline, new IntentFilter(Receivers.DriverSwitchStatus), Context.RECEIVER_NOT_EXPORTED);
            Utility.activity.registerReceiver(ReceiverLocationChanged, new IntentFilter(Receivers.DriverChangeLocation), Context.RECEIVER_NOT_EXPORTED);
            Utility.activity.registerReceiver(ReceiverUpdateData, new IntentFilter(Receivers.DriverUpdateData), Context.RECEIVER_NOT_EXPORTED);
            Utility.activity.registerReceiver(receiverBookingList, new IntentFilter(Receivers.BookingListing), Context.RECEIVER_NOT_EXPORTED);
        } else {
            Utility.activity.registerReceiver(ReceiverOffline, new IntentFilter(Receivers.DriverSwitchStatus));
            Utility.activity.registerReceiver(ReceiverLocationChanged, new IntentFilter(Receivers.DriverChangeLocation));
            Utility.activity.registerReceiver(ReceiverUpdateData, new IntentFilter(Receivers.DriverUpdateData));
            Utility.activity.registerReceiver(receiverBookingList, new IntentFilter(Receivers.BookingListing));

        }
    }

    /**
     * Dispatches by view id. The top button toggles the stats sheet: when the bottom panel is
     * hidden, it slides the panel down, moves the menu and online controls away and shows the
     * overlay; otherwise hideTopSheet reverses this. A tap on the overlay closes an open sheet.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Rel_Top_Button:
                if (Rel_fragment_home_bottom.getVisibility() == View.GONE) {
                    // Opening the sheet shows the earnings even in privacy mode; hideTopSheet
                    // hides them again when the sheet closes.
                    if (IsPrivacyMode) {
                        txt_fragment_home_earned.setVisibility(View.VISIBLE);
                        txt_fragment_home_currency.setVisibility(View.VISIBLE);
                        llPrivacy.setVisibility(View.GONE);
                        ivPrivacy.setVisibility(View.GONE);
                    }
                    Rel_Driver_Profile.startAnimation(animationSlideInRight);
                    menu.startAnimation(animationSlideOutLeft);
                    Rel_for_online.startAnimation(animationSlideOutDown);
                    if (Linear_fragment_home_offline.getVisibility() == View.VISIBLE)
                        Linear_fragment_home_offline.startAnimation(animationSlideOutDown);
                    if (Linear_fragment_home_online.getVisibility() == View.VISIBLE)
                        Linear_fragment_home_online.startAnimation(animationSlideOutDown);
                    Rel_Top_Button.startAnimation(animationZoomIn);
                    Rel_fragment_home_bottom.startAnimation(animationSlideInDown);
                    // The overlay becomes clickable so that a tap outside the sheet reaches the
                    // frame_top_sheet case.
                    frame_top_sheet.setClickable(true);
                    frame_top_sheet.setVisibility(View.VISIBLE);
                    Rel_fragment_home_bottom.setVisibility(View.VISIBLE);
                } else
                    hideTopSheet();
                break;
            case R.id.Rel_for_online:
                Utility.preventTwoClick(Rel_for_online);
                checkOnlineOfflineFromMainActivity();
                break;
            case R.id.circleImg_home_Profile:
            // init shows either the photo or the initials text, never both, so a tap on either one
            // opens the profile.
            case R.id.txt_fragment_home_username:
                Utility.StartActivity(ActivityProfile.class);
                break;

            case R.id.frame_top_sheet:
                if (Rel_fragment_home_bottom.getVisibility() == View.VISIBLE) {
                    hideTopSheet();
                }
        }
    }

    /**
     * Stores the map and picks a style. The NIGHT_MODE preference forces the night style.
     * Otherwise hours 6 through 18 of the local clock get map_new_ and all other hours get the
     * night style; for example, hour 18 gives the day style and hour 19 the night style.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (IsDarkMode) {
            this.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(Utility.activity, R.raw.map_style_night_mode));
        } else {
            if (hour >= 6 && hour <= 18) {
                if (!(hour <= 6 && hour >= 18)) {
                    this.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(Utility.activity, R.raw.map_new_));
                    return;
                }
                this.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(Utility.activity, R.raw.map_new_));
            } else
                this.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(Utility.activity, R.raw.map_style_night_mode));
        }
    }

    /**
     * Inflates the layout, wires the views in init and creates the receivers that onResume will
     * register.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);

        init();

        BroadCastReceivers();
        return view;
    }

    /**
     * Finds and wires the views, loads the animations and preferences, and starts the map load. It
     * then applies the saved online state and fills the stats and avatar from
     * Constant.modelLoginSignUp.
     */
    private void init() {
        ImageView ivProgress = view.findViewById(R.id.ivProgressUber);
        progressBarLikeUber = new ProgressBarLikeUber(ivProgress);

        IsPrivacyMode = Utility.GetPreferenceB("IsPrivacyMode");
        IsDarkMode = Utility.GetPreferenceB("NIGHT_MODE");

        /*Animation*/
        animationSlideInDown = AnimationUtils.loadAnimation(Utility.activity, R.anim.slide_down_from_top);
        animationSlideOutDown = AnimationUtils.loadAnimation(Utility.activity, R.anim.slide_down_from_bottom);
        animationSlideInTop = AnimationUtils.loadAnimation(Utility.activity, R.anim.slide_up_from_down);
        animationSlideOutTop = AnimationUtils.loadAnimation(Utility.activity, R.anim.slide_up_from_bottom);
        animationZoomIn = AnimationUtils.loadAnimation(Utility.activity, R.anim.zoom_in);
        animationZoomOut = AnimationUtils.loadAnimation(Utility.activity, R.anim.zoom_out);
        animationSlideInLeft = AnimationUtils.loadAnimation(Utility.activity, R.anim.slide_in_left);
        animationSlideOutLeft = AnimationUtils.loadAnimation(Utility.activity, R.anim.slide_out_left);
        animationSlideInRight = AnimationUtils.loadAnimation(Utility.activity, R.anim.slide_in_right);
        animationSlideOutRight = AnimationUtils.loadAnimation(Utility.activity, R.anim.slide_out_right);

        drawer = getActivity().findViewById(R.id.drawer_layout);

        Linear_fragment_home_online = view.findViewById(R.id.Linear_fragment_home_online);
        Linear_fragment_home_offline = view.findViewById(R.id.Linear_fragment_home_offline);

        frame_top_sheet = view.findViewById(R.id.frame_top_sheet);
        frame_top_sheet.setOnClickListener(this);

        Rel_Top_Button = view.findViewById(R.id.Rel_Top_Button);
        Rel_Top_Button.setOnClickListener(this);

        menu = view.findViewById(R.id.menu);
        // The menu button opens or closes the navigation drawer on the start edge.
        menu.setOnClickListener(view -> {
            if (drawer.isDrawerVisible(Gravity.START))
                drawer.closeDrawer(Gravity.START);
            else
                drawer.openDrawer(Gravity.START);
        });
        Rel_Driver_Profile = view.findViewById(R.id.Rel_Driver_Profile);

        Rel_for_online = view.findViewById(R.id.Rel_for_online);
        Rel_for_online.setOnClickListener(this);

        Rel_fragment_home_bottom = view.findViewById(R.id.Rel_fragment_home_bottom);
        Linear_fragment_home_bottom = view.findViewById(R.id.Linear_fragment_home_bottom);

        txt_fragment_home_username = view.findViewById(R.id.txt_fragment_home_username);
        txt_fragment_home_username.setOnClickListener(this);
        txt_fragment_home_earned = view.findViewById(R.id.txt_fragment_home_earned);
        txt_fragment_home_currency = view.findViewById(R.id.txt_fragment_home_currency);
        txt_fragment_home_hours = view.findViewById(R.id.txt_fragment_home_hours);
        txt_fragment_home_rating = view.findViewById(R.id.txt_fragment_home_rating);
        txt_fragment_home_totalJob = view.findViewById(R.id.txt_fragment_home_totalJob);
        txt_fragment_home_go = view.findViewById(R.id.txt_fragment_home_go);

        circleImg_home_Profile = view.findViewById(R.id.circleImg_home_Profile);
        circleImg_home_Profile.setOnClickListener(this);

        rippleBackground = (RippleBackground) view.findViewById(R.id.rippleBackground);
        imageViewMarker = view.findViewById(R.id.img_marker);
        llPrivacy = view.findViewById(R.id.llPrivacy);
        ivPrivacy = view.findViewById(R.id.ivPrivacy);
        chkPrivacy = view.findViewById(R.id.chkPrivacy);
        // Checked means earnings are visible. Unchecking turns privacy mode on and closes the
        // sheet; checking shows the panel and turns privacy mode off. Either way the result is
        // applied to the views and saved to the IsPrivacyMode preference.
        chkPrivacy.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!b) {
                IsPrivacyMode = true;
                hideTopSheet();
            } else {
                Rel_fragment_home_bottom.setVisibility(View.VISIBLE);
                frame_top_sheet.setClickable(true);
                IsPrivacyMode = false;
            }
            // IsPrivacyMode sets the checkbox to the state it already has, and CompoundButton
            // notifies its listener only on a change, so this does not re-enter the listener.
            IsPrivacyMode(IsPrivacyMode);
            Utility.SavePreference("IsPrivacyMode", IsPrivacyMode);
        });
        // Applies the saved preference at startup; if the checkbox's layout state differs,
        // setChecked fires the listener above once.
        IsPrivacyMode(IsPrivacyMode);

        RippleView = (RippleView) view.findViewById(R.id.RippleView);
        RippleCircleView = (CircleView) view.findViewById(R.id.RippleCircleView);
        // Counts from 1 to 360 every 500 ms, repeating until cancelled, and passes each value to
        // RippleCircleView.
        circleAnimator = ValueAnimator.ofInt(1, 360);
        circleAnimator.setInterpolator(new LinearInterpolator());
        circleAnimator.setDuration(500);
        circleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        circleAnimator.addUpdateListener(valueAnimator -> {
            int progress = (int) valueAnimator.getAnimatedValue();
            RippleCircleView.setValue(progress);
        });
        Constant.handler.postDelayed(() -> RippleView.startAnimation(), 2000);

        /*Get Google map*/
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // onMapReady runs once the map is ready; until then googleMap stays null.
        mapFragment.getMapAsync(this);

        // An online flag of "1" or "2" counts as online; any other value shows the offline state.
        if (Constant.modelLoginSignUp.getIsDriverOnline().equalsIgnoreCase("1") || Constant.modelLoginSignUp.getIsDriverOnline().equalsIgnoreCase("2")) {
            checkOnlineOffline(true);
        } else
            checkOnlineOffline(false);

        txt_fragment_home_currency.setText(Constant.modelLoginSignUp.getCurrencySymbol());
        txt_fragment_home_earned.setText(Constant.modelLoginSignUp.getTodayEarnings() + "");
        txt_fragment_home_totalJob.setText(Constant.modelLoginSignUp.getTotalJobs() + "");
        txt_fragment_home_rating.setText(Constant.modelLoginSignUp.getDriverAvgRate() + "");
        txt_fragment_home_hours.setText(Utility.CalculateTimeFromMinute(Constant.modelLoginSignUp.getHoursOnline()));

        // A non-null, non-empty image name shows the photo; otherwise coloured initials take its
        // place.
        if (Constant.modelLoginSignUp.getDriverImage() != null && !Constant.modelLoginSignUp.getDriverImage().equalsIgnoreCase("") && !Constant.modelLoginSignUp.getDriverImage().isEmpty()) {
            txt_fragment_home_username.setVisibility(View.GONE);
            circleImg_home_Profile.setVisibility(View.VISIBLE);
            // The URL is the media.url system property, or the default when the property is unset,
            // followed by the driver image path.
            Glide.with(MyApplication.getAppContext())
                    .load(System.getProperty("media.url", "https://driver-media.example/") + "media/img/fetch/Driver/" + Constant.modelLoginSignUp.getDriverImage())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure the default user drawable is loaded into the same view in
                            // a posted task. Returning false leaves Glide's own failure handling
                            // in place.
                            new Handler().post(() -> Glide.with(MyApplication.getAppContext())
                                    .load(R.drawable.user)
                                    .placeholder(R.drawable.user)
                                    .into(circleImg_home_Profile));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(circleImg_home_Profile);
        } else {
            circleImg_home_Profile.setVisibility(View.GONE);
            txt_fragment_home_username.setVisibility(View.VISIBLE);
            // Each colour channel is drawn from 0 to 255 at full opacity, so the initials badge
            // gets a new random colour each time init runs.
            Random rand = new Random();
            int r = rand.nextInt(256);
            int g = rand.nextInt(256);
            int b = rand.nextInt(256);
            ColorStateList colorStateList = ColorStateList.valueOf(Color.argb(255, r, g, b));
            txt_fragment_home_username.setBackgroundTintList(colorStateList);
            // Splits on single spaces. "ana lee" gives the first letters of both words, and "ana"
            // gives one. A double space leaves names[1] empty, so only the first initial is shown.
            String names[] = Constant.modelLoginSignUp.getDriverName().split(" ");
            if (names.length > 1) {
                if (!TextUtils.isEmpty(names[1])) {
                    txt_fragment_home_username.setText(String.format("%s%s", Utility.getCapitalizeString(String.valueOf(names[0].charAt(0))), Utility.getCapitalizeString(String.valueOf(names[1].charAt(0)))));
                } else
                    txt_fragment_home_username.setText(Utility.getCapitalizeString(String.valueOf(names[0].charAt(0))));
            } else
                txt_fragment_home_username.setText(Utility.getCapitalizeString(String.valueOf(Constant.modelLoginSignUp.getDriverName().charAt(0))));
        }

        /*Send broadcast to update current location*/
        Constant.handler.postDelayed(() -> {
            // Sends two location broadcasts 500 ms apart. If the map is ready, the first only
            // records OldLatLong and the second animates the camera to the current position.
            Utility.activity.sendBroadcast(new Intent(Receivers.DriverChangeLocation));
            Constant.handler.postDelayed(() -> Utility.activity.sendBroadcast(new Intent(Receivers.DriverChangeLocation)), 500);
        }, 500);
    }

    /**
     * Applies the privacy state to the views. True hides earnings and currency behind the privacy
     * icon and unchecks the box; false does the reverse.
     */
    private void IsPrivacyMode(boolean isPrivacy) {
        if (isPrivacy) {
            chkPrivacy.setChecked(false);
            txt_fragment_home_currency.setVisibility(View.GONE);
            txt_fragment_home_earned.setVisibility(View.GONE);
            ivPrivacy.setVisibility(View.VISIBLE);
            llPrivacy.setVisibility(View.VISIBLE);
        } else {
            txt_fragment_home_currency.setVisibility(View.VISIBLE);
            txt_fragment_home_earned.setVisibility(View.VISIBLE);
            ivPrivacy.setVisibility(View.GONE);
            llPrivacy.setVisibility(View.GONE);
            chkPrivacy.setChecked(true);
        }
    }

    /*Hide top sheet*/
    private void hideTopSheet() {
        // Plays the closing animations, then applies privacy mode again, because opening the sheet
        // showed the earnings.
        Rel_Driver_Profile.startAnimation(animationSlideOutRight);
        menu.startAnimation(animationSlideInLeft);
        Rel_for_online.startAnimation(animationSlideOutTop);
        Rel_fragment_home_bottom.startAnimation(animationSlideInTop);
        Rel_Top_Button.startAnimation(animationZoomOut);
        if (Linear_fragment_home_offline.getVisibility() == View.VISIBLE){
            Linear_fragment_home_offline.startAnimation(animationSlideOutTop);
        }
        if (Linear_fragment_home_online.getVisibility() == View.VISIBLE){
            Linear_fragment_home_online.startAnimation(animationSlideOutTop);
        }

        if (IsPrivacyMode) {
            txt_fragment_home_earned.setVisibility(View.GONE);
            txt_fragment_home_currency.setVisibility(View.GONE);
            llPrivacy.setVisibility(View.VISIBLE);
            ivPrivacy.setVisibility(View.VISIBLE);
        } else {
            txt_fragment_home_earned.setVisibility(View.VISIBLE);
            txt_fragment_home_currency.setVisibility(View.VISIBLE);
            ivPrivacy.setVisibility(View.GONE);
            llPrivacy.setVisibility(View.GONE);
        }
        // Hides the panel and overlay only after 200 ms, so the slide-out animations start on
        // views that are still visible. The overlay stops taking clicks at the same moment.
        Constant.handler.postDelayed(() -> {
            Rel_fragment_home_bottom.setVisibility(View.GONE);
            frame_top_sheet.setVisibility(View.GONE);
            frame_top_sheet.setClickable(false);
        }, 200);
    }

    /**
     * Handles the go button. It stops the ripple, starts the spinner and flips the activity's
     * switch, then takes one of three paths. Going on proceeds only when the model says "0". Going
     * off while a booking runs or one is upcoming shows an alert whose action turns the switch
     * back on and stays online. Otherwise the driver goes offline.
     */
    private void checkOnlineOfflineFromMainActivity() {
        RippleView.stopAnimation();
        RippleView.setVisibility(View.GONE);
        RippleCircleView.setVisibility(View.VISIBLE);
        circleAnimator.start();

        Switch online = this.online;
        // The switch is flipped first, so isChecked below holds the requested state.
        online.setChecked(!online.isChecked());

        if (online.isChecked()) {
            if (Constant.modelLoginSignUp.getIsDriverOnline().equalsIgnoreCase("0")) {
                online.setChecked(true);
                checkOnlineOffline(true);
            }
        } else if (Constant.modelLoginSignUp.getIsBookingRunning() != 0 || Constant.modelUpcomingBooking != null) {
            Utility.AlertDialogCommon(getResources().getString(R.string.ActivityMainError5), dialog -> {
                online.setChecked(true);
                checkOnlineOffline(true);
                dialog.dismiss();
            });

        } else {
            online.setChecked(false);
            checkOnlineOffline(false);
        }
    }

    /**
     * Updates the views for a state. True stops the ripple and spinner, starts the progress bar,
     * styles the button as the offline switch and swaps the offline panel for the online one.
     * False restarts the ripple, shows the go label on blue and swaps the panels back, stopping
     * the progress bar.
     */
    private void checkOnlineOffline(boolean value) {
        if (value) {
            if (RippleView.isActivated()) {
                RippleView.stopAnimation();
            }
            if (circleAnimator.isRunning()) {
                RippleCircleView.setVisibility(View.GONE);
                circleAnimator.cancel();
            }
            progressBarLikeUber.startProgress();
            txt_fragment_home_go.setText("");
            txt_fragment_home_go.setBackground(Utility.activity.getResources().getDrawable(R.drawable.offline_switch));
            txt_fragment_home_go.setBackgroundTintList(ColorStateList.valueOf(Utility.activity.getResources().getColor(R.color.black)));
            Rel_for_online.setBackgroundTintList(ColorStateList.valueOf(Utility.activity.getResources().getColor(R.color.Transparent)));
            Utility.bottomToDownSearchBarAnimation(Linear_fragment_home_offline, true);

            // The panel swap waits 100 ms so the outgoing panel's animation starts first.
            Constant.handler.postDelayed(() -> {
                Linear_fragment_home_offline.setVisibility(View.GONE);
                Linear_fragment_home_online.setVisibility(View.VISIBLE);
                Utility.bottomToDownSearchBarAnimation(Linear_fragment_home_online, false);
            }, 100);
        } else {
            if (!RippleView.isActivated()) {
                RippleView.startAnimation();
            }
            if (circleAnimator.isRunning()) {
                RippleCircleView.setVisibility(View.GONE);
                circleAnimator.cancel();
            }
            txt_fragment_home_go.setText(getString(R.string.FragmentHomeGo));
            txt_fragment_home_go.setBackground(null);
            Rel_for_online.setBackgroundTintList(ColorStateList.valueOf(Utility.activity.getResources().getColor(R.color.Blue)));

            Utility.bottomToDownSearchBarAnimation(Linear_fragment_home_online, true);
            Constant.handler.postDelayed(() -> {
                Linear_fragment_home_online.setVisibility(View.GONE);
                Linear_fragment_home_offline.setVisibility(View.VISIBLE);
                Utility.bottomToDownSearchBarAnimation(Linear_fragment_home_offline, false);

                progressBarLikeUber.stopProgress();
            }, 100);
        }
    }

    /**
     * Creates the four receivers that onResume registers and onPause unregisters; their handlers
     * read fields only when a broadcast arrives.
     */
    private void BroadCastReceivers() {
        ReceiverOffline = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent intent) {
                // IsOnline defaults to false, so a broadcast without that extra shows the offline
                // state.
                Constant.handler.postDelayed(() -> checkOnlineOffline(intent.getBooleanExtra("IsOnline", false)), 100);
            }
        };

        receiverBookingList = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("asiofhsdiufgurfg", "1");
                // Clears ActivityBookingDetail.isBackFromHistory, then replaces the drawer content
                // with FragmentBooking on the back stack, so back returns to this screen.
                ActivityBookingDetail.isBackFromHistory = false;
                Log.d("asiofhsdiufgurfg", "2");
                FragmentBooking fragmentBooking = new FragmentBooking();
                Log.d("asiofhsdiufgurfg", "3");
                FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
                Log.d("asiofhsdiufgurfg", "4");
                fragmentTransaction.replace(R.id.frame_content_drawer, fragmentBooking);
                Log.d("asiofhsdiufgurfg", "5");
                fragmentTransaction.addToBackStack(null);
                Log.d("asiofhsdiufgurfg", "6");
                fragmentTransaction.commit();
            }
        };

        ReceiverUpdateData = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent intent) {
                // The extras arrive as ready-made strings, unlike init, which formats model
                // values. A missing extra gives null, which a TextView shows as empty text.
                txt_fragment_home_earned.setText(intent.getStringExtra("Earned"));
                txt_fragment_home_totalJob.setText(intent.getStringExtra("TotalJob"));
                txt_fragment_home_rating.setText(intent.getStringExtra("Rating"));
                txt_fragment_home_hours.setText(intent.getStringExtra("HRSOnline"));

                // The name is replaced only when both driverCurrentCar and driverName are present.
                if (intent.getStringExtra("driverCurrentCar") != null && intent.getStringExtra("driverName") != null) {
                    txt_fragment_home_username.setText(intent.getStringExtra("driverName"));
                }
            }
        };

        ReceiverLocationChanged = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent intent) {
                // Nothing to move before onMapReady has given the map.
                if (googleMap == null)
                    return;
                // The position comes from Constant.CurrentLat and CurrentLng, not from the intent.
                LatLng newLatLong = new LatLng(Constant.CurrentLat, Constant.CurrentLng);
                // Tilt is 0 below zoom 15 and 50 from zoom 15 up, read from the camera before it
                // moves. For example, zoom 12 gives a flat view, and after one move to 17.5 later
                // updates are tilted.
                int tilt = googleMap.getCameraPosition().zoom < 15 ? 0 : 50;
                if (OldLatLong != null) {
                    // The camera faces the direction of travel since the previous fix; moving due
                    // east gives a bearing of 90.
                    float bearing = (float) bearingBetweenLocations(OldLatLong, newLatLong);

                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(newLatLong)
                            .tilt(tilt)
                            .zoom(17.5f)
                            .bearing(bearing)
                            .build();
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }

                OldLatLong = new LatLng(Constant.CurrentLat, Constant.CurrentLng);
                // Bottom padding equal to the panel's height keeps map content above the panel.
                googleMap.setPadding(50, 0, 50, Linear_fragment_home_bottom.getHeight());
                // The ripple is shown and restarted two seconds after every location update.
                Constant.handler.postDelayed(() -> {
                    rippleBackground.setVisibility(View.VISIBLE);
                    rippleBackground.startRippleAnimation();
                }, 2000);
            }
        };
    }

    /**
     * Returns the initial great-circle bearing from latLng1 to latLng2 in degrees, clockwise from
     * north, from 0 up to but not including 360. Both points are converted to radians, atan2 gives
     * a value from -180 to 180, and adding 360 then taking the remainder moves it into range. From
     * (0,0) to (0,-1), y is negative and x is 0, so atan2 gives -90 and the result is 270, due
     * west.
     */
    private double bearingBetweenLocations(LatLng latLng1, LatLng latLng2) {

        double PI = 3.14159;
        double lat1 = latLng1.latitude * PI / 180;
        double long1 = latLng1.longitude * PI / 180;
        double lat2 = latLng2.latitude * PI / 180;
        double long2 = latLng2.longitude * PI / 180;

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        double brng = Math.atan2(y, x);

        brng = (Math.toDegrees(brng) + 360) % 360;

        return brng;
    }

    /**
     * Cancels the repeating animator, which would otherwise run indefinitely, and clears the flag
     * set in onResume.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (circleAnimator != null) circleAnimator.cancel();
        Constant.isFragmentHome = false;
    }
}
