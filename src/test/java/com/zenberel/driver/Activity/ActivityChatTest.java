/*
 * Robolectric tests of the three chat flows: dispatcher, rider and restaurant branch. Each test
 * starts a local backend and message broker, adds a driver and starts the driver online itself.
 * Messages are injected through MessageEndpoints, and checks run both on the rows the app shows
 * and on the messages the backend stored. shown() turns a chat list into labelled strings, newest
 * first, so whole conversations can be compared at once.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.R;
import com.zenberel.driver.Service.EndlessService;
import com.zenberel.driver.TestHost;
import com.zenberel.driver.Utility.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.BookingEndpoints;
import backend.Bookings;
import backend.MessageEndpoints;
import backend.State;
import host.Broker;
import host.ShadowGooglePlayServicesUtilLight;
import host.ShadowKeyguardDismiss;
import host.ShadowMapsRenderer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtilLight.class, ShadowMapsRenderer.class, ShadowKeyguardDismiss.class})
public class ActivityChatTest {

    Backend backend;
    Broker broker;
    ServiceController<EndlessService> service;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        broker = Broker.start();
    }

    @After
    public void stop() throws Exception {
        // The service is started inside each test, so it is destroyed only if a test got that far.
        if (service != null) service.destroy();
        backend.stop();
        broker.stop();
    }

    /** The messages the chat shows, bottom (newest) first: "me: ..." for the driver's, "name: ..." for the other side's ("them" when no name shows). */
    static List<String> shown(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Each position is scrolled to and the main looper idled, so that row is bound.
        // findViewHolderForAdapterPosition returns null for rows not bound.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView mine = row.findViewById(R.id.txt_chat_driver), theirs = row.findViewById(R.id.txt_chat_user);
            TextView name = row.findViewById(R.id.txt_chat_dispatcher_name);
            // A sender label counts only if it is visible and not empty. Otherwise the row is
            // labelled "them".
            String who = name == null || name.getVisibility() != View.VISIBLE || name.length() == 0 ? "them" : name.getText().toString();
            // A row with the driver's text view is the driver's own. Any other row is read from
            // the other side's text view.
            texts.add(mine != null ? "me: " + mine.getText() : who + ": " + theirs.getText());
        }
        return texts;
    }

    @Test
    public void dispatcherChatOpensOnTheirMessageSendsTypedAndReadyMadeOnesAndShowsTheirReplies() throws Exception {
        State.Driver driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
        service = TestHost.startOnline(backend, driver);
        MessageEndpoints messages = MessageEndpoints.of(backend);

        // The dispatcher's message opens the chat in dispatcher mode; its history shows it.
        messages.dispatcherSays(driver, "Ravi", "Please head to the airport zone");
        // The dispatcher's message makes the app open the chat screen, which is launched here.
        ActivityChat chat = (ActivityChat) TestHost.open(TestHost.nextScreen());
        RecyclerView list = chat.findViewById(R.id.recycleChat);
        assertTrue(TestHost.waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertEquals(List.of("Ravi: Please head to the airport zone"), shown(list));

        // An empty message is not sent; a typed one and a ready-made one are.
        chat.findViewById(R.id.btnSend).performClick();
        ((EditText) chat.findViewById(R.id.chatMsg)).setText("On my way");
        chat.findViewById(R.id.btnSend).performClick();
        RecyclerView readyMade = chat.findViewById(R.id.recycle_dispatcher_mes);
        shadowOf(Looper.getMainLooper()).idle();
        readyMade.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_item_add_car_list).performClick();
        // The backend then holds three messages: the dispatcher's, the typed one and the
        // ready-made one. The empty send added none.
        assertTrue(TestHost.waitFor(() -> messages.messages(driver, MessageEndpoints.DISPATCHER).size() == 3));
        // The typed message is stored before the ready-made one, at positions 1 and 2.
        assertEquals("On my way", messages.messages(driver, MessageEndpoints.DISPATCHER).get(1).text());
        assertEquals(chat.getString(R.string.dispatcher_msg1_1), messages.messages(driver, MessageEndpoints.DISPATCHER).get(2).text());

        // The dispatcher's reply shows while the chat is open.
        messages.dispatcherSays(driver, "Ravi", "Thanks");
        assertTrue(TestHost.waitFor(() -> list.getAdapter().getItemCount() == 4));
        // The list shows the newest first, with the reply on top and the first message at the
        // bottom.
        assertEquals(List.of("Ravi: Thanks", "me: " + chat.getString(R.string.dispatcher_msg1_1), "me: On my way",
                "Ravi: Please head to the airport zone"), shown(list));

        // With the server out of reach, a message that could not go says so.
        backend.stop();
        ((EditText) chat.findViewById(R.id.chatMsg)).setText("Stuck in traffic");
        chat.findViewById(R.id.btnSend).performClick();
        // With the backend stopped, sending fails and the app shows its not-sent toast.
        assertTrue(TestHost.waitFor(() -> chat.getString(R.string.ActivityChatNotSent).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void riderChatFromTheBookingLoadsHistorySendsAndShowsTheRidersMessage() throws Exception {
        State.Driver driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
        Bookings.Rider rider = backend.state().bookings.addRider("Ravi Kumar", "ravi@example.com", "91 9812345678");
        Bookings.Booking ride = BookingEndpoints.create(backend, Bookings.Kind.RIDE, rider, "2",
                new Bookings.Stop(12.9755, 77.6068, "MG Road"), new Bookings.Stop(12.9352, 77.6245, "Koramangala"));
        // The rider's message is sent before the driver goes online, so it reaches the chat as
        // history.
        backend.state().bookings.assign(ride, driver);
        MessageEndpoints messages = MessageEndpoints.of(backend);
        messages.userSays(ride, "I am at gate 2");
        service = TestHost.startOnline(backend, driver);

        // The bookings screen loads the booking; the booking screen's chat button opens its chat (Position 0).
        ActivityMain.getInstance().binding.navView.getMenu().performIdentifierAction(R.id.nav_bookings, 0);
        // The bookings tab loads the assigned booking into Constant.modelUpcomingBooking. The chat
        // screen below is opened for position 0, its first booking.
        assertTrue(TestHost.waitFor(() -> Constant.modelUpcomingBooking != null));
        Utility.StartActivity(ActivityChat.class, new String[]{"IsNeedToShowOnPhoneLock", "Position", "IsFromRestaurant"}, new Object[]{true, 0, false});
        ActivityChat chat = (ActivityChat) TestHost.open(TestHost.nextScreen());
        assertEquals("Ravi Kumar", ((TextView) chat.findViewById(R.id.txt_title_username)).getText().toString());
        RecyclerView list = chat.findViewById(R.id.recycleChat);
        assertTrue(TestHost.waitFor(() -> list.getAdapter().getItemCount() == 1));

        ((EditText) chat.findViewById(R.id.chatMsg)).setText("Coming in 2 minutes");
        chat.findViewById(R.id.btnSend).performClick();
        // The user channel now holds the rider's message and the one just typed.
        assertTrue(TestHost.waitFor(() -> messages.messages(driver, MessageEndpoints.USER).size() == 2));
        assertEquals("Coming in 2 minutes", messages.messages(driver, MessageEndpoints.USER).get(1).text());

        messages.userSays(ride, "OK");
        assertTrue(TestHost.waitFor(() -> list.getAdapter().getItemCount() == 3));
        // Rider rows have no name label, so they show as "them".
        assertEquals(List.of("them: OK", "me: Coming in 2 minutes", "them: I am at gate 2"), shown(list));
    }

    @Test
    public void restaurantMessageOutsideTheChatPopsUpAndTheReplyReachesTheBranch() throws Exception {
        State.Driver driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
        Bookings.Rider rider = backend.state().bookings.addRider("Ravi Kumar", "ravi@example.com", "91 9812345678");
        Bookings.Booking order = BookingEndpoints.create(backend, Bookings.Kind.RESTAURANT, rider, "2",
                new Bookings.Stop(12.9755, 77.6068, "Spice Garden"), new Bookings.Stop(12.9352, 77.6245, "Koramangala"));
        // The branch id and name are set before the booking is assigned. The popup's title shows
        // the branch name.
        order.restaurantBranchId = "R7";
        order.restaurantBranchName = "Spice Garden, MG Road";
        backend.state().bookings.assign(order, driver);
        service = TestHost.startOnline(backend, driver);
        MessageEndpoints messages = MessageEndpoints.of(backend);

        // On the home screen the branch's message pops up as a chat dialog.
        messages.restaurantSays(order, "Meera", "Your order is packed");
        // The message comes while the driver is on the home screen, so it appears as a dialog and
        // not as the chat screen.
        assertTrue(TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Spice Garden, MG Road", ((TextView) popup.findViewById(R.id.txt_user_name_chat)).getText().toString());
        RecyclerView list = popup.findViewById(R.id.recyclerChat);
        assertEquals(List.of("Meera: Your order is packed"), shown(list));

        ((EditText) popup.findViewById(R.id.edit_chat)).setText("Picking it up now");
        popup.findViewById(R.id.btnSend).performClick();
        assertTrue(TestHost.waitFor(() -> messages.messages(driver, MessageEndpoints.RESTAURANT).size() == 2));
        assertEquals("Picking it up now", messages.messages(driver, MessageEndpoints.RESTAURANT).get(1).text());
        // The reply is stored for the branch and shows at the top of the popup's list.
        assertEquals(List.of("me: Picking it up now", "Meera: Your order is packed"), shown(list));
    }
}
