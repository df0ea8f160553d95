package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.R;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.BookingEndpoints;
import backend.Bookings;
import backend.MessageEndpoints;
import backend.State;

@RunWith(RobolectricTestRunner.class)
// A phone whose screen holds fewer rows than a page, so the driver scrolls to reach the next one.
@Config(qualifiers = "w360dp-h320dp")
public class ActivityGetNotificationTest {

    private Backend backend;
    private State.Driver driver;

    @Before
    public void signIn() throws Exception {
        backend = TestHost.startBackend();
        driver = SignedIn.driver(backend);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The text of each row's view with this id, scrolling the list down to its end (which asks for the next page). */
    private static List<String> rows(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            TextView text = list.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    /** The driver scrolls the list to its bottom, and waits until it holds this many rows. */
    private static void scrollToLoad(RecyclerView list, int count) throws InterruptedException {
        list.scrollBy(0, 100_000);
        assertTrue(TestHost.waitFor(() -> list.getAdapter().getItemCount() == count));
    }

    @Test
    public void ridersWhoWroteArePagedAndARowOpensTheirPagedChat() throws Exception {
        // Twelve riders of the driver's bookings wrote; the last one eleven times more.
        MessageEndpoints messages = MessageEndpoints.of(backend);
        Bookings.Booking ride = null;
        for (int i = 1; i <= 12; i++) {
            Bookings.Rider rider = backend.state().bookings.addRider("Rider " + i, "rider" + i + "@example.com", "91 98123456" + (10 + i));
            ride = BookingEndpoints.create(backend, Bookings.Kind.RIDE, rider, "2",
                    new Bookings.Stop(12.9755, 77.6068, "MG Road"), new Bookings.Stop(12.9352, 77.6245, "Koramangala"));
            backend.state().bookings.assign(ride, driver);
            messages.userSays(ride, "Hello from rider " + i);
        }
        for (int i = 1; i <= 11; i++) messages.userSays(ride, "Message " + i);

        // Settings' row opens the list: the latest writer first, ten a page.
        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        settings.findViewById(R.id.ll_notifications).performClick();
        ActivityGetNotification notifications = (ActivityGetNotification) TestHost.open(TestHost.nextScreen());
        RecyclerView list = notifications.findViewById(R.id.recycleNotification);
        assertTrue(TestHost.waitFor(() -> list.getAdapter().getItemCount() == 10));
        scrollToLoad(list, 12);
        List<String> names = rows(list, R.id.tvName);
        assertEquals(12, names.size());
        assertEquals("Rider 12", names.get(0));
        assertEquals("Rider 1", names.get(11));

        // The first row opens that rider's chat, oldest first, ten a page.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Card_Main).performClick();
        Intent next = TestHost.nextScreen();
        assertEquals(ride.rider.userId(), next.getStringExtra("userId"));
        ActivityNotificationChatView chat = (ActivityNotificationChatView) TestHost.open(next);
        assertEquals("Rider 12", ((TextView) chat.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView thread = chat.findViewById(R.id.recycler_Notification_Chat_view);
        assertTrue(TestHost.waitFor(() -> thread.getAdapter() != null && thread.getAdapter().getItemCount() == 10));
        scrollToLoad(thread, 12);
        List<String> texts = rows(thread, R.id.txt_chat_user);
        assertEquals("Hello from rider 12", texts.get(0));
        assertEquals("Message 10", texts.get(10));
        assertEquals("Message 11", texts.get(11));
    }
}
