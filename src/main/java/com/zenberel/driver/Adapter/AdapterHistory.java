/*
 * Shows a driver's booking history, where null list entries become loading rows and each real
 * booking fills an item_booking card. For each card, onBindViewHolder derives the visible amount,
 * pickup and final drop address, car type with booking id, pickup date and time, booking type
 * label, wallet balance with payment method, and a coloured status text from the BookingData
 * fields. Every branch that can hide or blank a view also handles its opposite case, because
 * holders are recycled across bookings. Row taps are not handled here: they are forwarded with the
 * bound position to the AdapterUpcomingBooking callback given to the constructor.
 */
package com.zenberel.driver.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Model.ModelHistoryBooking;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

public class AdapterHistory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list, kept by reference. A null element marks a loading row rather than a
     * booking.
     */
    ArrayList<ModelHistoryBooking.BookingData> arrayList;
    Activity activity;
    /**
     * Receives the adapter position of a tapped row. The constructor stores it as given.
     */
    AdapterUpcomingBooking adapterUpcomingBooking;
    RecyclerView recyclerView;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public AdapterHistory(Activity activity, RecyclerView recyclerView, ArrayList<ModelHistoryBooking.BookingData> arrayList, AdapterUpcomingBooking adapterUpcomingBooking) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.recyclerView = recyclerView;
        this.adapterUpcomingBooking = adapterUpcomingBooking;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        // Any view type other than VIEW_TYPE_ITEM gets the loading layout.
        if (i == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_booking, viewGroup, false);
            holder = new Item(view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_loading_scrolling, viewGroup, false);
            holder = new LoadingViewHolder(view);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {

        if (holder instanceof AdapterHistory.Item) {

            // Reaching this branch means the element is non-null, since null elements get a
            // LoadingViewHolder.
            ModelHistoryBooking.BookingData data = arrayList.get(i);

            ((AdapterHistory.Item) holder).txt_item_upcoming_amount.setVisibility(View.VISIBLE);
            ((AdapterHistory.Item) holder).txt_item_upcoming_balance.setVisibility(View.VISIBLE);

            // The amount shows as the currency, a space and the final amount only when
            // isRestaurant() is 0. Restaurant bookings hide it.
            if (data.isRestaurant() == 0) {
                ((AdapterHistory.Item) holder).txt_item_upcoming_amount.setVisibility(View.VISIBLE);
                ((AdapterHistory.Item) holder).txt_item_upcoming_amount.setText(data.getCurrency() + " " + data.getActualFinalAmount());
            } else {
                ((AdapterHistory.Item) holder).txt_item_upcoming_amount.setVisibility(View.GONE);
            }

            ((AdapterHistory.Item) holder).txt_item_upcoming_username.setText(data.getUserName());
            ((AdapterHistory.Item) holder).txt_item_upcoming_Pickup_location.setText(data.getLocationJson().get(0).getAddress());
            // The first location is the pickup and the last is the drop, so with three stops the
            // address at index 2 is shown. With one location the drop icon is hidden and its text
            // cleared, so a recycled card does not keep an old address. get(0) requires at least
            // one location.
            if (data.getLocationJson().size() > 1) {
                ((AdapterHistory.Item) holder).ivDrop.setVisibility(View.VISIBLE);
                ((AdapterHistory.Item) holder).txt_item_upcoming_Drop_location.setText(data.getLocationJson().get(data.getLocationJson().size() - 1).getAddress());
            } else {
                ((AdapterHistory.Item) holder).ivDrop.setVisibility(View.GONE);
                ((AdapterHistory.Item) holder).txt_item_upcoming_Drop_location.setText("");
            }
            ((AdapterHistory.Item) holder).txt_item_upcoming_carname.setText(data.getCarTypeName() + " " + (activity.getResources().getString(R.string.FragmentUpcomingBookingId)) + data.getDBookId());
            // Both strings come from the same pickup time, formatted with different selectors.
            // Date_Time goes to the time view.
            String Date_Time = Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", data.getPickupTime(), "2");
            // Only the part of Date before its first comma is shown, followed by a comma. For
            // example, "A, B" displays as "A,".
            String Date = Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", data.getPickupTime(), "1");

            // The rental flag (1) and out-station flag (2) take precedence over the restaurant
            // flag, and the label is hidden when none applies.
            if (data.getBookingFlag() == 1) {
                ((Item) holder).tv_BookingType.setVisibility(View.VISIBLE);
                ((Item) holder).tv_BookingType.setText(activity.getResources().getString(R.string.Rental));
            } else if (data.getBookingFlag() == 2) {
                ((Item) holder).tv_BookingType.setVisibility(View.VISIBLE);
                ((Item) holder).tv_BookingType.setText(activity.getResources().getString(R.string.OutStation));

            } else if (data.isRestaurant() == 1) {
                ((Item) holder).tv_BookingType.setVisibility(View.VISIBLE);
                ((Item) holder).tv_BookingType.setText(activity.getResources().getString(R.string.Restaurant));

            } else {
                ((Item) holder).tv_BookingType.setVisibility(View.GONE);
            }

            // Only payment types 0, 1 and 2 set the balance text. Each shows the wallet balance
            // followed by the payment method in brackets. Any other type clears it.
            if (data.getPaymentType() == 0) {
                ((AdapterHistory.Item) holder).txt_item_upcoming_balance.setText(MyApplication.getAppContext().getString(R.string.Bal) + " " + data.getCurrency() + " " + data.getDriverWalletBalance() + " (" + (activity.getResources().getString(R.string.ActivityBookingPaymentCash)) + ")");
            } else if (data.getPaymentType() == 1) {
                ((AdapterHistory.Item) holder).txt_item_upcoming_balance.setText(MyApplication.getAppContext().getString(R.string.Bal) + " " + data.getCurrency() + " " + data.getDriverWalletBalance() + " (" + (activity.getResources().getString(R.string.ActivityBookingPaymentCard)) + ")");
            } else if (data.getPaymentType() == 2) {
                ((AdapterHistory.Item) holder).txt_item_upcoming_balance.setText(MyApplication.getAppContext().getString(R.string.Bal) + " " + data.getCurrency() + " " + data.getDriverWalletBalance() + " (" + (activity.getResources().getString(R.string.ActivityBookingPaymentCredit)) + ")");
            } else {
                ((AdapterHistory.Item) holder).txt_item_upcoming_balance.setText("");
            }

            ((Item) holder).Linear_item_Upcoming.setOnClickListener(v -> adapterUpcomingBooking.OnCLicked(i));
            ((AdapterHistory.Item) holder).txt_item_upcoming_Pickup_time.setText(Date_Time);
            ((AdapterHistory.Item) holder).txt_item_upcoming_date.setText(Date.split(",")[0] + ",");

            // Only statuses 4, 5, 6, 9 and 11 set the status text. Any other value clears the
            // text.
            int status = data.getStatus();
            // The default branch clears the text but keeps the previous colour. Placing it before
            // case 11 does not matter, because a switch matches by value, so status 11 still
            // reaches its own case.
            switch (status) {
                case 4:
                    ((Item) holder).txt_item_upcoming_Booking_status.setTextColor(activity.getResources().getColor(R.color.Textontrip));
                    ((Item) holder).txt_item_upcoming_Booking_status.setText(activity.getResources().getString(R.string.BookingStatusFlag4));
                    break;

                case 5:
                    // For status 5, a return order (any non-zero flag) shows the
                    // BookingStatusFlag11 text instead of BookingStatusFlag5. Both use the on-trip
                    // colour.
                    if (data.getIsReturnOrder() == 0) {
                        ((Item) holder).txt_item_upcoming_Booking_status.setTextColor(activity.getResources().getColor(R.color.Textontrip));
                        ((Item) holder).txt_item_upcoming_Booking_status.setText(activity.getResources().getString(R.string.BookingStatusFlag5));
                    } else {
                        ((Item) holder).txt_item_upcoming_Booking_status.setTextColor(activity.getResources().getColor(R.color.Textontrip));
                        ((Item) holder).txt_item_upcoming_Booking_status.setText(activity.getResources().getString(R.string.BookingStatusFlag11));
                    }
                    break;

                case 9:
                    // Status 9 is checked in order: a non-null, non-zero forcefully-delivered flag
                    // comes first, then a non-empty reason, and both are red. Otherwise the
                    // earnings colour is used with the plain flag-9 text.
                    if (data.isForcefullyDelivered() != null && data.isForcefullyDelivered() != 0) {
                        ((Item) holder).txt_item_upcoming_Booking_status.setTextColor(activity.getResources().getColor(R.color.Red));
                        ((Item) holder).txt_item_upcoming_Booking_status.setText(activity.getResources().getString(R.string.BookingStatusForcefullyDelivered));
                    } else if (data.getReason() != null && !data.getReason().isEmpty() ) {
                        ((Item) holder).txt_item_upcoming_Booking_status.setTextColor(activity.getResources().getColor(R.color.Red));
                        ((Item) holder).txt_item_upcoming_Booking_status.setText(activity.getResources().getString(R.string.BookingStatusFlag9WithReason));
                    } else {
                        ((Item) holder).txt_item_upcoming_Booking_status.setTextColor(activity.getResources().getColor(R.color.earnings_button_color));
                        ((Item) holder).txt_item_upcoming_Booking_status.setText(activity.getResources().getString(R.string.BookingStatusFlag9));
                    }
                    break;

                case 6:
                    ((Item) holder).txt_item_upcoming_Booking_status.setTextColor(activity.getResources().getColor(R.color.Textontrip));
                    ((Item) holder).txt_item_upcoming_Booking_status.setText(activity.getResources().getString(R.string.BookingStatusFlag6));
                    break;  default:
                    ((Item) holder).txt_item_upcoming_Booking_status.setText("");
                    break;

                // Status 11 shows the BookingStatusFlag2 string.
                case 11:
                    ((Item) holder).txt_item_upcoming_Booking_status.setTextColor(activity.getResources().getColor(R.color.Textontrip));
                    ((Item) holder).txt_item_upcoming_Booking_status.setText(activity.getResources().getString(R.string.BookingStatusFlag2));
                    break;
            }
        } else if (holder instanceof LoadingViewHolder) {
            // Loading rows only log. The progress bar's state comes from the layout.
            Log.e("TAG", "onBindViewHolder:LoadingViewHolder ");
        }
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list. Null loading entries are counted as rows.
        if (arrayList.size() > 0) {

            return arrayList.size();
        } else {
            return 0;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // A null element selects the loading layout, and any booking selects item_booking.
        return arrayList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * Implemented by the caller to react to row taps. pos is the position captured when the row
     * was bound.
     */
    public interface AdapterUpcomingBooking {
        void OnCLicked(int pos);
    }

    /**
     * Holder for the loading row. It only looks up the progress bar.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View progressView) {
            super(progressView);
            progressBar = progressView.findViewById(R.id.progressBar);
        }

        ProgressBar progressBar;
    }


    /**
     * Caches the item_booking views that onBindViewHolder sets on each bind. card_view_outer is
     * looked up but not set here.
     */
    public class Item extends RecyclerView.ViewHolder {
        LinearLayout Linear_item_Upcoming;
        TextView txt_item_upcoming_date;
        TextView txt_item_upcoming_Pickup_time;
        TextView txt_item_upcoming_username;
        TextView txt_item_upcoming_carname;
        TextView txt_item_upcoming_Pickup_location;
        ImageView ivDrop;
        TextView txt_item_upcoming_Drop_location;
        TextView txt_item_upcoming_Booking_status;
        TextView txt_item_upcoming_balance;
        CardView card_view_outer;
        TextView txt_item_upcoming_amount;
        TextView tv_BookingType;

        public Item(View itemView) {
            super(itemView);
            card_view_outer = itemView.findViewById(R.id.card_view_outer);
            txt_item_upcoming_amount = itemView.findViewById(R.id.txt_item_upcoming_amount);
            ivDrop = itemView.findViewById(R.id.ivDrop);
            tv_BookingType = itemView.findViewById(R.id.tv_BookingType);
            txt_item_upcoming_Booking_status = itemView.findViewById(R.id.txt_item_upcoming_Booking_status);
            txt_item_upcoming_balance = itemView.findViewById(R.id.txt_item_upcoming_balance);
            txt_item_upcoming_Drop_location = itemView.findViewById(R.id.txt_item_upcoming_Drop_location);
            txt_item_upcoming_Pickup_location = itemView.findViewById(R.id.txt_item_upcoming_Pickup_location);
            txt_item_upcoming_carname = itemView.findViewById(R.id.txt_item_upcoming_carname);
            txt_item_upcoming_username = itemView.findViewById(R.id.txt_item_upcoming_username);
            txt_item_upcoming_Pickup_time = itemView.findViewById(R.id.txt_item_upcoming_Pickup_time);
            txt_item_upcoming_date = itemView.findViewById(R.id.txt_item_upcoming_date);
            Linear_item_Upcoming = itemView.findViewById(R.id.Linear_item_Upcoming);
        }
    }
}
