/*
 * Screen that loads the driver's available subscription packages and already-purchased packages
 * from one backend call and shows them in two lists. onCreate binds the views and starts a shimmer
 * placeholder, and every onResume triggers SubscribeListAPI. Its callback replaces the two shared
 * list fields and attaches fresh adapters, which read those fields directly when counting and
 * binding rows. A "details" tap on either list opens a full-screen dialog. Buy and pay buttons
 * hand the package's price, parsed to a float, and its id to openActivityAddMoney.
 */
package com.zenberel.driver.Activity;

import static com.zenberel.driver.Constant.Constant.modelLoginSignUp;
import static com.zenberel.driver.Constant.PaymentConstant.openActivityAddMoney;
import static com.zenberel.driver.Networking.Api.CreateApiMyNode;
import static com.zenberel.driver.Utility.Utility.ConvertDateFormat;
import static com.zenberel.driver.Utility.Utility.GetDriverId;
import static com.zenberel.driver.Utility.Utility.GetJwtToken;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.JsonObject;
import com.zenberel.driver.Model.SubscribeModel;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.DotsIndicatorDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The two list fields are shared state between the network callback, which replaces them, and the
 * inner adapters, which read them at bind time, so an adapter always shows whichever list the
 * latest successful response stored.
 */
@SuppressWarnings({"CanBeFinal", "CodeBlock2Expr"})
public class ActivitySubscribe extends AppCompatActivity {

    RecyclerView subscribeRecycler, purchasedscribeRecycler;
    // Packages offered for purchase; reassigned wholesale from each successful response rather
    // than appended to, so a reload never duplicates rows.
    List<SubscribeModel.Package> subscribeModelsList;
    // Packages the driver already owns; replaced on every successful response just like the
    // offered list.
    List<SubscribeModel.PurchasedPackage> PurchasedscribeModelsList;
    ImageView img_back;
    ShimmerFrameLayout shimmerLayout;
    // firstLinear holds the real content and is made visible only after a successful response,
    // replacing the shimmer.
    RelativeLayout firstLinear, bottomSheetRL;
    // Section headers that the response handler hides when their matching list comes back empty.
    LinearLayout PackahesTitle, PurchasedTitle;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);

        // The translucent-status flag is cleared and the system-bar-background flag added because
        // setStatusBarColor and setNavigationBarColor only take effect with that combination.
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.Black));
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.Black));

        PurchasedTitle = findViewById(R.id.PurchasedTitle);
        PackahesTitle = findViewById(R.id.PackahesTitle);
        shimmerLayout = findViewById(R.id.shimmerLayout);
        // The shimmer is stopped only in the response callback, so on a network failure or
        // unsuccessful HTTP response it keeps running.
        shimmerLayout.startShimmer();
        firstLinear = findViewById(R.id.firstLinear);
        purchasedscribeRecycler = findViewById(R.id.purchasedscribeRecycler);
        subscribeRecycler = findViewById(R.id.subscribeRecycler);
        bottomSheetRL = findViewById(R.id.bottomSheetRL);
        img_back = findViewById(R.id.img_back);
        // The back arrow simply finishes the activity, returning to whatever screen launched it.
        img_back.setOnClickListener(v -> finish());

        // Both lists start empty; no adapter is attached until a response arrives, so nothing
        // reads them before then.
        subscribeModelsList = new ArrayList<>();
        PurchasedscribeModelsList = new ArrayList<>();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so returning from the add-money screen refetches
        // both lists and re-attaches new adapters showing the updated purchase state.
        SubscribeListAPI();
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    public void PurchasedDialogBottom(SubscribeModel.PurchasedPackage subscribeModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySubscribe.this);
        AlertDialog alertDialog = builder.create();
        // A transparent window background lets the inflated layout's own shape and corners show
        // instead of the default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View dialogView = LayoutInflater.from(ActivitySubscribe.this).inflate(R.layout.purchased_subscribe_details, null, false);
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The window is stretched to match_parent in both directions, so the dialog covers the
        // whole screen even though gravity is centered.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView DialogPackagePriceType = dialogView.findViewById(R.id.DialogPackagePriceType);
        TextView DialogpackagePrice = dialogView.findViewById(R.id.DialogpackagePrice);
        TextView DialogDescription = dialogView.findViewById(R.id.DialogDescription);
        TextView DialogValidity = dialogView.findViewById(R.id.DialogValidity);
        TextView DialogHours = dialogView.findViewById(R.id.DialogHours);
        TextView DialogCarName = dialogView.findViewById(R.id.DialogCarName);
        TextView DialogDiscount = dialogView.findViewById(R.id.DialogDiscount);

        TextView DialogStartDate = dialogView.findViewById(R.id.DialogStartDate);
        TextView DialogEndDate = dialogView.findViewById(R.id.DialogEndDate);

        TextView btnPriceType = dialogView.findViewById(R.id.btnPriceType);
        TextView btnPrice = dialogView.findViewById(R.id.btnPrice);
        CardView btnPaynow = dialogView.findViewById(R.id.btnPurchasedPaynow);
        TextView packageName = dialogView.findViewById(R.id.packageName);

        // Prices are shown as the raw strings from the model; the currency symbol comes from the
        // global login model, not from the package itself.
        DialogpackagePrice.setText(subscribeModel.getPrice());
        DialogDescription.setText(Html.fromHtml(subscribeModel.getDescription()));
        DialogValidity.setText(subscribeModel.getNumOfDays() + " Days");
        DialogHours.setText(subscribeModel.getMaxHours() + " Hours");
        DialogCarName.setText(subscribeModel.getCarTypeNames());
        DialogDiscount.setText(subscribeModel.getDiscountValue());
        DialogPackagePriceType.setText(modelLoginSignUp.getCurrencySymbol());

        // Server timestamps in "yyyy-MM-dd HH:mm:ss" form pass through ConvertDateFormat for
        // display; the "24" argument is forwarded as given.
        DialogStartDate.setText(ConvertDateFormat("yyyy-MM-dd HH:mm:ss", subscribeModel.getStartDate(), "24"));
        DialogEndDate.setText(ConvertDateFormat("yyyy-MM-dd HH:mm:ss", subscribeModel.getEndDate(), "24"));
        btnPriceType.setText(modelLoginSignUp.getCurrencySymbol());
        btnPrice.setText(subscribeModel.getPrice());
        packageName.setText(subscribeModel.getName());

        // The price string is parsed only when tapped; a value such as "12.50" becomes 12.5f,
        // while a non-numeric string would throw NumberFormatException at that moment. The
        // purchased model supplies its id through getPackageId.
        btnPaynow.setOnClickListener(v -> openActivityAddMoney(ActivitySubscribe.this, Float.parseFloat(subscribeModel.getPrice()), subscribeModel.getPackageId()));

        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setView(dialogView);
        alertDialog.show();
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    public void DisplayDialogBottom(SubscribeModel.Package subscribeModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySubscribe.this);
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View dialogView = LayoutInflater.from(ActivitySubscribe.this).inflate(R.layout.subscribe_details, null, false);
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView DialogPackagePriceType = dialogView.findViewById(R.id.DialogPackagePriceType);
        TextView DialogpackagePrice = dialogView.findViewById(R.id.DialogpackagePrice);
        TextView DialogDescription = dialogView.findViewById(R.id.DialogDescription);
        TextView DialogValidity = dialogView.findViewById(R.id.DialogValidity);
        TextView DialogHours = dialogView.findViewById(R.id.DialogHours);
        TextView DialogCarName = dialogView.findViewById(R.id.DialogCarName);
        TextView DialogDiscount = dialogView.findViewById(R.id.DialogDiscount);
        TextView btnPriceType = dialogView.findViewById(R.id.btnPriceType);
        TextView btnPrice = dialogView.findViewById(R.id.btnPrice);
        TextView packageName = dialogView.findViewById(R.id.packageName);
        CardView btnPaynow = dialogView.findViewById(R.id.btnPaynow);

        DialogpackagePrice.setText(subscribeModel.getAmount());
        DialogDescription.setText(Html.fromHtml(subscribeModel.getDescription()));
        DialogValidity.setText(subscribeModel.getNumOfDays() + " Days");
        DialogHours.setText(subscribeModel.getMaxHours() + " Hours");
        DialogCarName.setText(subscribeModel.getCarTypeNames());
        DialogDiscount.setText(subscribeModel.getDiscountValue());
        DialogPackagePriceType.setText(modelLoginSignUp.getCurrencySymbol());
        btnPriceType.setText(modelLoginSignUp.getCurrencySymbol());
        btnPrice.setText(subscribeModel.getAmount());
        packageName.setText(subscribeModel.getName());

        // Offered packages pass getId as the identifier, whereas purchased ones use getPackageId;
        // the amount is parsed from its string when the button is tapped.
        btnPaynow.setOnClickListener(v -> openActivityAddMoney(ActivitySubscribe.this, Float.parseFloat(subscribeModel.getAmount()), subscribeModel.getId()));

        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setView(dialogView);
        alertDialog.show();
    }

    // Posts a JSON body with companyId fixed at 1 and the stored driver id, authorised by the
    // stored JWT. The response is handled asynchronously, so this returns before any list is
    // updated.
    public void SubscribeListAPI() {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", GetDriverId());

        // CreateApiMyNode builds the Retrofit interface; its boolean argument is passed as given.
        com.zenberel.driver.Networking.ApiInterface api = CreateApiMyNode(true);

        Call<SubscribeModel> call = api.SubscribeListAPI(GetJwtToken(), jsonObject);
        call.enqueue(new Callback<SubscribeModel>() {
            @Override
            public void onResponse(@NonNull Call<SubscribeModel> call, @NonNull Response<SubscribeModel> response) {
                // Only a 2xx response with no error body is processed; anything else is silently
                // ignored, leaving the shimmer running and the old lists in place.
                if (response.isSuccessful() && response.errorBody() == null) {
                    SubscribeModel subscribeModel = response.body();
                    // A false status flag stops the shimmer animation but leaves it visible and
                    // does not reveal the content layout.
                    if (subscribeModel.getStatus()) {

                        (new Handler()).postDelayed(() -> {
                            // Runs 800 ms after the response on the main looper, since Retrofit
                            // delivers callbacks there on Android. The lists below are filled
                            // immediately, so they are already populated by the time the shimmer
                            // is swapped for the content.
                            shimmerLayout.stopShimmer();
                            shimmerLayout.setVisibility(View.GONE);
                            firstLinear.setVisibility(View.VISIBLE);
                        }, 800);

                        subscribeModelsList = response.body().getData().getPackages();
                        PurchasedscribeModelsList = response.body().getData().getPurchasedPackages();

                        // The title is hidden only for a non-null empty list; a null list falls
                        // into the else branch and keeps the title visible.
                        if (PurchasedscribeModelsList != null && PurchasedscribeModelsList.isEmpty()) {
                            PurchasedTitle.setVisibility(View.GONE);
                        } else {
                            PurchasedTitle.setVisibility(View.VISIBLE);
                        }

                        if (subscribeModelsList != null && subscribeModelsList.isEmpty()) {
                            PackahesTitle.setVisibility(View.GONE);
                        } else {
                            PackahesTitle.setVisibility(View.VISIBLE);
                        }

                        // A new adapter is created on every response; since it reads the
                        // activity's list fields, it reflects the lists just assigned above.
                        SubscribeAdapter subscribeAdapter = new SubscribeAdapter();
                        subscribeRecycler.setAdapter(subscribeAdapter);

                        purchasedscribeAdapter purchasedscribeAdapter = new purchasedscribeAdapter();
                        purchasedscribeRecycler.setAdapter(purchasedscribeAdapter);

                        // Offered packages scroll vertically, while purchased ones are laid out
                        // horizontally below.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                        subscribeRecycler.setLayoutManager(linearLayoutManager);

                        // Nested scrolling is turned off and fixed size declared for the
                        // horizontal list of purchased packages.
                        purchasedscribeRecycler.setNestedScrollingEnabled(false);
                        purchasedscribeRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                        purchasedscribeRecycler.setHasFixedSize(true);

                        int smallPadding = getResources().getDimensionPixelSize(R.dimen.dimens_5);
                        int largePadding = getResources().getDimensionPixelSize(R.dimen.dimens_15);
                        @ColorInt int selectedColor = ContextCompat.getColor(getApplicationContext(), R.color.White);
                        // Selected and unselected dot colours are both resolved to the same white
                        // resource and passed to the decoration as given.
                        @ColorInt int unselectedColor = ContextCompat.getColor(getApplicationContext(), R.color.White);

                        purchasedscribeRecycler.addItemDecoration(new DotsIndicatorDecoration(smallPadding, smallPadding * 4, largePadding, selectedColor, unselectedColor));
                        // PagerSnapHelper registers itself as the fling listener, and
                        // attachToRecyclerView throws IllegalStateException if one is already set.
                        // This check lets repeated responses attach it only on the first one.
                        if (purchasedscribeRecycler.getOnFlingListener() == null) {
                            PagerSnapHelper snapHelper = new PagerSnapHelper();
                            snapHelper.attachToRecyclerView(purchasedscribeRecycler);
                        }
                    } else {
                        shimmerLayout.stopShimmer();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SubscribeModel> call, @NonNull Throwable t) {
                // Failures are only logged; the UI is left unchanged and the shimmer keeps
                // animating.
                Log.d("RippleView", "onResponse3StreetPickupTaxAPI: " + t.getMessage());
            }
        });
    }

    @SuppressWarnings("CanBeFinal")
    class SubscribeAdapter extends RecyclerView.Adapter<SubscribeAdapter.SubscribeHolder> {

        @NonNull
        @Override
        public SubscribeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(ActivitySubscribe.this).inflate(R.layout.item_subscribe_desgin, parent, false);
            return new SubscribeHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SubscribeHolder holder, @SuppressLint("RecyclerView") int position) {
            // The row is looked up in the activity's current list at bind time, so it must match
            // the list that getItemCount reported.
            SubscribeModel.Package model = subscribeModelsList.get(position);
            holder.packageName.setText(model.getName());
            holder.PackagePriceType.setText(modelLoginSignUp.getCurrencySymbol());
            holder.packagePrice.setText(model.getAmount());
            holder.PackageCarType.setText(model.getCarTypeNames());
            holder.PackageDays.setText(model.getNumOfDays() + " Days");
            // Hours are labelled per day here, whereas the detail dialogs show the same value with
            // a plain " Hours" suffix.
            holder.PackageHours.setText(model.getMaxHours() + " Hours/Day");

            // Both branches set visibility because holders are recycled, so a badge shown for one
            // row would otherwise linger on a reused row.
            if (model.getPurchased()) {
                holder.PurchasedTitle.setVisibility(View.VISIBLE);
            } else {
                holder.PurchasedTitle.setVisibility(View.GONE);
            }

            holder.txtViewDetailsa.setOnClickListener(v -> DisplayDialogBottom(model));
            // Buy Now skips the detail dialog and opens add-money directly with the same parsed
            // amount and id that the dialog's Pay Now would use.
            holder.btnBuyNow.setOnClickListener(v -> openActivityAddMoney(ActivitySubscribe.this, Float.parseFloat(model.getAmount()), model.getId()));

        }

        @Override
        public int getItemCount() {
            // The count is taken from the shared field, so it changes as soon as a new response
            // replaces the list.
            return subscribeModelsList.size();
        }

        /**
         * Holds each row's views after a single lookup in the constructor, so binding does no
         * findViewById calls.
         */
        class SubscribeHolder extends RecyclerView.ViewHolder {

            TextView packageName, PackagePriceType, packagePrice, PackageCarType, PackageDays, PackageHours, txtViewDetailsa;
            RelativeLayout PurchasedTitle;
            CardView btnBuyNow;

            public SubscribeHolder(@NonNull View itemView) {
                super(itemView);

                packageName = itemView.findViewById(R.id.packageName);
                PackagePriceType = itemView.findViewById(R.id.PackagePriceType);
                packagePrice = itemView.findViewById(R.id.packagePrice);
                PackageCarType = itemView.findViewById(R.id.PackageCarType);
                PackageDays = itemView.findViewById(R.id.PackageDays);
                PackageHours = itemView.findViewById(R.id.PackageHours);
                txtViewDetailsa = itemView.findViewById(R.id.txtViewDetailsa);
                PurchasedTitle = itemView.findViewById(R.id.PurchasedTitle);
                btnBuyNow = itemView.findViewById(R.id.btnBuyNow);
            }
        }
    }

    @SuppressWarnings("CanBeFinal")
    class purchasedscribeAdapter extends RecyclerView.Adapter<purchasedscribeAdapter.purchasedscribeHolder> {

        @NonNull
        @Override
        public purchasedscribeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(ActivitySubscribe.this).inflate(R.layout.item_purchased_subscribe_desgin, parent, false);
            return new purchasedscribeHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull purchasedscribeHolder holder, @SuppressLint("RecyclerView") int position) {
            SubscribeModel.PurchasedPackage purchasedmodel = PurchasedscribeModelsList.get(position);
            holder.packageName.setText(purchasedmodel.getName());
            holder.PackagePriceType.setText(modelLoginSignUp.getCurrencySymbol());
            // Purchased entries expose their cost through getPrice rather than getAmount, matching
            // what PurchasedDialogBottom displays.
            holder.packagePrice.setText(purchasedmodel.getPrice());
            holder.PackageCarType.setText(purchasedmodel.getCarTypeNames());
            holder.PackageDays.setText(purchasedmodel.getNumOfDays() + " Days");
            holder.PackageHours.setText(purchasedmodel.getMaxHours() + " Hours/Day");

            // Each tap passes the row's own model to the dialog, so the dialog shows that
            // package's dates and price.
            holder.txtViewDetailsa.setOnClickListener(v -> PurchasedDialogBottom(purchasedmodel));
        }

        @Override
        public int getItemCount() {
            // Reads the activity's purchased list at call time, keeping it in step with the list
            // used by onBindViewHolder.
            return PurchasedscribeModelsList.size();
        }

        /**
         * Same view set as SubscribeHolder, minus the purchased badge and buy button.
         */
        class purchasedscribeHolder extends RecyclerView.ViewHolder {

            TextView packageName, PackagePriceType, packagePrice, PackageCarType, PackageDays, PackageHours, txtViewDetailsa;

            public purchasedscribeHolder(@NonNull View itemView) {
                super(itemView);

                packageName = itemView.findViewById(R.id.packageName);
                PackagePriceType = itemView.findViewById(R.id.PackagePriceType);
                packagePrice = itemView.findViewById(R.id.packagePrice);
                PackageCarType = itemView.findViewById(R.id.PackageCarType);
                PackageDays = itemView.findViewById(R.id.PackageDays);
                PackageHours = itemView.findViewById(R.id.PackageHours);
                txtViewDetailsa = itemView.findViewById(R.id.txtViewDetailsa);
            }
        }
    }
}
