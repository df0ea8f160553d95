/*
 * Drives the payments menu's bank details form against a test backend with a signed-in driver.
 * bankDetails starts the backend, signs in, opens the page and waits for the add button, so each
 * test must call it first. The backend it stores in the field is the one stop shuts down after
 * each test. One test walks through the email checks, a successful save and a reread of the page;
 * the other leaves the page while the save is still unanswered.
 */
package com.zenberel.driver.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.zenberel.driver.Activity.ActivityMenuPayments;
import com.zenberel.driver.R;
import com.zenberel.driver.SignedIn;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class FragmentBankDetailsTest {

    /**
     * Set inside bankDetails rather than in a Before method, so stop needs every test to call
     * bankDetails first, or this is still null.
     */
    Backend backend;

    @After
    public void stop() {
        backend.stop();
    }

    static EditText field(Activity a, int id) {
        return a.findViewById(id);
    }

    /** The payments menu's bank details page, for a signed-in driver, once it offers the form. */
    private ActivityMenuPayments bankDetails() throws Exception {
        backend = TestHost.startBackend();
        SignedIn.driver(backend);
        ActivityMenuPayments menu = Robolectric.buildActivity(ActivityMenuPayments.class).setup().get();
        menu.findViewById(R.id.ll_bankDetails).performClick();
        // The add button is looked up inside the wait because the bank details view may not exist
        // right after the click; waiting for it to be visible means the form is ready to fill.
        assertTrue(TestHost.waitFor(() -> menu.findViewById(R.id.btn_add) != null && menu.findViewById(R.id.btn_add).getVisibility() == View.VISIBLE));
        return menu;
    }

    /** Types the driver's bank details with this email. */
    private static void fill(Activity menu, String email) {
        field(menu, R.id.et_gmail).setText(email);
        field(menu, R.id.et_bankusername).setText("Asha Rao");
        field(menu, R.id.et_accountnumber).setText("001122334455");
        field(menu, R.id.et_bankname).setText("State Bank");
        field(menu, R.id.et_banklocation).setText("Indiranagar");
        // Typed in lower case; the first test expects it read back as "SBIN0001234" once saved.
        field(menu, R.id.et_ifsccode).setText("sbin0001234");
    }

    @Test
    public void savesTheBankDetailsAndShowsThemAfterwards() throws Exception {
        ActivityMenuPayments menu = bankDetails();

        // With every field empty, the first error expected is on the email field.
        menu.findViewById(R.id.btn_add).performClick();
        assertEquals(FragmentWalletTest.string(R.string.FragmentBankDetailsUserEmail_bankError), field(menu, R.id.et_gmail).getError().toString());
        // "asha" has no address form, so the next click gives the validation error rather than the
        // empty-field one.
        fill(menu, "asha");
        menu.findViewById(R.id.btn_add).performClick();
        assertEquals(FragmentWalletTest.string(R.string.FragmentBankDetailUserEmail_validationError), field(menu, R.id.et_gmail).getError().toString());
        field(menu, R.id.et_gmail).setText("asha@example.com");
        menu.findViewById(R.id.btn_add).performClick();
        // The save answers asynchronously, so success is waited for as the status dialog's text.
        assertTrue(TestHost.waitFor(() -> FragmentWalletTest.string(R.string.FragmentUpdateBankDetails).equals(SignedIn.dialogText(R.id.tv_dialog_status))));

        // Leaving and reopening the page makes it load the stored details, so the checks below see
        // what was saved rather than what was typed.
        menu.onBackPressed();
        menu.findViewById(R.id.ll_bankDetails).performClick();
        assertTrue(TestHost.waitFor(() -> field(menu, R.id.et_ifsccode) != null && field(menu, R.id.et_ifsccode).getText().toString().equals("SBIN0001234")));
        assertEquals("001122334455", field(menu, R.id.et_accountnumber).getText().toString());
        // Once details are stored, the page shows them without the add button.
        assertEquals(View.GONE, menu.findViewById(R.id.btn_add).getVisibility());
    }

    @Test
    public void leavingBeforeTheSaveIsAnsweredShowsNothing() throws Exception {
        ActivityMenuPayments menu = bankDetails();
        fill(menu, "asha@example.com");
        menu.findViewById(R.id.btn_add).performClick();
        menu.onBackPressed();
        // waitFor returns false when its condition never holds, so assertFalse checks that no
        // status dialog appears after the page is left.
        assertFalse(TestHost.waitFor(() -> SignedIn.dialogText(R.id.tv_dialog_status) != null));
    }
}
