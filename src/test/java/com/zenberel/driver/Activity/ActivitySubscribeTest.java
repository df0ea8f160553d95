/*
 * Drives a package purchase from start to finish under Robolectric. A backend replacement and a
 * Razorpay stub are started, a driver is signed in and the payment credentials are loaded, and
 * then the packages screen is built. A Buy Now tap opens the add-money screen, where an amount is
 * entered and confirmed, and the order the stub receives is paid. Once the packages screen is
 * paused and resumed, the test checks that the bought package appears in the purchased list and
 * that the wallet is back at zero. The @After method reads both fields, so each test must set
 * them.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenberel.driver.Constant.PaymentConstant;
import com.zenberel.driver.Model.ModelDashboard;
import com.zenberel.driver.R;
import com.zenberel.driver.SignedIn;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
public class ActivitySubscribeTest {

    Backend backend;
    RazorpayStub billing;

    /**
     * Runs after each test. It clears the system property so that a later test never sees this
     * stub's address.
     */
    @After
    public void stop() {
        billing.stop();
        backend.stop();
        System.clearProperty("razorpay.url");
    }

    /**
     * Reads the text of the TextView with this id inside one list row. ActivityUserTransactionTest
     * reuses it for its own rows.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void buysAPackageThroughAddMoney() throws Exception {
        backend = TestHost.startBackend();
        billing = RazorpayStub.start(0);
        // The stub's base URL is published through the razorpay.url property before any screen is
        // built, because the checkout is set up from it later in this test.
        System.setProperty("razorpay.url", billing.baseUrl());
        RazorpayCheckout.onPhone(RuntimeEnvironment.getApplication());
        State.Driver driver = SignedIn.driver(backend);
        // The payment-credentials reply is parsed with Gson, and its credential goes into the
        // static PaymentConstant field, which the purchase flow reads.
        PaymentConstant.paymentCredentials = new Gson().fromJson(MoneyEndpoints.paymentCred(), ModelDashboard.PaymentCred.class).getCredential();

        ActivityController<ActivitySubscribe> controller = Robolectric.buildActivity(ActivitySubscribe.class).setup();
        Activity packages = controller.get();
        RecyclerView list = packages.findViewById(R.id.subscribeRecycler);
        // Waiting for row 1 means at least two packages have loaded before row 0 is checked.
        assertTrue(TestHost.waitFor(() -> SignedIn.row(list, 1) != null));
        assertEquals("Day Pass", text(SignedIn.row(list, 0), R.id.packageName));
        assertEquals("99", text(SignedIn.row(list, 0), R.id.packagePrice));
        // Nothing is bought yet, so the purchased title stays hidden.
        assertEquals(View.GONE, packages.findViewById(R.id.PurchasedTitle).getVisibility());

        SignedIn.row(list, 0).findViewById(R.id.btnBuyNow).performClick();
        Activity addMoney = TestHost.open(TestHost.nextScreen());
        EditText amount = addMoney.findViewById(R.id.edtAmount);
        // 50 is below the 99 price of the Day Pass, so the tap only raises the toast. The second
        // try, with exactly 99, goes on to the confirmation dialog.
        amount.setText("50");
        addMoney.findViewById(R.id.txtTopUpAddMoney).performClick();
        assertEquals("Please add valid amount", ShadowToast.getTextOfLatestToast());
        amount.setText("99");
        addMoney.findViewById(R.id.txtTopUpAddMoney).performClick();
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(TestHost.waitFor(() -> !billing.orders().isEmpty()));
        // Pays the first order the stub received, looked up by its id, which completes the
        // checkout the add-money screen started.
        billing.pay(billing.orders().get(0).get("id").getAsString());
        assertTrue(ActivityAddMoneyTest.answered(addMoney));
        assertTrue(TestHost.waitFor(addMoney::isFinishing));

        controller.pause().resume(); // back on the packages screen
        RecyclerView purchased = packages.findViewById(R.id.purchasedscribeRecycler);
        assertTrue(TestHost.waitFor(() -> SignedIn.row(purchased, 0) != null));
        assertEquals("Day Pass", text(SignedIn.row(purchased, 0), R.id.packageName));
        // After the resume, row 0 of the package list now shows its purchased title.
        assertEquals(View.VISIBLE, SignedIn.row(list, 0).findViewById(R.id.PurchasedTitle).getVisibility());
        // The 99 added through checkout is spent on the 99 package, so the balance ends at 0.
        assertEquals(0f, driver.walletBalance, 0);
    }
}
