/*
 * Shows a driver's chat in one of three modes (dispatcher, restaurant branch, or the booking's
 * passenger), chosen in GetIntent from intent extras and the shared upcoming-booking list at the
 * given Position. onCreate reads the mode, builds the views and creates the broadcast receiver.
 * Each onResume reloads history page 0 through GetMessage and registers the receiver, which
 * onPause unregisters. Sent text goes to the server through SendMessage and is echoed at once by
 * SetMessageInList, which also inserts messages pushed by the receiver. Every path writes into
 * arrayListMessage and then refreshes AdapterChatUser.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenberel.driver.Adapter.AdapterChatUser;
import com.zenberel.driver.Adapter.AdapterDispatcherMessage;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModelChat;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Model.ModelUpcomingBooking;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityChat extends ActivityBase {
    /**
     * Static, so every ActivityChat instance shares it; it holds the first visible position from
     * the last scroll event so onScrolled can compare against it.
     */
    static int firstVisibleInListView;
    String DispatcherName;
    EditText EditMsg;
    private ImageView ImgBack;
    boolean IsCallOnGoing;
    /**
     * Index into Constant.modelUpcomingBooking's data for the booking this chat belongs to; it is
     * 0 when the extra is absent.
     */
    int Position;
    ProgressBar ProgressBarChat;
    String RestaurantBranchName;
    AdapterChatUser adapter;
    AdapterDispatcherMessage adapterDispatcherMessage;
    /**
     * The outer list holds one inner list per loaded history page; GetMessage appends pages at the
     * end, while SetMessageInList inserts new messages at the front of the first inner list.
     */
    List<List<ModelChat.Data>> arrayListMessage;
    ImageView btnSend;
    LinearLayoutManager mLinearLayoutManager;
    ModelChat modelChat;
    RecyclerView recycle_dispatcher_mes;
    TextView txt_title_username;
    boolean IsFromDispatcher = false;
    boolean IsFromRestaurant = false;
    /**
     * Created in onCreate, so it already exists when the first onResume registers it.
     */
    BroadcastReceiver ReceiverUserChat = null;

    @Override
    protected void onPause() {
        super.onPause();
        // Balances the registration in onResume, so no pushed message reaches this screen while it
        // is paused.
        unregisterReceiver(this.ReceiverUserChat);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Offset 0 clears the message list first, so each return to the screen replaces local
        // echoes with the server's history.
        GetMessage(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33+ the receiver is registered with RECEIVER_NOT_EXPORTED, so only this
            // app's broadcasts reach it.
            registerReceiver(this.ReceiverUserChat, new IntentFilter(Receivers.DriverChat), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.ReceiverUserChat, new IntentFilter(Receivers.DriverChat));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only a tap on send with non-empty text acts; taps on the message field, which also uses
        // this listener, do nothing here. The message is sent, then echoed with sendBy 2 in
        // dispatcher chat or 1 otherwise, and only then is the field cleared, since both calls
        // read its text.
        if (id == R.id.ImgBack) {
            onBackPressed();
        } else if (id == R.id.btnSend && this.EditMsg.getText().length() > 0) {
            SendMessage(this.EditMsg.getText().toString());
            SetMessageInList(this.EditMsg.getText().toString(), this.IsFromDispatcher ? 2 : 1, Utility.ConvertDateFormat("EEE MMM dd hh:mm:ss 'GMT'Z yyyy", Calendar.getInstance().getTime().toString(), "16"), "");
            this.EditMsg.setText("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // GetIntent must run before init, because init picks the title and the quick-reply bar
        // from the mode flags it sets.
        GetIntent();
        init();
        BroadCastReceivers();
    }

    @Override
    Activity SetActivity() {
        return this;
    }

    private void init() {
        this.EditMsg = (EditText) findViewById(R.id.chatMsg);
        this.btnSend = findViewById(R.id.btnSend);
        this.ImgBack = findViewById(R.id.ImgBack);
        this.ProgressBarChat = (ProgressBar) findViewById(R.id.ProgressBarChat);
        TextView textView = findViewById(R.id.txt_title_username);
        this.txt_title_username = textView;
        // In passenger mode the title is the first user entry's passenger name for the booking at
        // Position, so that booking and entry must exist; GetMessage may set the title again
        // later.
        if (this.IsFromDispatcher) {
            textView.setText(getString(R.string.dispatcher_title));
        } else if (this.IsFromRestaurant) {
            this.txt_title_username.setText(this.activity.getString(R.string.Restaurant));
        } else {
            this.txt_title_username.setText(Constant.modelUpcomingBooking.getData().get(this.Position).getUserJson().get(0).getPassengerName());
        }
        this.mLinearLayoutManager = new LinearLayoutManager(this);
        this.arrayListMessage = new ArrayList();
        // Reverse layout draws adapter position 0 at the bottom, which is why new content is
        // followed by a scroll to position 0.
        this.mLinearLayoutManager.setReverseLayout(true);
        this.mLinearLayoutManager.setStackFromEnd(true);
        // Gets the field's list; every later change to arrayListMessage in this class is followed
        // by notifyDataSetChanged.
        AdapterChatUser adapterChatUser = new AdapterChatUser(this.arrayListMessage, false, this.IsFromDispatcher, this.IsFromRestaurant);
        this.adapter = adapterChatUser;
        this.recyclerView = (RecyclerView) findViewById(R.id.recycleChat);
        this.recyclerView.setLayoutManager(this.mLinearLayoutManager);
        this.recyclerView.setAdapter(adapterChatUser);
        this.btnSend.setOnClickListener(this);
        this.ImgBack.setOnClickListener(this);
        // Before any layout pass no item is visible, so this seeds the static field with
        // RecyclerView.NO_POSITION.
        firstVisibleInListView = this.mLinearLayoutManager.findFirstVisibleItemPosition();
        this.EditMsg.setOnClickListener(this);
        this.EditMsg.setFocusable(true);
        if (this.IsFromDispatcher) {
            // Dispatcher mode clears the saved DispatcherMessage flag and shows a horizontal bar
            // of ten preset replies; a tap on one goes through onQuickMessageClick.
            Utility.SavePreference("DispatcherMessage", false);
            this.recycle_dispatcher_mes = Utility.SetRecyclerHorizontal(this.recycle_dispatcher_mes, R.id.recycle_dispatcher_mes);
            this.recycle_dispatcher_mes.setVisibility(View.VISIBLE);
            ArrayList<String> list = new ArrayList<>();
            list.add(getResources().getString(R.string.dispatcher_msg1_1));
            list.add(getResources().getString(R.string.dispatcher_msg1_2));
            list.add(getResources().getString(R.string.dispatcher_msg1_3));
            list.add(getResources().getString(R.string.dispatcher_msg1_4));
            list.add(getResources().getString(R.string.dispatcher_msg1_5));
            list.add(getResources().getString(R.string.dispatcher_msg1_6));
            list.add(getResources().getString(R.string.dispatcher_msg1_7));
            list.add(getResources().getString(R.string.dispatcher_msg1_8));
            list.add(getResources().getString(R.string.dispatcher_msg1_9));
            list.add(getResources().getString(R.string.dispatcher_msg1_10));
            this.adapterDispatcherMessage = new AdapterDispatcherMessage(list, new AdapterDispatcherMessage.OnClicked() {
                @Override
                public final void OnItemViewClickListener(View view, String str) {
                    ActivityChat.this.onQuickMessageClick(view, str);
                }
            });
            this.recycle_dispatcher_mes.setAdapter(this.adapterDispatcherMessage);
        }
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int findFirstVisibleItemPosition = ActivityChat.this.mLinearLayoutManager.findFirstVisibleItemPosition();
                // A larger first visible position than last time is logged as scrolling up,
                // because with reverse layout higher positions lie further up the screen.
                if (findFirstVisibleItemPosition > ActivityChat.firstVisibleInListView) {
                    Log.i("RecyclerView scrolled: ", "scroll up!");
                } else {
                    Log.i("RecyclerView scrolled: ", "scroll down!");
                }
                ActivityChat.firstVisibleInListView = findFirstVisibleItemPosition;
            }
        });
        // Focus and touch each post a scroll through Constant.handler to run 300 ms later rather
        // than scrolling at once.
        this.EditMsg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean z) {
                ActivityChat.this.onMessageFocusChange(view, z);
            }
        });
        this.EditMsg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return ActivityChat.this.onMessageTouch(view, motionEvent);
            }
        });
        // Utility.OpenActivityWhileLock is called only when the launching intent carries
        // IsNeedToShowOnPhoneLock set to true.
        if (this.activity.getIntent().getBooleanExtra("IsNeedToShowOnPhoneLock", false)) {
            Utility.OpenActivityWhileLock(this.activity);
        }
    }

    /**
     * Sends a preset reply with the same sendBy and timestamp rules as a typed message, but leaves
     * the text field untouched.
     */
    void onQuickMessageClick(View view, String message) {
        SendMessage(message);
        SetMessageInList(message, this.IsFromDispatcher ? 2 : 1, Utility.ConvertDateFormat("EEE MMM dd hh:mm:ss 'GMT'Z yyyy", Calendar.getInstance().getTime().toString(), "16"), "");
    }

    void onMessageFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Only gaining focus schedules a scroll; losing focus does nothing.
            Constant.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    ActivityChat.this.scrollToLatestOnFocus();
                }
            }, 300L);
        }
    }

    void scrollToLatestOnFocus() {
        // The index counts outer lists, not messages: with one loaded page it is 0, with two pages
        // it is 1.
        if (this.arrayListMessage != null && this.arrayListMessage.size() > 0) {
            this.recyclerView.scrollToPosition(this.arrayListMessage.size() - 1);
        }
    }

    boolean onMessageTouch(View v, MotionEvent event) {
        Constant.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                ActivityChat.this.scrollToLatestOnTouch();
            }
        }, 300L);
        // Returning false leaves the touch unconsumed, so the EditText still handles it as usual.
        return false;
    }

    void scrollToLatestOnTouch() {
        if (this.arrayListMessage != null && this.arrayListMessage.size() > 0) {
            this.recyclerView.scrollToPosition(this.arrayListMessage.size() - 1);
        }
    }

    private void GetIntent() {
        this.IsFromDispatcher = getIntent().getBooleanExtra("IsFromDispatcher", false);
        this.IsFromRestaurant = getIntent().getBooleanExtra("IsFromRestaurant", false);
        this.Position = getIntent().getIntExtra("Position", 0);
        // A dispatcher booking with no passenger id switches passenger chat into dispatcher mode;
        // restaurant chat is never switched. Example: isDispatcher 1, restaurant flag false,
        // passenger id null gives dispatcher mode.
        if (Constant.modelUpcomingBooking != null && Constant.modelUpcomingBooking.getData().get(this.Position).getIsDispatcher().intValue() == 1 && !this.IsFromRestaurant && Constant.modelUpcomingBooking.getData().get(this.Position).getUserJson().get(0).getPassengerId() == null) {
            this.IsFromDispatcher = true;
        }
    }

    private void BroadCastReceivers() {
        this.ReceiverUserChat = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each broadcast overwrites DispatcherName, even with null, and the value stays
                // for later SetMessageInList calls, including the driver's own echoes in
                // dispatcher chat.
                ActivityChat.this.DispatcherName = intent.getStringExtra("DispatcherName");
                // Incoming messages get sendBy 3 in dispatcher chat when a dispatcher name came
                // with them, else 2; the time extra is read as yyyy-MM-dd HH:mm:ss, and a missing
                // or empty restAdminUserName becomes an empty string.
                ActivityChat.this.SetMessageInList(intent.getStringExtra("message"), (ActivityChat.this.IsFromDispatcher && ActivityChat.this.DispatcherName != null) ? 3 : 2, Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", intent.getStringExtra("time"), "16"), (!intent.hasExtra("restAdminUserName") || intent.getStringExtra("restAdminUserName").isEmpty()) ? "" : intent.getStringExtra("restAdminUserName"));
            }
        };
    }

    /**
     * sendBy codes as this class sets them: 1 is the driver in passenger or restaurant chat, 2 is
     * the driver in dispatcher chat or the other party elsewhere, 3 is a named dispatcher.
     */
    private void SetMessageInList(String message, int SendByUserOrDriver, String CreatedDate, String restAdminUserName) {
        ModelChat.Data dataModel = new ModelChat.Data();
        dataModel.setMessage(message);
        dataModel.setSendBy(SendByUserOrDriver);
        // Passenger chat stores the time as createdAt, while dispatcher and restaurant chat store
        // it as created_at_server_time.
        if (!this.IsFromRestaurant && !this.IsFromDispatcher) {
            dataModel.setCreatedAt(CreatedDate);
        } else {
            dataModel.setCreated_at_server_time(CreatedDate);
        }
        if (this.IsFromDispatcher) {
            dataModel.setDispatcherName(this.DispatcherName);
        }
        // A non-empty restaurant admin name, or restaurant mode, sets the server time and the
        // admin name; in restaurant mode an empty name is still stored.
        if ((restAdminUserName != null && !restAdminUserName.isEmpty()) || this.IsFromRestaurant) {
            dataModel.setCreated_at_server_time(CreatedDate);
            dataModel.setRestAdminUserName(restAdminUserName);
        }
        // In dispatcher chat, a message without a dispatcher name is only added when the driver sent it
        if (!this.IsFromDispatcher || ((this.DispatcherName != null && !this.DispatcherName.trim().isEmpty()) || ((this.IsFromDispatcher && SendByUserOrDriver == 2) || (!this.IsFromDispatcher && SendByUserOrDriver == 1)))) {
            // With pages loaded, the message goes to the front of the first inner list. With none,
            // for example after GetMessage(0) cleared the list and before its response arrives, a
            // new one-item list is created, and the page that arrives later is appended after it.
            if (this.arrayListMessage.size() > 0) {
                this.arrayListMessage.get(0).add(0, dataModel);
            } else {
                ModelChat modelChat = new ModelChat();
                List<ModelChat.Data> arrayListData = new ArrayList<>();
                arrayListData.add(dataModel);
                modelChat.setData(arrayListData);
                this.arrayListMessage.add(0, modelChat.getData());
            }
        }
        // The adapter is refreshed and scrolled to position 0 even when the message was not added.
        this.adapter.notifyDataSetChanged();
        this.recyclerView.scrollToPosition(0);
    }

    /**
     * The caller has already shown the message. The response is only logged; a message that could
     * not be sent is toasted.
     */
    private void SendMessage(String message) {
        Call<ModelCommon> call;
        JsonObject jsonObject = new JsonObject();
        // companyId is always 1 and role comes from Constant.Role, whatever the mode.
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("driverName", Utility.GetDriverName());
        jsonObject.addProperty("message", message);
        jsonObject.addProperty("role", Integer.valueOf(Constant.Role));
        // Dispatcher and restaurant chat add the driver's image and phone from the login model;
        // restaurant and passenger chat also add ids from the booking at Position.
        if (this.IsFromDispatcher) {
            jsonObject.addProperty("driverImage", Constant.modelLoginSignUp.getDriverImage());
            jsonObject.addProperty("driverMobileNumber", Constant.modelLoginSignUp.getDriverPhone());
            call = Api.CreateApiMyNode(false).sendDispatcherChat(Utility.GetPreferenceS("jwtToken"), jsonObject);
        } else if (this.IsFromRestaurant) {
            jsonObject.addProperty("dBookId", Constant.modelUpcomingBooking.getData().get(this.Position).getDBookId());
            jsonObject.addProperty("restBranchId", Constant.modelUpcomingBooking.getData().get(this.Position).getRestaurant_branch_id());
            jsonObject.addProperty("driverImage", Constant.modelLoginSignUp.getDriverImage());
            jsonObject.addProperty("driverMobileNumber", Constant.modelLoginSignUp.getDriverPhone());
            call = Api.CreateApiMyNode(false).sendRestaurantChat(Utility.GetPreferenceS("jwtToken"), jsonObject);
        } else {
            jsonObject.addProperty("userId", Constant.modelUpcomingBooking.getData().get(this.Position).getUserJson().get(0).getPassengerId());
            jsonObject.addProperty("userName", Constant.modelUpcomingBooking.getData().get(this.Position).getUserJson().get(0).getPassengerName());
            jsonObject.addProperty("bookingId", Constant.modelUpcomingBooking.getData().get(this.Position).getBookingId());
            call = Api.CreateApiMyNode(false).sendUserMessage(Utility.GetPreferenceS("jwtToken"), jsonObject);
        }
        call.enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(Call<ModelCommon> call2, Response<ModelCommon> response) {
                Log.d("TAG", "onResponse: " + response.code());
            }

            @Override
            public void onFailure(Call<ModelCommon> call2, Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
                Utility.Toast(getString(R.string.ActivityChatNotSent));
            }
        });
    }

    /**
     * page_no is sent as offset; this class only passes 0, which clears the list before the
     * request. IsCallOnGoing stays true while the request is pending and is reset in both
     * callbacks.
     */
    private void GetMessage(int page_no) {
        this.ProgressBarChat.setVisibility(View.VISIBLE);
        this.IsCallOnGoing = true;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("offset", page_no);
        Call<ModelChat> call1 = null;
        if (this.IsFromDispatcher) {
            call1 = Api.CreateApiMyNode(false).getDriverChat(Utility.GetJwtToken(), jsonObject);
        } else if (this.IsFromRestaurant) {
            jsonObject.addProperty("restBranchId", Constant.modelUpcomingBooking.getData().get(this.Position).getRestaurant_branch_id());
            // Only restaurant history sends a limit, of 10.
            jsonObject.addProperty("limit", 10);
            jsonObject.addProperty("dBookId", Constant.modelUpcomingBooking.getData().get(this.Position).getDBookId());
            call1 = Api.CreateApiMyNode(false).getRestaurantDriverChat(Utility.GetJwtToken(), jsonObject);
        } else {
            jsonObject.addProperty("bookingId", Constant.modelUpcomingBooking.getData().get(this.Position).getBookingId());
            call1 = Api.CreateApiMyNode(false).getUserChatDriver(Utility.GetJwtToken(), jsonObject);
        }
        if (page_no == 0) {
            this.arrayListMessage.clear();
        }
        call1.enqueue(new Callback<ModelChat>() {
            @Override
            public void onResponse(Call<ModelChat> call, Response<ModelChat> response) {
                ActivityChat.this.ProgressBarChat.setVisibility(View.GONE);
                ActivityChat.this.IsCallOnGoing = false;
                // An unsuccessful response or a false status leaves the list as cleared, with no
                // refresh and no message to the user.
                if (response.isSuccessful()) {
                    ActivityChat.this.modelChat = response.body();
                    if (ActivityChat.this.modelChat != null && ActivityChat.this.modelChat.getStatus()) {
                        // Restaurant chat takes its title from the branch name in the response;
                        // the other modes repeat the title rules of init.
                        ActivityChat.this.txt_title_username.setText(ActivityChat.this.IsFromDispatcher ? ActivityChat.this.getString(R.string.dispatcher_title) : ActivityChat.this.IsFromRestaurant ? ActivityChat.this.modelChat.getRestBranchName() : Constant.modelUpcomingBooking.getData().get(ActivityChat.this.Position).getUserJson().get(0).getPassengerName());
                        // The whole page is appended as one inner list at the end of the outer
                        // list.
                        ActivityChat.this.arrayListMessage.add(ActivityChat.this.modelChat.getData());
                        ActivityChat.this.adapter.notifyDataSetChanged();
                        ActivityChat.this.recyclerView.scrollToPosition(0);
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelChat> call, Throwable t) {
                ActivityChat.this.ProgressBarChat.setVisibility(View.GONE);
                ActivityChat.this.IsCallOnGoing = false;
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }
}
