// The host's part of Razorpay's Checkout SDK: while it opens the payment page, the SDK shows a
// loading dialog with its own spinner (com.razorpay.CircularProgressView). Under Robolectric that
// spinner's animation restarts within one frame without end, so this shadow leaves it still, as a
// screen that draws nothing would. Used by the start and the tests that open the Checkout.
package host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowView;

@Implements(className = "com.razorpay.CircularProgressView", isInAndroidSdk = false)
public class ShadowRazorpaySpinner extends ShadowView {
    /** Every start of the spinner's animation comes through here (startAnimation, setVisibility, setIndeterminate). */
    @Implementation
    protected void resetAnimation() { }
}
