/*
 * Robolectric tests of the wallet top-up screen, run against a local backend and a local billing
 * service. Setup points the app at the billing service's URL, signs a driver in with 40 already in
 * the wallet, and loads the payment credentials into PaymentConstant. Each test opens the
 * add-money screen from the wallet and enters an amount. It then checks the order that reached
 * billing, the toast, and the balance the backend keeps.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.zenberel.driver.Constant.PaymentConstant;
import com.zenberel.driver.Fragment.FragmentWalletTest;
import com.zenberel.driver.Model.ModelDashboard;
import com.zenberel.driver.R;
import com.zenberel.driver.SignedIn;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.MoneyEndpoints;
import backend.State;
import host.RazorpayCheckout;
import host.ShadowRazorpaySpinner;
import razorpay.RazorpayStub;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRazorpaySpinner.class)
public class ActivityAddMoneyTest {

    Backend backend;
    RazorpayStub billing;
    State.Driver driver;

    /** The billing stand-in, and the key id the dashboard gave the app, as ActivityMain keeps it. */
    @Before
    public void start() throws Exception {
        // The backend starts before the driver is signed in against it.
        backend = TestHost.startBackend();
        billing = RazorpayStub.start(0);
        // The billing URL is handed over through a system property. stop() clears it so later test
        // classes do not see it.
        System.setProperty("razorpay.url", billing.baseUrl());
        RazorpayCheckout.onPhone(RuntimeEnvironment.getApplication());
        driver = SignedIn.driver(backend);
        // This credit gives the balance of 40 from which the later sums are traced.
        MoneyEndpoints.of(backend).credit(driver, "5", 40, "");
        PaymentConstant.paymentCredentials = new Gson().fromJson(MoneyEndpoints.paymentCred(), ModelDashboard.PaymentCred.class).getCredential();
    }

    @After
    public void stop() {
        billing.stop();
        backend.stop();
        System.clearProperty("razorpay.url");
    }

    /** The wallet's top-up button opens the add-money screen. */
    Activity openAddMoney(Activity menu) throws Exception {
        // TestHost.nextScreen() returns the intent this click started, and open() launches that
        // screen.
        menu.findViewById(R.id.btnTopUpWallet).performClick();
        return TestHost.open(TestHost.nextScreen());
    }

    /** Tops up the amount: the confirmation's Yes creates the order at the billing service. */
    void topUp(Activity addMoney, String amount) throws Exception {
        ((EditText) addMoney.findViewById(R.id.edtAmount)).setText(amount);
        addMoney.findViewById(R.id.txtTopUpAddMoney).performClick();
        // The confirmation dialog shows up asynchronously, so this waits for it before tapping
        // Yes.
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // A created order at billing marks the end of the top-up.
        assertTrue(TestHost.waitFor(() -> !billing.orders().isEmpty()));
    }

    @Test
    public void anUnpaidCheckoutShowsTheFailureAndCreditsNothing() throws Exception {
        Activity addMoney = openAddMoney(FragmentWalletTest.openWallet());
        // The preset amount button fills the amount field. The value read back from the field is
        // what gets topped up, and the order must carry 10000.
        addMoney.findViewById(R.id.tvAmount1).performClick();
        topUp(addMoney, ((EditText) addMoney.findViewById(R.id.edtAmount)).getText().toString());
        assertEquals(10000, billing.orders().get(0).get("amount").getAsLong());
        assertTrue(answered(addMoney));
        assertTrue(TestHost.waitFor(() -> "Failed to complete".equals(ShadowToast.getTextOfLatestToast())));
        // Billing was never told the order is paid, so checkout fails and the balance stays at 40.
        assertEquals(40f, driver.walletBalance, 0);
    }

    @Test
    public void aPaidCheckoutCreditsTheWallet() throws Exception {
        Activity menu = FragmentWalletTest.openWallet();
        menu.findViewById(R.id.btnTopUpWallet).performClick();
        Intent request = TestHost.nextScreen();
        Activity addMoney = TestHost.open(request);
        topUp(addMoney, "250");
        // Marking the order paid at billing lets checkout succeed. The balance becomes 40 + 250,
        // which is 290.
        billing.pay(billing.orders().get(0).get("id").getAsString());
        assertTrue(answered(addMoney));
        assertTrue(TestHost.waitFor(addMoney::isFinishing));
        assertEquals(290f, driver.walletBalance, 0);

        // Robolectric does not deliver the result of the add-money screen to the wallet screen on
        // its own, so it is handed over here. The wallet then shows 290.00.
        shadowOf(menu).receiveResult(request, shadowOf(addMoney).getResultCode(), shadowOf(addMoney).getResultIntent());
        assertTrue(TestHost.waitFor(() -> FragmentWalletTest.text(menu, R.id.tv_wallet_amount).equals("290.00")));
    }

    @Test
    public void anAmountUnderTheLeastIsRefused() throws Exception {
        Activity addMoney = openAddMoney(FragmentWalletTest.openWallet());
        ((EditText) addMoney.findViewById(R.id.edtAmount)).setText("0.5");
        // An amount of 0.5 is under the least allowed, so the toast names 1.00 and no order is
        // created.
        addMoney.findViewById(R.id.txtTopUpAddMoney).performClick();
        assertTrue(TestHost.waitFor(() -> FragmentWalletTest.string(R.string.min_amount_error, "1.00").equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(billing.orders().isEmpty());
    }

    /** The host answers the payment page once Checkout opened it. */
    static boolean answered(Activity addMoney) throws Exception {
        // This polls until the host has answered the payment page. A failure inside answer() is
        // rethrown unchecked, wrapping the original exception.
        return TestHost.waitFor(() -> {
            try {
                return RazorpayCheckout.answer(addMoney);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
