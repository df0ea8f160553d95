/*
 * Lists date-range choices. On a tap, it turns the tapped position into a start and end date,
 * stores both in Constant fields and shared preferences, and reports them to OnClicked. Positions
 * 0 to 3 give today alone, yesterday alone, 7 days ending today and 30 days ending today; position
 * 4 also calls ItenPickLisner. The chosen row is kept in the static row_index, which
 * onBindViewHolder reads to draw the check mark.
 */
package com.zenberel.driver.Adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AdapterAddNetErningDate extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so the selected row is shared by every instance. It starts from
     * Constant.earningRangeIndex when the class loads.
     */
    static int row_index = Constant.earningRangeIndex, index1;

    /**
     * Set to 1 only for position 1, which tells the block after the switch to move both dates back
     * one day. It is reset there, so the next tap starts at 0.
     */
    byte flag = 0;
    ArrayList<String> arrayList;
    OnClicked onClicked;
    ItenPickLisner itenPickLisner;

    public AdapterAddNetErningDate(ArrayList<String> arrayList, int ind, OnClicked onClicked, ItenPickLisner itenPickLisner) {
        this.arrayList = arrayList;
        this.onClicked = onClicked;
        this.itenPickLisner = itenPickLisner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(Utility.activity).inflate(R.layout.item_net_earning_date, null);
        return new Item(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int pos) {
        final Item itm = (Item) holder;
        String data = arrayList.get(pos);
        itm.text_item_net_earning.setText(data);

        itm.text_item_net_earning.setOnClickListener(v -> {
            // Starts at the current time; each case moves it back so that it becomes the range's
            // start date.
            Calendar calDMY = Calendar.getInstance();

            row_index = pos;
            // Worked ranges: 0 keeps start and end at now; 1 sets both a day earlier; 2 starts 6
            // days back, which is 7 days counting today; 3 starts 29 days back, which is 30 days.
            // Case 4 calls ItenPickLisner and then still stores now as both dates.
            switch (pos) {
                case 0:
                    // Only row 0 is highlighted on the spot; the other rows pick up row_index when
                    // they are bound again.
                    itm.text_item_net_earning.setTextColor(Color.parseColor("#0099CC"));
                    itm.imgic_check.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    flag = 1;
                    break;
                case 2:
                    calDMY.add(Calendar.DAY_OF_YEAR, -6);
                    break;
                case 3:
                    calDMY.add(Calendar.DAY_OF_YEAR, -29);
                    break;
                case 4:
                    itenPickLisner.OnItemClick();
            }

            if (flag == 1) {
                calDMY.add(Calendar.DAY_OF_YEAR, -1);
                Constant.StartDateNetEarningDialog = Utility.ConvertDateFormat("EEE MMM dd hh:mm:ss 'GMT'Z yyyy", calDMY.getTime().toString(), "3");
                Constant.EndDateNetEarningDialog = Utility.ConvertDateFormat("EEE MMM dd hh:mm:ss 'GMT'Z yyyy", calDMY.getTime().toString(), "3");
                flag = 0;
            } else {
                // The Date.toString text is parsed with the given pattern and rewritten by
                // Utility.ConvertDateFormat with option "3". The end date is always the current
                // time.
                Constant.StartDateNetEarningDialog = Utility.ConvertDateFormat("EEE MMM dd hh:mm:ss 'GMT'Z yyyy", calDMY.getTime().toString(), "3");
                Constant.EndDateNetEarningDialog = Utility.ConvertDateFormat("EEE MMM dd hh:mm:ss 'GMT'Z yyyy", Calendar.getInstance().getTime().toString(), "3");
            }

            // The index and both dates are written together and committed synchronously before the
            // callback, so anything reading these keys sees the new range.
            Constant.sPrefEdit.putString("index", String.valueOf(pos));
            Constant.sPrefEdit.putString("SDate", Constant.StartDateNetEarningDialog);
            Constant.sPrefEdit.putString("EDate", Constant.EndDateNetEarningDialog);

            Constant.sPrefEdit.commit();
            onClicked.OnItemViewClickListener(v, Constant.StartDateNetEarningDialog, Constant.EndDateNetEarningDialog, "" + pos);
        });
        // Runs on every bind, so a recycled view gets its colour and check mark reset to match
        // row_index.
        if (row_index == pos) {
            itm.text_item_net_earning.setTextColor(Color.parseColor("#0099CC"));
            itm.imgic_check.setVisibility(View.VISIBLE);
        } else {
            itm.text_item_net_earning.setTextColor(Color.parseColor("#7B7777"));
            itm.imgic_check.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public static long calculateDays(Date dateEarly, Date dateLater) {
        // Whole days between two dates: the millisecond difference is divided by 86,400,000 and
        // truncated, so 36 hours gives 1. A later first date gives a negative count.
        return (dateLater.getTime() - dateEarly.getTime()) / (24 * 60 * 60 * 1000);
    }

    public interface OnClicked {
        void OnItemViewClickListener(View v, String fDate, String lDate, String indexs);
    }

    public interface ItenPickLisner {
        void OnItemClick();
    }

    public class Item extends RecyclerView.ViewHolder {

        TextView text_item_net_earning;
        ImageView imgic_check;

        public Item(@NonNull View v) {
            super(v);
            text_item_net_earning = v.findViewById(R.id.text_item_net_earning);
            imgic_check = v.findViewById(R.id.imgic_check);
        }
    }
}
