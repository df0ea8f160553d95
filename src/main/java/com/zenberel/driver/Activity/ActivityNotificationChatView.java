/*
 * Loads the chat notifications for one user, whose id comes from the launching intent, in pages
 * and shows them in a RecyclerView. onCreate sets up the views and asks for offset 0. Scrolling to
 * the bottom asks for the next page, using the current list size as the offset. Every page is
 * appended to one shared list that the adapter wraps. The isLoading flag keeps a new request from
 * starting while one is still running. Only a failing or empty first page swaps the list for the
 * no-data view; a later page that fails leaves the items already shown in place.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenberel.driver.Adapter.AdapterNotificationChatView;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModelNotificationChatView;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.ProgressBarLikeUber;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityNotificationChatView extends ActivityBase {

    RecyclerView recycler_Notification_Chat_view;
    TextView Text_Toolbar_Title;
    AdapterNotificationChatView adapterNotificationChatView;
    /**
     * The adapter is built over this list, so appending to it and calling notifyDataSetChanged is
     * enough to show a new page.
     */
    ArrayList<ModelNotificationChatView.Data> modelNotificationChatViewsList = new ArrayList<>();
    LinearLayout llinear_nodataNotification;
    private LinearLayoutManager mLinearLayoutManager;
    ImageView img_back_Notification;
    ProgressBarLikeUber progressBarLikeUber;
    /**
     * Set when a request starts and cleared in both callbacks, so repeated scroll events at the
     * bottom can't send a second request for the same offset.
     */
    private boolean isLoading = false;

    @Override
    protected Activity SetActivity() {
        return ActivityNotificationChatView.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_chat_view);
        init();
        // Offset 0 marks the first page, and the callback uses that to choose between building the
        // adapter and showing the empty state.
        getNotificationDriverChatApiCall(0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back_Notification) {
            onBackPressed();
        }
    }

    private void init() {

        recycler_Notification_Chat_view = findViewById(R.id.recycler_Notification_Chat_view);
        llinear_nodataNotification = findViewById(R.id.llinear_nodataNotification);
        Text_Toolbar_Title = findViewById(R.id.toolbar_title);
        img_back_Notification = findViewById(R.id.img_back_Notification);
        ImageView ivProgressUber = findViewById(R.id.ivProgressUber);
        progressBarLikeUber = new ProgressBarLikeUber(ivProgressUber);
        mLinearLayoutManager = new LinearLayoutManager(ActivityNotificationChatView.this);
        recycler_Notification_Chat_view.setLayoutManager(mLinearLayoutManager);
        recycler_Notification_Chat_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // load the next page once the list is scrolled to its bottom
                if (!isLoading && !recyclerView.canScrollVertically(1) && dy != 0) {
                    // Each page asks for the number of items already loaded; for example, after
                    // two pages of 20 the next request sends offset 40.
                    getNotificationDriverChatApiCall(modelNotificationChatViewsList.size());
                }
            }
        });
        img_back_Notification.setOnClickListener(this);
        // The toolbar shows the name passed in the "userName" extra.
        Text_Toolbar_Title.setText(getIntent().getStringExtra("userName"));


    }

    /**
     * Builds a new adapter only for a first page that has items; later pages reuse it.
     */
    private void SetAdpaterNotificationChatView() {
        adapterNotificationChatView = new AdapterNotificationChatView(modelNotificationChatViewsList);
        recycler_Notification_Chat_view.setAdapter(adapterNotificationChatView);
        adapterNotificationChatView.notifyDataSetChanged();
    }

    private void getNotificationDriverChatApiCall(int pagination) {
        isLoading = true;
        progressBarLikeUber.startProgress();
        JsonObject postParam = new JsonObject();
        postParam.addProperty("offset", pagination);
        postParam.addProperty("driverId", Utility.GetDriverId());
        postParam.addProperty("companyId", 1);
        postParam.addProperty("role", Constant.Role);
        // The "userId" extra picks whose chat is fetched.
        postParam.addProperty("userId", getIntent().getStringExtra("userId"));

        Api.CreateApiMyNode(false).getNotificationUserChat(Utility.GetJwtToken(), postParam).enqueue(new Callback<ModelNotificationChatView>() {
            @Override
            public void onResponse(Call<ModelNotificationChatView> call, Response<ModelNotificationChatView> response) {
                isLoading = false;
                progressBarLikeUber.stopProgress();
                // A failed HTTP call or a missing body changes nothing on screen, but isLoading is
                // already cleared, so the next scroll can retry.
                if (response.isSuccessful() && response.errorBody() == null && response.body() != null) {
                    ModelNotificationChatView modelNotificationChatView = response.body();
                    if (modelNotificationChatView.getStatus() && modelNotificationChatView.getData() != null) {
                        // Items are appended before the page check, so the first page's items are
                        // already in the list when the adapter is built.
                        modelNotificationChatViewsList.addAll(modelNotificationChatView.getData());
                        if (pagination == 0) {
                            if (modelNotificationChatView.getData().size() > 0) {
                                SetAdpaterNotificationChatView();
                            } else {
                                recycler_Notification_Chat_view.setVisibility(View.GONE);
                                llinear_nodataNotification.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // For later pages the adapter is only refreshed; an empty later page
                            // adds nothing and leaves the list as it was.
                            adapterNotificationChatView.notifyDataSetChanged();
                        }
                    } else if (pagination == 0) {
                        recycler_Notification_Chat_view.setVisibility(View.GONE);
                        llinear_nodataNotification.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelNotificationChatView> call, Throwable t) {
                isLoading = false;
                progressBarLikeUber.stopProgress();
                // A network failure is handled like an empty result: only the first page switches
                // to the no-data view.
                if (pagination == 0) {
                    recycler_Notification_Chat_view.setVisibility(View.GONE);
                    llinear_nodataNotification.setVisibility(View.VISIBLE);
                }

            }
        });


    }

}
