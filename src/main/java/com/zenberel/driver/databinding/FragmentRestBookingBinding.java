/*
 * Finds the views of one inflated layout by id and keeps each in a final field, so callers reach
 * the widgets without their own findViewById calls. Control runs one way. Either inflate overload
 * inflates R.layout.fragment_rest_booking and passes the resulting root to bind, and a caller that
 * already holds an inflated root can call bind directly. bind looks up the ids in a fixed order
 * and stops at the first view it cannot find, throwing a NullPointerException that names that id.
 * Only when every lookup succeeds does it call the private constructor, which copies each found
 * view into its field; no field is reassigned after that.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.ncorti.slidetoact.SlideToActView;
import com.zenberel.driver.R;

/**
 * Implements ViewBinding through getRoot. Because the constructor is private, bind is the only way
 * to get an instance, so an instance never exists with a field left null.
 */
public final class FragmentRestBookingBinding implements ViewBinding {
  /**
   * Holds the same view object bind received, after bind casts it to LinearLayout; getRoot hands
   * it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id Linear_driver_info. The field name drops the underscores and capitalises the
   * letter after each one, so searching the layout for the field's spelling will not find the
   * view; search for the id instead.
   */
  @NonNull
  public final LinearLayout LinearDriverInfo;

  /**
   * Bound from Linear_job_details_call. It is typed LinearLayout, so any click handling is
   * attached by the caller; bind only finds the view.
   */
  @NonNull
  public final LinearLayout LinearJobDetailsCall;

  @NonNull
  public final LinearLayout LinearJobDetailsChat;

  /**
   * Bound from Rel_arrive_cst_time. Its progress indicator is the separate field
   * RelArriveCstTimeProgress, found by its own lookup, so bind never checks that one view actually
   * sits inside the other.
   */
  @NonNull
  public final RelativeLayout RelArriveCstTime;

  /**
   * Bound from Rel_arrive_cst_time_Progress, an id that keeps a capital P after the last
   * underscore. The lookup matches that exact spelling.
   */
  @NonNull
  public final CircularProgressIndicator RelArriveCstTimeProgress;

  @NonNull
  public final RelativeLayout RelArriveRouteTime;

  /**
   * Bound from Rel_arrive_route_time_Progress, also with a capital P. It is found independently of
   * RelArriveRouteTime, just above.
   */
  @NonNull
  public final CircularProgressIndicator RelArriveRouteTimeProgress;

  @NonNull
  public final RelativeLayout RelArriveTime;

  /**
   * Bound from Rel_arrive_time_progres. The field and the id use the same spelling, and the lookup
   * in bind depends on that id existing under exactly this name.
   */
  @NonNull
  public final CircularProgressIndicator RelArriveTimeProgres;

  /**
   * Bound from Rel_wait_time. Like the other Rel fields it is a RelativeLayout, and the lookup's
   * type check enforces this.
   */
  @NonNull
  public final RelativeLayout RelWaitTime;

  /**
   * Bound from the id TextNoBooking, which keeps the same capitalised form as the field, unlike
   * the underscore ids around it.
   */
  @NonNull
  public final TextView TextNoBooking;

  /**
   * Bound from btn_cancel_booking. It must be a Button or a subclass, otherwise the typed
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Button btnCancelBooking;

  /**
   * Bound from cardShowMore. ivShowMore and tvShowMore are separate fields from separate lookups,
   * and nothing here ties them to this card.
   */
  @NonNull
  public final CardView cardShowMore;

  /**
   * Typed as plain View, so any view class carrying the id divider satisfies bind. Callers get
   * only View methods on it unless they cast.
   */
  @NonNull
  public final View divider;

  /**
   * Bound from frame_wait_time, one of the few FrameLayout fields.
   */
  @NonNull
  public final FrameLayout frameWaitTime;

  @NonNull
  public final ImageView ivShowMore;

  /**
   * One of the layoutAddress containers. Each has a matching tvAddress TextView, and bind requires
   * the container and the text view as two separate lookups.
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

  /**
   * The only layoutAddress container with no tvAddress counterpart among the fields.
   */
  @NonNull
  public final LinearLayout layoutAddressInfo;

  @NonNull
  public final LinearLayout layoutAddressOffice;

  @NonNull
  public final LinearLayout layoutAddressStreet;

  @NonNull
  public final LinearLayout layoutBags;

  @NonNull
  public final LinearLayout layoutBox;

  @NonNull
  public final LinearLayout layoutBoxItemDescription;

  @NonNull
  public final LinearLayout layoutBoxItemDropAddress;

  @NonNull
  public final LinearLayout layoutBoxItemEstPrice;

  /**
   * The only layoutBoxItem container with no tvBoxItem counterpart. rvBoxImages, a RecyclerView,
   * is looked up on its own elsewhere in bind.
   */
  @NonNull
  public final LinearLayout layoutBoxItemImages;

  @NonNull
  public final LinearLayout layoutBoxItemName;

  @NonNull
  public final LinearLayout layoutBoxItemPickupAddress;

  @NonNull
  public final LinearLayout layoutBoxItemType;

  /**
   * Typed CardView, not LinearLayout, though it shares the layout prefix. Most layout fields are
   * LinearLayout; this one, layoutRestInfo, and three RelativeLayout ones differ, so check the
   * type before casting.
   */
  @NonNull
  public final CardView layoutCardOrderDetails;

  @NonNull
  public final LinearLayout layoutDriverComment;

  /**
   * A RelativeLayout; layoutPickup and layoutPaymentTime are the other RelativeLayout fields with
   * the layout prefix.
   */
  @NonNull
  public final RelativeLayout layoutDrop;

  @NonNull
  public final LinearLayout layoutDropMap;

  @NonNull
  public final LinearLayout layoutDropTitle;

  @NonNull
  public final LinearLayout layoutFlightNo;

  @NonNull
  public final LinearLayout layoutHandicapped;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * bind checks only that this view exists, not that it is visible. A view whose visibility is
   * GONE in the layout is still found by findViewById and still binds.
   */
  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayout layoutOrderDetails;

  @NonNull
  public final LinearLayout layoutPassengers;

  /**
   * A RelativeLayout bound from layoutPaymentTime. paymentProgressBar and tvPaymentWaitTime are
   * separate lookups.
   */
  @NonNull
  public final RelativeLayout layoutPaymentTime;

  @NonNull
  public final RelativeLayout layoutPickup;

  @NonNull
  public final LinearLayout layoutPickupMap;

  @NonNull
  public final LinearLayout layoutPickupTitle;

  /**
   * Typed CardView, bound from layoutRestInfo.
   */
  @NonNull
  public final CardView layoutRestInfo;

  @NonNull
  public final LinearLayout layoutRestPickupMap;

  @NonNull
  public final LinearLayout layoutRoomNo;

  /**
   * Bound from the id linearLayout2, which the field name copies exactly.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearRestaurantCall;

  @NonNull
  public final LinearLayout linearRestaurantDetail;

  /**
   * Bound from llMap. layoutPickupMap, layoutDropMap and layoutRestPickupMap are separate fields
   * from separate lookups.
   */
  @NonNull
  public final LinearLayout llMap;

  /**
   * A CircularProgressIndicator bound from paymentProgressBar. bind sets no progress value on it;
   * its state is whatever the layout gives it until a caller changes it.
   */
  @NonNull
  public final CircularProgressIndicator paymentProgressBar;

  /**
   * Bound from progressBarCircle, the last CircularProgressIndicator in lookup order.
   */
  @NonNull
  public final CircularProgressIndicator progressBarCircle;

  /**
   * bind attaches no adapter or layout manager to this RecyclerView. The caller must set both
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerStop;

  /**
   * Typed LinearLayout, bound from the id relWidgets.
   */
  @NonNull
  public final LinearLayout relWidgets;

  /**
   * The same rule as recyclerStop applies: a bare RecyclerView with no adapter set by this class.
   */
  @NonNull
  public final RecyclerView rvBoxImages;

  /**
   * Bound from rvOrderNumber. It also gets no adapter from bind.
   */
  @NonNull
  public final RecyclerView rvOrderNumber;

  /**
   * A NestedScrollView bound from scrollView. Its children are found through the same descendant
   * search as every other field, not through this field.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A SlideToActView bound from slide_button_job_cancel. bind registers no listener, so the slide
   * does nothing until a caller sets one.
   */
  @NonNull
  public final SlideToActView slideButtonJobCancel;

  /**
   * Bound from slide_button_job_details. It has the same no-listener state as
   * slideButtonJobCancel.
   */
  @NonNull
  public final SlideToActView slideButtonJobDetails;

  /**
   * Bound from slide_to_return, the last SlideToActView in lookup order.
   */
  @NonNull
  public final SlideToActView slideToReturn;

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
   * Bound from tvAmount. tvBalance and tvCodAmount are separate TextView fields with their own
   * ids.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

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

  /**
   * Bound from the id tvDBookId, spelled exactly as the field.
   */
  @NonNull
  public final TextView tvDBookId;

  @NonNull
  public final TextView tvDriverComment;

  @NonNull
  public final TextView tvDropAddress;

  @NonNull
  public final TextView tvDropTime;

  /**
   * Bound from tvFlightNo, with its container layoutFlightNo looked up earlier in bind.
   */
  @NonNull
  public final TextView tvFlightNo;

  @NonNull
  public final TextView tvHandicapped;

  @NonNull
  public final TextView tvPassengers;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPaymentWaitTime;

  @NonNull
  public final TextView tvPickupAddress;

  @NonNull
  public final TextView tvPickupDate;

  @NonNull
  public final TextView tvPickupTime;

  @NonNull
  public final TextView tvRestPickupDate;

  @NonNull
  public final TextView tvRestaurantBranch;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvRestaurantPhone;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTotalBags;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtArriveCst;

  @NonNull
  public final TextView txtArriveRoute;

  /**
   * Bound from txtDemo. Like every field, it is required: a layout without it fails bind entirely.
   */
  @NonNull
  public final TextView txtDemo;

  /**
   * Bound from txt_job_details_wait_time, the last id bind looks up, so it is the one named when
   * it is the only view missing.
   */
  @NonNull
  public final TextView txtJobDetailsWaitTime;

  /**
   * The parameters come in the same order as the fields, and bind passes its locals in that order.
   * Many parameters share a type, so swapping two of them still compiles but binds the wrong view
   * to a field.
   */
  private FragmentRestBookingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearDriverInfo, @NonNull LinearLayout LinearJobDetailsCall,
      @NonNull LinearLayout LinearJobDetailsChat, @NonNull RelativeLayout RelArriveCstTime,
      @NonNull CircularProgressIndicator RelArriveCstTimeProgress,
      @NonNull RelativeLayout RelArriveRouteTime,
      @NonNull CircularProgressIndicator RelArriveRouteTimeProgress,
      @NonNull RelativeLayout RelArriveTime,
      @NonNull CircularProgressIndicator RelArriveTimeProgres,
      @NonNull RelativeLayout RelWaitTime, @NonNull TextView TextNoBooking,
      @NonNull Button btnCancelBooking, @NonNull CardView cardShowMore, @NonNull View divider,
      @NonNull FrameLayout frameWaitTime, @NonNull ImageView ivShowMore,
      @NonNull LinearLayout layoutAddressAdditionalInfo,
      @NonNull LinearLayout layoutAddressApartment, @NonNull LinearLayout layoutAddressArea,
      @NonNull LinearLayout layoutAddressAvenue, @NonNull LinearLayout layoutAddressBlock,
      @NonNull LinearLayout layoutAddressBuilding, @NonNull LinearLayout layoutAddressFloor,
      @NonNull LinearLayout layoutAddressHouse, @NonNull LinearLayout layoutAddressInfo,
      @NonNull LinearLayout layoutAddressOffice, @NonNull LinearLayout layoutAddressStreet,
      @NonNull LinearLayout layoutBags, @NonNull LinearLayout layoutBox,
      @NonNull LinearLayout layoutBoxItemDescription,
      @NonNull LinearLayout layoutBoxItemDropAddress, @NonNull LinearLayout layoutBoxItemEstPrice,
      @NonNull LinearLayout layoutBoxItemImages, @NonNull LinearLayout layoutBoxItemName,
      @NonNull LinearLayout layoutBoxItemPickupAddress, @NonNull LinearLayout layoutBoxItemType,
      @NonNull CardView layoutCardOrderDetails, @NonNull LinearLayout layoutDriverComment,
      @NonNull RelativeLayout layoutDrop, @NonNull LinearLayout layoutDropMap,
      @NonNull LinearLayout layoutDropTitle, @NonNull LinearLayout layoutFlightNo,
      @NonNull LinearLayout layoutHandicapped, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout layoutNoData, @NonNull LinearLayout layoutOrderDetails,
      @NonNull LinearLayout layoutPassengers, @NonNull RelativeLayout layoutPaymentTime,
      @NonNull RelativeLayout layoutPickup, @NonNull LinearLayout layoutPickupMap,
      @NonNull LinearLayout layoutPickupTitle, @NonNull CardView layoutRestInfo,
      @NonNull LinearLayout layoutRestPickupMap, @NonNull LinearLayout layoutRoomNo,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearRestaurantCall,
      @NonNull LinearLayout linearRestaurantDetail, @NonNull LinearLayout llMap,
      @NonNull CircularProgressIndicator paymentProgressBar,
      @NonNull CircularProgressIndicator progressBarCircle,
      @NonNull RecyclerView recyclerStop, @NonNull LinearLayout relWidgets,
      @NonNull RecyclerView rvBoxImages, @NonNull RecyclerView rvOrderNumber,
      @NonNull NestedScrollView scrollView, @NonNull SlideToActView slideButtonJobCancel,
      @NonNull SlideToActView slideButtonJobDetails, @NonNull SlideToActView slideToReturn,
      @NonNull TextView tvAddressAdditionalInfo, @NonNull TextView tvAddressApartment,
      @NonNull TextView tvAddressArea, @NonNull TextView tvAddressAvenue,
      @NonNull TextView tvAddressBlock, @NonNull TextView tvAddressBuilding,
      @NonNull TextView tvAddressFloor, @NonNull TextView tvAddressHouse,
      @NonNull TextView tvAddressOffice, @NonNull TextView tvAddressStreet, @NonNull TextView tvAmount,
      @NonNull TextView tvBalance, @NonNull TextView tvBoxItemDescription,
      @NonNull TextView tvBoxItemDropAddress, @NonNull TextView tvBoxItemEstPrice,
      @NonNull TextView tvBoxItemName, @NonNull TextView tvBoxItemPickupAddress,
      @NonNull TextView tvBoxItemType, @NonNull TextView tvCodAmount, @NonNull TextView tvDBookId,
      @NonNull TextView tvDriverComment, @NonNull TextView tvDropAddress,
      @NonNull TextView tvDropTime, @NonNull TextView tvFlightNo, @NonNull TextView tvHandicapped,
      @NonNull TextView tvPassengers, @NonNull TextView tvPaymentType,
      @NonNull TextView tvPaymentWaitTime, @NonNull TextView tvPickupAddress,
      @NonNull TextView tvPickupDate, @NonNull TextView tvPickupTime,
      @NonNull TextView tvRestPickupDate, @NonNull TextView tvRestaurantBranch,
      @NonNull TextView tvRestaurantName, @NonNull TextView tvRestaurantPhone,
      @NonNull TextView tvRoomNo, @NonNull TextView tvShowMore, @NonNull TextView tvTotalBags,
      @NonNull TextView tvUserName, @NonNull TextView txtArriveCst, @NonNull TextView txtArriveRoute,
      @NonNull TextView txtDemo, @NonNull TextView txtJobDetailsWaitTime) {
    // Each assignment copies one argument into the field of the same name. The this prefix is
    // needed because every parameter shadows its field.
    this.rootView = rootView;
    this.LinearDriverInfo = LinearDriverInfo;
    this.LinearJobDetailsCall = LinearJobDetailsCall;
    this.LinearJobDetailsChat = LinearJobDetailsChat;
    this.RelArriveCstTime = RelArriveCstTime;
    this.RelArriveCstTimeProgress = RelArriveCstTimeProgress;
    this.RelArriveRouteTime = RelArriveRouteTime;
    this.RelArriveRouteTimeProgress = RelArriveRouteTimeProgress;
    this.RelArriveTime = RelArriveTime;
    this.RelArriveTimeProgres = RelArriveTimeProgres;
    this.RelWaitTime = RelWaitTime;
    this.TextNoBooking = TextNoBooking;
    this.btnCancelBooking = btnCancelBooking;
    this.cardShowMore = cardShowMore;
    this.divider = divider;
    this.frameWaitTime = frameWaitTime;
    this.ivShowMore = ivShowMore;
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
    this.layoutCardOrderDetails = layoutCardOrderDetails;
    this.layoutDriverComment = layoutDriverComment;
    this.layoutDrop = layoutDrop;
    this.layoutDropMap = layoutDropMap;
    this.layoutDropTitle = layoutDropTitle;
    this.layoutFlightNo = layoutFlightNo;
    this.layoutHandicapped = layoutHandicapped;
    this.layoutMain = layoutMain;
    this.layoutNoData = layoutNoData;
    this.layoutOrderDetails = layoutOrderDetails;
    this.layoutPassengers = layoutPassengers;
    this.layoutPaymentTime = layoutPaymentTime;
    this.layoutPickup = layoutPickup;
    this.layoutPickupMap = layoutPickupMap;
    this.layoutPickupTitle = layoutPickupTitle;
    this.layoutRestInfo = layoutRestInfo;
    this.layoutRestPickupMap = layoutRestPickupMap;
    this.layoutRoomNo = layoutRoomNo;
    this.linearLayout2 = linearLayout2;
    this.linearRestaurantCall = linearRestaurantCall;
    this.linearRestaurantDetail = linearRestaurantDetail;
    this.llMap = llMap;
    this.paymentProgressBar = paymentProgressBar;
    this.progressBarCircle = progressBarCircle;
    this.recyclerStop = recyclerStop;
    this.relWidgets = relWidgets;
    this.rvBoxImages = rvBoxImages;
    this.rvOrderNumber = rvOrderNumber;
    this.scrollView = scrollView;
    this.slideButtonJobCancel = slideButtonJobCancel;
    this.slideButtonJobDetails = slideButtonJobDetails;
    this.slideToReturn = slideToReturn;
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
    this.tvBalance = tvBalance;
    this.tvBoxItemDescription = tvBoxItemDescription;
    this.tvBoxItemDropAddress = tvBoxItemDropAddress;
    this.tvBoxItemEstPrice = tvBoxItemEstPrice;
    this.tvBoxItemName = tvBoxItemName;
    this.tvBoxItemPickupAddress = tvBoxItemPickupAddress;
    this.tvBoxItemType = tvBoxItemType;
    this.tvCodAmount = tvCodAmount;
    this.tvDBookId = tvDBookId;
    this.tvDriverComment = tvDriverComment;
    this.tvDropAddress = tvDropAddress;
    this.tvDropTime = tvDropTime;
    this.tvFlightNo = tvFlightNo;
    this.tvHandicapped = tvHandicapped;
    this.tvPassengers = tvPassengers;
    this.tvPaymentType = tvPaymentType;
    this.tvPaymentWaitTime = tvPaymentWaitTime;
    this.tvPickupAddress = tvPickupAddress;
    this.tvPickupDate = tvPickupDate;
    this.tvPickupTime = tvPickupTime;
    this.tvRestPickupDate = tvRestPickupDate;
    this.tvRestaurantBranch = tvRestaurantBranch;
    this.tvRestaurantName = tvRestaurantName;
    this.tvRestaurantPhone = tvRestaurantPhone;
    this.tvRoomNo = tvRoomNo;
    this.tvShowMore = tvShowMore;
    this.tvTotalBags = tvTotalBags;
    this.tvUserName = tvUserName;
    this.txtArriveCst = txtArriveCst;
    this.txtArriveRoute = txtArriveRoute;
    this.txtDemo = txtDemo;
    // The last assignment. After this no field changes again, because all of them are final.
    this.txtJobDetailsWaitTime = txtJobDetailsWaitTime;
  }

  /**
   * The ViewBinding root accessor. Its return type is narrowed to LinearLayout, which is allowed
   * because bind stores only a LinearLayout here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the object bind was given, not a copy or a wrapper.
    return rootView;
  }

  /**
   * A shortcut for a caller with no parent container. With a null parent, LayoutInflater cannot
   * build LayoutParams from the root's layout attributes, so the root comes back without
   * parent-specific layout params.
   */
  @NonNull
  public static FragmentRestBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, so nothing is attached and the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentRestBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When LayoutInflater attaches, it returns the parent
    // rather than the inflated view, and bind needs the inflated root itself. Passing parent still
    // lets the inflater build LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.fragment_rest_booking, parent, false);
    // Attaching is done by hand, after inflation, so the inflated root stays the value later
    // passed to bind.
    if (attachToParent) {
      // The root is added at the end of parent's children with the LayoutParams built during
      // inflation.
      parent.addView(root);
    }
    // The root is already attached at this point when requested. If bind then throws, the view
    // stays in parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only on views from the inflate methods. rootView must
   * be a LinearLayout, or the cast before the constructor call throws a ClassCastException once
   * every lookup has passed.
   */
  @NonNull
  public static FragmentRestBookingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the id then names it in the exception below.
    int id;
    // The labelled block lets each failed check leave with one break instead of nested ifs. The
    // block ends in a return, so the code after it runs only through a break. The label and the
    // String declared later share the name missingId without conflict, because Java keeps labels
    // in their own namespace.
    missingId: {
      // id is assigned before each lookup. If the assignment came after the null check, id would
      // still hold the previous view's id when the break fires, and the exception would name the
      // wrong view. It must also be set before the first possible break, or id would not be
      // definitely assigned where the message is built.
      id = R.id.Linear_driver_info;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when no descendant has the id. If several share the id, it returns the first match
      // findViewById finds. Its generic return is cast to the declared local type, so a view of
      // the wrong class fails here with a ClassCastException, not with the null path.
      LinearLayout LinearDriverInfo = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id is absent from the inflated tree. The lookups after it are
      // skipped, so only the first missing view is ever reported.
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

      // From here the local types change between LinearLayout, RelativeLayout and
      // CircularProgressIndicator. Each typed assignment is what enforces that the view in the
      // layout really is of the declared class.
      id = R.id.Rel_arrive_cst_time;
      RelativeLayout RelArriveCstTime = ViewBindings.findChildViewById(rootView, id);
      if (RelArriveCstTime == null) {
        break missingId;
      }

      // The lookup uses the id spelled with a capital P. Changing the case in the layout alone
      // would give a different id name, and this reference would no longer resolve.
      id = R.id.Rel_arrive_cst_time_Progress;
      CircularProgressIndicator RelArriveCstTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (RelArriveCstTimeProgress == null) {
        break missingId;
      }

      id = R.id.Rel_arrive_route_time;
      RelativeLayout RelArriveRouteTime = ViewBindings.findChildViewById(rootView, id);
      if (RelArriveRouteTime == null) {
        break missingId;
      }

      id = R.id.Rel_arrive_route_time_Progress;
      CircularProgressIndicator RelArriveRouteTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (RelArriveRouteTimeProgress == null) {
        break missingId;
      }

      id = R.id.Rel_arrive_time;
      RelativeLayout RelArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (RelArriveTime == null) {
        break missingId;
      }

      id = R.id.Rel_arrive_time_progres;
      CircularProgressIndicator RelArriveTimeProgres = ViewBindings.findChildViewById(rootView, id);
      if (RelArriveTimeProgres == null) {
        break missingId;
      }

      id = R.id.Rel_wait_time;
      RelativeLayout RelWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (RelWaitTime == null) {
        break missingId;
      }

      // Example: if the layout lacks TextNoBooking but has every id before it, ten lookups succeed
      // and this eleventh breaks. id then holds R.id.TextNoBooking, and that name appears in the
      // exception.
      id = R.id.TextNoBooking;
      TextView TextNoBooking = ViewBindings.findChildViewById(rootView, id);
      if (TextNoBooking == null) {
        break missingId;
      }

      id = R.id.btn_cancel_booking;
      Button btnCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBooking == null) {
        break missingId;
      }

      id = R.id.cardShowMore;
      CardView cardShowMore = ViewBindings.findChildViewById(rootView, id);
      if (cardShowMore == null) {
        break missingId;
      }

      // Example: with divider missing and the thirteen earlier views present, the check below
      // breaks with id equal to R.id.divider. That is the case the message format comment further
      // down illustrates.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frame_wait_time;
      FrameLayout frameWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (frameWaitTime == null) {
        break missingId;
      }

      id = R.id.ivShowMore;
      ImageView ivShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMore == null) {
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

      // Assigning to a CardView local means a LinearLayout carrying this id would fail with a
      // ClassCastException, even though most other layout ids bind as LinearLayout.
      id = R.id.layoutCardOrderDetails;
      CardView layoutCardOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardOrderDetails == null) {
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

      id = R.id.layoutDropTitle;
      LinearLayout layoutDropTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropTitle == null) {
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

      // Missing views are reported one at a time in this fixed order. With both layoutMain and
      // layoutNoData absent, only layoutMain is named, and layoutNoData appears only after
      // layoutMain is restored.
      id = R.id.layoutMain;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.layoutOrderDetails;
      LinearLayout layoutOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDetails == null) {
        break missingId;
      }

      id = R.id.layoutPassengers;
      LinearLayout layoutPassengers = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassengers == null) {
        break missingId;
      }

      id = R.id.layoutPaymentTime;
      RelativeLayout layoutPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentTime == null) {
        break missingId;
      }

      id = R.id.layoutPickup;
      RelativeLayout layoutPickup = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickup == null) {
        break missingId;
      }

      id = R.id.layoutPickupMap;
      LinearLayout layoutPickupMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickupMap == null) {
        break missingId;
      }

      id = R.id.layoutPickupTitle;
      LinearLayout layoutPickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickupTitle == null) {
        break missingId;
      }

      id = R.id.layoutRestInfo;
      CardView layoutRestInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRestInfo == null) {
        break missingId;
      }

      id = R.id.layoutRestPickupMap;
      LinearLayout layoutRestPickupMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutRestPickupMap == null) {
        break missingId;
      }

      id = R.id.layoutRoomNo;
      LinearLayout layoutRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomNo == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearRestaurantCall;
      LinearLayout linearRestaurantCall = ViewBindings.findChildViewById(rootView, id);
      if (linearRestaurantCall == null) {
        break missingId;
      }

      id = R.id.linearRestaurantDetail;
      LinearLayout linearRestaurantDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearRestaurantDetail == null) {
        break missingId;
      }

      id = R.id.llMap;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.paymentProgressBar;
      CircularProgressIndicator paymentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBarCircle;
      CircularProgressIndicator progressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircle == null) {
        break missingId;
      }

      // Only the RecyclerView is found here; its items come from whatever adapter a caller sets
      // later.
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

      id = R.id.rvBoxImages;
      RecyclerView rvBoxImages = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxImages == null) {
        break missingId;
      }

      id = R.id.rvOrderNumber;
      RecyclerView rvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderNumber == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The three SlideToActView lookups run in the order their id names sort, the same order as
      // the constructor parameters.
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

      id = R.id.slide_to_return;
      SlideToActView slideToReturn = ViewBindings.findChildViewById(rootView, id);
      if (slideToReturn == null) {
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

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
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

      id = R.id.tvDBookId;
      TextView tvDBookId = ViewBindings.findChildViewById(rootView, id);
      if (tvDBookId == null) {
        break missingId;
      }

      id = R.id.tvDriverComment;
      TextView tvDriverComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverComment == null) {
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

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvPaymentWaitTime;
      TextView tvPaymentWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentWaitTime == null) {
        break missingId;
      }

      id = R.id.tvPickupAddress;
      TextView tvPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupAddress == null) {
        break missingId;
      }

      id = R.id.tvPickupDate;
      TextView tvPickupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupDate == null) {
        break missingId;
      }

      id = R.id.tvPickupTime;
      TextView tvPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTime == null) {
        break missingId;
      }

      id = R.id.tvRestPickupDate;
      TextView tvRestPickupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRestPickupDate == null) {
        break missingId;
      }

      id = R.id.tvRestaurantBranch;
      TextView tvRestaurantBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantBranch == null) {
        break missingId;
      }

      id = R.id.tvRestaurantName;
      TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.tvRestaurantPhone;
      TextView tvRestaurantPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantPhone == null) {
        break missingId;
      }

      id = R.id.tvRoomNo;
      TextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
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

      id = R.id.txtArriveCst;
      TextView txtArriveCst = ViewBindings.findChildViewById(rootView, id);
      if (txtArriveCst == null) {
        break missingId;
      }

      id = R.id.txtArriveRoute;
      TextView txtArriveRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtArriveRoute == null) {
        break missingId;
      }

      id = R.id.txtDemo;
      TextView txtDemo = ViewBindings.findChildViewById(rootView, id);
      if (txtDemo == null) {
        break missingId;
      }

      // The final check. Passing it means every local is non-null, which is what makes the
      // @NonNull annotations on the fields hold.
      id = R.id.txt_job_details_wait_time;
      TextView txtJobDetailsWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (txtJobDetailsWaitTime == null) {
        break missingId;
      }

      // Reached only when no break happened. The cast of rootView is the last thing that can fail.
      // The arguments must stay in constructor parameter order, since most are LinearLayout or
      // TextView and a swap would compile.
      return new FragmentRestBookingBinding((LinearLayout) rootView, LinearDriverInfo,
          LinearJobDetailsCall, LinearJobDetailsChat, RelArriveCstTime, RelArriveCstTimeProgress,
          RelArriveRouteTime, RelArriveRouteTimeProgress, RelArriveTime, RelArriveTimeProgres,
          RelWaitTime, TextNoBooking, btnCancelBooking, cardShowMore, divider, frameWaitTime,
          ivShowMore, layoutAddressAdditionalInfo, layoutAddressApartment, layoutAddressArea,
          layoutAddressAvenue, layoutAddressBlock, layoutAddressBuilding, layoutAddressFloor,
          layoutAddressHouse, layoutAddressInfo, layoutAddressOffice, layoutAddressStreet,
          layoutBags, layoutBox, layoutBoxItemDescription, layoutBoxItemDropAddress,
          layoutBoxItemEstPrice, layoutBoxItemImages, layoutBoxItemName, layoutBoxItemPickupAddress,
          layoutBoxItemType, layoutCardOrderDetails, layoutDriverComment, layoutDrop, layoutDropMap,
          layoutDropTitle, layoutFlightNo, layoutHandicapped, layoutMain, layoutNoData,
          layoutOrderDetails, layoutPassengers, layoutPaymentTime, layoutPickup, layoutPickupMap,
          layoutPickupTitle, layoutRestInfo, layoutRestPickupMap, layoutRoomNo, linearLayout2,
          linearRestaurantCall, linearRestaurantDetail, llMap, paymentProgressBar, progressBarCircle,
          recyclerStop, relWidgets, rvBoxImages, rvOrderNumber, scrollView, slideButtonJobCancel,
          slideButtonJobDetails, slideToReturn, tvAddressAdditionalInfo, tvAddressApartment,
          tvAddressArea, tvAddressAvenue, tvAddressBlock, tvAddressBuilding, tvAddressFloor,
          tvAddressHouse, tvAddressOffice, tvAddressStreet, tvAmount, tvBalance, tvBoxItemDescription,
          tvBoxItemDropAddress, tvBoxItemEstPrice, tvBoxItemName, tvBoxItemPickupAddress,
          tvBoxItemType, tvCodAmount, tvDBookId, tvDriverComment, tvDropAddress, tvDropTime,
          tvFlightNo, tvHandicapped, tvPassengers, tvPaymentType, tvPaymentWaitTime, tvPickupAddress,
          tvPickupDate, tvPickupTime, tvRestPickupDate, tvRestaurantBranch, tvRestaurantName,
          tvRestaurantPhone, tvRoomNo, tvShowMore, tvTotalBags, tvUserName, txtArriveCst,
          txtArriveRoute, txtDemo, txtJobDetailsWaitTime);
    }
    // Every break happens just after id is set, so id is always a real R.id value from this
    // layout. getResourceName turns it into the "package:type/entry" form, for example
    // "com.zenberel.driver:id/divider", which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not a custom type, so a caller catching
    // it cannot tell it apart from other null errors except by the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
