/*
 * Shows the driver's notifications in a list that loads page by page and restarts on
 * pull-to-refresh. onCreate binds the views in init and requests offset 0. The scroll listener
 * asks for the next page, using the current list size as the offset, and the refresh listener asks
 * for offset 0 again. Every request goes through GetNotificationApiCall, which shares
 * requestGeneration and isPageLoading with its callbacks. init must run first, because the call
 * clears and notifies the adapter that init creates.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.zenberel.driver.Adapter.AdapterGetNotification;
import com.zenberel.driver.Model.ModelGetNotifications;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityGetNotification extends ActivityBase {


    ImageView img_back_Notification;

    SwipeRefreshLayout swipeRefresh;
    LinearLayout linearNoDataNotification;
    AdapterGetNotification adapterNotification;
    ArrayList<ModelGetNotifications.Data> ArrayListModelNotifications;
    /**
     * Only offset-0 reloads raise this counter, and each request copies it. A callback whose copy
     * no longer matches returns at once. For example, a page request sent at generation 2 and
     * answered after a refresh has raised it to 3 is dropped, so its rows never land in the
     * freshly cleared list.
     */
    int requestGeneration;
    /**
     * True from the start of a page request (offset above 0) until its reply, its failure or a
     * reload. The scroll listener checks it, so repeated hits on the bottom send only one page
     * request.
     */
    boolean isPageLoading;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back_Notification) {
            onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_notification);
        init();
        GetNotificationApiCall(0);

    }

    @Override
    Activity SetActivity() {
        return this;
    }

    private void init() {
        ArrayListModelNotifications=new ArrayList<>();
        img_back_Notification = findViewById(R.id.img_back_Notification);
        img_back_Notification.setOnClickListener(this);
        swipeRefresh=findViewById(R.id.swipe_refresh_layoutnot);
        linearNoDataNotification=findViewById(R.id.llinear_nodataNotification);
        recyclerView = Utility.SetRecyclerVertical(recyclerView,R.id.recycleNotification);
        adapterNotification = new AdapterGetNotification(activity, ArrayListModelNotifications);
        recyclerView.setAdapter(adapterNotification);

        /*** here we implement scroll listener in on scroll feature of recyclerview   */
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list can move no further down. dy != 0
                // skips onScrolled calls made without vertical movement, so a page is requested
                // only after the user scrolls into the bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    if (dy != 0 && !isPageLoading) {
                        // call for pagination here
                        GetNotificationApiCall(ArrayListModelNotifications.size());

                    }
                }
            }
        });

         swipeRefresh.setOnRefreshListener(() -> { //using lamda exp
             // The spinner is stopped at once; the reload below clears the list and refills it
             // when the reply arrives.
             swipeRefresh.setRefreshing(false);
            GetNotificationApiCall(0);
        });



    }

    private void GetNotificationApiCall(final int offset) {
        // Offset 0 means a full reload: raising the generation orphans any pending request, the
        // page flag is freed, and the list is emptied before the request so the reply's rows start
        // from nothing.
        if (offset == 0) {
            requestGeneration++;
            isPageLoading = false;
            ArrayListModelNotifications.clear();
            adapterNotification.notifyDataSetChanged();
        } else {
            /** here we are calling in case of pagination (loader)  */
            isPageLoading = true;
            adapterNotification.setLoading();
        }
        final int generation = requestGeneration;
        JsonObject jsonObjectGetNotification = new JsonObject();
        jsonObjectGetNotification.addProperty("companyId", 1);
         jsonObjectGetNotification.addProperty("driverId", Utility.GetDriverId());
        jsonObjectGetNotification.addProperty("offset", offset);
        Call<ModelGetNotifications> getNotificationCall = Api.CreateApiMyNode(false).getNotifications( Utility.GetJwtToken(),jsonObjectGetNotification);
        getNotificationCall.enqueue(new Callback<ModelGetNotifications>() {
            @Override
            public void onResponse(Call<ModelGetNotifications> call, Response<ModelGetNotifications> response) {
                // A stale reply skips even the loading cleanup, because the reload that made it
                // stale already reset isPageLoading.
                if (generation != requestGeneration) {
                    return;
                }
                // Only page requests set the loading state, so only they undo it. This runs before
                // the body check, so an error reply still lets the next page be requested.
                if (offset != 0) {
                    isPageLoading = false;
                    adapterNotification.setLoaded();
                }
                if (response.isSuccessful() && response.errorBody() == null && response.body() != null) {
                    ModelGetNotifications modelGetNotifications = response.body();
                    if (response.body().getStatus()) {
                        linearNoDataNotification.setVisibility(View.GONE);
                        ArrayListModelNotifications.addAll(modelGetNotifications.getData()); // add list in arraylist
                        adapterNotification.notifyDataSetChanged(); // notify adapter
                        // Only a first page with zero rows shows the empty view; an empty later
                        // page leaves the loaded rows on screen.
                        if (offset == 0 && ArrayListModelNotifications.size() < 1) { // check for mo data found after api response
                            linearNoDataNotification.setVisibility(View.VISIBLE);
                        }
                    } else if (response.body().getStatusCode() == 1) {
                        if (offset == 0) {
                            /***
                             * #linearNoData is shown only for the first page when status code is 1,
                             * not while paginating */
                            linearNoDataNotification.setVisibility(View.VISIBLE);
                        }
                    } else {
                        linearNoDataNotification.setVisibility(View.VISIBLE);      /** #linearNoData in case of Api suucess but status off/ failed  case */
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelGetNotifications> call, Throwable t) {

                // Failures are logged. The list and the empty view are left as they were, and any
                // loading row is removed.
                Log.d("Throwable  ------- > ", t.toString());
                if (generation != requestGeneration) {
                    return;
                }
                if (offset != 0) {
                    isPageLoading = false;
                    adapterNotification.setLoaded();
                }
            }
        });

    }
}
