// The host's part of Razorpay's Checkout SDK: on a phone, Checkout starts its CheckoutActivity, a
// payment page, and hands that activity's result back to the app (onPaymentSuccess or
// onPaymentError). Here the host answers that activity from the billing stand-in (razorpay.url):
// paid only when the order has a captured payment there, which only test code can make; otherwise
// the page was left unpaid, as a rider who closes it.
package host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowActivity;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static org.robolectric.Shadows.shadowOf;

public final class RazorpayCheckout {

    /** Checkout's result codes for its activity (Checkout.PAYMENT_CANCELED, its PAYMENT_SUCCESS). */
    static final int CANCELLED = 0, PAID = 1;

    private RazorpayCheckout() { }

    /**
     * What the phone lends the SDK: Checkout asks Play services' advertising-id service for the
     * device's id and waits for it on an AsyncTask. Robolectric connects no such service, and that
     * wait would never end and hold up every later AsyncTask; so the host refuses the binding, as a
     * phone without the service does, and the SDK goes on without the id.
     */
    public static void onPhone(Application app) {
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    /**
     * Answers the payment page the activity opened (other screens started for a result are passed
     * over); false when it opened none. The result goes to
     * the activity as Android returns it (to the Checkout fragment that asked for it).
     */
    public static boolean answer(Activity merchant) throws Exception {
        ShadowActivity shadow = shadowOf(merchant);
        ShadowActivity.IntentForResult page;
        do {
            page = shadow.getNextStartedActivityForResult();
            if (page == null) return false;
        } while (page.intent.getComponent() == null || !page.intent.getComponent().getClassName().equals("com.razorpay.CheckoutActivity"));
        JsonObject options = JsonParser.parseString(page.intent.getStringExtra("OPTIONS")).getAsJsonObject();
        String orderId = options.has("order_id") ? options.get("order_id").getAsString() : "";
        String key = options.has("key") ? options.get("key").getAsString() : "";
        String paymentId = capturedPayment(orderId, key);
        JsonObject result = new JsonObject();
        int code;
        if (paymentId != null) {
            code = PAID;
            result.addProperty("razorpay_payment_id", paymentId);
            result.addProperty("razorpay_order_id", orderId);
        } else {
            code = CANCELLED;
            JsonObject error = new JsonObject();
            error.addProperty("code", "BAD_REQUEST_ERROR");
            error.addProperty("description", "Payment processing cancelled by user");
            error.addProperty("reason", "payment_cancelled");
            result.add("error", error);
        }
        shadow.receiveResult(page.intent, code, new Intent().putExtra("RESULT", result.toString()));
        return true;
    }

    /** The id of the order's captured payment at the stand-in, or null. */
    static String capturedPayment(String orderId, String key) throws Exception {
        String base = System.getProperty("razorpay.url", "https://api.razorpay.com/");
        HttpRequest request = HttpRequest.newBuilder(URI.create(base + "v1/orders/" + orderId + "/payments"))
                .header("Authorization", "Basic " + Base64.getEncoder().encodeToString((key + ":").getBytes(StandardCharsets.UTF_8)))
                .GET().build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        if (response.statusCode() != 200) return null;
        JsonArray items = JsonParser.parseString(response.body()).getAsJsonObject().getAsJsonArray("items");
        for (int i = 0; i < items.size(); i++) {
            JsonObject p = items.get(i).getAsJsonObject();
            if ("captured".equals(p.get("status").getAsString())) return p.get("id").getAsString();
        }
        return null;
    }
}
