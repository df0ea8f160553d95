/*
 * Lists the driver's payout requests, with each row showing a coloured status message that
 * contains the formatted amount, plus a matching icon. Views are inflated and coloured through the
 * shared Utility.activity, so it must be set before the list is shown. The message strings come
 * from the application context.
 */
package com.zenberel.driver.Adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Model.ModelPayoutDetails;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

public class AdapterPayoutDetails extends RecyclerView.Adapter<AdapterPayoutDetails.Item> {

    /**
     * This empty list is replaced by the constructor's list, which is kept by reference; passing
     * null makes getItemCount throw.
     */
    ArrayList<ModelPayoutDetails.PaymentQueue> arrayList=new ArrayList<>();

    public AdapterPayoutDetails(ArrayList<ModelPayoutDetails.PaymentQueue> payoutDetailsArrayList) {
        arrayList=payoutDetailsArrayList;
    }

    @NonNull
    @Override
    public Item onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(Utility.activity).inflate(R.layout.item_payout_details,parent,false);
        return new Item(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Item holder, int position) {
        ModelPayoutDetails.PaymentQueue paymentQueue=arrayList.get(position);
        // Accepted (1) gives green text, a check icon tinted green and the accepted wording; the
        // message is the prefix, a space, the formatted amount, a space and the status wording.
        if (paymentQueue.getPqIsAccept()==1){
            holder.tv_payoutMsg.setTextColor(Utility.activity.getResources().getColor(R.color.Green));
            holder.tv_payoutMsg.setText(MyApplication.getAppContext().getString(R.string.your_payout_request_of)+" "+ Utility.AmountFormat(paymentQueue.getPqAmount())+" "+ MyApplication.getAppContext().getString(R.string.was_accepted));
            holder.iv_payoutRequest.setImageDrawable(Utility.activity.getResources().getDrawable(R.drawable.ic_baseline_check_circle_24));
            holder.iv_payoutRequest.setImageTintList(ColorStateList.valueOf(Utility.activity.getResources().getColor(R.color.Green)));
        }else if (paymentQueue.getPqIsAccept()==0){
            holder.tv_payoutMsg.setTextColor(Utility.activity.getResources().getColor(R.color.Orange));
            holder.tv_payoutMsg.setText(MyApplication.getAppContext().getString(R.string.your_payout_request_of)+" "+Utility.AmountFormat(paymentQueue.getPqAmount())+" "+ MyApplication.getAppContext().getString(R.string.is_pending));
            holder.iv_payoutRequest.setImageDrawable(Utility.activity.getResources().getDrawable( R.drawable.icons_notification_2));
            holder.iv_payoutRequest.setImageTintList(ColorStateList.valueOf(Utility.activity.getResources().getColor(R.color.Orange)));
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size; the 0 branch only applies when the list is already empty.
        return arrayList.size()>0?arrayList.size():0;
    }

    public class Item extends RecyclerView.ViewHolder{

        ImageView iv_payoutRequest;
        TextView tv_payoutMsg;

        public Item(@NonNull View itemView) {
            super(itemView);
            tv_payoutMsg=itemView.findViewById(R.id.tv_payoutMsg);
            iv_payoutRequest=itemView.findViewById(R.id.iv_payoutRequest);
        }
    }
}
