/*
 * Tests the wallet reached from the payments menu: its balance, its transaction list and payout
 * requests. Setup signs a driver in through SignedIn and books two entries through MoneyEndpoints,
 * so each test starts from 300.00. The first test saves bank details, checks the amount field's
 * errors and the send button, then sends 120 and expects 180.00 to be left. The second sends
 * without bank details and expects a failure dialog with the balance unchanged. string, text and
 * openWallet are public static helpers.
 */
package com.zenberel.driver.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Activity.ActivityMenuPayments;
import com.zenberel.driver.R;
import com.zenberel.driver.SignedIn;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.MoneyEndpoints;
import backend.State;

@RunWith(RobolectricTestRunner.class)
public class FragmentWalletTest {

    Backend backend;
    State.Driver driver;
    MoneyEndpoints money;

    /** A balance of 300.00 from two entries: an admin's credit and a trip's commission. */
    @Before
    public void wallet() throws Exception {
        backend = TestHost.startBackend();
        driver = SignedIn.driver(backend);
        money = MoneyEndpoints.of(backend);
        // 350 credited, minus the 50 below, gives the 300.00 that both tests start from.
        money.credit(driver, "5", 350, "");
        money.credit(driver, MoneyEndpoints.COMMISSION, -50, "B7");
    }

    @After
    public void stop() {
        backend.stop();
    }

    public static String string(int id, Object... args) {
        // Resolves a string resource with its format arguments through the app under test, so
        // expected texts follow its resources.
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The payments menu's Wallet row shows the wallet, once its first page came. */
    public static Activity openWallet() throws Exception {
        Activity menu = Robolectric.buildActivity(ActivityMenuPayments.class).setup().get();
        menu.findViewById(R.id.ll_wallet).performClick();
        // The amount view is checked for null before its text is read. An empty text means the
        // wallet's first page has not arrived.
        assertTrue(TestHost.waitFor(() -> menu.findViewById(R.id.tv_wallet_amount) != null && !text(menu, R.id.tv_wallet_amount).isEmpty()));
        return menu;
    }

    @Test
    public void showsTheTransactionsAndSendsAPayoutRequest() throws Exception {
        money.bankDetails(driver, "asha@example.com", "Asha Rao", "001122334455", "State Bank", "Indiranagar", "SBIN0001234");
        Activity menu = openWallet();
        // 350 − 50, shown with two decimals.
        assertEquals("300.00", text(menu, R.id.tv_wallet_amount));
        RecyclerView list = menu.findViewById(R.id.rv_AllFragmentWallet);
        // Waiting for row 1 makes sure both entries are bound before row 0 is read.
        assertTrue(TestHost.waitFor(() -> SignedIn.row(list, 1) != null));
        assertEquals(string(R.string.FragmentWalletTransactionType2), ((TextView) SignedIn.row(list, 0).findViewById(R.id.txtLocation)).getText().toString());

        EditText amount = menu.findViewById(R.id.etPayoutAmount);
        View send = menu.findViewById(R.id.ivSendPayoutRequest);
        amount.setText("400");
        // 400 is more than the 300.00 balance.
        assertEquals(string(R.string.FragmentWalletAmountError), amount.getError().toString());
        amount.setText("50");
        // 50 gets the second message, filled in with "₹ 100.0".
        assertEquals(string(R.string.FragmentWalletAmountError2, "\u20b9 100.0"), amount.getError().toString());
        // While the field shows an error, the send button is off.
        assertFalse(send.isEnabled());
        amount.setText("120");
        send.performClick();
        assertTrue(TestHost.waitFor(() -> string(R.string.FragmentWalletAlertDialogPayoutRequestSuccess).equals(SignedIn.dialogText(R.id.tv_dialog_status))));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_next).performClick();
        // 300 − 120 leaves 180.00 once the success dialog is closed and the wallet reloads.
        assertTrue(TestHost.waitFor(() -> text(menu, R.id.tv_wallet_amount).equals("180.00")));
        assertEquals(string(R.string.FragmentWalletTotalPayoutAmount) + " 120.00", text(menu, R.id.tv_payout_request_totalAmount));
    }

    @Test
    public void aPayoutWithoutBankDetailsFails() throws Exception {
        Activity menu = openWallet();
        ((EditText) menu.findViewById(R.id.etPayoutAmount)).setText("120");
        menu.findViewById(R.id.ivSendPayoutRequest).performClick();
        assertTrue(TestHost.waitFor(() -> string(R.string.FragmentWalletPayoutRequestFailure).equals(SignedIn.dialogText(R.id.tv_dialog_status))));
        // The backend's balance is compared with zero tolerance, so it must still be exactly 300.
        assertEquals(300f, driver.walletBalance, 0);
    }
}
