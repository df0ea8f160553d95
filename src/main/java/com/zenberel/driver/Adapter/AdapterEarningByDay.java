/*
 * Builds one row per date, showing the formatted day and the driver's commission for that day,
 * which defaults to zero. Each bind resets the row and then scans the bookings of the first
 * earnings entry for one whose completion time formats to the same text as the row's date. A match
 * with a positive commission and a true status fills in the amount, shows the arrow and makes the
 * row open the net-earning screen for that day and the given car types.
 */
package com.zenberel.driver.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Activity.ActivityNetEarning;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModelEarningCarsList;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;
import java.util.Date;

public class AdapterEarningByDay extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	ArrayList<ModelEarningCarsList> vehicleList;
	RecyclerView recyclerView;
	ArrayList<Date> dates;
	String cartypes;
	boolean check = false;
	int bookingIndex;

	public AdapterEarningByDay(ArrayList<ModelEarningCarsList> arrayListModelEraningCarsList, RecyclerView recyclerView, ArrayList<Date> dates, String cartypes) {
		this.vehicleList = arrayListModelEraningCarsList;
		this.recyclerView = recyclerView;
		this.cartypes = cartypes;
		this.dates = dates;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(Utility.activity).inflate(R.layout.item_earning_by_day, parent, false);
		return new ListItemByDay(view);
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
		ListItemByDay mViewHolder = (ListItemByDay) viewHolder;
		// Only the first earnings entry is scanned, whichever row is being bound.
		final ModelEarningCarsList listItem = vehicleList.get(0);

		// The Date's toString output is parsed back with the matching EEE MMM dd hh:mm:ss Z yyyy
		// pattern before being reformatted, so the row text can be compared with the booking text.
		String Time = Utility.ConvertDateFormat("EEE MMM dd hh:mm:ss Z yyyy", String.valueOf(dates.get(position)), "3");
		mViewHolder.txtcompleteTime.setText(String.valueOf(Time));
		// Resetting the amount, arrow and click action on every bind stops a recycled row from
		// keeping values from a previous date.
		mViewHolder.txt_driverCommision.setText(Constant.modelLoginSignUp.getCurrencySymbol() + " 0.000");
		mViewHolder.img_earning_by_day_arrow.setVisibility(View.GONE);
		mViewHolder.parent_layout1.setOnClickListener(null);

		// bookingIndex is a field, so its value outlives this call, but the loop resets it to zero
		// on every bind. Each matching booking overwrites the earlier one, so the last match is
		// shown rather than a sum: if two bookings match with 5 and 7, the row shows 7.
		for (bookingIndex = 0; bookingIndex < listItem.getBookings().size(); bookingIndex++) {
			// Completion times are parsed with the yyyy-MM-dd hh:mm:ss pattern and reformatted
			// with the same output argument as the row date, so the two strings can be compared
			// directly.
			String ServerTime = Utility.ConvertDateFormat("yyyy-MM-dd hh:mm:ss", String.valueOf(listItem.getBookings().get(bookingIndex).getCompleteTime()), "3");

			if (Time.equals(ServerTime) && listItem.getStatus() && listItem.getBookings().get(bookingIndex).getDriverCommision() > 0) {
				mViewHolder.txt_driverCommision.setText(Utility.AmountFormat(listItem.getBookings().get(bookingIndex).getDriverCommision()));
				mViewHolder.img_earning_by_day_arrow.setVisibility(View.VISIBLE);
				check = true;
				mViewHolder.parent_layout1.setOnClickListener(view -> {
					// The displayed day text is converted back with the yyyy-MM-dd pattern and
					// passed as DATE_NETEARNING together with the car types.
					String date = Utility.ConvertDateFormat("yyyy-MM-dd", String.valueOf(mViewHolder.txtcompleteTime.getText()), "3");
					Utility.StartActivity(ActivityNetEarning.class, new String[]{"DATE_NETEARNING", "CarTypes"}, new String[]{date, cartypes});
				});
			}
		}
	}

	@Override
	public int getItemCount() {
		return dates.size();
	}

	private class ListItemByDay extends RecyclerView.ViewHolder {
		public TextView txtcompleteTime, txt_driverCommision;
		RelativeLayout parent_layout1;
		ImageView img_earning_by_day_arrow;

		public ListItemByDay(View itemView) {
			super(itemView);
			txtcompleteTime = itemView.findViewById(R.id.txtcompleteTime);
			txt_driverCommision = itemView.findViewById(R.id.txt_driverCommision);
			parent_layout1 = itemView.findViewById(R.id.parent_layout1);
			img_earning_by_day_arrow = itemView.findViewById(R.id.img_earning_by_day_arrow);
		}
	}
}
