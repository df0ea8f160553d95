/*
 * Acts as the payments menu, a scrolling list of entries. Driver earnings and voucher open
 * separate activities. Payout details, bank details and wallet hide the list and load a new
 * fragment into frame_menu_payments, with a matching toolbar title. The created fragments are kept
 * in fields, and fragmentWallet is read by onActivityResult to forward results and by
 * onBackPressed to decide what to restore.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenberel.driver.Fragment.FragmentBankDetails;
import com.zenberel.driver.Fragment.FragmentPayoutDetails;
import com.zenberel.driver.Fragment.FragmentWallet;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

public class ActivityMenuPayments extends ActivityBase {

    ImageView imgBack;
    /**
     * ll_GetPayoutDetails is set visible when the wallet opens and hidden when back returns to the
     * main list, so its visibility follows the wallet screen.
     */
    LinearLayout ll_GetPayoutDetails,ll_driverEarnings,ll_wallet,ll_bankDetails,ll_voucher;
    TextView txt_top_toolbar_title,tvWalletLabel;
    /**
     * Each tap builds a new fragment and overwrites the field, so the field holds the most recent
     * instance; it stays null until its entry is first tapped.
     */
    FragmentWallet fragmentWallet;
    ScrollView  scroll_payment;
    FragmentPayoutDetails fragmentPayoutDetails;
    FragmentBankDetails fragmentBankDetails;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_payments);
        init();

    }
    @Override
    Activity SetActivity() {
        return this;
    }

    /** here we are binding all layout views by id. */
    private void init() {
        imgBack=findViewById(R.id.img_back);
        tvWalletLabel=findViewById(R.id.tvWalletLabel);
        imgBack.setOnClickListener(this);
        txt_top_toolbar_title=findViewById(R.id.txt_top_toolbar_title);
        ll_GetPayoutDetails=findViewById(R.id.ll_GetPayoutDetails);
        ll_driverEarnings=findViewById(R.id.ll_driverEarnings);
        ll_wallet=findViewById(R.id.ll_wallet);
        ll_bankDetails=findViewById(R.id.ll_bankDetails);
        ll_voucher=findViewById(R.id.ll_voucher);
        scroll_payment=findViewById(R.id.scroll_payment);
        txt_top_toolbar_title.setText(getResources().getString(R.string.ActivityMenuPaymentTitle));
        ll_GetPayoutDetails.setOnClickListener(this);
        ll_driverEarnings.setOnClickListener(this);
        ll_wallet.setOnClickListener(this);
        ll_bankDetails.setOnClickListener(this);
        // The voucher entry is made visible here, whatever its initial layout state.
        ll_voucher.setVisibility(View.VISIBLE);
        ll_voucher.setOnClickListener(this);
        tvWalletLabel.setText(getString(R.string.ActivityMenuPaymentWallet));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.ll_GetPayoutDetails:
                // Payout details hides its own entry as well as the list, so only the fragment's
                // content remains.
                ll_GetPayoutDetails.setVisibility(View.GONE);
                scroll_payment.setVisibility(View.GONE);
                fragmentPayoutDetails=new FragmentPayoutDetails();
                txt_top_toolbar_title.setText(getString(R.string.ActivityMenuPaymentPayoutDetails));
                Utility.CallFragmentWithBack(fragmentPayoutDetails,R.id.frame_menu_payments,"FragmentPayoutDetails");

                break;
            case R.id.ll_bankDetails:
                scroll_payment.setVisibility(View.GONE);
                fragmentBankDetails = new FragmentBankDetails();
                txt_top_toolbar_title.setText(getString(R.string.ActivityMenuPaymentBankDetails));
                Utility.CallFragmentWithBack(fragmentBankDetails,R.id.frame_menu_payments,"FragmentBankDetails");

                break;
            case R.id.ll_driverEarnings:
                // Earnings and voucher start other activities and leave this menu's views
                // untouched.
                Utility.StartActivity(ActivityDriverEarning.class);
                break;
            case R.id.ll_voucher:
                Utility.StartActivity(ActivityVoucherRedeem.class);

                break;
            case R.id.ll_wallet:
                // The wallet hides the list but sets the payout entry visible alongside it.
                scroll_payment.setVisibility(View.GONE);
                fragmentWallet=new FragmentWallet();
                txt_top_toolbar_title.setText(getString(R.string.ActivityMenuPaymentWallet));
                ll_GetPayoutDetails.setVisibility(View.VISIBLE);
                Utility.CallFragmentWithBack(fragmentWallet,R.id.frame_menu_payments,"FragmentWallet");


                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Until the wallet is first opened, fragmentWallet is null and results are not forwarded.
        super.onActivityResult(requestCode, resultCode, data);
        // The wallet's top-up screen is started by this activity (PaymentConstant), so its result
        // is handed to the wallet, which reloads after a top-up.
        if (fragmentWallet != null) fragmentWallet.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and the wallet's visibility is read afterwards. If
        // the wallet is still visible, its title and the payout entry are restored; otherwise the
        // main list returns with the menu title and the payout entry hidden.
        super.onBackPressed();
        if(fragmentWallet!=null && fragmentWallet.isVisible()){
            ll_GetPayoutDetails.setVisibility(View.VISIBLE);
            txt_top_toolbar_title.setText(getString(R.string.ActivityMenuPaymentWallet));

        }else{
            ll_GetPayoutDetails.setVisibility(View.GONE);
            scroll_payment.setVisibility(View.VISIBLE);
            txt_top_toolbar_title.setText(getString(R.string.ActivityMenuPaymentTitle));

        }

    }
}
