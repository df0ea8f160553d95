/*
 * Shows a driver's wallet screen: the current balance, a paged list of regular transactions, and a
 * field for requesting a payout. onCreateView inflates the layout, init wires the views and fires
 * the first page request, and BroadCastReceivers builds the receivers that onResume registers and
 * onPause unregisters. Loaded pages go into the regular-transaction list of walletMultiTypeModel,
 * the same object AdapterWallet renders, so each change to that list is followed by an adapter
 * notify. The latest ModelWallet response is kept in modelWallet and drives payout amount
 * validation, the top-up button and the payout hint text, while IsCallOnGoing stops scrolling and
 * refreshing from starting a load while one is running.
 */
package com.zenberel.driver.Fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.zenberel.driver.Adapter.AdapterWallet;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Constant.PaymentConstant;
import com.zenberel.driver.Model.ModelCodWallet;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Model.ModelWallet;
import com.zenberel.driver.Model.WalletMultiTypeModel;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.ProgressBarLikeUber;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.Utility;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own click listener; onClick dispatches on the view id for the top-up button,
 * the send-payout icon and the exclamation icon, the three views init registers with it.
 */
public class FragmentWallet extends Fragment implements View.OnClickListener {

    /**
     * Root view inflated in onCreateView; init looks up every child view from it, so init can only
     * run after inflation.
     */
    View view;
    RecyclerView recyclerView;
    AdapterWallet adapter;
    /**
     * Shared with AdapterWallet: the fragment changes its regular-transaction list in place and
     * then notifies the adapter, rather than giving the adapter a new model.
     */
    WalletMultiTypeModel walletMultiTypeModel = new WalletMultiTypeModel();
    LinearLayout Linear_noData,Rel_PayoutAmount,ll_Payout_msg;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Both receivers are created in BroadCastReceivers during onCreateView, which comes before the
     * first onResume that registers them.
     */
    BroadcastReceiver ReceiverActiveInActive, ReceiverCodSettlement = null;
    /**
     * Last successful response from the transactions call; it stays null until the first one
     * arrives, which is why onClick and the text watcher check it before use.
     */
    ModelWallet modelWallet;
    ModelCodWallet modelCodWallet;
    ProgressBarLikeUber progressBarLikeUber;
    Button btnTopUpWallet;
    ImageView   ivSendPayoutRequest,ivExclamation;
    EditText etPayoutAmount;
    /**
     * Set when a page request starts and cleared in both of its callbacks; the scroll and refresh
     * listeners skip starting a new load while it is true.
     */
    private boolean IsCallOnGoing = false;
    TextView tv_wallet_amount,tv_payout_request_totalAmount,tv_Payout_msg;
    /**
     * Maps the day codes returned in the payout-day list, "0" to "6" starting from Sunday, to day
     * names for the payout hint.
     */
    Map<String, String> dayOfWeek = new HashMap<String, String>();


    @Override
    public void onPause() {
        super.onPause();
        // Each unregister sits in its own try so that a failure on the first, for example when it
        // was never registered, does not keep the second from being removed; exceptions are only
        // printed.
        try {
            Utility.activity.unregisterReceiver(ReceiverActiveInActive);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Utility.activity.unregisterReceiver(ReceiverCodSettlement);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // On Android 14 and newer, when the app also targets that level, a runtime-registered
            // receiver has to state whether it is exported or registration throws, so the flag
            // form is used there and the two-argument form elsewhere. Registration here pairs with
            // the unregister in onPause, so the receivers only listen while the fragment is
            // resumed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && Utility.activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Utility.activity.registerReceiver(ReceiverActiveInActive, new IntentFilter(Receivers.ActiveInActive), Context.RECEIVER_EXPORTED);
                Utility.activity.registerReceiver(ReceiverCodSettlement, new IntentFilter(Receivers.REST_COD_SETTLEMENT), Context.RECEIVER_EXPORTED);
            }
            else{
                Utility.activity.registerReceiver(ReceiverActiveInActive, new IntentFilter(Receivers.ActiveInActive));
                Utility.activity.registerReceiver(ReceiverCodSettlement, new IntentFilter(Receivers.REST_COD_SETTLEMENT));
            }

        } catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnTopUpWallet) {
            // Top-up is ignored until wallet data has loaded, because the current balance is
            // passed on to the add-money screen.
            if (modelWallet != null)
                PaymentConstant.openActivityAddMoney(getActivity(), modelWallet.getCurrentBal(), "");
        } else if (id == R.id.ivSendPayoutRequest) {
            // A payout request is only sent for a non-blank amount above zero; the enabled state
            // of the icon, set by the text watcher and the transactions response, is the other
            // gate.
            if (!etPayoutAmount.getText().toString().trim().isEmpty() && Float.parseFloat(etPayoutAmount.getText().toString()) > 0)
                sendPayoutRequest();
        } else if (id == R.id.ivExclamation) {
            // Tapping the exclamation icon toggles the payout explanation panel between shown and
            // gone.
            if(ll_Payout_msg.getVisibility() == View.GONE)
                ll_Payout_msg.setVisibility(View.VISIBLE);
            else
                ll_Payout_msg.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_wallet, container, false);
        // init runs before BroadCastReceivers and before the view is returned, since it binds
        // every field the receivers and callbacks later touch.
        init();
        BroadCastReceivers();
        return view;
    }

    private void init() {

        tv_Payout_msg = view.findViewById(R.id.tv_Payout_msg);
        ll_Payout_msg = view.findViewById(R.id.ll_Payout_msg);
        tv_wallet_amount = view.findViewById(R.id.tv_wallet_amount);
        tv_payout_request_totalAmount = view.findViewById(R.id.tv_payout_request_totalAmount);
        btnTopUpWallet = view.findViewById(R.id.btnTopUpWallet);
        btnTopUpWallet.setOnClickListener(this);
        btnTopUpWallet.setVisibility(View.VISIBLE);


        ImageView ivProgressUber = view.findViewById(R.id.ivProgressUber);
        // Progress indicator wrapped around this image view; each page request starts it and its
        // callbacks stop it.
        progressBarLikeUber = new ProgressBarLikeUber(ivProgressUber);

        ivSendPayoutRequest=view.findViewById(R.id.ivSendPayoutRequest);
        ivSendPayoutRequest.setOnClickListener(this);

        ivExclamation=view.findViewById(R.id.ivExclamation);
        ivExclamation.setOnClickListener(this);

        etPayoutAmount = view.findViewById(R.id.etPayoutAmount);
        Rel_PayoutAmount=view.findViewById(R.id.Rel_PayoutAmount);

        // Keys are strings because they are looked up with the entries of getDriverPayOutDays when
        // the payout-day hint is built.
        dayOfWeek.put("0", "Sunday");
        dayOfWeek.put("1", "Monday");
        dayOfWeek.put("2", "Tuesday");
        dayOfWeek.put("3", "Wednesday");
        dayOfWeek.put("4", "Thursday");
        dayOfWeek.put("5", "Friday");
        dayOfWeek.put("6", "Saturday");


        Linear_noData = view.findViewById(R.id.llinear_nodataWalletall);

        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layoutAll);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        recyclerView = view.findViewById(R.id.rv_AllFragmentWallet);
        recyclerView.setLayoutManager(new LinearLayoutManager(Utility.activity));
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list is at its bottom; the dy check
                // skips the onScrolled call RecyclerView makes with zero deltas after a layout
                // pass, so only a real scroll loads more. The offset is the number of rows already
                // loaded, e.g. with 20 rows the next request asks for rows from 20 on.
                if (!recyclerView.canScrollVertically(1) && dy != 0) {
                    if (!IsCallOnGoing)
                        GetTransactionsAllApiCall(walletMultiTypeModel.getRegularTransaction().size());
                }
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is hidden at once and loading is shown by the progressBarLikeUber
            // indicator instead; a refresh reloads from offset 0, which clears and replaces the
            // list when the response arrives.
            mSwipeRefreshLayout.setRefreshing(false);
            Linear_noData.setVisibility(View.GONE);
            if (!IsCallOnGoing)
                GetTransactionsAllApiCall(0);
        });

        // The adapter is attached before the first request so the request's callbacks have
        // something to notify.
        adapter = new AdapterWallet(walletMultiTypeModel, recyclerView);
        recyclerView.setAdapter(adapter);

        // First load of the screen, from offset 0, which also fills the balance and payout fields.
        GetTransactionsAllApiCall(0);

        etPayoutAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Validation runs only once wallet data is loaded and the driver picks the amount;
                // when full payout is allowed the response fills the field with the whole balance
                // and disables it, and this watcher leaves the icon as the response set it.
                if (modelWallet != null && !modelWallet.isDriverAllowFullPayout()) {
                    // A lone "." cannot be parsed as a number, so it is cleared first; clearing
                    // runs this watcher again with empty text, which falls into the branch that
                    // disables the icon.
                    if (editable.length() == 1 && editable.toString().equalsIgnoreCase(".")) {
                        etPayoutAmount.setText("");
                        return;
                    }

                    if (editable.length() > 0 && Float.parseFloat(editable.toString()) > 0) {
                        float amount = 0.00f;
                        try {
                            amount = Float.parseFloat(editable.toString());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Checks run in order: above the balance, then below the threshold,
                        // otherwise valid. With a balance of 100 and a threshold of 50, entering
                        // 120 shows the balance error, 30 shows the threshold error, and 75
                        // enables the icon and tints it white.
                        if (amount > modelWallet.getCurrentBal()) {
                            ivSendPayoutRequest.setEnabled(false);
                            ivSendPayoutRequest.setClickable(false);
                            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getString(R.string.FragmentWalletAmountError));
                            // The error text is coloured black across its full length.
                            ssbuilder.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.Black)), 0, getString(R.string.FragmentWalletAmountError).length(), 0);
                            etPayoutAmount.setError(ssbuilder);
                            ivSendPayoutRequest.setImageTintList(ColorStateList.valueOf(Utility.activity.getResources().getColor(R.color.grey)));
                        } else if (amount < modelWallet.getPayoutThresholdLimit()) {
                            ivSendPayoutRequest.setEnabled(false);
                            ivSendPayoutRequest.setClickable(false);
                            // The threshold message is formatted with the currency symbol and the
                            // limit, e.g. "$ 50.0" put into the FragmentWalletAmountError2
                            // template.
                            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(String.format(getString(R.string.FragmentWalletAmountError2), Constant.modelLoginSignUp.getCurrencySymbol() + " " + modelWallet.getPayoutThresholdLimit()));
                            ssbuilder.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.Black)), 0, String.format(getString(R.string.FragmentWalletAmountError2), Constant.modelLoginSignUp.getCurrencySymbol() + " " + modelWallet.getPayoutThresholdLimit()).length(), 0);
                            etPayoutAmount.setError(ssbuilder);
                            ivSendPayoutRequest.setImageTintList(ColorStateList.valueOf(Utility.activity.getResources().getColor(R.color.grey)));
                        } else {
                            ivSendPayoutRequest.setEnabled(true);
                            ivSendPayoutRequest.setClickable(true);
                            ivSendPayoutRequest.setImageTintList(ColorStateList.valueOf(Utility.activity.getResources().getColor(R.color.White)));
                        }
                    } else {
                        // Empty or zero amounts disable and grey the icon without showing an
                        // error.
                        ivSendPayoutRequest.setEnabled(false);
                        ivSendPayoutRequest.setClickable(false);
                        ivSendPayoutRequest.setImageTintList(ColorStateList.valueOf(Utility.activity.getResources().getColor(R.color.grey)));
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for this request code reloads the first page, refreshing the balance
        // and the list.
        if (requestCode == 529 && resultCode == Activity.RESULT_OK) {
            GetTransactionsAllApiCall(0);
        }
    }

    private void GetCodTransactionsAllApiCall(final int offset) {
        progressBarLikeUber.startProgress();
        IsCallOnGoing = true;
        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("companyId", 1);
        mJsonObject.addProperty("driverId", Utility.GetDriverId());
        mJsonObject.addProperty("offset", offset);

        if (offset != 0) {
            walletMultiTypeModel.getCodTransaction().add(null);
            adapter.notifyItemInserted(walletMultiTypeModel.getCodTransaction().size() - 1);
        }

        Api.CreateApiMyNode(false).driverCodTransactions(Utility.GetJwtToken(), mJsonObject).enqueue(
                new Callback<ModelCodWallet>() {
                    @Override
                    public void onResponse(Call<ModelCodWallet> call, Response<ModelCodWallet> response) {
                        IsCallOnGoing = false;
                        if (response.isSuccessful() && response.errorBody() == null && response.body() != null && isAdded()) {
                            progressBarLikeUber.stopProgress();
                            if (offset != 0) {
                                if (!walletMultiTypeModel.getCodTransaction().isEmpty()) {
                                    walletMultiTypeModel.getCodTransaction().remove(walletMultiTypeModel.getCodTransaction().size() - 1);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            if (offset == 0) {
                                walletMultiTypeModel.getCodTransaction().clear();
                                adapter.notifyDataSetChanged();
                            }
                            modelCodWallet = response.body();
                            if (response.body().getStatus() && modelCodWallet.getData() != null && modelCodWallet.getData().getDriverCODTransactions() != null) {
                                walletMultiTypeModel.getCodTransaction().addAll(modelCodWallet.getData().getDriverCODTransactions());
                                adapter.notifyDataSetChanged();
                                if (!walletMultiTypeModel.getCodTransaction().isEmpty())
                                    Linear_noData.setVisibility(View.GONE);
                                else
                                    Linear_noData.setVisibility(View.VISIBLE);

                                if (offset == 0) {
                                    tv_wallet_amount.setText(Utility.AmountFormat(modelCodWallet.getData().getCurrentBal()));
                                }

                            } else {
                                if (offset == 0 && walletMultiTypeModel.getCodTransaction().size() < 1) {
                                    Linear_noData.setVisibility(View.VISIBLE);

                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelCodWallet> call, Throwable t) {
                        IsCallOnGoing = false;
                        if (offset != 0) {
                            if (!walletMultiTypeModel.getCodTransaction().isEmpty()) {
                                walletMultiTypeModel.getCodTransaction().remove(walletMultiTypeModel.getCodTransaction().size() - 1);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        progressBarLikeUber.stopProgress();
                        Log.d("Throwable  ------- > ", t.toString());
                    }
                });
    }

    /**
     * Loads one page of regular transactions together with wallet totals. Offset 0 is a full
     * reload, where the list is cleared in the response before new rows are added; any other
     * offset appends. isTransaction and isTotalRequest are sent as true on every call.
     */
    private void GetTransactionsAllApiCall(final int offset) {
        progressBarLikeUber.startProgress();
        IsCallOnGoing = true;
        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("companyId", 1);
        mJsonObject.addProperty("driverId", Utility.GetDriverId());
        mJsonObject.addProperty("offset", offset);
        mJsonObject.addProperty("isTransaction", true);
        mJsonObject.addProperty("isTotalRequest", true);

        // For a later page a null row is appended as a loading placeholder at the end of the list,
        // and both callbacks remove the last row again when offset is non-zero. Example: with 20
        // rows loaded the placeholder sits at index 20 and the list holds 21 entries until the
        // reply arrives.
        if (offset != 0) {
            walletMultiTypeModel.getRegularTransaction().add(null);
            adapter.notifyItemInserted(walletMultiTypeModel.getRegularTransaction().size() - 1);
        }

        Api.CreateApiMyNode(false).driverTransactions(Utility.GetJwtToken(), mJsonObject).enqueue(
                new Callback<ModelWallet>() {
                    @Override
                    public void onResponse(Call<ModelWallet> call, Response<ModelWallet> response) {
                        IsCallOnGoing = false;
                        progressBarLikeUber.stopProgress();
                        // The placeholder is removed before the success check, so it goes even
                        // when the response is an error or the fragment is detached.
                        if (offset != 0) {
                            if (!walletMultiTypeModel.getRegularTransaction().isEmpty()) {
                                walletMultiTypeModel.getRegularTransaction().remove(walletMultiTypeModel.getRegularTransaction().size() - 1);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Views are only touched after isAdded confirms the fragment is still
                        // attached, since the reply can arrive after it has left its activity.
                        if (response.isSuccessful() && response.errorBody() == null && response.body() != null && isAdded()) {

                            if (offset == 0) {
                                walletMultiTypeModel.getRegularTransaction().clear();
                                adapter.notifyDataSetChanged();
                            }
                            // modelWallet is replaced by every successful body, later pages
                            // included, so the payout fields follow the newest response.
                            modelWallet = response.body();
                            if (response.body().getStatus()) {
                                walletMultiTypeModel.getRegularTransaction().addAll(modelWallet.getTransactionsArr());
                                adapter.notifyDataSetChanged();
                                // The no-data panel shows only when the list is still empty after
                                // this page is added.
                                if (!walletMultiTypeModel.getRegularTransaction().isEmpty() && walletMultiTypeModel.getRegularTransaction().size() > 0) {
                                    Linear_noData.setVisibility(View.GONE);
                                } else {
                                    Linear_noData.setVisibility(View.VISIBLE);
                                }

                                // With full payout allowed the driver cannot choose an amount: the
                                // field holds the whole balance and the send icon is enabled
                                // straight away.
                                if (modelWallet.isDriverAllowFullPayout()) {
                                    etPayoutAmount.setEnabled(false);
                                    etPayoutAmount.setText(modelWallet.getCurrentBal() + "");
                                    ivSendPayoutRequest.setEnabled(true);
                                    ivSendPayoutRequest.setClickable(true);
                                    ivSendPayoutRequest.setImageTintList(ColorStateList.valueOf(Utility.activity.getResources().getColor(R.color.White)));
                                }

                                // When payouts are not allowed today, the hint lists the allowed
                                // days between two fixed strings, with a comma after every day but
                                // the last; e.g. days "1" and "3" give the first message, then "
                                // Monday, Wednesday", then the second message. If the day list is
                                // null the earlier hint text is left as it was.
                                if(!modelWallet.isCanPayoutToday()){
                                    if(modelWallet.getDriverPayOutDays() != null){
                                        tv_Payout_msg.setText(Utility.activity.getResources().getString(R.string.payRequestByDayMessage1));
                                        for (int i=0;i<modelWallet.getDriverPayOutDays().size();i++){
                                            if(i < modelWallet.getDriverPayOutDays().size()-1)
                                                tv_Payout_msg.append(" "+dayOfWeek.get(modelWallet.getDriverPayOutDays().get(i))+",");
                                            else
                                                tv_Payout_msg.append(" "+dayOfWeek.get(modelWallet.getDriverPayOutDays().get(i)));
                                        }
                                        tv_Payout_msg.append(" "+Utility.activity.getResources().getString(R.string.payRequestByDayMessage2));
                                    }
                                }
                                else{
                                    // On a payout day the hint states the minimum payout, built
                                    // from the currency symbol and the threshold.
                                    tv_Payout_msg.setText(Utility.activity.getResources().getString(R.string.PayoutMsg) + " " + Constant.modelLoginSignUp.getCurrencySymbol() + " " + modelWallet.getPayoutThresholdLimit() + " " + Utility.activity.getResources().getString(R.string.PayoutMsg1));
                                }

                                // Balance, total payout and payout-row visibility only update on a
                                // first-page load; later pages only append rows.
                                if (offset == 0) {
                                    tv_wallet_amount.setText(Utility.AmountFormat(modelWallet.getCurrentBal()));

                                    tv_payout_request_totalAmount.setVisibility(View.VISIBLE);
                                    tv_payout_request_totalAmount.setText(getString(R.string.FragmentWalletTotalPayoutAmount) + " " + Utility.AmountFormat(modelWallet.getTotalPayoutRequest()));
                                    // The payout row appears only when the balance reaches the
                                    // threshold and today is a payout day; otherwise the row is
                                    // hidden and the exclamation icon is shown so the driver can
                                    // open the explanation. With a threshold of 50, a balance of
                                    // 40 hides the row whatever the day.
                                    if (modelWallet.getPayoutThresholdLimit() != null && modelWallet.getCurrentBal() >= modelWallet.getPayoutThresholdLimit()){
                                        ivExclamation.setVisibility(View.GONE);
                                        ll_Payout_msg.setVisibility(View.GONE);
                                        if(modelWallet.isCanPayoutToday()){
                                            Rel_PayoutAmount.setVisibility(View.VISIBLE);
                                        }else{
                                            ivExclamation.setVisibility(View.VISIBLE);
                                            Rel_PayoutAmount.setVisibility(View.GONE);
                                        }


                                    }else{
                                        ivExclamation.setVisibility(View.VISIBLE);
                                        Rel_PayoutAmount.setVisibility(View.GONE);
                                    }

                                }
                            } else {
                                // A failed status on the first page with nothing loaded shows the
                                // no-data panel; on later pages the rows already shown stay.
                                if (offset == 0 && walletMultiTypeModel.getRegularTransaction().size() < 1) {
                                    Linear_noData.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelWallet> call, Throwable t) {
                        // On network failure the guard is cleared and the placeholder removed, so
                        // the next scroll to the bottom asks for the same offset again.
                        IsCallOnGoing = false;
                        if (offset != 0) {
                            if (!walletMultiTypeModel.getRegularTransaction().isEmpty()) {
                                walletMultiTypeModel.getRegularTransaction().remove(walletMultiTypeModel.getRegularTransaction().size() - 1);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        progressBarLikeUber.stopProgress();
                    }
                });
    }

    /**
     * Sends the amount typed in the field, rounded by Utility.AmountFormatRoundOf, as a payout
     * request; onClick only calls it after its amount check passes.
     */
    private void sendPayoutRequest() {
        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("companyId", 1);
        mJsonObject.addProperty("driverId", Utility.GetDriverId());
        mJsonObject.addProperty("amount", Utility.AmountFormatRoundOf(Float.valueOf(etPayoutAmount.getText().toString())));
        Api.CreateApiMyNode(true).sendPayoutRequest(Utility.GetJwtToken(), mJsonObject).enqueue(
                new Callback<ModelCommon>() {
                    @Override
                    public void onResponse(Call<ModelCommon> call, Response<ModelCommon> response) {
                        // The field is cleared and the keyboard hidden as soon as any response
                        // arrives, before success is checked; clearing also runs the text watcher,
                        // which disables the send icon again when full payout is off.
                        etPayoutAmount.setText("");
                        Utility.hideSoftKeyboard();
                        if (response.isSuccessful()&&response.body()!=null&&isAdded()){
                            ModelCommon modelCommon = response.body();
                            if (modelCommon.getStatus()) {
                                // On success a dialog confirms the request, and dismissing it
                                // reloads the first page so the balance and total payout show the
                                // new request.
                                Utility.AlertDialogCommon(Utility.activity.getResources().getString(R.string.dialog_active_title_pending),
                                        getString(R.string.FragmentWalletAlertDialogPayoutRequestSuccess),
                                        Utility.activity.getResources().getDrawable(R.drawable.icon_right),
                                        new Utility.setOnclickListener() {
                                            @Override
                                            public void clicked(AlertDialog dialog) {
                                                dialog.dismiss();
                                                GetTransactionsAllApiCall(0);
                                            }
                                        });

                            } else {
                                String ErrorMessage;
                                // The status code picks the error text: 1 a general failure, 2 the
                                // threshold message using the loaded limit when one is known, 3
                                // the same amount error the text watcher shows, and any other code
                                // a generic error.
                                switch (modelCommon.getStatusCode()) {
                                    case 1:
                                        ErrorMessage = getString(R.string.FragmentWalletPayoutRequestFailure);
                                        break;
                                    case 2:
                                        if (modelWallet != null && modelWallet.getPayoutThresholdLimit() != null) {
                                            ErrorMessage = getString(R.string.PayoutMsg) + " " + modelWallet.getPayoutThresholdLimit() + " " + getString(R.string.PayoutMsg1);
                                        } else {
                                            ErrorMessage = getString(R.string.PayoutAlertMsg);
                                        }
                                        break;
                                    case 3:
                                        ErrorMessage = getString(R.string.FragmentWalletAmountError);
                                        break;
                                    default:
                                        ErrorMessage = getString(R.string.SomethingWentWrong);
                                }
                                Utility.AlertDialogCommon(Utility.activity.getResources().getString(R.string.dialog_active_title_oops),
                                        ErrorMessage,
                                        Utility.activity.getResources().getDrawable(R.drawable.ic_security),
                                        new Utility.setOnclickListener() {
                                            @Override
                                            public void clicked(AlertDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        });
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelCommon> call, Throwable t) {

                    }
                });
    }

    /**
     * Builds the two receivers that onResume registers; it runs once per onCreateView, so a
     * recreated view gets new receiver objects.
     */
    private void BroadCastReceivers() {
        ReceiverActiveInActive = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast on the active/inactive action reloads the wallet from the first
                // page, replacing the list and the totals.
                GetTransactionsAllApiCall(0);
            }
        };

        ReceiverCodSettlement = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
    }

}
