/*
 * Shows a driver's bookings as a list of cards, taking every row from the data list inside the
 * first element of the supplied list. getItemCount sizes the list from that same inner list, and
 * onBindViewHolder fills each card from the booking at that index: passenger, pickup and final
 * drop address, dates, booking kind labels, and a status text whose colour depends on trip
 * progress. Each view a card may hide is reset before it is shown again, because holders are
 * reused across rows. Taps on a card pass a shared debounce check and are then handed to the
 * AdapterUpcomingBooking callback with the row index and whether the booking has status 1.
 */
package com.zenberel.driver.Adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Model.LocationJson;
import com.zenberel.driver.Model.ModelUpcomingBooking;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

public class AdapterUpcoming extends RecyclerView.Adapter<AdapterUpcoming.Item> {
    /**
     * Receives row taps. It is called from each card's click listener after the debounce check
     * passes.
     */
    AdapterUpcomingBooking adapterUpcomingBooking;
    /**
     * Only element 0 is read. Its getData() list holds the bookings shown, one per row.
     */
    ArrayList<ModelUpcomingBooking> arrayList;


    /**
     * Last accepted tap time in milliseconds. All rows share it, so a tap on any card blocks taps
     * on every card for 300 ms. It starts at construction time, so taps in the first 300 ms after
     * the adapter is created are also dropped.
     */
    private long mLastClickTime = System.currentTimeMillis();

    public AdapterUpcoming(ArrayList<ModelUpcomingBooking> arrayLists, AdapterUpcomingBooking adapterUpcomingBooking1) {
        adapterUpcomingBooking = adapterUpcomingBooking1;
        arrayList = arrayLists;
    }

    @Override
    public Item onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(Utility.activity).inflate(R.layout.item_booking, null);
        return new Item(view);
    }

    /**
     * Caches the card's views once per inflated layout so that binding does no view lookups.
     */
    public class Item extends RecyclerView.ViewHolder {
        TextView tv_BookingFlag, tv_BookingType, tvDriverFindingFlag, txt_item_upcoming_date, txt_item_booking_2_return_by;
        @SuppressLint("StaticFieldLeak")
        TextView txt_item_upcoming_Drop_location, txt_item_upcoming_Pickup_location, txt_item_upcoming_carname;
        @SuppressLint("StaticFieldLeak")
        TextView txt_item_upcoming_username, txt_item_upcoming_Pickup_time, tv_BookingNumber, txt_item_upcoming_amount;
        TextView txt_item_upcoming_Booking_status;
        LinearLayout Linear_status_booking, Linear_item_Upcoming;
        ImageView ivDrop;

        public Item(View itemView) {
            super(itemView);

            tv_BookingFlag = itemView.findViewById(R.id.tv_BookingFlag);
            ivDrop = itemView.findViewById(R.id.ivDrop);
            tv_BookingType = itemView.findViewById(R.id.tv_BookingType);
            tvDriverFindingFlag = itemView.findViewById(R.id.tvDriverFindingFlag);
            txt_item_booking_2_return_by = itemView.findViewById(R.id.txt_item_booking_2_return_by);
            txt_item_upcoming_date = itemView.findViewById(R.id.txt_item_upcoming_date);
            txt_item_upcoming_Drop_location = itemView.findViewById(R.id.txt_item_upcoming_Drop_location);
            txt_item_upcoming_Pickup_location = itemView.findViewById(R.id.txt_item_upcoming_Pickup_location);
            txt_item_upcoming_carname = itemView.findViewById(R.id.txt_item_upcoming_carname);
            txt_item_upcoming_username = itemView.findViewById(R.id.txt_item_upcoming_username);
            txt_item_upcoming_Pickup_time = itemView.findViewById(R.id.txt_item_upcoming_Pickup_time);
            Linear_item_Upcoming = itemView.findViewById(R.id.Linear_item_Upcoming);
            txt_item_upcoming_Booking_status = itemView.findViewById(R.id.txt_item_upcoming_Booking_status);
            tv_BookingNumber = itemView.findViewById(R.id.tv_BookingNumber);
            Linear_status_booking = itemView.findViewById(R.id.Linear_status_booking);

            txt_item_upcoming_amount = itemView.findViewById(R.id.txt_item_upcoming_amount);
        }
    }

    @Override
    public void onBindViewHolder(final Item holder, @SuppressLint("RecyclerView") final int position) {
        // Every row reads from the first list element, and position indexes into its booking list,
        // matching getItemCount.
        ModelUpcomingBooking customTest = arrayList.get(0);
        String convertTripDate = null;
        String convertTripTime = null;

        holder.txt_item_upcoming_amount.setText(Utility.AmountFormat(customTest.getData().get(position).getDisplayAmount()));
        // The row number is one-based: position 0 shows "1 - " followed by the name of the first
        // entry in the booking's user list.
        holder.txt_item_upcoming_username.setText(((position + 1) + " - " + String.valueOf(customTest.getData().get(position).getUserJson().get(0).getPassengerName())));

        // The first location entry is the pickup.
        holder.txt_item_upcoming_Pickup_location.setText(customTest.getData().get(position).getLocationJson().get(0).getAddress());
        // The drop is the last location entry. For a list of pickup, stop and drop (size 3), index
        // 2 is shown and the intermediate stop is skipped. With only a pickup, the drop icon is
        // hidden and the text is cleared, so a reused holder shows no old address.
        if (customTest.getData().get(position).getLocationJson().size() > 1) {
            holder.ivDrop.setVisibility(View.VISIBLE);
            holder.txt_item_upcoming_Drop_location.setText(customTest.getData().get(position).getLocationJson().get(customTest.getData().get(position).getLocationJson().size() - 1).getAddress());
        } else {
            holder.ivDrop.setVisibility(View.GONE);
            holder.txt_item_upcoming_Drop_location.setText("");
        }

        // Hidden by default so a reused holder does not keep a previous row's flag. It is shown
        // only when the type equals one of the two string resources compared below; any other
        // non-blank value leaves it hidden.
        holder.tvDriverFindingFlag.setVisibility(View.GONE);

        String findDriverType = customTest.getData().get(position).getFindDriverType();
        if (findDriverType != null && !findDriverType.trim().isEmpty()) {
            if (MyApplication.getAppContext().getString(R.string.findDriverTypeB2b).equals(findDriverType)) {
                holder.tvDriverFindingFlag.setText(MyApplication.getAppContext().getString(R.string.findDriverTypeFlagB2b));
                holder.tvDriverFindingFlag.setVisibility(View.VISIBLE);
            } else if (MyApplication.getAppContext().getString(R.string.findDriverTypeGoHome).equals(findDriverType)) {
                holder.tvDriverFindingFlag.setText(MyApplication.getAppContext().getString(R.string.findDriverTypeFlagGoHome));
                holder.tvDriverFindingFlag.setVisibility(View.VISIBLE);
            }
        }

        // The car line joins the taxi type, a space, a resource label and the booking id, with no
        // separator between the label and the id.
        holder.txt_item_upcoming_carname.setText(customTest.getData().get(position).getTaxiType() + " " + Utility.activity.getResources().getString(R.string.FragmentUpcomingBookingId) + customTest.getData().get(position).getDBookId());

        // Both values parse the same pickup time as "yyyy-MM-dd HH:mm:ss" and differ only in the
        // output mode passed to Utility.ConvertDateFormat. The first goes to the date view and the
        // second to the pickup time view.
        convertTripDate = Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", customTest.getData().get(position).getPickupTime(), "1");
        convertTripTime = Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", customTest.getData().get(position).getPickupTime(), "2");

        holder.txt_item_upcoming_date.setText(convertTripDate);

        // The listener is replaced on each bind and captures this bind's position and booking.
        holder.Linear_item_Upcoming.setOnClickListener(view -> {
            long currentClickTime = System.currentTimeMillis();
            long elapsedTime = currentClickTime - mLastClickTime;
            // ignore repeated taps within 300 ms
            if (elapsedTime < 300) {
                return;
            }
            mLastClickTime = currentClickTime;

            try {
                // The second argument is true only for status 1, the status labelled pending
                // below. Any exception from the callback is caught and printed, so the tap does
                // not crash the list.
                adapterUpcomingBooking.OnCLicked(position, (customTest.getData().get(position).getStatus()) == 1);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        holder.txt_item_upcoming_Pickup_time.setText(convertTripTime);

        // Booking flag 1 is rental and 2 is outstation with a trip type. Any other value shows a
        // restaurant label only when isRestaurant is 1.
        // Hidden first because holders are reused.
        holder.tv_BookingFlag.setVisibility(View.GONE);
        holder.tv_BookingType.setVisibility(View.GONE);
        holder.txt_item_booking_2_return_by.setVisibility(View.GONE);
        if ((customTest.getData().get(position).getBookingFlag()) == 1) {
            holder.tv_BookingFlag.setVisibility(View.VISIBLE);
            holder.tv_BookingFlag.setText(Utility.activity.getResources().getString(R.string.Rental));
        } else if ((customTest.getData().get(position).getBookingFlag()) == 2) {
            holder.tv_BookingFlag.setVisibility(View.VISIBLE);
            holder.tv_BookingType.setVisibility(View.VISIBLE);
            holder.tv_BookingFlag.setText(Utility.activity.getResources().getString(R.string.OutStation));
            // An isOneWay value of 0 means round trip. It also shows the return time, formatted
            // from getReturnTime with mode "21" and upper-cased. Any other value is labelled one
            // way.
            if ((customTest.getData().get(position).getIsOneWay()) == 0) {
                holder.tv_BookingType.setText(Utility.activity.getResources().getString(R.string.RoundTrip));
                holder.txt_item_booking_2_return_by.setVisibility(View.VISIBLE);
                holder.txt_item_booking_2_return_by.setText(Utility.activity.getResources().getString(R.string.ReturnBy) + " " + Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", customTest.getData().get(position).getReturnTime(), "21").toUpperCase());
            } else {
                holder.tv_BookingType.setText(Utility.activity.getResources().getString(R.string.OneWay));
                holder.txt_item_booking_2_return_by.setVisibility(View.GONE);
            }

        } else {
            if ((customTest.getData().get(position).isRestaurant()) == 1) {
                holder.tv_BookingFlag.setVisibility(View.VISIBLE);
                holder.tv_BookingFlag.setText(Utility.activity.getResources().getString(R.string.Restaurant));
            }
        }

        // Each case sets the status bar background and the status text colour from one colour.
        // Statuses 3 and 10 render identically as accepted. Values other than 1, 3, 7, 8 and 10
        // match no case and leave the status views unchanged.
        switch (customTest.getData().get(position).getStatus()) {
            case 1:
                holder.Linear_status_booking.setBackgroundColor(Utility.activity.getResources().getColor(R.color.Textpending));
                holder.txt_item_upcoming_Booking_status.setTextColor(Utility.activity.getResources().getColor(R.color.Textpending));
                holder.txt_item_upcoming_Booking_status.setText(Utility.activity.getResources().getString(R.string.FragmentUpcomingPending));
                break;

            case 3:
                holder.Linear_status_booking.setBackgroundColor(Utility.activity.getResources().getColor(R.color.slide_to_wait));
                holder.txt_item_upcoming_Booking_status.setTextColor(Utility.activity.getResources().getColor(R.color.slide_to_wait));
                holder.txt_item_upcoming_Booking_status.setText(Utility.activity.getResources().getString(R.string.FragmentUpcomingAccepted));
                break;

            case 7:
                holder.Linear_status_booking.setBackgroundColor(Utility.activity.getResources().getColor(R.color.white));
                holder.txt_item_upcoming_Booking_status.setTextColor(Utility.activity.getResources().getColor(R.color.white));
                holder.txt_item_upcoming_Booking_status.setText(Utility.activity.getResources().getString(R.string.FragmentUpcomingDriver_arrived));
                break;

            case 8:
                // On-trip colour: destination-later bookings use the complete colour. Otherwise
                // the complete colour is used when only the pickup exists or when the
                // second-to-last location (the last stop before the drop) is marked arrived;
                // otherwise the stop colour is used. With locations pickup, stop and drop, index 1
                // is checked.
                if ((customTest.getData().get(position).getIs_destination_later()) == 1) {
                    holder.Linear_status_booking.setBackgroundColor(Utility.activity.getResources().getColor(R.color.slide_to_complete));
                    holder.txt_item_upcoming_Booking_status.setTextColor(Utility.activity.getResources().getColor(R.color.slide_to_complete));
                } else {
                    // The size check comes first so that a single-location list never evaluates
                    // index size - 2, which would be -1.
                    if ((customTest.getData().get(position).getLocationJson().size()) == 1 || (customTest.getData().get(position).getLocationJson().get(customTest.getData().get(position).getLocationJson().size() - 2).getIsStopArrived()) == 1) {
                        holder.Linear_status_booking.setBackgroundColor(Utility.activity.getResources().getColor(R.color.slide_to_complete));
                        holder.txt_item_upcoming_Booking_status.setTextColor(Utility.activity.getResources().getColor(R.color.slide_to_complete));
                    } else {
                        holder.Linear_status_booking.setBackgroundColor(Utility.activity.getResources().getColor(R.color.slide_to_stop));
                        holder.txt_item_upcoming_Booking_status.setTextColor(Utility.activity.getResources().getColor(R.color.slide_to_stop));
                    }
                }
                holder.txt_item_upcoming_Booking_status.setText(Utility.activity.getResources().getString(R.string.FragmentUpcomingDriver_on_trip));
                // Slid-to-complete overrides whichever colour was chosen above, so this check must
                // stay after that choice.
                if (customTest.getData().get(position).getSlidedToComplete() == 1) {
                    holder.Linear_status_booking.setBackgroundColor(Utility.activity.getResources().getColor(R.color.slide_to_IsProceed));
                    holder.txt_item_upcoming_Booking_status.setTextColor(Utility.activity.getResources().getColor(R.color.slide_to_IsProceed));
                }
                break;
            case 10:
                holder.Linear_status_booking.setBackgroundColor(Utility.activity.getResources().getColor(R.color.slide_to_wait));
                holder.txt_item_upcoming_Booking_status.setTextColor(Utility.activity.getResources().getColor(R.color.slide_to_wait));
                holder.txt_item_upcoming_Booking_status.setText(Utility.activity.getResources().getString(R.string.FragmentUpcomingAccepted));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the bookings in the first element's data list; for example, one element holding 4
        // bookings gives 4. A null or empty outer list gives 0.
        return arrayList != null && arrayList.size() > 0 ? arrayList.get(0).getData().size() : 0;
    }

    /**
     * Implemented by the screen that hosts the list, so it can react to a tapped booking.
     */
    public interface AdapterUpcomingBooking {
        void OnCLicked(int position1, boolean val);
    }
}
