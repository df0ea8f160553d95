/*
 * Builds the driver's booking screen: a two-tab pager whose first page shows active bookings or an
 * upcoming page and whose second shows history, plus a break toggle button and pull-to-refresh.
 * onCreateView inflates the layout and wires views, listeners and receivers through init. onResume
 * registers two broadcast receivers and fetches bookings from the server. The response handler
 * stores the result in the shared Constant.modelUpcomingBooking, reorders it with restaurant
 * bookings first and rebuilds the pager through setViewpager. Static flags on Constant, Utility,
 * ActivityMain and ActivityBookingDetail are read and written here and decide whether the next
 * resume refetches and which tab is restored.
 */
package com.zenberel.driver.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenberel.driver.Activity.ActivityBookingDetail;
import com.zenberel.driver.Activity.ActivityMain;
import com.zenberel.driver.Activity.ActivityStreetPickup;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Model.ModelUpcomingBooking;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Service.BookingBadgeService;
import com.zenberel.driver.Utility.ProgressBarLikeUber;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.SafeViewPager;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentBooking extends Fragment {

    // Constants for ViewPager tab persistence
    public static final String LAST_SELECTED_BOOKING_TAB = "lastSelectedBookingTab";
    public static final String LAST_SELECTED_ORDER = "lastSelectedRestBooking";

    // Singleton instance
    @SuppressLint("StaticFieldLeak")
    public static FragmentBooking instance;

    // Tab Layout and ViewPager
    public TabLayout tabLayout;
    /**
     * SafeViewPager is used instead of a plain ViewPager for its setEnableSwipe method, which
     * setViewpager calls to lock swiping while bookings are listed.
     */
    public SafeViewPager viewPager;

    // Call related
    public Call<ModelUpcomingBooking> upcomingCall;
    /**
     * True from the start of upcomingBookingApiCall until onResponse or onFailure runs. The
     * swipe-refresh listener checks it so a pull does not start a second overlapping request;
     * onResume and the receivers do not check it.
     */
    public boolean isCallOnGoing = false;

    // Layout and UI
    public View layoutView;
    public LinearLayout layoutNoData;
    public ImageView ivProgressUber;
    /**
     * Static so the booking response callback can switch its break icon; it is assigned in init on
     * every view creation.
     */
    public static FloatingActionButton fabBreakTime;
    public SwipeRefreshLayout swipeToRefresh;
    public AlertDialog dialogDriverBreak;

    // Booking assignment state
    public static boolean bookingAssign = false;

    // List of Fragments (tabs)
    public List<Fragment> fragments = new ArrayList<>();

    // Progress indicator
    public ProgressBarLikeUber progressBarLikeUber;

    // Last call time to avoid duplicate rapid calls
    public long mLastCallTime = System.currentTimeMillis();

    // Broadcast receivers
    public BroadcastReceiver receiverBookingList, bookingShuffleReceiver;

    // Track receiver registration to prevent duplicates
    private boolean isReceiverRegistered = false;

    // Listener that saves the selected tab, kept so it can be replaced on each pager rebuild
    private ViewPager.OnPageChangeListener tabSaveListener;

    // Public constructor, sets singleton instance
    public FragmentBooking() {
        // Every construction overwrites the static instance, so getInstance returns whichever
        // FragmentBooking was created most recently.
        FragmentBooking.instance = this;
    }

    // Singleton accessor
    public static synchronized FragmentBooking getInstance() {
        // A new fragment is built only when none has been constructed yet; its constructor stores
        // itself in instance, so the returned object is the stored one.
        if (instance == null) {
            instance = new FragmentBooking();
        }
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cleared on each new view so onResume and pull-to-refresh are allowed to fetch again.
        Utility.SHOULD_STOP_REFRESH = false; // Reset refresh flag
        layoutView = inflater.inflate(R.layout.fragment_bookings, container, false);
        // Cleared so the first onResume after a fresh view always fetches bookings.
        ActivityBookingDetail.isBackFromHistory = false; // Reset history navigation flag
        // Must run before onResume, because it creates the views, the progress indicator and the
        // two receivers that onResume and the API callback use.
        init();
        return layoutView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState); // Save instance state if needed
    }

    @Override
    public void onResume() {
        super.onResume();

        // Register receivers only once
        try {
            if (!isReceiverRegistered) {
                Activity act = getActivity();
                if (act != null) {
                    // From Android 14, when the app also targets 14 or higher, a receiver
                    // registered at runtime must declare RECEIVER_EXPORTED or
                    // RECEIVER_NOT_EXPORTED, or registerReceiver throws; older combinations use
                    // the plain overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && Utility.activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        act.registerReceiver(receiverBookingList, new IntentFilter(Receivers.BookingListing), Context.RECEIVER_EXPORTED);
                        act.registerReceiver(bookingShuffleReceiver, new IntentFilter(Receivers.BOOKING_SHUFFLE), Context.RECEIVER_EXPORTED);
                    } else {
                        act.registerReceiver(receiverBookingList, new IntentFilter(Receivers.BookingListing));
                        act.registerReceiver(bookingShuffleReceiver, new IntentFilter(Receivers.BOOKING_SHUFFLE));
                    }
                }
                isReceiverRegistered = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Refresh booking list if allowed
        if (!Utility.SHOULD_STOP_REFRESH && !ActivityBookingDetail.isBackFromHistory) {
            upcomingBookingApiCall();
        }
        // Reset so only the first resume after such a pause skips the fetch.
        ActivityBookingDetail.isBackFromHistory = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregister receivers
        try {
            // Any exception from unregistering here is caught and printed, so teardown continues.
            if (receiverBookingList != null && getActivity() != null) {
                getActivity().unregisterReceiver(receiverBookingList);
            }
            if (bookingShuffleReceiver != null && getActivity() != null) {
                getActivity().unregisterReceiver(bookingShuffleReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Save history visibility state
        if (viewPager.getCurrentItem() == 1) {
            ActivityBookingDetail.isBackFromHistory = true;
        } else {
            ActivityBookingDetail.isBackFromHistory = false;
        }

        // Unregister receivers to prevent leaks
        try {
            // Mirrors the registration in onResume; the flag is cleared so the next resume
            // registers both receivers again.
            if (isReceiverRegistered) {
                if (receiverBookingList != null && getActivity() != null) {
                    getActivity().unregisterReceiver(receiverBookingList);
                }
                if (bookingShuffleReceiver != null && getActivity() != null) {
                    getActivity().unregisterReceiver(bookingShuffleReceiver);
                }
                isReceiverRegistered = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // API call to fetch upcoming/current bookings
    public void upcomingBookingApiCall() {
        // Set before enqueueing and cleared in both callbacks, whatever the outcome.
        isCallOnGoing = true;

        // A fresh indicator is bound to the same image view on every call, replacing the one built
        // in init.
        progressBarLikeUber = new ProgressBarLikeUber(ivProgressUber);
        progressBarLikeUber.startProgress();

        JsonObject jsonObject = new JsonObject();
        // companyId is sent as the fixed value 1, and driverId comes from Utility.
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetDriverId());

        // The call is kept in upcomingCall and runs asynchronously; Retrofit on Android delivers
        // onResponse and onFailure on the main thread, which is why they touch views directly.
        upcomingCall = Api.CreateApiMyNode(false).getUpcomingBooking(Utility.GetJwtToken(), jsonObject);
        upcomingCall.enqueue(new Callback<ModelUpcomingBooking>() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onResponse(Call<ModelUpcomingBooking> call, @NonNull Response<ModelUpcomingBooking> response) {
                // These resets and the StartEndlessService preference run for every response,
                // including HTTP errors.
                isCallOnGoing = false;
                progressBarLikeUber.stopProgress();
                Utility.HideStartProgress();
                ActivityStreetPickup.isStreetPickup = false;
                Utility.SavePreference("StartEndlessService", true);

                // Shared state changes only for a successful response with a body. For any other
                // response, or a body whose status is false and whose statusCode is not 1, the
                // pager is left as it was.
                if (response.isSuccessful() && response.errorBody() == null && response.body() != null) {
                    // Stored globally: reArrangeBookingList, setViewpager, the break button and
                    // other screens read this same object.
                    Constant.modelUpcomingBooking = response.body();

                    // Handle break state UI changes
                    if (Constant.modelUpcomingBooking.getIsDriverBreak() == 0) {
                        ActivityMain.tvBreakTime.setVisibility(View.GONE);
                        fabBreakTime.setImageResource(R.drawable.tea_break_over);
                    } else if (Constant.modelUpcomingBooking.getIsDriverBreak() == 1) {
                        ActivityMain.tvBreakTime.setVisibility(View.VISIBLE);
                        fabBreakTime.setImageResource(R.drawable.tea_break_time);
                    }

                    // Clear arrival reasons
                    Utility.SavePreference("ArrivedRouteReasonCst", "");
                    // The four arrival-reason preferences are emptied on every successful
                    // response.
                    Utility.SavePreference("ArrivedRestaurantReason", "");
                    Utility.SavePreference("ArrivedRouteReason", "");
                    Utility.SavePreference("ArrivedCustomerReason", "");

                    // Handle no booking scenario
                    if (Constant.modelUpcomingBooking == null || Constant.modelUpcomingBooking.getData().isEmpty()) {
                        // With no bookings, WAIT_TIME_MILLISECOND is set to -1 unless the driver's
                        // online status is "2".
                        if (!Constant.modelLoginSignUp.getIsDriverOnline().equalsIgnoreCase("2"))
                            Constant.WAIT_TIME_MILLISECOND = -1L;
                        // The Room update marking no booking running runs off the main thread,
                        // because Room rejects main-thread queries by default. The database helper
                        // is created lazily if it does not exist yet.
                        new AsyncTask<Void, Void, Void>() {
                            protected Void doInBackground(Void... params) {
                                if (Constant.dbHelper == null)
                                    Constant.dbHelper = MainDatabaseClass.getInstance(getActivity());
                                Constant.modelLoginSignUp.setIsBookingRunning(0);
                                Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);
                                return null;
                            }
                        }.execute();
                    }

                    // Status success case
                    if (Constant.modelUpcomingBooking.getStatus()) {
                        // Cancel any wait timers
                        if (RestBookingFragment.Companion.getEstimatedArrivalWaitTime() != null)
                            RestBookingFragment.Companion.getEstimatedArrivalWaitTime().cancel();
                        // All three static countdowns held by RestBookingFragment are cancelled
                        // before the pager is rebuilt with new fragment instances, so old timers
                        // do not keep running.
                        if (RestBookingFragment.Companion.getEstimatedDropArrivalWaitTime() != null)
                            RestBookingFragment.Companion.getEstimatedDropArrivalWaitTime().cancel();
                        if (RestBookingFragment.Companion.getEstimatedPickupArrivalWaitTime() != null)
                            RestBookingFragment.Companion.getEstimatedPickupArrivalWaitTime().cancel();

                        // The badge service is notified first, then the list is reordered and the
                        // pager rebuilt, then the main activity refreshes its car count.
                        BookingBadgeService.notifyBookingStateChanged();
                        reArrangeBookingList();
                        ActivityMain.getInstance().getCarCountChange();

                    } else if (Constant.modelUpcomingBooking.getStatusCode() != null && Constant.modelUpcomingBooking.getStatusCode() == 1) {

                        // Handle driver queue
                        if (Constant.modelUpcomingBooking.getDriverQueue() != null) {
                            // For statusCode 1 with a non-empty driver queue, the whole response
                            // is serialised to JSON under "key1" in MySharedPreff before
                            // CarApiChange runs. An empty or missing queue hides the queue layout
                            // and the top sheet instead.
                            if (!Constant.modelUpcomingBooking.getDriverQueue().isEmpty()) {
                                SharedPreferences sharedPreferences = Utility.activity.getSharedPreferences("MySharedPreff", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                Gson gson = new Gson();
                                String json = gson.toJson(Constant.modelUpcomingBooking);
                                editor.putString("key1", json);
                                editor.apply();
                                ActivityMain.getInstance().CarApiChange();
                            } else {
                                ActivityMain.layoutdriverqueue.setVisibility(View.GONE);
                                ActivityMain.frame_top_sheet.setVisibility(View.GONE);
                            }
                        } else {
                            ActivityMain.layoutdriverqueue.setVisibility(View.GONE);
                            ActivityMain.frame_top_sheet.setVisibility(View.GONE);
                        }

                        // Cancel timers
                        if (RestBookingFragment.Companion.getEstimatedArrivalWaitTime() != null)
                            RestBookingFragment.Companion.getEstimatedArrivalWaitTime().cancel();
                        if (RestBookingFragment.Companion.getEstimatedDropArrivalWaitTime() != null)
                            RestBookingFragment.Companion.getEstimatedDropArrivalWaitTime().cancel();
                        if (RestBookingFragment.Companion.getEstimatedPickupArrivalWaitTime() != null)
                            RestBookingFragment.Companion.getEstimatedPickupArrivalWaitTime().cancel();

                        // Same no-booking handling as the empty-data branch above: reset the wait
                        // time and mark no booking running in Room.
                        if (!Constant.modelLoginSignUp.getIsDriverOnline().equalsIgnoreCase("2"))
                            Constant.WAIT_TIME_MILLISECOND = -1L;

                        new AsyncTask<Void, Void, Void>() {
                            protected Void doInBackground(Void... params) {
                                if (Constant.dbHelper == null)
                                    Constant.dbHelper = MainDatabaseClass.getInstance(getActivity());
                                Constant.modelLoginSignUp.setIsBookingRunning(0);
                                Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);
                                return null;
                            }
                        }.execute();

                        // Clearing the model makes reArrangeBookingList take its else branch, so
                        // the first tab becomes FragmentUpComing, and the break button is no
                        // longer blocked by a booking.
                        Constant.modelUpcomingBooking = null;
                        reArrangeBookingList();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelUpcomingBooking> call, @NonNull Throwable t) {
                Utility.HideStartProgress();
                // On failure the previously stored Constant.modelUpcomingBooking is kept, and the
                // pager is rebuilt from it.
                isCallOnGoing = false;
                progressBarLikeUber.stopProgress();
                reArrangeBookingList(); // Fallback if API fails
            }
        });
    }

    // Rearrange bookings into prioritized lists: Restaurant bookings first, then others
    private void reArrangeBookingList() {
        // isAdded guards the child fragment manager and the resources that setViewpager uses; a
        // detached fragment does nothing. Non-empty data is reordered; otherwise the pager is
        // built with the upcoming page.
        if (isAdded() && Constant.modelUpcomingBooking != null && !Constant.modelUpcomingBooking.getData().isEmpty()) {

            boolean isRestaurantBookingAvailable = false;

            // First pass only detects whether any entry has isRestaurant equal to 1; restaurant
            // ordering is skipped entirely when none does.
            for (ModelUpcomingBooking.Data data : Constant.modelUpcomingBooking.getData()) {
                if (data.isRestaurant() != null && data.isRestaurant() == 1) {
                    isRestaurantBookingAvailable = true;
                    break;
                }
            }

            List<ModelUpcomingBooking.Data> combinedList = new ArrayList<>();

            if (isRestaurantBookingAvailable) {
                List<ModelUpcomingBooking.Data> restaurantList = new ArrayList<>();
                for (ModelUpcomingBooking.Data data : Constant.modelUpcomingBooking.getData()) {
                    if (data.isRestaurant() != null && data.isRestaurant() == 1) {
                        restaurantList.add(data);
                    }
                }
                combinedList.clear();

                // Sort by backend sequence
                if (Constant.modelUpcomingBooking.getBookingSequences() != null && !restaurantList.isEmpty()) {
                    // Restaurant bookings follow the order of the server's bookingSequences.
                    // Example: restaurant entries [B, C] with sequences ["C", "X", "B"] give [C,
                    // B], since "X" matches nothing; entries not named in the sequences are
                    // appended afterwards in their original order.
                    for (String orderId : Constant.modelUpcomingBooking.getBookingSequences()) {
                        ModelUpcomingBooking.Data matchedBooking = null;
                        for (ModelUpcomingBooking.Data data : restaurantList) {
                            // Each booking id is compared with equals, so every restaurant entry
                            // needs a non-null booking id.
                            if (data.getBookingId().equals(orderId)) {
                                matchedBooking = data;
                                break;
                            }
                        }
                        if (matchedBooking != null && !combinedList.contains(new ModelUpcomingBooking.Data(orderId))) {
                            combinedList.add(matchedBooking);
                            // Removing the matched entry means a repeated id in bookingSequences
                            // finds no match the second time, so each booking is added once.
                            restaurantList.remove(matchedBooking); // Avoid duplicates
                        }
                    }
                    if (!restaurantList.isEmpty()) {
                        combinedList.addAll(restaurantList); // Remaining restaurant bookings
                    }
                } else if (!restaurantList.isEmpty()) {
                    combinedList.addAll(restaurantList);
                }
            }

            // Non-restaurant bookings
            List<ModelUpcomingBooking.Data> nonRestaurantList = new ArrayList<>();
            for (ModelUpcomingBooking.Data data : Constant.modelUpcomingBooking.getData()) {
                // A null or 0 flag counts as non-restaurant, and only 1 counts as restaurant, so
                // an entry with any other value lands in neither list and is dropped from the
                // data. Example: [A(0), B(1), D(null)] with no sequences gives [B, A, D].
                if (data.isRestaurant() == null || data.isRestaurant() == 0) {
                    nonRestaurantList.add(data);
                }
            }

            if (!nonRestaurantList.isEmpty()) {
                if (!isRestaurantBookingAvailable) {
                    combinedList.clear();
                }
                combinedList.addAll(nonRestaurantList);
            }

            // Replaces the shared model's data with the reordered list, which the first tab's
            // fragment reads.
            Constant.modelUpcomingBooking.setData(combinedList);
            setViewpager(true);
        } else if (isAdded()) {
            setViewpager(false);
        }
    }

    // Create broadcast receivers for booking updates and shuffle
    private void broadcastReceivers() {
        receiverBookingList = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long now = System.currentTimeMillis();
                // Broadcasts arriving less than 50 ms after the last accepted one are ignored;
                // mLastCallTime advances only for accepted ones.
                if (now - mLastCallTime < 50) return; // Throttle multiple receptions
                mLastCallTime = now;
                // onResume is reused as the refresh path; the receivers are already registered, so
                // in practice only its fetch step runs. Nothing happens while
                // Constant.IsActivityBookingListRequest is set or the fragment is not visible.
                if (!Constant.IsActivityBookingListRequest && isAdded() && isVisible()) {
                    onResume();
                }
            }
        };

        bookingShuffleReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Unlike the booking-list receiver, this one has no throttle and ignores
                // IsActivityBookingListRequest.
                if (isAdded() && isVisible()) {
                    onResume();
                }
            }
        };
    }

    // Initialize views and listeners
    public void init() {
        // Emptied so the first setViewpager on this new view skips the teardown of old pages.
        fragments.clear();

        tabLayout = layoutView.findViewById(R.id.tabLayout);
        ivProgressUber = layoutView.findViewById(R.id.ivProgressUber);
        swipeToRefresh = layoutView.findViewById(R.id.swipeToRefresh);
        viewPager = layoutView.findViewById(R.id.viewPager);
        layoutNoData = layoutView.findViewById(R.id.layoutNoData);
        fabBreakTime = layoutView.findViewById(R.id.fabBreakTime);
        fabBreakTime.setVisibility(View.VISIBLE);
        progressBarLikeUber = new ProgressBarLikeUber(ivProgressUber);

        // Receivers are recreated with each new view, before onResume registers them.
        broadcastReceivers();

        // A pull is ignored while a request is in flight or refresh is stopped. The swipe spinner
        // is hidden right away, and progress is shown by the image indicator that
        // upcomingBookingApiCall starts.
        swipeToRefresh.setOnRefreshListener(() -> {
            if (!isCallOnGoing && !Utility.SHOULD_STOP_REFRESH) {
                // Reset so the saved tab is restored after a manual refresh.
                bookingAssign = false;
                upcomingBookingApiCall();
            }
            swipeToRefresh.setRefreshing(false);
        });

        // The starting icon comes from the login model; later booking responses update it from the
        // booking model.
        if (Constant.modelLoginSignUp.getIsDriverBreak() == 0) {
            fabBreakTime.setImageResource(R.drawable.tea_break_over);
        } else if (Constant.modelLoginSignUp.getIsDriverBreak() == 1) {
            fabBreakTime.setImageResource(R.drawable.tea_break_time);
        }

        // Break button handling
        fabBreakTime.setOnClickListener(v -> {
            // Disabled until one of the dialog buttons or the alert's callback re-enables it,
            // which blocks repeated taps.
            fabBreakTime.setClickable(false);
            fabBreakTime.setEnabled(false);

            // Cannot take break if booking is running
            if (Constant.modelLoginSignUp.getIsBookingRunning() != 0 || Constant.modelUpcomingBooking != null) {
                Utility.AlertDialogCommon(getResources().getString(R.string.ActivityMainError9), dialog -> {
                    dialog.dismiss();
                    fabBreakTime.setClickable(true);
                    fabBreakTime.setEnabled(true);
                });
            } else if (Constant.modelLoginSignUp.getIsDriverOnline().equalsIgnoreCase("0")) {
                Utility.AlertDialogCommon(getResources().getString(R.string.ActivityMainError10), dialog -> {
                    dialog.dismiss();
                    fabBreakTime.setClickable(true);
                    fabBreakTime.setEnabled(true);
                });
            } else if (Constant.modelLoginSignUp.getDriverBreakLimitDay() == 0) {
                Utility.AlertDialogCommon(getResources().getString(R.string.ActivityMainError15), dialog -> {
                    dialog.dismiss();
                    fabBreakTime.setClickable(true);
                    fabBreakTime.setEnabled(true);
                });
            } else if (Constant.modelLoginSignUp.getIsDriverOnline().equalsIgnoreCase("1") || Constant.modelLoginSignUp.getIsDriverOnline().equalsIgnoreCase("2")) {
                // The dialog is built on Utility.activity with a custom two-button layout instead
                // of the fragment's own context.
                dialogDriverBreak = new AlertDialog.Builder(Utility.activity).create();
                LayoutInflater inflater = LayoutInflater.from(Utility.activity);
                View dialogView = inflater.inflate(com.zenberel.driver.R.layout.dialog_two_button, null, false);

                TextView tv_dialog_status = dialogView.findViewById(com.zenberel.driver.R.id.tv_dialog_status);
                TextView tv_dialog_header = dialogView.findViewById(com.zenberel.driver.R.id.tv_dialog_header);
                ImageView image_dialog_image = dialogView.findViewById(com.zenberel.driver.R.id.image_dialog_image);
                Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
                Button btn_yes = dialogView.findViewById(R.id.btn_yes);

                tv_dialog_header.setVisibility(View.VISIBLE);
                image_dialog_image.setVisibility(View.VISIBLE);
                btn_cancel.setText(getResources().getString(R.string.Cancel));
                btn_yes.setText(getResources().getString(R.string.Yes));

                // Toggle break / off-break state
                if (Constant.modelLoginSignUp.getIsDriverBreak() == 0) {
                    tv_dialog_status.setText(getResources().getString(R.string.take_break));
                    btn_cancel.setOnClickListener(view -> {
                        dialogDriverBreak.dismiss();
                        fabBreakTime.setImageResource(R.drawable.tea_break_over);
                        fabBreakTime.setClickable(true);
                        fabBreakTime.setEnabled(true);
                    });
                    btn_yes.setOnClickListener(view -> {
                        dialogDriverBreak.dismiss();
                        ActivityMain.getInstance().DriverSwitchApiCall(2); // Start break
                        fabBreakTime.setClickable(true);
                        fabBreakTime.setEnabled(true);
                    });
                } else if (Constant.modelLoginSignUp.getIsDriverBreak() == 1) {
                    tv_dialog_status.setText(getResources().getString(R.string.take_break_off));
                    btn_cancel.setOnClickListener(view -> {
                        dialogDriverBreak.dismiss();
                        ActivityMain.tvBreakTime.setVisibility(View.VISIBLE);
                        fabBreakTime.setImageResource(R.drawable.tea_break_time);
                        fabBreakTime.setClickable(true);
                        fabBreakTime.setEnabled(true);
                    });
                    btn_yes.setOnClickListener(view -> {
                        dialogDriverBreak.dismiss();
                        ActivityMain.getInstance().DriverSwitchApiCall(1); // End break
                        ActivityMain.getInstance().showBreakTimer(false, -1L, 0L);
                        fabBreakTime.setClickable(true);
                        fabBreakTime.setEnabled(true);
                    });
                }

                // Not cancelable, so only its two buttons can close it, and both re-enable the
                // break button.
                dialogDriverBreak.setCancelable(false);
                dialogDriverBreak.setView(dialogView);
                dialogDriverBreak.show();
            }
        });
    }

    // Setup ViewPager with tabs and fragments
    private void setViewpager(boolean isBooking) {
        if (!fragments.isEmpty()) {
            // Iterates over a copy so removing from fragments inside the loop cannot throw
            // ConcurrentModificationException. commitAllowingStateLoss lets this run from an async
            // callback even after state has been saved.
            new ArrayList<>(fragments).forEach(fragment -> {
                getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                fragments.remove(fragment);
            });
            fragments.clear();
            if (viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyDataSetChanged();
                // The old adapter is detached before a new one is attached, so the pager drops its
                // references to the removed pages.
                viewPager.setAdapter(null);
            }
        }

        // The first page depends on the stored model rather than on isBooking: RestBookingFragment
        // when it has data, FragmentUpComing otherwise. History is always second.
        fragments.add(Constant.modelUpcomingBooking != null && !Constant.modelUpcomingBooking.getData().isEmpty() ? new RestBookingFragment() : new FragmentUpComing());
        fragments.add(new FragmentHistory());

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible page to RESUMED; off-screen
        // pages stay at most STARTED.
        FragmentStatePagerAdapter fragmentPagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager destroy and recreate every page on each
                // notifyDataSetChanged.
                return POSITION_NONE; // Ensure fragments update if data changes
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Position 0 gets the first tab title and every other position the second.
                return position == 0 ? getResources().getString(R.string.Booking_Tab1) : getResources().getString(R.string.Booking_Tab2);
            }
        };

        viewPager.setAdapter(fragmentPagerAdapter);
        fragmentPagerAdapter.notifyDataSetChanged();

        // Swiping is disabled only when isBooking is true and bookings exist. Example: isBooking
        // true with two bookings gives false, so history can be reached only by tapping its tab.
        viewPager.setEnableSwipe(!isBooking || (Constant.modelUpcomingBooking == null || Constant.modelUpcomingBooking.getData().isEmpty()));

        // Rebuilds the tabs from the adapter's page titles each time.
        tabLayout.setupWithViewPager(viewPager);

        // The previous listener is removed so only one listener saves the tab across rebuilds.
        if (tabSaveListener != null)
            viewPager.removeOnPageChangeListener(tabSaveListener);
        tabSaveListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {
                // The saved position is read back by the next rebuild when the tab is restored.
                Utility.SavePreference(LAST_SELECTED_BOOKING_TAB, position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {}
        };
        viewPager.addOnPageChangeListener(tabSaveListener);

        // After a booking assignment the saved tab is forced to 0 and the restore below is
        // skipped.
        if (bookingAssign)
            Utility.SavePreference(LAST_SELECTED_BOOKING_TAB, 0);

        if (!Utility.SHOULD_STOP_REFRESH && !ActivityBookingDetail.isBackFromHistory && !bookingAssign) {
            // Restores the last tab, defaulting to 0, unless refresh is stopped, the driver is
            // returning to history, or a booking was just assigned.
            viewPager.setCurrentItem(Utility.GetPreferenceI(LAST_SELECTED_BOOKING_TAB, 0));
        }

        // The pager and tabs are shown on both paths, because the empty case is handled by
        // FragmentUpComing inside the pager.
        if (isAdded()) {
            layoutNoData.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
        }
    }
}
