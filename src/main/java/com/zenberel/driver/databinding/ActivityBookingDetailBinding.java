/*
 * Binds the views of the activity_booking_detail layout to typed final fields, so callers reach
 * each child view without doing their own lookups. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up every required view by its R.id constant in a fixed order. Only when all of
 * them are found does it hand them to the private constructor, which stores them together with the
 * root. If any lookup finds nothing, no binding is built and a NullPointerException naming the
 * first missing ID is thrown instead, so any instance that exists has every field set.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.ncorti.slidetoact.SlideToActView;
import com.zenberel.driver.R;

/**
 * Holds one final reference per required view of the layout, plus the root. Every field is
 * assigned once in the constructor, so the binding reflects the view tree as it was when bind ran.
 * If a view is later removed or replaced in that tree, the field still points at the old object.
 */
public final class ActivityBookingDetailBinding implements ViewBinding {
    /**
     * Private and typed LinearLayout because bind casts the view it was given to that class. It is
     * exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The first of the public view fields. Each field is declared with the concrete widget class
     * that bind assigns it to. If the layout gives this ID to an incompatible class, the implicit
     * cast at the lookup fails with ClassCastException before any null check runs, so an XML type
     * change must be matched here, in the constructor and in bind.
     */
    @NonNull
    public final LinearLayout LinearDriverInfo;

    @NonNull
    public final LinearLayout LinearJobDetailsCall;

    @NonNull
    public final LinearLayout LinearJobDetailsChat;

    @NonNull
    public final LinearLayout LinearJobDetailsMapPickup;

    /**
     * This field and the next two are RelativeLayout while most other containers here are
     * LinearLayout. Code that casts their layout params or adds rules to them depends on that
     * class staying the same in the XML.
     */
    @NonNull
    public final RelativeLayout RelNetDetails;

    @NonNull
    public final RelativeLayout RelReason;

    @NonNull
    public final RelativeLayout RelWaitTime;

    /**
     * bind attaches no listener to this button or to any other view, so any click handling has to
     * be set up by code that uses the binding.
     */
    @NonNull
    public final Button btnCancelBooking;

    @NonNull
    public final TextView destination;

    /**
     * Declared as FrameLayout, so a layout change to another container class breaks the cast in
     * bind even when the ID stays the same.
     */
    @NonNull
    public final FrameLayout frameWaitTime;

    @NonNull
    public final ImageView imgBackBokingDl;

    /**
     * The layoutAddress* containers and the tvAddress* text views below are bound as separate
     * fields. Nothing here links a container to its text, so any pairing, such as hiding a
     * container whose text is empty, is left to the caller.
     */
    @NonNull
    public final LinearLayout layoutAddressAdditionalInfo;

    @NonNull
    public final LinearLayout layoutAddressApartment;

    @NonNull
    public final LinearLayout layoutAddressArea;

    @NonNull
    public final LinearLayout layoutAddressAvenue;

    @NonNull
    public final LinearLayout layoutAddressBlock;

    @NonNull
    public final LinearLayout layoutAddressBuilding;

    @NonNull
    public final LinearLayout layoutAddressFloor;

    @NonNull
    public final LinearLayout layoutAddressHouse;

    @NonNull
    public final LinearLayout layoutAddressInfo;

    @NonNull
    public final LinearLayout layoutAddressOffice;

    @NonNull
    public final LinearLayout layoutAddressStreet;

    @NonNull
    public final LinearLayout layoutBags;

    /**
     * Like every other container field, this holds only the reference. bind does not read or
     * change the view's visibility, so the initial state comes from the XML.
     */
    @NonNull
    public final LinearLayout layoutBox;

    @NonNull
    public final LinearLayout layoutBoxItemDescription;

    @NonNull
    public final LinearLayout layoutBoxItemDropAddress;

    @NonNull
    public final LinearLayout layoutBoxItemEstPrice;

    @NonNull
    public final LinearLayout layoutBoxItemImages;

    @NonNull
    public final LinearLayout layoutBoxItemName;

    @NonNull
    public final LinearLayout layoutBoxItemPickupAddress;

    @NonNull
    public final LinearLayout layoutBoxItemType;

    @NonNull
    public final LinearLayout layoutDriverComment;

    /**
     * Another RelativeLayout among LinearLayout neighbours; the same class-matching rule applies
     * to it and to layoutPickup.
     */
    @NonNull
    public final RelativeLayout layoutDrop;

    @NonNull
    public final LinearLayout layoutDropMap;

    @NonNull
    public final LinearLayout layoutFlightNo;

    @NonNull
    public final LinearLayout layoutHandicapped;

    @NonNull
    public final LinearLayout layoutPassengers;

    @NonNull
    public final RelativeLayout layoutPickup;

    @NonNull
    public final LinearLayout layoutRoomNo;

    @NonNull
    public final TextView pickUp;

    /**
     * The class comes from the circularprogressindicator library. The XML must use exactly that
     * class or a subclass, or the cast in bind throws. bind sets no progress value, so the
     * indicator starts with whatever the XML or the library defaults give it.
     */
    @NonNull
    public final CircularProgressIndicator progressBarCircle;

    /**
     * bind sets neither an adapter nor a layout manager. A RecyclerView without a layout manager
     * lays out no items, so both must be attached by the using code before any stops appear.
     */
    @NonNull
    public final RecyclerView recyclerStop;

    @NonNull
    public final LinearLayout relWidgets;

    @NonNull
    public final LinearLayout relative;

    @NonNull
    public final RelativeLayout relativePay;

    /**
     * The same applies here: rvBoxImages shows nothing until the using code supplies an adapter
     * and a layout manager.
     */
    @NonNull
    public final RecyclerView rvBoxImages;

    /**
     * This is the androidx NestedScrollView, not the platform ScrollView. A platform ScrollView in
     * the XML under this ID would fail the cast in bind.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Both slide fields use the SlideToActView class from the slidetoact library. bind registers
     * no completion listener on either, so sliding them does nothing until code using the binding
     * adds one.
     */
    @NonNull
    public final SlideToActView slideButtonJobCancel;

    @NonNull
    public final SlideToActView slideButtonJobDetails;

    /**
     * Text fields like this one are only references. Their text, colour and visibility come from
     * whatever code reads the binding, because bind sets none of them.
     */
    @NonNull
    public final TextView textJobDetailsBookingId;

    @NonNull
    public final TextView textJobDetailsDate;

    @NonNull
    public final TextView textToolbarActivityBookingDetail;

    /**
     * This is androidx.appcompat.widget.Toolbar, which AppCompatActivity.setSupportActionBar
     * accepts. A platform android.widget.Toolbar under this ID would fail the cast in bind.
     */
    @NonNull
    public final Toolbar toolbarJobDetails;

    @NonNull
    public final TextView tvAddressAdditionalInfo;

    @NonNull
    public final TextView tvAddressApartment;

    @NonNull
    public final TextView tvAddressArea;

    @NonNull
    public final TextView tvAddressAvenue;

    @NonNull
    public final TextView tvAddressBlock;

    @NonNull
    public final TextView tvAddressBuilding;

    @NonNull
    public final TextView tvAddressFloor;

    @NonNull
    public final TextView tvAddressHouse;

    @NonNull
    public final TextView tvAddressOffice;

    @NonNull
    public final TextView tvAddressStreet;

    /**
     * tvAmount and tvCodAmount are two independent TextViews. The binding keeps no numeric value,
     * so any formatting or currency handling happens in the code that sets their text.
     */
    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvBookingFlag;

    @NonNull
    public final TextView tvBookingReturnBy;

    @NonNull
    public final TextView tvBookingType;

    @NonNull
    public final TextView tvBoxItemDescription;

    @NonNull
    public final TextView tvBoxItemDropAddress;

    @NonNull
    public final TextView tvBoxItemEstPrice;

    @NonNull
    public final TextView tvBoxItemName;

    @NonNull
    public final TextView tvBoxItemPickupAddress;

    @NonNull
    public final TextView tvBoxItemType;

    @NonNull
    public final TextView tvCodAmount;

    @NonNull
    public final TextView tvDriverComment;

    @NonNull
    public final TextView tvDriverFindingFlag;

    @NonNull
    public final TextView tvDropAddress;

    @NonNull
    public final TextView tvDropTime;

    @NonNull
    public final TextView tvFlightNo;

    @NonNull
    public final TextView tvHandicapped;

    @NonNull
    public final TextView tvPassengers;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPaymentType;

    @NonNull
    public final TextView tvPickupAddress;

    @NonNull
    public final TextView tvPickupTime;

    @NonNull
    public final TextView tvRoomNo;

    @NonNull
    public final TextView tvTotalBags;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView txtJobDetailsWaitTime;

    @NonNull
    public final TextView txtReason;

    /**
     * The last field. Fields are declared, passed and assigned in the same order, which keeps the
     * long constructor call in bind easy to check against this list.
     */
    @NonNull
    public final TextView txtReasonTitle;

    /**
     * Private, so bind is the only way to obtain an instance, and bind calls it only after every
     * lookup has returned non-null. Many parameters share the type TextView or LinearLayout.
     * Swapping two of them in the call in bind would still compile but bind each field to the
     * wrong view, so the argument order there must match this parameter list exactly.
     */
    private ActivityBookingDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout LinearDriverInfo, @NonNull LinearLayout LinearJobDetailsCall,
            @NonNull LinearLayout LinearJobDetailsChat, @NonNull LinearLayout LinearJobDetailsMapPickup,
            @NonNull RelativeLayout RelNetDetails, @NonNull RelativeLayout RelReason,
            @NonNull RelativeLayout RelWaitTime, @NonNull Button btnCancelBooking,
            @NonNull TextView destination, @NonNull FrameLayout frameWaitTime,
            @NonNull ImageView imgBackBokingDl, @NonNull LinearLayout layoutAddressAdditionalInfo,
            @NonNull LinearLayout layoutAddressApartment, @NonNull LinearLayout layoutAddressArea,
            @NonNull LinearLayout layoutAddressAvenue, @NonNull LinearLayout layoutAddressBlock,
            @NonNull LinearLayout layoutAddressBuilding, @NonNull LinearLayout layoutAddressFloor,
            @NonNull LinearLayout layoutAddressHouse, @NonNull LinearLayout layoutAddressInfo,
            @NonNull LinearLayout layoutAddressOffice, @NonNull LinearLayout layoutAddressStreet,
            @NonNull LinearLayout layoutBags, @NonNull LinearLayout layoutBox,
            @NonNull LinearLayout layoutBoxItemDescription,
            @NonNull LinearLayout layoutBoxItemDropAddress,
            @NonNull LinearLayout layoutBoxItemEstPrice,
            @NonNull LinearLayout layoutBoxItemImages, @NonNull LinearLayout layoutBoxItemName,
            @NonNull LinearLayout layoutBoxItemPickupAddress,
            @NonNull LinearLayout layoutBoxItemType, @NonNull LinearLayout layoutDriverComment,
            @NonNull RelativeLayout layoutDrop, @NonNull LinearLayout layoutDropMap,
            @NonNull LinearLayout layoutFlightNo, @NonNull LinearLayout layoutHandicapped,
            @NonNull LinearLayout layoutPassengers, @NonNull RelativeLayout layoutPickup,
            @NonNull LinearLayout layoutRoomNo, @NonNull TextView pickUp,
            @NonNull CircularProgressIndicator progressBarCircle,
            @NonNull RecyclerView recyclerStop, @NonNull LinearLayout relWidgets,
            @NonNull LinearLayout relative, @NonNull RelativeLayout relativePay,
            @NonNull RecyclerView rvBoxImages, @NonNull NestedScrollView scrollView,
            @NonNull SlideToActView slideButtonJobCancel, @NonNull SlideToActView slideButtonJobDetails,
            @NonNull TextView textJobDetailsBookingId, @NonNull TextView textJobDetailsDate,
            @NonNull TextView textToolbarActivityBookingDetail, @NonNull Toolbar toolbarJobDetails,
            @NonNull TextView tvAddressAdditionalInfo, @NonNull TextView tvAddressApartment,
            @NonNull TextView tvAddressArea, @NonNull TextView tvAddressAvenue,
            @NonNull TextView tvAddressBlock, @NonNull TextView tvAddressBuilding,
            @NonNull TextView tvAddressFloor, @NonNull TextView tvAddressHouse,
            @NonNull TextView tvAddressOffice, @NonNull TextView tvAddressStreet,
            @NonNull TextView tvAmount, @NonNull TextView tvBookingFlag, @NonNull TextView tvBookingReturnBy,
            @NonNull TextView tvBookingType, @NonNull TextView tvBoxItemDescription,
            @NonNull TextView tvBoxItemDropAddress, @NonNull TextView tvBoxItemEstPrice,
            @NonNull TextView tvBoxItemName, @NonNull TextView tvBoxItemPickupAddress,
            @NonNull TextView tvBoxItemType, @NonNull TextView tvCodAmount,
            @NonNull TextView tvDriverComment, @NonNull TextView tvDriverFindingFlag,
            @NonNull TextView tvDropAddress, @NonNull TextView tvDropTime, @NonNull TextView tvFlightNo,
            @NonNull TextView tvHandicapped, @NonNull TextView tvPassengers,
            @NonNull TextView tvPay, @NonNull TextView tvPaymentType, @NonNull TextView tvPickupAddress,
            @NonNull TextView tvPickupTime, @NonNull TextView tvRoomNo, @NonNull TextView tvTotalBags,
            @NonNull TextView tvUserName, @NonNull TextView txtJobDetailsWaitTime,
            @NonNull TextView txtReason, @NonNull TextView txtReasonTitle) {
        // Stores the root first. getRoot returns exactly this object, which is the same View that
        // was passed into bind, now typed as LinearLayout.
        this.rootView = rootView;
        this.LinearDriverInfo = LinearDriverInfo;
        this.LinearJobDetailsCall = LinearJobDetailsCall;
        this.LinearJobDetailsChat = LinearJobDetailsChat;
        this.LinearJobDetailsMapPickup = LinearJobDetailsMapPickup;
        this.RelNetDetails = RelNetDetails;
        this.RelReason = RelReason;
        this.RelWaitTime = RelWaitTime;
        this.btnCancelBooking = btnCancelBooking;
        this.destination = destination;
        this.frameWaitTime = frameWaitTime;
        this.imgBackBokingDl = imgBackBokingDl;
        this.layoutAddressAdditionalInfo = layoutAddressAdditionalInfo;
        this.layoutAddressApartment = layoutAddressApartment;
        this.layoutAddressArea = layoutAddressArea;
        this.layoutAddressAvenue = layoutAddressAvenue;
        this.layoutAddressBlock = layoutAddressBlock;
        this.layoutAddressBuilding = layoutAddressBuilding;
        this.layoutAddressFloor = layoutAddressFloor;
        this.layoutAddressHouse = layoutAddressHouse;
        this.layoutAddressInfo = layoutAddressInfo;
        this.layoutAddressOffice = layoutAddressOffice;
        this.layoutAddressStreet = layoutAddressStreet;
        this.layoutBags = layoutBags;
        this.layoutBox = layoutBox;
        this.layoutBoxItemDescription = layoutBoxItemDescription;
        this.layoutBoxItemDropAddress = layoutBoxItemDropAddress;
        this.layoutBoxItemEstPrice = layoutBoxItemEstPrice;
        this.layoutBoxItemImages = layoutBoxItemImages;
        this.layoutBoxItemName = layoutBoxItemName;
        this.layoutBoxItemPickupAddress = layoutBoxItemPickupAddress;
        this.layoutBoxItemType = layoutBoxItemType;
        this.layoutDriverComment = layoutDriverComment;
        this.layoutDrop = layoutDrop;
        this.layoutDropMap = layoutDropMap;
        this.layoutFlightNo = layoutFlightNo;
        this.layoutHandicapped = layoutHandicapped;
        this.layoutPassengers = layoutPassengers;
        this.layoutPickup = layoutPickup;
        this.layoutRoomNo = layoutRoomNo;
        this.pickUp = pickUp;
        this.progressBarCircle = progressBarCircle;
        this.recyclerStop = recyclerStop;
        this.relWidgets = relWidgets;
        this.relative = relative;
        this.relativePay = relativePay;
        this.rvBoxImages = rvBoxImages;
        this.scrollView = scrollView;
        this.slideButtonJobCancel = slideButtonJobCancel;
        this.slideButtonJobDetails = slideButtonJobDetails;
        this.textJobDetailsBookingId = textJobDetailsBookingId;
        this.textJobDetailsDate = textJobDetailsDate;
        this.textToolbarActivityBookingDetail = textToolbarActivityBookingDetail;
        this.toolbarJobDetails = toolbarJobDetails;
        this.tvAddressAdditionalInfo = tvAddressAdditionalInfo;
        this.tvAddressApartment = tvAddressApartment;
        this.tvAddressArea = tvAddressArea;
        this.tvAddressAvenue = tvAddressAvenue;
        this.tvAddressBlock = tvAddressBlock;
        this.tvAddressBuilding = tvAddressBuilding;
        this.tvAddressFloor = tvAddressFloor;
        this.tvAddressHouse = tvAddressHouse;
        this.tvAddressOffice = tvAddressOffice;
        this.tvAddressStreet = tvAddressStreet;
        this.tvAmount = tvAmount;
        this.tvBookingFlag = tvBookingFlag;
        this.tvBookingReturnBy = tvBookingReturnBy;
        this.tvBookingType = tvBookingType;
        this.tvBoxItemDescription = tvBoxItemDescription;
        this.tvBoxItemDropAddress = tvBoxItemDropAddress;
        this.tvBoxItemEstPrice = tvBoxItemEstPrice;
        this.tvBoxItemName = tvBoxItemName;
        this.tvBoxItemPickupAddress = tvBoxItemPickupAddress;
        this.tvBoxItemType = tvBoxItemType;
        this.tvCodAmount = tvCodAmount;
        this.tvDriverComment = tvDriverComment;
        this.tvDriverFindingFlag = tvDriverFindingFlag;
        this.tvDropAddress = tvDropAddress;
        this.tvDropTime = tvDropTime;
        this.tvFlightNo = tvFlightNo;
        this.tvHandicapped = tvHandicapped;
        this.tvPassengers = tvPassengers;
        this.tvPay = tvPay;
        this.tvPaymentType = tvPaymentType;
        this.tvPickupAddress = tvPickupAddress;
        this.tvPickupTime = tvPickupTime;
        this.tvRoomNo = tvRoomNo;
        this.tvTotalBags = tvTotalBags;
        this.tvUserName = tvUserName;
        this.txtJobDetailsWaitTime = txtJobDetailsWaitTime;
        this.txtReason = txtReason;
        // There are no null checks here. The @NonNull annotations only inform tools and the
        // compiler's lint, and the real guarantee comes from bind leaving its lookup block before
        // this constructor is reached whenever any view is missing.
        this.txtReasonTitle = txtReasonTitle;
    }

    /**
     * Implements the ViewBinding contract. The covariant return type LinearLayout lets callers use
     * container methods on the root without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. Because LayoutInflater receives no parent to create LayoutParams
     * from, the root's layout_width and layout_height attributes are not turned into LayoutParams
     * at this point. The container the root is later placed in supplies them instead.
     */
    @NonNull
    public static ActivityBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false means the null parent is never touched, so this overload cannot hit the
        // addView call.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it
     * directly. When attachToParent is false, parent may be null or non-null; a non-null parent
     * only shapes the root's LayoutParams.
     */
    @NonNull
    public static ActivityBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but always with attachToRoot false. The parent still lets the inflater
        // build LayoutParams from the root's layout attributes. Attaching by hand below keeps the
        // returned value as the inflated root, because inflate with attachToRoot true would return
        // the parent instead.
        View root = inflater.inflate(R.layout.activity_booking_detail, parent, false);
        if (attachToParent) {
            // Adds the root with the LayoutParams that inflate already set from the parent, so the
            // XML sizes apply inside this parent.
            parent.addView(root);
        }
        // bind runs whether or not the root was attached. A missing view therefore throws after
        // the root has already been added to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Accepts any View whose subtree holds all the required IDs, including one inflated elsewhere.
     * It can end in three ways. It returns a complete binding when every view is found with the
     * expected class. It throws NullPointerException naming the first missing ID. Or it throws
     * ClassCastException when a view or the root has an unexpected class.
     */
    @NonNull
    public static ActivityBookingDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing leaves the block
        // with its ID in "id" and is reported below.
        int id;
        // A labeled block, not a loop. Java allows break to leave any labeled statement, so each
        // failed lookup jumps straight past the successful return to the error code. The label
        // missingId and the String variable missingId below do not clash, because labels live in
        // their own namespace.
        missingId: {
            // id is updated before every lookup, so when a break happens it still names the view
            // that failed. For example, if both tvPay and tvRoomNo are absent, tvPay is checked
            // first. The message then names tvPay, and tvRoomNo is never looked up.
            id = R.id.Linear_driver_info;
            // findChildViewById walks rootView's direct children in order and calls findViewById
            // on each one. rootView's own ID is never matched. A rootView that is not a ViewGroup
            // yields null here, so the error then names Linear_driver_info. When an ID occurs more
            // than once, the match under the earliest child wins.
            LinearLayout LinearDriverInfo = ViewBindings.findChildViewById(rootView, id);
            if (LinearDriverInfo == null) {
                break missingId;
            }

            id = R.id.Linear_job_details_call;
            LinearLayout LinearJobDetailsCall = ViewBindings.findChildViewById(rootView, id);
            if (LinearJobDetailsCall == null) {
                break missingId;
            }

            id = R.id.Linear_job_details_chat;
            LinearLayout LinearJobDetailsChat = ViewBindings.findChildViewById(rootView, id);
            if (LinearJobDetailsChat == null) {
                break missingId;
            }

            id = R.id.Linear_job_details_map_pickup;
            LinearLayout LinearJobDetailsMapPickup = ViewBindings.findChildViewById(rootView, id);
            if (LinearJobDetailsMapPickup == null) {
                break missingId;
            }

            id = R.id.Rel_net_details;
            RelativeLayout RelNetDetails = ViewBindings.findChildViewById(rootView, id);
            if (RelNetDetails == null) {
                break missingId;
            }

            id = R.id.Rel_reason;
            RelativeLayout RelReason = ViewBindings.findChildViewById(rootView, id);
            if (RelReason == null) {
                break missingId;
            }

            id = R.id.Rel_wait_time;
            RelativeLayout RelWaitTime = ViewBindings.findChildViewById(rootView, id);
            if (RelWaitTime == null) {
                break missingId;
            }

            // The cast accepts subclasses. A Button replaced at inflation by a subclass such as
            // AppCompatButton, as an AppCompat inflater may do, still satisfies it.
            id = R.id.btn_cancel_booking;
            Button btnCancelBooking = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelBooking == null) {
                break missingId;
            }

            id = R.id.destination;
            TextView destination = ViewBindings.findChildViewById(rootView, id);
            if (destination == null) {
                break missingId;
            }

            id = R.id.frame_wait_time;
            FrameLayout frameWaitTime = ViewBindings.findChildViewById(rootView, id);
            if (frameWaitTime == null) {
                break missingId;
            }

            // The resource ID is img_backBokingDl while the field is imgBackBokingDl. When
            // searching the layout XML for a missing view, use the underscore form that appears in
            // R.id and in the error message.
            id = R.id.img_backBokingDl;
            ImageView imgBackBokingDl = ViewBindings.findChildViewById(rootView, id);
            if (imgBackBokingDl == null) {
                break missingId;
            }

            id = R.id.layoutAddressAdditionalInfo;
            LinearLayout layoutAddressAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddressAdditionalInfo == null) {
                break missingId;
            }

            id = R.id.layoutAddressApartment;
            LinearLayout layoutAddressApartment = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddressApartment == null) {
                break missingId;
            }

            id = R.id.layoutAddressArea;
            LinearLayout layoutAddressArea = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddressArea == null) {
                break missingId;
            }

            id = R.id.layoutAddressAvenue;
            LinearLayout layoutAddressAvenue = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddressAvenue == null) {
                break missingId;
            }

            id = R.id.layoutAddressBlock;
            LinearLayout layoutAddressBlock = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddressBlock == null) {
                break missingId;
            }

            id = R.id.layoutAddressBuilding;
            LinearLayout layoutAddressBuilding = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddressBuilding == null) {
                break missingId;
            }

            id = R.id.layoutAddressFloor;
            LinearLayout layoutAddressFloor = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddressFloor == null) {
                break missingId;
            }

            id = R.id.layoutAddressHouse;
            LinearLayout layoutAddressHouse = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddressHouse == null) {
                break missingId;
            }

            id = R.id.layoutAddressInfo;
            LinearLayout layoutAddressInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddressInfo == null) {
                break missingId;
            }

            id = R.id.layoutAddressOffice;
            LinearLayout layoutAddressOffice = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddressOffice == null) {
                break missingId;
            }

            id = R.id.layoutAddressStreet;
            LinearLayout layoutAddressStreet = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddressStreet == null) {
                break missingId;
            }

            id = R.id.layoutBags;
            LinearLayout layoutBags = ViewBindings.findChildViewById(rootView, id);
            if (layoutBags == null) {
                break missingId;
            }

            // Each lookup searches the whole subtree again from rootView's children. The cost
            // grows with the number of required views times the size of the tree, and it is paid
            // once per bind call.
            id = R.id.layoutBox;
            LinearLayout layoutBox = ViewBindings.findChildViewById(rootView, id);
            if (layoutBox == null) {
                break missingId;
            }

            id = R.id.layoutBoxItemDescription;
            LinearLayout layoutBoxItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (layoutBoxItemDescription == null) {
                break missingId;
            }

            id = R.id.layoutBoxItemDropAddress;
            LinearLayout layoutBoxItemDropAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutBoxItemDropAddress == null) {
                break missingId;
            }

            id = R.id.layoutBoxItemEstPrice;
            LinearLayout layoutBoxItemEstPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutBoxItemEstPrice == null) {
                break missingId;
            }

            id = R.id.layoutBoxItemImages;
            LinearLayout layoutBoxItemImages = ViewBindings.findChildViewById(rootView, id);
            if (layoutBoxItemImages == null) {
                break missingId;
            }

            id = R.id.layoutBoxItemName;
            LinearLayout layoutBoxItemName = ViewBindings.findChildViewById(rootView, id);
            if (layoutBoxItemName == null) {
                break missingId;
            }

            id = R.id.layoutBoxItemPickupAddress;
            LinearLayout layoutBoxItemPickupAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutBoxItemPickupAddress == null) {
                break missingId;
            }

            id = R.id.layoutBoxItemType;
            LinearLayout layoutBoxItemType = ViewBindings.findChildViewById(rootView, id);
            if (layoutBoxItemType == null) {
                break missingId;
            }

            id = R.id.layoutDriverComment;
            LinearLayout layoutDriverComment = ViewBindings.findChildViewById(rootView, id);
            if (layoutDriverComment == null) {
                break missingId;
            }

            id = R.id.layoutDrop;
            RelativeLayout layoutDrop = ViewBindings.findChildViewById(rootView, id);
            if (layoutDrop == null) {
                break missingId;
            }

            id = R.id.layoutDropMap;
            LinearLayout layoutDropMap = ViewBindings.findChildViewById(rootView, id);
            if (layoutDropMap == null) {
                break missingId;
            }

            id = R.id.layoutFlightNo;
            LinearLayout layoutFlightNo = ViewBindings.findChildViewById(rootView, id);
            if (layoutFlightNo == null) {
                break missingId;
            }

            id = R.id.layoutHandicapped;
            LinearLayout layoutHandicapped = ViewBindings.findChildViewById(rootView, id);
            if (layoutHandicapped == null) {
                break missingId;
            }

            id = R.id.layoutPassengers;
            LinearLayout layoutPassengers = ViewBindings.findChildViewById(rootView, id);
            if (layoutPassengers == null) {
                break missingId;
            }

            id = R.id.layoutPickup;
            RelativeLayout layoutPickup = ViewBindings.findChildViewById(rootView, id);
            if (layoutPickup == null) {
                break missingId;
            }

            id = R.id.layoutRoomNo;
            LinearLayout layoutRoomNo = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoomNo == null) {
                break missingId;
            }

            id = R.id.pickUp;
            TextView pickUp = ViewBindings.findChildViewById(rootView, id);
            if (pickUp == null) {
                break missingId;
            }

            // The cast targets the library's CircularProgressIndicator class. Any other progress
            // widget under this ID fails here with ClassCastException rather than with the
            // missing-view error below.
            id = R.id.progressBarCircle;
            CircularProgressIndicator progressBarCircle = ViewBindings.findChildViewById(rootView, id);
            if (progressBarCircle == null) {
                break missingId;
            }

            // A RecyclerView is found like any other view. Its item views are not searched for
            // these IDs at bind time, because an adapter-less RecyclerView has no children yet.
            id = R.id.recyclerStop;
            RecyclerView recyclerStop = ViewBindings.findChildViewById(rootView, id);
            if (recyclerStop == null) {
                break missingId;
            }

            id = R.id.relWidgets;
            LinearLayout relWidgets = ViewBindings.findChildViewById(rootView, id);
            if (relWidgets == null) {
                break missingId;
            }

            id = R.id.relative;
            LinearLayout relative = ViewBindings.findChildViewById(rootView, id);
            if (relative == null) {
                break missingId;
            }

            id = R.id.relativePay;
            RelativeLayout relativePay = ViewBindings.findChildViewById(rootView, id);
            if (relativePay == null) {
                break missingId;
            }

            id = R.id.rvBoxImages;
            RecyclerView rvBoxImages = ViewBindings.findChildViewById(rootView, id);
            if (rvBoxImages == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The two slide views are separate IDs with separate fields. Losing either one from
            // the layout fails the whole bind, even if the using code only touches the other.
            id = R.id.slide_button_job_cancel;
            SlideToActView slideButtonJobCancel = ViewBindings.findChildViewById(rootView, id);
            if (slideButtonJobCancel == null) {
                break missingId;
            }

            id = R.id.slide_button_job_details;
            SlideToActView slideButtonJobDetails = ViewBindings.findChildViewById(rootView, id);
            if (slideButtonJobDetails == null) {
                break missingId;
            }

            id = R.id.text_job_details_bookingId;
            TextView textJobDetailsBookingId = ViewBindings.findChildViewById(rootView, id);
            if (textJobDetailsBookingId == null) {
                break missingId;
            }

            id = R.id.text_job_details_date;
            TextView textJobDetailsDate = ViewBindings.findChildViewById(rootView, id);
            if (textJobDetailsDate == null) {
                break missingId;
            }

            id = R.id.text_toolbar_activityBookingDetail;
            TextView textToolbarActivityBookingDetail = ViewBindings.findChildViewById(rootView, id);
            if (textToolbarActivityBookingDetail == null) {
                break missingId;
            }

            // If the XML declares the platform Toolbar under this ID, the lookup succeeds but the
            // cast to the androidx class throws ClassCastException at this assignment.
            id = R.id.toolbar_job_details;
            Toolbar toolbarJobDetails = ViewBindings.findChildViewById(rootView, id);
            if (toolbarJobDetails == null) {
                break missingId;
            }

            id = R.id.tvAddressAdditionalInfo;
            TextView tvAddressAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressAdditionalInfo == null) {
                break missingId;
            }

            id = R.id.tvAddressApartment;
            TextView tvAddressApartment = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressApartment == null) {
                break missingId;
            }

            id = R.id.tvAddressArea;
            TextView tvAddressArea = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressArea == null) {
                break missingId;
            }

            id = R.id.tvAddressAvenue;
            TextView tvAddressAvenue = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressAvenue == null) {
                break missingId;
            }

            id = R.id.tvAddressBlock;
            TextView tvAddressBlock = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressBlock == null) {
                break missingId;
            }

            id = R.id.tvAddressBuilding;
            TextView tvAddressBuilding = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressBuilding == null) {
                break missingId;
            }

            id = R.id.tvAddressFloor;
            TextView tvAddressFloor = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressFloor == null) {
                break missingId;
            }

            id = R.id.tvAddressHouse;
            TextView tvAddressHouse = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressHouse == null) {
                break missingId;
            }

            id = R.id.tvAddressOffice;
            TextView tvAddressOffice = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressOffice == null) {
                break missingId;
            }

            id = R.id.tvAddressStreet;
            TextView tvAddressStreet = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressStreet == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            // The IDs tv_BookingFlag, tv_BookingReturnBy and tv_BookingType keep an underscore
            // that their field names drop. Error messages show the underscore form.
            id = R.id.tv_BookingFlag;
            TextView tvBookingFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvBookingFlag == null) {
                break missingId;
            }

            id = R.id.tv_BookingReturnBy;
            TextView tvBookingReturnBy = ViewBindings.findChildViewById(rootView, id);
            if (tvBookingReturnBy == null) {
                break missingId;
            }

            id = R.id.tv_BookingType;
            TextView tvBookingType = ViewBindings.findChildViewById(rootView, id);
            if (tvBookingType == null) {
                break missingId;
            }

            id = R.id.tvBoxItemDescription;
            TextView tvBoxItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxItemDescription == null) {
                break missingId;
            }

            id = R.id.tvBoxItemDropAddress;
            TextView tvBoxItemDropAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxItemDropAddress == null) {
                break missingId;
            }

            id = R.id.tvBoxItemEstPrice;
            TextView tvBoxItemEstPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxItemEstPrice == null) {
                break missingId;
            }

            id = R.id.tvBoxItemName;
            TextView tvBoxItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxItemName == null) {
                break missingId;
            }

            id = R.id.tvBoxItemPickupAddress;
            TextView tvBoxItemPickupAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxItemPickupAddress == null) {
                break missingId;
            }

            id = R.id.tvBoxItemType;
            TextView tvBoxItemType = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxItemType == null) {
                break missingId;
            }

            id = R.id.tvCodAmount;
            TextView tvCodAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvCodAmount == null) {
                break missingId;
            }

            id = R.id.tvDriverComment;
            TextView tvDriverComment = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverComment == null) {
                break missingId;
            }

            id = R.id.tvDriverFindingFlag;
            TextView tvDriverFindingFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverFindingFlag == null) {
                break missingId;
            }

            id = R.id.tvDropAddress;
            TextView tvDropAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDropAddress == null) {
                break missingId;
            }

            id = R.id.tvDropTime;
            TextView tvDropTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDropTime == null) {
                break missingId;
            }

            id = R.id.tvFlightNo;
            TextView tvFlightNo = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightNo == null) {
                break missingId;
            }

            id = R.id.tvHandicapped;
            TextView tvHandicapped = ViewBindings.findChildViewById(rootView, id);
            if (tvHandicapped == null) {
                break missingId;
            }

            id = R.id.tvPassengers;
            TextView tvPassengers = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengers == null) {
                break missingId;
            }

            // A null check after each lookup keeps the order significant. Moving a lookup earlier
            // or later changes which ID is reported when several views are missing at once, but it
            // never changes the successful result.
            id = R.id.tvPay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvPaymentType;
            TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentType == null) {
                break missingId;
            }

            id = R.id.tvPickupAddress;
            TextView tvPickupAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvPickupAddress == null) {
                break missingId;
            }

            id = R.id.tvPickupTime;
            TextView tvPickupTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPickupTime == null) {
                break missingId;
            }

            id = R.id.tvRoomNo;
            TextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomNo == null) {
                break missingId;
            }

            id = R.id.tvTotalBags;
            TextView tvTotalBags = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBags == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.txt_job_details_wait_time;
            TextView txtJobDetailsWaitTime = ViewBindings.findChildViewById(rootView, id);
            if (txtJobDetailsWaitTime == null) {
                break missingId;
            }

            id = R.id.txt_reason;
            TextView txtReason = ViewBindings.findChildViewById(rootView, id);
            if (txtReason == null) {
                break missingId;
            }

            // The final lookup. Passing this check means every required view was found with a
            // compatible class.
            id = R.id.txt_reason_title;
            TextView txtReasonTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtReasonTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every lookup has succeeded. A root
            // of another ViewGroup class that still contains all the IDs therefore throws
            // ClassCastException at this point instead of the missing-view error. The argument
            // order must stay in step with the constructor's parameter list.
            return new ActivityBookingDetailBinding((LinearLayout) rootView, LinearDriverInfo,
                    LinearJobDetailsCall, LinearJobDetailsChat, LinearJobDetailsMapPickup,
                    RelNetDetails, RelReason, RelWaitTime, btnCancelBooking, destination,
                    frameWaitTime, imgBackBokingDl, layoutAddressAdditionalInfo, layoutAddressApartment,
                    layoutAddressArea, layoutAddressAvenue, layoutAddressBlock, layoutAddressBuilding,
                    layoutAddressFloor, layoutAddressHouse, layoutAddressInfo, layoutAddressOffice,
                    layoutAddressStreet, layoutBags, layoutBox, layoutBoxItemDescription,
                    layoutBoxItemDropAddress, layoutBoxItemEstPrice, layoutBoxItemImages,
                    layoutBoxItemName, layoutBoxItemPickupAddress, layoutBoxItemType,
                    layoutDriverComment, layoutDrop, layoutDropMap, layoutFlightNo, layoutHandicapped,
                    layoutPassengers, layoutPickup, layoutRoomNo, pickUp, progressBarCircle,
                    recyclerStop, relWidgets, relative, relativePay, rvBoxImages, scrollView,
                    slideButtonJobCancel, slideButtonJobDetails, textJobDetailsBookingId,
                    textJobDetailsDate, textToolbarActivityBookingDetail, toolbarJobDetails,
                    tvAddressAdditionalInfo, tvAddressApartment, tvAddressArea, tvAddressAvenue,
                    tvAddressBlock, tvAddressBuilding, tvAddressFloor, tvAddressHouse,
                    tvAddressOffice, tvAddressStreet, tvAmount, tvBookingFlag, tvBookingReturnBy,
                    tvBookingType, tvBoxItemDescription, tvBoxItemDropAddress, tvBoxItemEstPrice,
                    tvBoxItemName, tvBoxItemPickupAddress, tvBoxItemType, tvCodAmount,
                    tvDriverComment, tvDriverFindingFlag, tvDropAddress, tvDropTime, tvFlightNo,
                    tvHandicapped, tvPassengers, tvPay, tvPaymentType, tvPickupAddress, tvPickupTime,
                    tvRoomNo, tvTotalBags, tvUserName, txtJobDetailsWaitTime, txtReason, txtReasonTitle);
        }
        // Turns the numeric ID left by the failed lookup into its resource name, for example
        // "com.zenberel.driver:id/tvPay", so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly filled binding and
        // the failure surfaces at bind time rather than at a later field access. The name passed
        // to concat comes from getResourceName for one of the R.id constants assigned above. The
        // message is the fixed prefix followed directly by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
