/*
 * Shows one wallet history list holding either regular wallet transactions or cash-on-delivery
 * transactions, both taken from a shared WalletMultiTypeModel. The regular list is used whenever
 * it has entries, otherwise the COD list. getItemCount, getItemViewType and onBindViewHolder each
 * make that same choice, which keeps positions lined up. A null element in the displayed list
 * stands for a loading row with its own view type. Each row shows a date, an amount and a running
 * balance, and regular rows also take a description and a green or red currency badge from the
 * transaction type code.
 */
package com.zenberel.driver.Adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.DriverCODTransactions;
import com.zenberel.driver.Model.ModelWallet;
import com.zenberel.driver.Model.WalletMultiTypeModel;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Utility;

import java.util.List;

public class AdapterWallet extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view type ids are returned by getItemViewType and matched in onCreateViewHolder; any
     * id other than regular or COD inflates the loading layout.
     */
    private final int VIEW_TYPE_REGULAR = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_COD = 2;

    /**
     * Only a reference to the caller's model is kept, so the lists it holds are the ones shown,
     * and edits to them need a notify call.
     */
    WalletMultiTypeModel walletMultiTypeModel;


    public AdapterWallet(WalletMultiTypeModel arrayListTransaction, RecyclerView mRecyclerView) {
        this.walletMultiTypeModel = arrayListTransaction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_REGULAR) {
            View view = LayoutInflater.from(Utility.activity).inflate(R.layout.item_wallet, parent, false);
            return new Item(view);
        } else if (viewType == VIEW_TYPE_COD) {
            View view = LayoutInflater.from(Utility.activity).inflate(R.layout.item_cod_wallet, parent, false);
            return new CodItem(view);
        } else {
            View view = LayoutInflater.from(Utility.activity).inflate(R.layout.item_loading_scrolling, parent, false);
            return new LoadingViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, so the view type chosen for the position decides the
        // branch. The regular branch indexes the regular list and the COD branch the COD list.
        if (holder instanceof Item) {

            // The position is valid here because getItemViewType returns the regular type only
            // while this list is the displayed one.
            ModelWallet.TransactionsArr transactionItem = (ModelWallet.TransactionsArr) walletMultiTypeModel.getRegularTransaction().get(position);
            // Converts the server timestamp pattern into the date format stored on the driver's
            // login record.
            String date = Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", transactionItem.getDtransactionCreatedDate(), Constant.modelLoginSignUp.getDateFormate());
            Item itemHolder = ((Item) holder);
            itemHolder.date.setText(date);
            itemHolder.txtCurrency.setText(Constant.modelLoginSignUp.getCurrencySymbol());
            // Float.valueOf parses the amount and balance strings, so a non-numeric value throws
            // NumberFormatException and a null one throws NullPointerException.
            itemHolder.caption_added_amount.setText(Utility.AmountFormat(Float.valueOf(transactionItem.getDtransactionAmount())));
            // The balance line is the localized balance label, a space, then the formatted running
            // balance.
            itemHolder.amount.setText(MyApplication.getAppContext().getString(R.string.Bal) + " " + Utility.AmountFormat(Float.valueOf(transactionItem.getDtransactionCurrentBalance())));

            // Each type code sets the description text and the badge colour. Codes 1, 3, 5, 6, 9,
            // 10, 11, 12 and 14 give a green circle and green text, while codes 2, 4, 7, 8, 13, 15
            // and 22 give red. Any other code sets nothing, so the row keeps whatever description
            // and badge its view held before.
            if (transactionItem.getDtransactionTransactionType().equals("1")) {
                itemHolder.descrition.setText(Utility.activity.getString(R.string.FragmentWalletTransactionType1));
                ((Item) holder).txtCurrency.setBackground(Utility.activity.getResources().getDrawable(R.drawable.circle_green));
                ((Item) holder).txtCurrency.setTextColor(Utility.activity.getResources().getColor(R.color.Green));
            } else if (transactionItem.getDtransactionTransactionType().equals("2")) {
                itemHolder.descrition.setText(Utility.activity.getString(R.string.FragmentWalletTransactionType2));
                ((Item) holder).txtCurrency.setBackground(Utility.activity.getResources().getDrawable(R.drawable.circle_red));
                ((Item) holder).txtCurrency.setTextColor(Utility.activity.getResources().getColor(R.color.Red));
            } else if (transactionItem.getDtransactionTransactionType().equals("3")) {
                itemHolder.descrition.setText(Utility.activity.getString(R.string.FragmentWalletTransactionType3));
                ((Item) holder).txtCurrency.setBackground(Utility.activity.getResources().getDrawable(R.drawable.circle_green));
                ((Item) holder).txtCurrency.setTextColor(Utility.activity.getResources().getColor(R.color.Green));
            } else if (transactionItem.getDtransactionTransactionType().equals("4")) {
                itemHolder.descrition.setText(Utility.activity.getString(R.string.FragmentWalletTransactionType4));
                ((Item) holder).txtCurrency.setBackground(Utility.activity.getResources().getDrawable(R.drawable.circle_red));
                ((Item) holder).txtCurrency.setTextColor(Utility.activity.getResources().getColor(R.color.Red));
            } else if (transactionItem.getDtransactionTransactionType().equals("5")) {
                itemHolder.descrition.setText(Utility.activity.getString(R.string.FragmentWalletTransactionType5));
                ((Item) holder).txtCurrency.setBackground(Utility.activity.getResources().getDrawable(R.drawable.circle_green));
                ((Item) holder).txtCurrency.setTextColor(Utility.activity.getResources().getColor(R.color.Green));
            } else if (transactionItem.getDtransactionTransactionType().equals("6")) {
                // Codes 6 and 7 append the booking id, so an id of 4521 gives the type text
                // followed by "(#4521)"; a null or blank id appends nothing.
                itemHolder.descrition.setText(Utility.activity.getString(R.string.FragmentWalletTransactionType6) +
                        (transactionItem.getDtransactionBookingId() != null && !transactionItem.getDtransactionBookingId().trim().isEmpty() ?
                                "(#" + transactionItem.getDtransactionBookingId() + ")" : ""));

                ((Item) holder).txtCurrency.setBackground(Utility.activity.getResources().getDrawable(R.drawable.circle_green));
                ((Item) holder).txtCurrency.setTextColor(Utility.activity.getResources().getColor(R.color.Green));
            } else if (transactionItem.getDtransactionTransactionType().equals("7")) {
                itemHolder.descrition.setText(Utility.activity.getString(R.string.FragmentWalletTransactionType7) +
                        (transactionItem.getDtransactionBookingId() != null && !transactionItem.getDtransactionBookingId().trim().isEmpty() ?
                                "(#" + transactionItem.getDtransactionBookingId() + ")" : ""));

                ((Item) holder).txtCurrency.setBackground(Utility.activity.getResources().getDrawable(R.drawable.circle_red));
                ((Item) holder).txtCurrency.setTextColor(Utility.activity.getResources().getColor(R.color.Red));
            } else if (transactionItem.getDtransactionTransactionType().equals("8")) {
                itemHolder.descrition.setText(Utility.activity.getString(R.string.FragmentWalletTransactionType8));
                ((Item) holder).txtCurrency.setBackground(Utility.activity.getResources().getDrawable(R.drawable.circle_red));
                ((Item) holder).txtCurrency.setTextColor(Utility.activity.getResources().getColor(R.color.Red));
            } else if (transactionItem.getDtransactionTransactionType().equals("9")) {
                itemHolder.descrition.setText(Utility.activity.getString(R.string.FragmentWalletTransactionType9));
                ((Item) holder).txtCurrency.setBackground(Utility.activity.getResources().getDrawable(R.drawable.circle_green));
                ((Item) holder).txtCurrency.setTextColor(Utility.activity.getResources().getColor(R.color.Green));
            } else if (transactionItem.getDtransactionTransactionType().equals("10")) {
                itemHolder.descrition.setText(Utility.activity.getString(R.string.FragmentWalletTransactionType10));
                ((Item) holder).txtCurrency.setBackground(Utility.activity.getResources().getDrawable(R.drawable.circle_green));
                ((Item) holder).txtCurrency.setTextColor(Utility.activity.getResources().getColor(R.color.Green));
            } else if (transactionItem.getDtransactionTransactionType().equals("11")) {
                itemHolder.descrition.setText(Utility.activity.getString(R.string.FragmentWalletTransactionType11));
                ((Item) holder).txtCurrency.setBackground(Utility.activity.getResources().getDrawable(R.drawable.circle_green));
                ((Item) holder).txtCurrency.setTextColor(Utility.activity.getResources().getColor(R.color.Green));
            } else if (transactionItem.getDtransactionTransactionType().equals("12")) {
                itemHolder.descrition.setText(Utility.activity.getString(R.string.FragmentWalletTransactionType12));
                ((Item) holder).txtCurrency.setBackground(Utility.activity.getResources().getDrawable(R.drawable.circle_green));
                ((Item) holder).txtCurrency.setTextColor(Utility.activity.getResources().getColor(R.color.Green));
            } else if (transactionItem.getDtransactionTransactionType().equals("13")) {
                itemHolder.descrition.setText(Utility.activity.getString(R.string.FragmentWalletTransactionType13));
                ((Item) holder).txtCurrency.setBackground(Utility.activity.getResources().getDrawable(R.drawable.circle_red));
                ((Item) holder).txtCurrency.setTextColor(Utility.activity.getResources().getColor(R.color.Red));
            } else if (transactionItem.getDtransactionTransactionType().equals("22")) {
                itemHolder.descrition.setText(Utility.activity.getString(R.string.FragmentWalletTransactionType22));
                ((Item) holder).txtCurrency.setBackground(Utility.activity.getResources().getDrawable(R.drawable.circle_red));
                ((Item) holder).txtCurrency.setTextColor(Utility.activity.getResources().getColor(R.color.Red));
            } else if (transactionItem.getDtransactionTransactionType().equals("15")) {
                itemHolder.descrition.setText(Utility.activity.getString(R.string.FragmentWalletTransactionType15));
                ((Item) holder).txtCurrency.setBackground(Utility.activity.getResources().getDrawable(R.drawable.circle_red));
                ((Item) holder).txtCurrency.setTextColor(Utility.activity.getResources().getColor(R.color.Red));
            } else if (transactionItem.getDtransactionTransactionType().equals("14")) {
                itemHolder.descrition.setText(Utility.activity.getString(R.string.FragmentWalletTransactionType14));
                ((Item) holder).txtCurrency.setBackground(Utility.activity.getResources().getDrawable(R.drawable.circle_green));
                ((Item) holder).txtCurrency.setTextColor(Utility.activity.getResources().getColor(R.color.Green));
            }
        } else if (holder instanceof CodItem) {
            // COD rows index the COD list, whose elements are DriverCODTransactions; a null
            // element never reaches here because it gets the loading type.
            DriverCODTransactions transactions = (DriverCODTransactions) walletMultiTypeModel.getCodTransaction().get(position);

            // The target format here is a fixed argument, not the driver's date format used for
            // regular rows.
            String date = Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", transactions.getCodTransactionCreateDate(), "22");
            // Type 1 puts the booking id into a format string and type 2 uses a fixed cash-paid
            // text. Any other type leaves the description as the view last had it.
            if (transactions.getCodTransactionType().intValue() == 1) {
                ((CodItem) holder).descrition.setText(String.format(Utility.activity.getString(R.string.FragmentWalletTransactionTypeCOD), transactions.getDBookId()));
            } else if (transactions.getCodTransactionType().intValue() == 2) {
                ((CodItem) holder).descrition.setText(Utility.activity.getString(R.string.FragmentWalletTransactionTypeCASHPAID));

            }


            CodItem itemHolder = ((CodItem) holder);
            itemHolder.date.setText(date);
            // intValue() keeps only the whole part before formatting, so an amount of 12.75 would
            // be formatted from 12. COD rows have no currency badge to colour.
            itemHolder.caption_added_amount.setText(Utility.AmountFormat(Float.valueOf(transactions.getCodTransactionAmount().intValue())));
            itemHolder.amount.setText(MyApplication.getAppContext().getString(R.string.Bal) + " " + Utility.AmountFormat(Float.valueOf(transactions.getCodTransactionOutstandingBalance().intValue())));


        } else if (holder instanceof LoadingViewHolder) {
            // Loading rows take no data, since the spinner shows as inflated, so this branch only
            // logs.
            Log.e("TAG", "onBindViewHolderWallet:LoadingViewHolder ");
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list the other methods pick: the regular list when non-empty, else the COD
        // list, else zero. A trailing null loading entry counts as a row, so a COD list of 10
        // transactions plus one null gives 11.
        List regularTransaction;
        if (!walletMultiTypeModel.getRegularTransaction().isEmpty()) {
            regularTransaction = walletMultiTypeModel.getRegularTransaction();
        } else {
            if (walletMultiTypeModel.getCodTransaction().isEmpty()) {
                return 0;
            }
            regularTransaction = walletMultiTypeModel.getCodTransaction();
        }
        return regularTransaction.size();
    }

    /**
     * The loading type is returned when the displayed list holds null at this position. That means
     * the regular list is non-empty with a null entry, or the regular list is empty and the COD
     * entry is null. Otherwise the type follows the displayed list: regular if it has entries,
     * else COD.
     */
    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row at the end of the list
        if ((walletMultiTypeModel.getRegularTransaction().isEmpty() && !walletMultiTypeModel.getCodTransaction().isEmpty() && walletMultiTypeModel.getCodTransaction().get(position) == null)
                || ((!walletMultiTypeModel.getRegularTransaction().isEmpty() && walletMultiTypeModel.getRegularTransaction().get(position) == null))) {
            return VIEW_TYPE_LOADING;
        } else {
            return !walletMultiTypeModel.getRegularTransaction().isEmpty() ? VIEW_TYPE_REGULAR : VIEW_TYPE_COD;
        }
    }

    /**
     * Holds a regular row's views, including the currency badge tinted per transaction type.
     */
    public class Item extends RecyclerView.ViewHolder {
        TextView date, amount, descrition, txtCurrency, caption_added_amount;

        public Item(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tv_trans_date);
            amount = itemView.findViewById(R.id.txtAmount);
            descrition = itemView.findViewById(R.id.txtLocation);
            txtCurrency = itemView.findViewById(R.id.txtCurrency);
            caption_added_amount = itemView.findViewById(R.id.caption_added_amount);
        }
    }

    /**
     * Has the same views as Item minus the currency badge, bound from the COD list.
     */
    public class CodItem extends RecyclerView.ViewHolder {
        TextView date, amount, descrition, caption_added_amount;

        public CodItem(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tv_trans_date);
            amount = itemView.findViewById(R.id.txtAmount);
            descrition = itemView.findViewById(R.id.txtLocation);
            caption_added_amount = itemView.findViewById(R.id.caption_added_amount);

        }
    }

    /**
     * Holds the spinner for a null list entry; nothing is bound to it.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
