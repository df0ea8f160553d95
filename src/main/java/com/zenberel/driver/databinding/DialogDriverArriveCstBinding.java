/*
 * Binds the dialog_driver_arrive_cst layout to typed fields under a LinearLayout root. These are a
 * RadioGroup, eight RadioButtons, an EditText, a TextView and two Buttons. Both inflate overloads
 * build the tree and call bind. bind finds the thirteen children in declaration order and builds
 * the holder only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first missing ID. Fields are final and set only by the private constructor.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class DialogDriverArriveCstBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field shares its name with the android.widget.RadioGroup type, so within this class the
     * simple name RadioGroup in an expression means the field, and static members of the type need
     * the qualified name.
     */
    @NonNull
    public final RadioGroup RadioGroup;

    /**
     * A TextView bound from R.id.bookingId, so any value it shows is read or written as text.
     */
    @NonNull
    public final TextView bookingId;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnDone;

    /**
     * Required like every other view whatever its visibility; bind does not link it to rbOthers.
     */
    @NonNull
    public final EditText edtOtherReason;

    @NonNull
    public final RadioButton rbAccident;

    @NonNull
    public final RadioButton rbCustomerUnavailable;

    @NonNull
    public final RadioButton rbLocationIssue;

    /**
     * Bound from R.id.rb_Others, whose capital O sets it apart from the other rb_ IDs, so search
     * by that exact spelling.
     */
    @NonNull
    public final RadioButton rbOthers;

    @NonNull
    public final RadioButton rbTrafficCongestion;

    @NonNull
    public final RadioButton rbVehicleBreakdown;

    /**
     * Each radio button is found under the root by its own ID, not through the RadioGroup field,
     * so bind never checks that they share a group.
     */
    @NonNull
    public final RadioButton rbVendorPreparationDelay;

    @NonNull
    public final RadioButton rbWrongAddress;

    /**
     * Fourteen parameters, the root and then the thirteen views in the same order as the fields;
     * argument order at the call in bind must match.
     */
    private DialogDriverArriveCstBinding(@NonNull LinearLayout rootView,
                                         @NonNull RadioGroup RadioGroup, @NonNull TextView bookingId, @NonNull Button btnCancel,
                                         @NonNull Button btnDone, @NonNull EditText edtOtherReason, @NonNull RadioButton rbAccident,
                                         @NonNull RadioButton rbCustomerUnavailable, @NonNull RadioButton rbLocationIssue,
                                         @NonNull RadioButton rbOthers, @NonNull RadioButton rbTrafficCongestion,
                                         @NonNull RadioButton rbVehicleBreakdown, @NonNull RadioButton rbVendorPreparationDelay,
                                         @NonNull RadioButton rbWrongAddress) {
        this.rootView = rootView;
        this.RadioGroup = RadioGroup;
        this.bookingId = bookingId;
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.edtOtherReason = edtOtherReason;
        this.rbAccident = rbAccident;
        this.rbCustomerUnavailable = rbCustomerUnavailable;
        this.rbLocationIssue = rbLocationIssue;
        this.rbOthers = rbOthers;
        this.rbTrafficCongestion = rbTrafficCongestion;
        this.rbVehicleBreakdown = rbVehicleBreakdown;
        this.rbVendorPreparationDelay = rbVendorPreparationDelay;
        this.rbWrongAddress = rbWrongAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDriverArriveCstBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDriverArriveCstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Attach stays false so bind receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_driver_arrive_cst, parent, false);
        // A true flag with a null parent fails at addView, so attaching requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDriverArriveCstBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // id tracks the lookup in progress; if the first twelve succeed and rb_wrong_address is
        // missing, id ends as R.id.rb_wrong_address and the throw below names it.
        missingId:
        {
            id = R.id.RadioGroup;
            // A local declared as RadioGroup RadioGroup compiles because its type is resolved
            // before the variable comes into scope; later lines in this block see the local.
            RadioGroup RadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (RadioGroup == null) {
                break missingId;
            }

            id = R.id.bookingId;
            TextView bookingId = ViewBindings.findChildViewById(rootView, id);
            if (bookingId == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_done;
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.edtOtherReason;
            EditText edtOtherReason = ViewBindings.findChildViewById(rootView, id);
            if (edtOtherReason == null) {
                break missingId;
            }

            id = R.id.rb_accident;
            RadioButton rbAccident = ViewBindings.findChildViewById(rootView, id);
            if (rbAccident == null) {
                break missingId;
            }

            id = R.id.rb_customer_unavailable;
            RadioButton rbCustomerUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (rbCustomerUnavailable == null) {
                break missingId;
            }

            id = R.id.rb_location_issue;
            RadioButton rbLocationIssue = ViewBindings.findChildViewById(rootView, id);
            if (rbLocationIssue == null) {
                break missingId;
            }

            id = R.id.rb_Others;
            RadioButton rbOthers = ViewBindings.findChildViewById(rootView, id);
            if (rbOthers == null) {
                break missingId;
            }

            id = R.id.rb_traffic_congestion;
            RadioButton rbTrafficCongestion = ViewBindings.findChildViewById(rootView, id);
            if (rbTrafficCongestion == null) {
                break missingId;
            }

            id = R.id.rb_vehicle_breakdown;
            RadioButton rbVehicleBreakdown = ViewBindings.findChildViewById(rootView, id);
            if (rbVehicleBreakdown == null) {
                break missingId;
            }

            id = R.id.rb_vendor_preparation_delay;
            RadioButton rbVendorPreparationDelay = ViewBindings.findChildViewById(rootView, id);
            if (rbVendorPreparationDelay == null) {
                break missingId;
            }

            id = R.id.rb_wrong_address;
            RadioButton rbWrongAddress = ViewBindings.findChildViewById(rootView, id);
            if (rbWrongAddress == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, and it runs
            // only after all thirteen lookups have passed.
            return new DialogDriverArriveCstBinding((LinearLayout) rootView, RadioGroup, bookingId, btnCancel,
                    btnDone, edtOtherReason, rbAccident, rbCustomerUnavailable, rbLocationIssue, rbOthers,
                    rbTrafficCongestion, rbVehicleBreakdown, rbVendorPreparationDelay, rbWrongAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message holds the full resource name of the first missing view; nothing after it was
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
