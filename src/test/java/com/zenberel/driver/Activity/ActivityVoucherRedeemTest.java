/*
 * Tests voucher redemption. A WELCOME50 voucher worth 50, valid for 30 more days, is added to the
 * backend, and the voucher screen is reached from the payments menu. Three codes are then applied
 * in turn. A blank code brings no dialog, an unknown code brings the invalid-voucher dialog, and
 * the valid code typed with spaces and in lower case credits 50 to the wallet. Next then closes
 * the screen.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zenberel.driver.Fragment.FragmentWalletTest;
import com.zenberel.driver.R;
import com.zenberel.driver.SignedIn;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.MoneyEndpoints;
import backend.State;

@RunWith(RobolectricTestRunner.class)
public class ActivityVoucherRedeemTest {

    Backend backend;

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void redeemsAVoucherAndRefusesAnUnknownOrEmptyCode() throws Exception {
        backend = TestHost.startBackend();
        State.Driver driver = SignedIn.driver(backend);
        MoneyEndpoints.of(backend).addVoucher(new MoneyEndpoints.Voucher("WELCOME50", 50, State.today().plusDays(30), true));
        Activity menu = Robolectric.buildActivity(ActivityMenuPayments.class).setup().get();
        menu.findViewById(R.id.ll_voucher).performClick();
        Activity voucher = TestHost.open(TestHost.nextScreen());
        EditText code = voucher.findViewById(R.id.etVoucherCode);

        code.setText("   ");
        voucher.findViewById(R.id.btnApplyCode).performClick();
        // The condition never holds, so the call only spends its wait. This gives any reply to the
        // blank code time to show a dialog before the null check.
        TestHost.waitFor(() -> false);
        assertNull(ShadowDialog.getLatestDialog());

        code.setText("SUMMER10");
        voucher.findViewById(R.id.btnApplyCode).performClick();
        assertTrue(TestHost.waitFor(() -> FragmentWalletTest.string(R.string.ActivityVoucherInvalid).equals(SignedIn.dialogText(R.id.tv_dialog_status))));
        // Dismissed so that the next check reads only the dialog that the next code brings.
        ShadowDialog.getLatestDialog().dismiss();

        // Surrounding spaces and lower case still match WELCOME50.
        code.setText(" welcome50 ");
        voucher.findViewById(R.id.btnApplyCode).performClick();
        assertTrue(TestHost.waitFor(() -> FragmentWalletTest.string(R.string.ActivityVoucherSuccessTitle).equals(SignedIn.dialogText(R.id.tv_dialog_header))));
        // The 50 of the voucher is now the whole wallet balance.
        assertEquals(50f, driver.walletBalance, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_next).performClick();
        assertTrue(voucher.isFinishing());
    }
}
