/*
 * Lists individual transactions, one row per ModelUserTransactionDetails.Data entry, each showing
 * a currency symbol, the transaction amount and a reformatted date.
 */
package com.zenberel.driver.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModelUserTransactionDetails;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

public class AdapterUserTransactionDetail extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<ModelUserTransactionDetails.Data> modelUserTransactionDetails;

    public AdapterUserTransactionDetail(Context context, ArrayList<ModelUserTransactionDetails.Data> modelUserTransactionDetails) {
        this.context = context;
        this.modelUserTransactionDetails = modelUserTransactionDetails;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(Utility.activity).inflate(R.layout.layout_user_transaction_details, null);
        return new Item(view);
    }

    public class Item extends RecyclerView.ViewHolder {
        TextView tvCurrency, tvPaidAmount, tvDateTime;

        public Item(@NonNull View itemView) {
            super(itemView);
            tvCurrency = itemView.findViewById(R.id.tvCurrency);
            tvPaidAmount = itemView.findViewById(R.id.tvPaidAmount);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Item item = (Item) holder;

        // The currency symbol comes from Constant.modelLoginSignUp, so it is the same on every
        // row.
        item.tvCurrency.setText(Constant.modelLoginSignUp.getCurrencySymbol());
        // The amount is shown as String.valueOf renders it, without Utility.AmountFormat.
        item.tvPaidAmount.setText(String.valueOf(modelUserTransactionDetails.get(position).getDtransactionAmount()));
        // The date string is parsed as "yyyy-MM-dd HH:mm:ss" and reformatted with output mode
        // "22".
        item.tvDateTime.setText(Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", modelUserTransactionDetails.get(position).getDateTime(), "22"));
    }

    @Override
    public int getItemCount() {
        // There is one row per entry in the list.
        return modelUserTransactionDetails.size();
    }
}
