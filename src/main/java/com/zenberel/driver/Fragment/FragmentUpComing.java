/*
 * Shows the driver's upcoming bookings from the shared Constant.modelUpcomingBooking response and
 * routes the driver to the next screen for a booking. init wraps that single response object into
 * upcomingBookings and, after a short delay, setAdapter builds the list adapter. The adapter's
 * click callback copies a booking into a ModelBookingList and opens the booking list, the payment
 * flow or the booking detail. After binding, setAdapter may also navigate on its own, driven by
 * the shared flags Constant.IsActivityBookingListRequest, Constant.IsNeedToOpenBookingDetails and
 * NotificationReceiver.IsShowAknowLedgeDialog. OpenBookingReceiverScreen gathers every booking
 * with status 1 and opens the booking list with them.
 */
package com.zenberel.driver.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenberel.driver.Activity.ActivityBookingDetail;
import com.zenberel.driver.Activity.ActivityBookingList;
import com.zenberel.driver.Activity.ActivityPayment;
import com.zenberel.driver.Adapter.AdapterUpcoming;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.FirebaseNotification.NotificationReceiver;
import com.zenberel.driver.Model.LocationJson;
import com.zenberel.driver.Model.ModelBookingList;
import com.zenberel.driver.Model.ModelCompleteBookingPrice;
import com.zenberel.driver.Model.ModelUpcomingBooking;
import com.zenberel.driver.R;
import com.zenberel.driver.Service.BookingBadgeService;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

public class FragmentUpComing extends Fragment {
    View view;
    RecyclerView recyclerView;
    LinearLayout Linear_no_booking;
    AdapterUpcoming adapter;
    /**
     * Holds at most one element, the whole upcoming-booking response, not one entry per booking;
     * the adapter reads the individual bookings from its getData().
     */
    ArrayList<ModelUpcomingBooking> upcomingBookings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_upcoming, container, false);
        init();
        return view;
    }

    /**
     * Chooses between the list and the empty-state layout from the shared response. The adapter is
     * created only when there is at least one booking, so with no data setAdapter never runs from
     * here, and neither does its automatic navigation or its reset of the shared response.
     */
    private void init() {
        upcomingBookings = new ArrayList<>();
        Linear_no_booking = view.findViewById(R.id.Linear_no_booking);
        recyclerView = Utility.SetRecyclerVerticalFragment(view, recyclerView, R.id.recycler_upcoming);
        if (Constant.modelUpcomingBooking != null && Constant.modelUpcomingBooking.getData() != null && Constant.modelUpcomingBooking.getData().size() > 0) {
            upcomingBookings.clear();
            upcomingBookings.add(Constant.modelUpcomingBooking);
            // The adapter is attached 100 ms later through a Handler, so setAdapter and any screen
            // it opens run after onCreateView has already returned its view.
            new Handler().postDelayed(this::setAdapter, 100);
            recyclerView.setVisibility(View.VISIBLE);
            Linear_no_booking.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            Linear_no_booking.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a fresh AdapterUpcoming over upcomingBookings and then decides whether to leave this
     * screen automatically. The callback receives the tapped position and whether the booking list
     * should open. It reads the booking again from the shared response on every tap, so it sees
     * any change made to Constant.modelUpcomingBooking after the adapter was built.
     */
    private void setAdapter() {
        adapter = new AdapterUpcoming(upcomingBookings, (position, openBookingList) -> {
            // The bound check guards against the shared response having shrunk since the list was
            // drawn; for example, with 2 bookings now stored, a tap at position 2 falls to the
            // rebuild branch.
            if (Constant.modelUpcomingBooking != null && position < Constant.modelUpcomingBooking.getData().size()) {
                ArrayList<ModelBookingList> arrayList = new ArrayList<>();
                ModelBookingList modelBookingList = new ModelBookingList();
                modelBookingList.setdBookId(Constant.modelUpcomingBooking.getData().get(position).getDBookId());
                modelBookingList.setBookingType(Constant.modelUpcomingBooking.getData().get(position).getBookingType());
                modelBookingList.setLocationJson(Constant.modelUpcomingBooking.getData().get(position).getLocationJson());
                modelBookingList.setBookingFlag(Constant.modelUpcomingBooking.getData().get(position).getBookingFlag());
                modelBookingList.setIsRestaurant(Constant.modelUpcomingBooking.getData().get(position).isRestaurant());
                modelBookingList.setIsOneWay(Constant.modelUpcomingBooking.getData().get(position).getIsOneWay());
                modelBookingList.setReturnTime(Constant.modelUpcomingBooking.getData().get(position).getReturnTime());
                modelBookingList.setBookingId(Constant.modelUpcomingBooking.getData().get(position).getBookingId());
                modelBookingList.setGroupOrder(Constant.modelUpcomingBooking.getData().get(position).isGroupOrder());
                modelBookingList.setEstimatedKm(Constant.modelUpcomingBooking.getData().get(position).getTotalApproxKm());
                modelBookingList.setFindDriverType(Constant.modelUpcomingBooking.getData().get(position).getFindDriverType());
                modelBookingList.setRemainingTime("" + Constant.modelUpcomingBooking.getData().get(position).getRemainingSeconds());
                modelBookingList.setPickupTime(Constant.modelUpcomingBooking.getData().get(position).getPickupTime());
                // Pickup coordinates and address come from the first location, so each booking
                // needs at least one entry in its location list.
                modelBookingList.setPickupLat(Constant.modelUpcomingBooking.getData().get(position).getLocationJson().get(0).getLocationLat());
                modelBookingList.setPickupLng(Constant.modelUpcomingBooking.getData().get(position).getLocationJson().get(0).getLocationLng());
                modelBookingList.setAmount("" + Constant.modelUpcomingBooking.getData().get(position).getDisplayAmount());
                modelBookingList.setPickupAdd("" + Constant.modelUpcomingBooking.getData().get(position).getLocationJson().get(0).getAddress());
                // The drop address is the last location's address; with 3 locations that is index
                // 2, and with only 1 location the drop address is left empty.
                modelBookingList.setDropAdd(Constant.modelUpcomingBooking.getData().get(position).getLocationJson().size() > 1 ? "" + Constant.modelUpcomingBooking.getData().get(position).getLocationJson().get(Constant.modelUpcomingBooking.getData().get(position).getLocationJson().size() - 1).getAddress() : "");
                arrayList.add(modelBookingList);
                // With openBookingList set, the single copied booking goes to the booking list
                // together with its find-driver type; otherwise the next screen depends on whether
                // the booking was slid to complete.
                if (openBookingList){
                    String[] keys = {"ArrayListBooking", "findDriverType"};
                    Object[] objects = {arrayList, modelBookingList.getFindDriverType()};
                    Utility.StartActivity(ActivityBookingList.class, keys, objects);
                }else {
                    // A booking slid to complete (flag 1) goes to payment. Restaurant bookings get
                    // the confirmation dialog with the pre-discount estimate; others open
                    // ActivityPayment, clearing the task, with the tapped position.
                    if (Constant.modelUpcomingBooking.getData().get(position).getSlidedToComplete() != null && Constant.modelUpcomingBooking.getData().get(position).getSlidedToComplete() == 1) {
                        if (Constant.modelUpcomingBooking.getData().get(position).isRestaurant() == 1) {
                            Utility.ShowPaymentConfirmationDialogForRestaurant(Constant.modelUpcomingBooking.getData().get(position).getPaymentType(), position, Constant.modelUpcomingBooking.getData().get(position).getEstimatedAmountBeforeDiscount());
                        } else {
                            String[] keys = {"ModelCompleteBookingPrice", "UpcomingSelectedPosition"};
                            // The calculate-booking data is serialized to JSON and parsed back,
                            // converting it into the ModelCompleteBookingPrice type that
                            // ActivityPayment receives.
                            Object[] objects = {new Gson().fromJson(new GsonBuilder().create().toJson(Constant.modelUpcomingBooking.getData().get(position).getCalculateBookingData()), ModelCompleteBookingPrice.class), position};
                            Utility.StartActivityWithClearAll(ActivityPayment.class, keys, objects);
                        }
                    } else {
                        String[] keys = {"modelUpcomingBooking", "IsNeedToShowOnPhoneLock", "position"};
                        // Booking detail gets the whole shared response plus the index, and
                        // forwards the current activity's IsNeedToShowOnPhoneLock extra,
                        // defaulting to false.
                        Object[] objects = {Constant.modelUpcomingBooking, Utility.activity.getIntent().getBooleanExtra("IsNeedToShowOnPhoneLock", false), position};
                        Utility.StartActivity(ActivityBookingDetail.class, keys, objects);
                    }
                }
            } else {
                // Position no longer matches the booking data, rebuild the list
                upcomingBookings.clear();
                if (Constant.modelUpcomingBooking != null && Constant.modelUpcomingBooking.getData() != null) {
                    upcomingBookings.add(Constant.modelUpcomingBooking);
                }
                // Calling setAdapter again replaces the adapter and also reruns the automatic
                // navigation below against the rebuilt list.
                setAdapter();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Automatic navigation runs only when there is at least one booking and no booking-list
        // request is flagged; the first booking decides the route.
        if (upcomingBookings != null && upcomingBookings.size() > 0 && upcomingBookings.get(0).getData().size() > 0 && !Constant.IsActivityBookingListRequest) {
            // Status 1 on the first booking opens the booking list for all status-1 bookings
            // instead of any detail or payment screen.
            if (upcomingBookings.get(0).getData().get(0).getStatus() == 1) {
                OpenBookingReceiverScreen();
            } else {
                if (Constant.IsNeedToOpenBookingDetails) {
                    // The flag is cleared before navigating, so the detail or payment screen opens
                    // once per request even if setAdapter runs again.
                    Constant.IsNeedToOpenBookingDetails = false;
                    if (NotificationReceiver.IsShowAknowLedgeDialog) {
                        // When the acknowledge dialog is flagged, the booking whose id matches the
                        // notified booking id is opened at its own index. Only the first match is
                        // used, and with no match nothing opens.
                        for (int i = 0; i < upcomingBookings.get(0).getData().size(); i++) {
                            if (upcomingBookings.get(0).getData().get(i).getBookingId().equals(NotificationReceiver.bookingIdNotification)) {
                                String[] keys = {"modelUpcomingBooking", "IsNeedToShowOnPhoneLock", "position"};
                                Object[] objects = {Constant.modelUpcomingBooking, Utility.activity.getIntent().getBooleanExtra("IsNeedToShowOnPhoneLock", false), i};
                                Utility.StartActivity(ActivityBookingDetail.class, keys, objects);
                                break;
                            }
                        }
                    } else if (upcomingBookings.get(0).getData().size() > 0) {
                        // Without a notification target the first booking is used, following the
                        // same slid-to-complete split as the click callback.
                        if (upcomingBookings.get(0).getData().get(0).getSlidedToComplete() != null && upcomingBookings.get(0).getData().get(0).getSlidedToComplete() == 1) {
                            if (Constant.modelUpcomingBooking.getData().get(0).isRestaurant() == 1) {
                                // The amount shown depends on payment type: type 0 shows the COD
                                // amount, type 1 shows the paid amount when present and otherwise
                                // the COD amount, and any other type shows the COD amount.
                                if (Constant.modelUpcomingBooking.getData().get(0).getPaymentType() == 0) {
                                    Utility.ShowPaymentConfirmationDialogForRestaurant(Constant.modelUpcomingBooking.getData().get(0).getPaymentType(), 0, Constant.modelUpcomingBooking.getData().get(0).getCod_amount());
                                } else if (Constant.modelUpcomingBooking.getData().get(0).getPaymentType() == 1) {
                                    if (Constant.modelUpcomingBooking.getData().get(0).getPaid_amount() != null) {
                                        Utility.ShowPaymentConfirmationDialogForRestaurant(Constant.modelUpcomingBooking.getData().get(0).getPaymentType(), 0, Constant.modelUpcomingBooking.getData().get(0).getPaid_amount());
                                    } else {
                                        Utility.ShowPaymentConfirmationDialogForRestaurant(Constant.modelUpcomingBooking.getData().get(0).getPaymentType(), 0, Constant.modelUpcomingBooking.getData().get(0).getCod_amount());
                                    }
                                } else {
                                    Utility.ShowPaymentConfirmationDialogForRestaurant(Constant.modelUpcomingBooking.getData().get(0).getPaymentType(), 0, Constant.modelUpcomingBooking.getData().get(0).getCod_amount());
                                }
                            } else {
                                String[] keys = {"ModelCompleteBookingPrice", "UpcomingSelectedPosition"};
                                Object[] objects = {new Gson().fromJson(new GsonBuilder().create().toJson(upcomingBookings.get(0).getData().get(0).getCalculateBookingData()), ModelCompleteBookingPrice.class), 0};
                                Utility.StartActivityWithClearAll(ActivityPayment.class, keys, objects);
                            }
                        } else {
                            // Unlike the click path, no position extra is passed here.
                            String[] keys = {"modelUpcomingBooking", "IsNeedToShowOnPhoneLock"};
                            Object[] objects = {Constant.modelUpcomingBooking, Utility.activity.getIntent().getBooleanExtra("IsNeedToShowOnPhoneLock", false)};
                            Utility.StartActivity(ActivityBookingDetail.class, keys, objects);
                        }
                    }
                }
            }
        } else {
            // Reached when there are no bookings or when a booking-list request is flagged; in
            // both cases the shared response is cleared and the badge service is told the booking
            // state changed.
            Constant.modelUpcomingBooking = null;
            BookingBadgeService.notifyBookingStateChanged();
        }
    }

    /**
     * Copies every booking with status 1, in response order, into a ModelBookingList, and opens
     * the list screen only when at least one was found. Unlike the click callback, it passes no
     * location list and no find-driver type.
     */
    private void OpenBookingReceiverScreen() {
        ArrayList<ModelBookingList> arrayList = new ArrayList<>();
        for (int i = 0; i < Constant.modelUpcomingBooking.getData().size(); i++) {
            if (Constant.modelUpcomingBooking.getData().get(i).getStatus() == 1) {
                ModelBookingList modelBookingList = new ModelBookingList();
                modelBookingList.setdBookId(Constant.modelUpcomingBooking.getData().get(i).getDBookId());
                modelBookingList.setBookingType(Constant.modelUpcomingBooking.getData().get(i).getBookingType());
                modelBookingList.setBookingFlag(Constant.modelUpcomingBooking.getData().get(i).getBookingFlag());
                modelBookingList.setIsRestaurant(Constant.modelUpcomingBooking.getData().get(i).isRestaurant());
                modelBookingList.setIsOneWay(Constant.modelUpcomingBooking.getData().get(i).getIsOneWay());
                modelBookingList.setFindDriverType(Constant.modelUpcomingBooking.getData().get(i).getFindDriverType());
                modelBookingList.setReturnTime(Constant.modelUpcomingBooking.getData().get(i).getReturnTime());
                modelBookingList.setBookingId(Constant.modelUpcomingBooking.getData().get(i).getBookingId());
                modelBookingList.setEstimatedKm(Constant.modelUpcomingBooking.getData().get(i).getTotalApproxKm());
                modelBookingList.setPickupTime(Constant.modelUpcomingBooking.getData().get(i).getPickupTime());
                modelBookingList.setGroupOrder(Constant.modelUpcomingBooking.getData().get(i).isGroupOrder());
                modelBookingList.setPickupLat(Constant.modelUpcomingBooking.getData().get(i).getLocationJson().get(0).getLocationLat());
                modelBookingList.setPickupLng(Constant.modelUpcomingBooking.getData().get(i).getLocationJson().get(0).getLocationLng());
                modelBookingList.setAmount("" + Constant.modelUpcomingBooking.getData().get(i).getDisplayAmount());
                modelBookingList.setPickupAdd("" + Constant.modelUpcomingBooking.getData().get(i).getLocationJson().get(0).getAddress());
                // The drop address stays empty when the destination is marked for later (flag 1)
                // or when there is only one location; otherwise it is the last location's address.
                modelBookingList.setDropAdd(Constant.modelUpcomingBooking.getData().get(i).getIs_destination_later() != 1 && Constant.modelUpcomingBooking.getData().get(i).getLocationJson().size() > 1 ? Constant.modelUpcomingBooking.getData().get(i).getLocationJson().get(Constant.modelUpcomingBooking.getData().get(i).getLocationJson().size() - 1).getAddress() : "");
                modelBookingList.setRemainingTime("" + Constant.modelUpcomingBooking.getData().get(i).getRemainingSeconds());
                arrayList.add(modelBookingList);
            }
        }
        if (arrayList.size() > 0) {
            String[] keys = {"ArrayListBooking"};
            Object[] objects = {arrayList};
            Utility.StartActivity(ActivityBookingList.class, keys, objects);
        }
    }
}
