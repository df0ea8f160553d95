/*
 * Shows pending booking offers from the shared MyApplication.ArrayBookingList as cards, each with
 * a countdown, and lets the driver accept or ignore each one. A parallel list of BookingTimer
 * deadlines is built in the constructor with the same order as ArrayBookingList. Binding,
 * accepting and expiry all index both lists by adapter position. When a countdown ends, or ignore
 * is tapped, the listener gets the booking id, the booking and its deadline are removed, the
 * RecyclerView is notified through a posted task, and a sound plays. An empty list is reported as
 * an empty id. Accept is debounced, and it drops either one deadline or all of them before passing
 * the booking and a distance to the listener.
 */
package com.zenberel.driver.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.LocationJson;
import com.zenberel.driver.Model.ModelBookingList;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Utility;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AdapterBookingList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Minimum gap in milliseconds between two handled accept taps; a tap less than 1500 ms after
     * the last handled one is dropped.
     */
    private final long CLICK_TIME_INTERVAL = 1500;
    private Context context;
    OnItemListener onClicked;
    RecyclerView recyclerView;
    /**
     * View-type codes returned by getItemViewType; the choice depends only on isFromBookingTray,
     * so every row in one adapter uses the same layout.
     */
    private final int ViewTray = 0;
    private final int ViewRunning = 1;
    /**
     * While true, accept and ignore taps do nothing; this adapter only reads the flag.
     */
    public boolean isCallOnGoing = false;
    boolean isFromBookingTray;
    MediaPlayer mediaPlayer;


    public AdapterBookingList(Context context, OnItemListener onClicked, RecyclerView recyclerView, boolean isFromBookingTray) {
        // The passed context is used only for the first MediaPlayer; inflation, strings and
        // colours use the application context held here.
        this.context = MyApplication.getAppContext();
        this.onClicked = onClicked;
        this.recyclerView = recyclerView;
        this.isFromBookingTray = isFromBookingTray;
        // Created with the adapter, released when it leaves its RecyclerView and created again on
        // reattach. Played on each expiry or ignore.
        this.mediaPlayer = MediaPlayer.create(context, R.raw.booking_gone);

        // Deadlines are rebuilt from scratch so that index k in bookingTimers lines up with index
        // k in ArrayBookingList.
        bookingTimers.clear();
        if (MyApplication.ArrayBookingList != null && MyApplication.ArrayBookingList.size() > 0) {
            for (int i = 0; i < MyApplication.ArrayBookingList.size(); i++) {
                addTimer(MyApplication.ArrayBookingList.get(i).getRemainingTime(), MyApplication.ArrayBookingList.get(i).getBookingId());
            }
        }
    }


    /**
     * Starts at construction time, so an accept tap within 1500 ms of creating the adapter is also
     * ignored.
     */
    private long mLastClickTime = System.currentTimeMillis();


    /**
     * An absolute deadline in epoch milliseconds, paired with the booking id it belongs to.
     */
    private class BookingTimer {
        private long time;
        private String bookingId;

        public BookingTimer(long time, String bookingId) {
            this.time = time;
            this.bookingId = bookingId;
        }

        public long getTime() {
            return time;
        }

        public String getBookingId() {
            return bookingId;
        }

        /**
         * Equality uses bookingId alone, so StopTimerAt removes the first entry with the same id
         * whatever its deadline.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof BookingTimer) {
                BookingTimer bookingTimer = (BookingTimer) obj;
                if (bookingTimer.bookingId.equals(bookingId)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Kept parallel to ArrayBookingList; a removal in one list without the other would shift every
     * later position out of step.
     */
    private ArrayList<BookingTimer> bookingTimers = new ArrayList<>();

    /**
     * Cancelling here stops a row that has left the screen from ticking on and firing onFinish.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        Item item = (Item) holder;
        if (item.countDownTimer != null) {
            item.countDownTimer.cancel();
            item.countDownTimer = null;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        // Inflating with a null parent drops the root's layout params, so tray rows get explicit
        // full-width, wrap-height params with 10 dp side margins; running rows are left for the
        // RecyclerView to give default params.
        if (i == ViewTray) {
            view = LayoutInflater.from(context).inflate(R.layout.item_booking_tray, null);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(Utility.dpToPx(10), 0, Utility.dpToPx(10), 0);
            view.setLayoutParams(layoutParams);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_booking_2, null);
        }
        return new Item(view);
    }

    /**
     * Clears deadlines only; the booking list and any CountDownTimer already running on a row are
     * left as they are.
     */
    public void StopAllTimer() {
        if (bookingTimers != null && bookingTimers.size() > 0)
            bookingTimers.clear();
    }

    /**
     * Removal relies on BookingTimer.equals, so any BookingTimer with the same booking id matches.
     */
    public void StopTimerAt(BookingTimer bookingTimer) {
        if (bookingTimers != null && bookingTimers.size() > 0)
            bookingTimers.remove(bookingTimer);
    }

    /**
     * time is a count of seconds as a decimal string, and Long.parseLong throws on non-numeric
     * text; for example "30" at now = 1,000,000 ms gives a deadline of 1,030,000.
     */
    public void addTimer(String time, String bookingId) {
        bookingTimers.add(new BookingTimer(System.currentTimeMillis() + Long.parseLong(time) * 1000, bookingId));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, @SuppressLint("RecyclerView") final int i) {
        Item item = (Item) holder1;

        // A reused holder may still have the previous booking's timer, and its buttons may have
        // been disabled by an earlier expiry, so both are reset before rebinding.
        if (item.countDownTimer != null) {
            item.countDownTimer.cancel();
            item.countDownTimer = null;
        }
        item.txt_item_booking_ignore.setClickable(true);
        item.txt_item_booking_ignore.setEnabled(true);
        item.txt_item_booking_accept.setClickable(true);
        item.txt_item_booking_accept.setEnabled(true);
        // Remaining time comes from the stored absolute deadline, so rebinding after a scroll
        // resumes the countdown instead of restarting it; a deadline already past gives zero or
        // less, and CountDownTimer then finishes at once.
        final long time = bookingTimers.get(holder1.getAdapterPosition()).getTime() - System.currentTimeMillis();

        item.countDownTimer = new CountDownTimer(time, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds, truncated: 12,999 ms shows "12".
                item.txt_item_booking_2_sec.setText(millisUntilFinished / 1000 + "");
                // Progress is seconds times 3.3, so 30 s gives 99 and 12 s gives 39.
                item.progressBarCircle.setProgress((int) (((millisUntilFinished / 1000) * 3.3)));
                // Once fewer than 1000 ms remain, the buttons are disabled and onFinish is run
                // directly rather than waiting for the last tick.
                if ((int) ((millisUntilFinished / 1000)) <= 0) {
                    item.txt_item_booking_ignore.setClickable(false);
                    item.txt_item_booking_ignore.setEnabled(false);
                    item.txt_item_booking_accept.setClickable(false);
                    item.txt_item_booking_accept.setEnabled(false);
                    onFinish();
                }
            }

            @Override
            public void onFinish() {
                // cancel() comes first so that, when this is called from onTick or the ignore
                // button, the timer's own scheduled onFinish does not run a second time.
                cancel();
                item.txt_item_booking_accept.setClickable(false);
                item.txt_item_booking_accept.setEnabled(false);
                if (context != null && MyApplication.ArrayBookingList != null && !MyApplication.ArrayBookingList.isEmpty()) {
                    // The position is read at finish time, because removals above this row may
                    // have shifted it since binding.
                    int currentPosition = holder1.getAdapterPosition();

                    if (currentPosition != RecyclerView.NO_POSITION && currentPosition < MyApplication.ArrayBookingList.size()) {
                        // The listener is told first, and the booking is then removed locally only
                        // if it is still present, matched by ModelBookingList's equals against a
                        // model built from just the id.
                        onClicked.OnIgnoreClickListener(MyApplication.ArrayBookingList.get(currentPosition).getBookingId());
                        if (MyApplication.ArrayBookingList.contains(new ModelBookingList(MyApplication.ArrayBookingList.get(currentPosition).getBookingId())) && !MyApplication.ArrayBookingList.isEmpty() && MyApplication.ArrayBookingList.size() > 0) {
                            if (!bookingTimers.isEmpty() && currentPosition < bookingTimers.size()) {
                                // Passes the booking and the deadline at the same index, which
                                // depends on the two lists being aligned.
                                RemoveBookingAndFinish(MyApplication.ArrayBookingList.get(currentPosition), bookingTimers.get(currentPosition));
                            }
                        }
                    } else {
                        // Handle invalid position or index out of bounds
                        Log.e("Error", "Invalid position or out of bounds");
                        // With no usable position and exactly one booking left, that booking is
                        // cleared and the listener gets an empty id, as RemoveBookingAndFinish
                        // does when the list empties.
                        if (MyApplication.ArrayBookingList.size() == 1) {
                            MyApplication.ArrayBookingList.clear();
                            if (MyApplication.ArrayBookingList.size() <= 0) {
                                StopAllTimer();
                                onClicked.OnIgnoreClickListener("");
                            }
                        }
                    }
                    // The sound plays after an expiry or an ignore alike, whenever the context and
                    // list guards above pass.
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                }
            }
        }.start();
        // Text shown if the distance calculation below throws: "0.0" plus the unit picked by
        // distance variant 0 or any other value.
        String distance = "0.0" + (Constant.modelLoginSignUp.getDistanceVariant() == 0 ? context.getString(R.string.DistanceVariant0) : context.getString(R.string.DistanceVariant1));


        try {
            // Distance runs from the driver's current position to pickup unless the booking is
            // outstation (flag 2) with more than two locations. In that case it runs from pickup
            // to location index 1; for example, flag 2 with three locations uses entry 1.
            if (MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getBookingFlag() != 2 && (MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getLocationJson() == null || MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getLocationJson().size() <= 2)) {

                distance =
                        Utility.distance(Constant.CurrentLat,
                                Constant.CurrentLng,
                                MyApplication.ArrayBookingList.get(holder1.getAdapterPosition())
                                        .getPickupLat(),
                                MyApplication.ArrayBookingList.get(holder1.getAdapterPosition())
                                        .getPickupLng()) + "" + (Constant.modelLoginSignUp.getDistanceVariant() == 0 ? context.getString(R.string.DistanceVariant0) : context.getString(R.string.DistanceVariant1));

            } else {
                distance = Utility.distance(MyApplication.ArrayBookingList.get(holder1.getAdapterPosition())
                                .getPickupLat(),
                        MyApplication.ArrayBookingList.get(holder1.getAdapterPosition())
                                .getPickupLng(),
                        MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getLocationJson().get(1).getLocationLat(),
                        MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getLocationJson().get(1).getLocationLng()) + "" + (Constant.modelLoginSignUp.getDistanceVariant() == 0 ? context.getString(R.string.DistanceVariant0) : context.getString(R.string.DistanceVariant1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Debounce: a tap is ignored if it comes within 1500 ms of the last handled tap or during
        // a call, and only handled taps move mLastClickTime.
        item.txt_item_booking_accept.setOnClickListener(v -> {
            long currentTime = System.currentTimeMillis();
            if (currentTime - mLastClickTime < CLICK_TIME_INTERVAL || isCallOnGoing) {
                return;
            }
            mLastClickTime = currentTime;

            if (MyApplication.ArrayBookingList.isEmpty() || MyApplication.ArrayBookingList == null || MyApplication.ArrayBookingList.size() <= 0) {
                StopAllTimer();
                return;
            } else {
                // A stale position, or one past the end of the list, does nothing.
                if (holder1.getAdapterPosition() == RecyclerView.NO_POSITION || holder1.getAdapterPosition() >= MyApplication.ArrayBookingList.size()) {
                    return;
                }
                if (holder1.getAdapterPosition() < MyApplication.ArrayBookingList.size() && holder1.getAdapterPosition() < bookingTimers.size()) {
                    // When the driver accepts multiple orders and this is a restaurant booking,
                    // only this booking's deadline is dropped so the others keep counting;
                    // otherwise every deadline is cleared.
                    if (Constant.modelLoginSignUp.isAcceptMultipleOrders() == 1 && MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getIsRestaurant() == 1) {
                        StopTimerAt(bookingTimers.get(holder1.getAdapterPosition()));
                    } else {
                        StopAllTimer();
                    }
                } else if (Constant.modelLoginSignUp.isAcceptMultipleOrders() == 0 || MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getIsRestaurant() == 0 || MyApplication.ArrayBookingList.size() <= 0) {
                    StopAllTimer();
                }
            }
            // The distance is from the current position to pickup, or 0f when CurrentLat is
            // exactly 0. This handler does not remove the booking from the list.
            onClicked.OnAcceptClickListener(MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()), Constant.CurrentLat != 0 ? Utility.getDistanceBetweenTwoPoints(Constant.CurrentLat,
                    Constant.CurrentLng, MyApplication.ArrayBookingList.get(holder1.getAdapterPosition())
                            .getPickupLat(), MyApplication.ArrayBookingList.get(holder1.getAdapterPosition())
                            .getPickupLng()) : 0f);
        });
        // Ignore takes the same path as expiry by calling onFinish directly.
        item.txt_item_booking_ignore.setOnClickListener(v -> {
            if (!isCallOnGoing) {
                item.countDownTimer.onFinish();
            }
        });
        // Group orders hide the ignore button, so they can only be accepted or expire.
        item.txt_item_booking_ignore.setVisibility(MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).isGroupOrder() == 1 ? View.GONE : View.VISIBLE);
        item.tvDriverFindingFlag.setVisibility(View.GONE);
        item.txt_item_booking_2_km_pickup.setText(distance);
        // "##.##" gives at most two decimals with no trailing zeros: 12.5 shows "12.5" and 3.456
        // shows "3.46".
        item.txt_item_booking_2_km_drop.setText(new DecimalFormat("##.##").format(MyApplication.ArrayBookingList.get(holder1.getAdapterPosition())
                .getEstimatedKm()) + "" + (Constant.modelLoginSignUp.getDistanceVariant() == 0 ? context.getString(R.string.DistanceVariant0) : context.getString(R.string.DistanceVariant1)));
        item.txt_item_booking_2_Time.setText(Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", MyApplication.ArrayBookingList.get(holder1.getAdapterPosition())
                .getPickupTime(), "17"));
        // INVISIBLE hides the amount on restaurant bookings but keeps its space in the layout.
        if (MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getIsRestaurant() == 1) {
            item.txt_item_booking_2_money.setVisibility(View.INVISIBLE);
        } else {
            item.txt_item_booking_2_money.setVisibility(View.VISIBLE);
            item.txt_item_booking_2_money.setText(Constant.modelLoginSignUp.getCurrencySymbol() + " " + MyApplication.ArrayBookingList.get(holder1.getAdapterPosition())
                    .getAmount());
        }
        // Outstation bookings with more than two locations show the first, second and last
        // entries; with four entries that is 0, 1 and 3. Other bookings show the current-location
        // label, then the pickup and drop addresses.
        if (MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getBookingFlag() == 2 && MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getLocationJson() != null && MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getLocationJson().size() > 2) {
            item.tvPickupLocation.setText(MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getLocationJson().get(0).getAddress());
            item.tvStopLocation.setText(MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getLocationJson().get(1).getAddress());
            item.tvDropLocation.setText(MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getLocationJson().get(MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getLocationJson().size() - 1).getAddress());
        } else {
            item.tvPickupLocation.setText(context.getString(R.string.your_current_location));
            item.tvStopLocation.setText(MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getPickupAdd());
            item.tvDropLocation.setText(MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getDropAdd());
        }

        // The drop icon is hidden when the drop address is blank after trimming.
        if (MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getDropAdd().trim().isEmpty()) {
            item.ivDrop.setVisibility(View.GONE);
        } else {
            item.ivDrop.setVisibility(View.VISIBLE);
        }

        // Both labels are reset before the branches because holders are reused.
        item.txt_item_booking_2_BookingType.setVisibility(View.GONE);
        item.txt_item_booking_2_return_by.setVisibility(View.GONE);
        // Booking type 1 is labelled round trip (with a return time when isOneWay is 0) or one way
        // for flag 2, and "Later" for any other flag.
        if (MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getBookingType() == 1) {
            if (MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getBookingFlag() == 2) {
                if (MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getIsOneWay() == 0) {
                    item.txt_item_booking_2_BookingType.setText(context.getResources().getString(R.string.RoundTrip));

                    item.txt_item_booking_2_return_by.setText(context.getResources().getString(R.string.ReturnBy) + " " +
                            Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", MyApplication.ArrayBookingList.get(holder1.getAdapterPosition())
                                            .getReturnTime(),
                                    "21").toUpperCase());
                    item.txt_item_booking_2_return_by.setVisibility(View.VISIBLE);
                } else {
                    item.txt_item_booking_2_BookingType.setText(context.getResources().getString(R.string.OneWay));
                    item.txt_item_booking_2_return_by.setVisibility(View.GONE);
                }
            } else {
                item.txt_item_booking_2_BookingType.setText(context.getResources().getString(R.string.Later));
            }
            item.txt_item_booking_2_BookingType.setVisibility(View.VISIBLE);


        }
        item.txt_item_booking_2_BookingFlag.setVisibility(View.GONE);
        // Restores the layout's own background from the saved ConstantState, so a rental or
        // outstation colour from an earlier binding does not stay on a reused row.
        item.ll_view_outer.setBackground(item.defaultOuterBackground != null ? item.defaultOuterBackground.newDrawable() : null);
        // Rental (flag 1) takes priority over outstation (flag 2), which takes priority over
        // restaurant; the restaurant label keeps the default background.
        if (MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getBookingFlag() == 1) {
            item.txt_item_booking_2_BookingFlag.setText(context.getResources().getString(R.string.Rental));
            item.txt_item_booking_2_BookingFlag.setVisibility(View.VISIBLE);
            item.ll_view_outer.setBackgroundColor(context.getResources().getColor(R.color.colorRentalBookingTray));
        } else if (MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getBookingFlag() == 2) {
            item.txt_item_booking_2_BookingFlag.setVisibility(View.VISIBLE);
            item.txt_item_booking_2_BookingFlag.setText(context.getResources().getString(R.string.OutStation));
            item.ll_view_outer.setBackgroundColor(context.getResources().getColor(R.color.colorOutStationBookingTray));
        } else if (MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getIsRestaurant() == 1) {
            item.txt_item_booking_2_BookingFlag.setVisibility(View.VISIBLE);
            item.txt_item_booking_2_BookingFlag.setText(context.getResources().getString(R.string.Restaurant));
        }
        // Only the two driver-finding types matched from string resources show a label; the view
        // was already hidden earlier in this bind.
        String findDriverType = MyApplication.ArrayBookingList.get(holder1.getAdapterPosition()).getFindDriverType();
        if (findDriverType != null && !findDriverType.trim().isEmpty()) {
            if (context.getString(R.string.findDriverTypeB2b).equals(findDriverType)) {
                item.tvDriverFindingFlag.setText(context.getString(R.string.findDriverTypeFlagB2b));
                item.tvDriverFindingFlag.setVisibility(View.VISIBLE);
            } else if (context.getString(R.string.findDriverTypeGoHome).equals(findDriverType)) {
                item.tvDriverFindingFlag.setText(context.getString(R.string.findDriverTypeFlagGoHome));
                item.tvDriverFindingFlag.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Removes the booking and its deadline together. The index is captured before removal, and
     * notifications are posted to run on the RecyclerView's queue. For example, removing index 1
     * of five posts notifyItemRemoved(1) and notifyItemRangeChanged(1, 4), so later rows rebind
     * and read their new positions.
     */
    private void RemoveBookingAndFinish(ModelBookingList modelBookingList, BookingTimer bookingTimer) {
        if (MyApplication.ArrayBookingList.contains(modelBookingList)) {
            if (MyApplication.ArrayBookingList.indexOf(modelBookingList) < MyApplication.ArrayBookingList.size()) {
                final int removedIndex = MyApplication.ArrayBookingList.indexOf(modelBookingList);
                MyApplication.ArrayBookingList.remove(modelBookingList);
                StopTimerAt(bookingTimer);
                recyclerView.post(() -> {
                    notifyItemRemoved(removedIndex);
                    notifyItemRangeChanged(removedIndex, MyApplication.ArrayBookingList.size());
                });
            } else {
                MyApplication.ArrayBookingList.clear();
            }
            // Once the list is empty, every deadline is dropped and the listener gets an empty id.
            if (MyApplication.ArrayBookingList.size() <= 0) {
                StopAllTimer();
                onClicked.OnIgnoreClickListener("");
            }

        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return MyApplication.ArrayBookingList != null ? MyApplication.ArrayBookingList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return !isFromBookingTray ? ViewRunning : ViewTray;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mediaPlayer == null) {
            // A recreated player uses the application context held in the field.
            mediaPlayer = MediaPlayer.create(context, R.raw.booking_gone);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mediaPlayer != null) {
            // Nulling the field after release lets onFinish skip the sound and tells
            // onAttachedToRecyclerView to create a new player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Accept receives the booking and a distance; ignore receives the booking id, or an empty
     * string once no bookings remain.
     */
    public interface OnItemListener {
        void OnAcceptClickListener(ModelBookingList modelBookingList, float distance);

        void OnIgnoreClickListener(String bookingId);
    }


    /**
     * Besides view references, each holder owns its row's running CountDownTimer, which is
     * cancelled on rebind and on recycle.
     */
    public class Item extends RecyclerView.ViewHolder {
        TextView txt_item_booking_2_sec;
        TextView txt_item_booking_2_km_drop;
        TextView txt_item_booking_2_km_pickup;
        TextView txt_item_booking_2_Time;
        TextView txt_item_booking_2_money;
        TextView tvStopLocation;
        TextView tvDropLocation;
        TextView tvPickupLocation;
        TextView txt_item_booking_accept;
        TextView txt_item_booking_ignore;
        TextView txt_item_booking_2_BookingFlag;
        TextView tvDriverFindingFlag;
        TextView txt_item_booking_2_BookingType;
        TextView txt_item_booking_2_return_by;
        CountDownTimer countDownTimer;
        ProgressBar progressBarCircle;
        LinearLayout ll_view_outer;
        ImageView ivDrop;
        Drawable.ConstantState defaultOuterBackground;

        public Item(View v) {
            super(v);

            txt_item_booking_2_sec = v.findViewById(R.id.txt_item_booking_2_sec);
            ivDrop = v.findViewById(R.id.ivDrop);
            txt_item_booking_2_km_drop = v.findViewById(R.id.txt_item_booking_2_km_drop);
            txt_item_booking_2_km_pickup = v.findViewById(R.id.txt_item_booking_2_km_pickup);
            txt_item_booking_2_Time = v.findViewById(R.id.txt_item_booking_2_Time);
            txt_item_booking_2_money = v.findViewById(R.id.txt_item_booking_2_money);
            tvStopLocation = v.findViewById(R.id.tvStopLocation);
            tvDropLocation = v.findViewById(R.id.tvDropLocation);
            tvPickupLocation = v.findViewById(R.id.tvPickupLocation);
            txt_item_booking_accept = v.findViewById(R.id.txt_item_booking_accept);
            txt_item_booking_ignore = v.findViewById(R.id.txt_item_booking_ignore);
            txt_item_booking_2_BookingFlag = v.findViewById(R.id.txt_item_booking_2_BookingFlag);
            tvDriverFindingFlag = v.findViewById(R.id.tvDriverFindingFlag);
            txt_item_booking_2_BookingType = v.findViewById(R.id.txt_item_booking_2_BookingType);
            txt_item_booking_2_return_by = v.findViewById(R.id.txt_item_booking_2_return_by);
            progressBarCircle = v.findViewById(R.id.progressBarCircle);
            ll_view_outer = v.findViewById(R.id.ll_view_outer);
            // The background's ConstantState is saved once, when the holder is created, so each
            // bind can build a fresh copy with newDrawable.
            defaultOuterBackground = ll_view_outer.getBackground() != null ? ll_view_outer.getBackground().getConstantState() : null;

        }
    }


}
