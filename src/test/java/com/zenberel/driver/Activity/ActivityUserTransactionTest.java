/*
 * Checks the rider list of ActivityUserTransaction against a backend replacement. Riders, and the
 * driver's transfers to them, are seeded through MoneyEndpoints. The tests then read the list
 * order, exercise the search box, and open the detail screen that a row leads to. search types a
 * query and taps the search icon, and name reads a row's rider name. Each test starts its own
 * backend, and the @After method stops it.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Fragment.FragmentWalletTest;
import com.zenberel.driver.R;
import com.zenberel.driver.SignedIn;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.MoneyEndpoints;
import backend.State;

@RunWith(RobolectricTestRunner.class)
public class ActivityUserTransactionTest {

    Backend backend;

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Rider name of the row at this position, read from its tvUserName view.
     */
    static String name(RecyclerView list, int position) {
        return ActivitySubscribeTest.text(SignedIn.row(list, position), R.id.tvUserName);
    }

    /**
     * Types the query and taps the search icon. Only the tap starts the search; typing alone does
     * not.
     */
    static void search(Activity riders, String query) {
        ((EditText) riders.findViewById(R.id.etSearch)).setText(query);
        riders.findViewById(R.id.ivUserSearch).performClick();
    }

    @Test
    public void listsSearchesAndOpensTheRiders() throws Exception {
        backend = TestHost.startBackend();
        State.Driver driver = SignedIn.driver(backend);
        MoneyEndpoints money = MoneyEndpoints.of(backend);
        // Gives the driver 500, enough to pay the transfers of 100 and 50 below.
        money.credit(driver, "5", 500, "");
        MoneyEndpoints.Rider ravi = money.addRider("Ravi Kumar", "91 9845012345"), meena = money.addRider("Meena Iyer", "91 9900011122");
        // Arjun gets no transfer, so he is missing from the first list and can only be found
        // through the backend search.
        money.addRider("Arjun Das", "91 9123456780");
        money.transfer(driver, ravi, 100);
        money.transfer(driver, meena, 50);

        Activity riders = Robolectric.buildActivity(ActivityUserTransaction.class).setup().get();
        RecyclerView list = riders.findViewById(R.id.recyclerView);
        // Only the two riders with transfers are listed, newest transfer first: Meena was paid
        // after Ravi. The second test, where the unnamed rider sits between them, shows that the
        // order is not alphabetic.
        assertTrue(TestHost.waitFor(() -> SignedIn.row(list, 1) != null));
        assertEquals("Meena Iyer", name(list, 0));
        assertEquals("Ravi Kumar", name(list, 1));

        // Five digits are only part of a number and are refused with the enter_min_number toast. A
        // full ten-digit number is searched for.
        search(riders, "98450");
        assertEquals(FragmentWalletTest.string(R.string.enter_min_number), ShadowToast.getTextOfLatestToast());
        search(riders, "9123456780"); // no rider of the list: the backend finds Arjun
        assertTrue(TestHost.waitFor(() -> list.getAdapter().getItemCount() == 1 && SignedIn.row(list, 0) != null && name(list, 0).equals("Arjun Das")));
        // A name search matches regardless of case: "ravi" finds "Ravi Kumar" and leaves a single
        // row.
        search(riders, "ravi");
        assertTrue(TestHost.waitFor(() -> SignedIn.row(list, 0) != null && name(list, 0).equals("Ravi Kumar")));
        assertEquals(1, list.getAdapter().getItemCount());

        SignedIn.row(list, 0).findViewById(R.id.linearUserDetail).performClick();
        Intent next = TestHost.nextScreen();
        // The detail screen receives the rider's name through the userTransactionName extra.
        assertEquals("Ravi Kumar", next.getStringExtra("userTransactionName"));
        Activity detail = TestHost.open(next);
        RecyclerView transfers = detail.findViewById(R.id.recyclerView);
        assertTrue(TestHost.waitFor(() -> SignedIn.row(transfers, 0) != null));
        // The transfer of 100 to Ravi is shown as "100.0", a decimal with one place.
        assertEquals("100.0", ActivitySubscribeTest.text(SignedIn.row(transfers, 0), R.id.tvPaidAmount));
    }

    /** A rider without a name is listed among the others, and a name search still finds by name. */
    @Test
    public void aRiderWithoutANameIsListedAndSearched() throws Exception {
        backend = TestHost.startBackend();
        State.Driver driver = SignedIn.driver(backend);
        MoneyEndpoints money = MoneyEndpoints.of(backend);
        money.credit(driver, "5", 500, "");
        money.transfer(driver, money.addRider("Ravi Kumar", "91 9845012345"), 100);
        // A rider added with a null name, paid between the other two.
        money.transfer(driver, money.addRider(null, "91 9123456780"), 20);
        money.transfer(driver, money.addRider("Meena Iyer", "91 9900011122"), 50);

        Activity riders = Robolectric.buildActivity(ActivityUserTransaction.class).setup().get();
        RecyclerView list = riders.findViewById(R.id.recyclerView);
        assertTrue(TestHost.waitFor(() -> SignedIn.row(list, 2) != null));
        assertEquals("Meena Iyer", name(list, 0));
        // The unnamed rider is shown with an empty name, in the middle position by transfer time.
        assertEquals("", name(list, 1));
        assertEquals("Ravi Kumar", name(list, 2));

        search(riders, "ravi");
        assertTrue(TestHost.waitFor(() -> list.getAdapter().getItemCount() == 1 && SignedIn.row(list, 0) != null && name(list, 0).equals("Ravi Kumar")));
    }
}
