/*
 * Checks that the wallet's payout details list shows a signed-in driver's payout requests newest
 * first, each with its amount and state. The backend state is set up directly through
 * MoneyEndpoints before the wallet opens: a credit, bank details, a first payout that is accepted,
 * and a second that stays pending.
 */
package com.zenberel.driver.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.R;
import com.zenberel.driver.SignedIn;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.MoneyEndpoints;
import backend.State;

@RunWith(RobolectricTestRunner.class)
public class FragmentPayoutDetailsTest {

    Backend backend;

    @After
    public void stop() {
        backend.stop();
    }

    static String row(RecyclerView list, int position) {
        // SignedIn.row yields null until the row is shown, which the wait in the test relies on.
        return ((TextView) SignedIn.row(list, position).findViewById(R.id.tv_payoutMsg)).getText().toString();
    }

    @Test
    public void listsThePayoutRequestsNewestFirst() throws Exception {
        backend = TestHost.startBackend();
        State.Driver driver = SignedIn.driver(backend);
        MoneyEndpoints money = MoneyEndpoints.of(backend);
        money.credit(driver, "5", 400, "");
        money.bankDetails(driver, "asha@example.com", "Asha Rao", "001122334455", "State Bank", "Indiranagar", "SBIN0001234");
        money.payout(driver, 150);
        // Runs between the two payouts, so only the 150 request is accepted and the 120 one stays
        // pending.
        money.acceptPayouts(driver);
        money.payout(driver, 120);

        Activity menu = FragmentWalletTest.openWallet();
        menu.findViewById(R.id.ll_GetPayoutDetails).performClick();
        assertTrue(TestHost.waitFor(() -> menu.findViewById(R.id.rvPayoutDetails) != null));
        RecyclerView list = menu.findViewById(R.id.rvPayoutDetails);
        // Waiting for row 1 ensures both rows are present before either is read.
        assertTrue(TestHost.waitFor(() -> SignedIn.row(list, 1) != null));
        // Amounts show with two decimals, 120 as "120.00", and the later request is row 0.
        assertEquals(FragmentWalletTest.string(R.string.your_payout_request_of) + " 120.00 " + FragmentWalletTest.string(R.string.is_pending), row(list, 0));
        assertEquals(FragmentWalletTest.string(R.string.your_payout_request_of) + " 150.00 " + FragmentWalletTest.string(R.string.was_accepted), row(list, 1));
    }
}
