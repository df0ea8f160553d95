/*
 * Shows the driver's booking history as a paged list that reloads its first page each time the
 * fragment resumes and appends later pages when the user scrolls to the bottom. Every load goes
 * through GetHistoryBookingApiCall. An offset of 0 replaces the list and any other offset appends
 * to it. The IsCallOnGoing flag and the CallHistoryBooking field are shared by the scroll
 * listener, the swipe-to-refresh listener and onResume, so scrolling cannot start a second request
 * and a refresh or resume can cancel the running one. Tapping a row opens ActivityBookingDetail
 * with that booking.
 */
package com.zenberel.driver.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.zenberel.driver.Activity.ActivityBookingDetail;
import com.zenberel.driver.Adapter.AdapterHistory;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModelHistoryBooking;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.ProgressBarLikeUber;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHistory extends Fragment {

    View view;
    RecyclerView recyclerView;
    LinearLayout Linear_no_booking;
    ModelHistoryBooking modelHistoryBooking;
    ArrayList<ModelHistoryBooking.BookingData> arrayListHistoryBooking;
    AdapterHistory adapter;
    ProgressBarLikeUber progressBarLikeUber;
    /**
     * Holds the most recently enqueued history call so that onResume and the refresh listener can
     * cancel it.
     */
    Call<ModelHistoryBooking> CallHistoryBooking;
    /**
     * Blocks scroll-triggered loads while a request runs. It is set at the start of every request
     * and cleared when a response arrives or the call fails.
     */
    boolean IsCallOnGoing = false;
    SwipeRefreshLayout swipeToRefresh_history;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_history, container, false);
        init();
        return view;
    }

    private void init() {
        arrayListHistoryBooking = new ArrayList<>();
        ImageView ivProgressUber = view.findViewById(R.id.ivProgressUber);
        progressBarLikeUber = new ProgressBarLikeUber(ivProgressUber);
        Linear_no_booking = view.findViewById(R.id.Linear_no_booking);
        swipeToRefresh_history = view.findViewById(R.id.swipeToRefresh_history);
        recyclerView = Utility.SetRecyclerVerticalFragment(view, recyclerView, R.id.recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the last row is fully shown, and the dy
                // check skips the onScrolled call made during layout with dy 0. The list size is
                // the next offset: with 10 bookings loaded, the next request asks for offset 10.
                if (!recyclerView.canScrollVertically(1)
                        && dy != 0) {
                    if (!IsCallOnGoing) {
                        GetHistoryBookingApiCall(arrayListHistoryBooking.size());
                    }
                }
            }
        });
        // The adapter is handed this same list, so every later add, clear or remove shows up after
        // a notifyDataSetChanged. The click lambda looks the booking up by the adapter position
        // and passes it under both extras.
        adapter = new AdapterHistory(getActivity(), recyclerView, arrayListHistoryBooking,
                position -> {
                    ModelHistoryBooking.BookingData modelHistoryBooking = arrayListHistoryBooking.get(position);
                    Intent i = new Intent(getActivity(), ActivityBookingDetail.class);
                    i.putExtra("HistoryBooking", modelHistoryBooking);
                    i.putExtra("HistorySelectedPosition", arrayListHistoryBooking.get(position));
                    startActivity(i);
                });
        recyclerView.setAdapter(adapter);

        swipeToRefresh_history.setOnRefreshListener(() -> {
            // A call that is still running is cancelled instead of being reloaded. Page one is
            // requested only when no call is running.
            if (CallHistoryBooking != null && IsCallOnGoing) {
                CallHistoryBooking.cancel();
                CallHistoryBooking = null;
            } else {
                GetHistoryBookingApiCall(0);
            }
            // The swipe spinner is hidden at once; progress for the request is shown by
            // progressBarLikeUber instead.
            swipeToRefresh_history.setRefreshing(false);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs 500 ms after every resume. It cancels any call still in flight and reloads from
        // offset 0, so returning from the detail screen always shows a fresh first page.
        Constant.handler.postDelayed(() -> {
            if (CallHistoryBooking != null) {
                CallHistoryBooking.cancel();
            }
            GetHistoryBookingApiCall(0);
        }, 500);
    }

    /**
     * Builds the request body from the driver id, the offset and the role, marks a call as running
     * and shows the progress image. Both callbacks clear the flag and hide the progress image
     * again.
     */
    private void GetHistoryBookingApiCall(int offset) {
        IsCallOnGoing = true;
        progressBarLikeUber.startProgress();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("offset", offset);
        jsonObject.addProperty("role", Constant.Role);

        /*
         * for load more data
         * */
        if (offset != 0) {
            // A null entry is appended as a loading row at the end of the list while a later page
            // is fetched.
            arrayListHistoryBooking.add(null);
            adapter.notifyDataSetChanged();
        }


        CallHistoryBooking = Api.CreateApiMyNode(false).getHistoryBookings(Utility.GetJwtToken(), jsonObject);
        CallHistoryBooking.enqueue(new Callback<ModelHistoryBooking>() {
            @Override
            public void onResponse(@NonNull Call<ModelHistoryBooking> call, @NonNull Response<ModelHistoryBooking> response) {
                IsCallOnGoing = false;
                /*
                 * for load more data
                 * */
                if (offset != 0) {
                    // Drops the null loading row before any real rows are added, so the
                    // placeholder never stays among the bookings.
                    arrayListHistoryBooking.remove(arrayListHistoryBooking.size() - 1);
                    adapter.notifyDataSetChanged();
                }
                progressBarLikeUber.stopProgress();
                // Only a successful response with no error body and a non-null body changes the
                // list. Any other response leaves the existing rows in place apart from the
                // removed loading row.
                if (response.isSuccessful() && response.errorBody() == null) {
                    if (response.body() != null) {
                        modelHistoryBooking = response.body();
                        // The list is cleared only after a first-page response has arrived, so a
                        // failed reload keeps the old rows on screen.
                        if (offset == 0) {
                            arrayListHistoryBooking.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (modelHistoryBooking.getStatus()) {
                            final List<ModelHistoryBooking.BookingData> bookingData = modelHistoryBooking.getBookingData();
                            // Results are appended whether this is the first page or a later one,
                            // because a first page has already cleared the list.
                            arrayListHistoryBooking.addAll(bookingData);
                            adapter.notifyDataSetChanged();
                            recyclerView.setVisibility(View.VISIBLE);
                            Linear_no_booking.setVisibility(View.GONE);
                        }

                        // The empty view is considered only for the first page. An empty later
                        // page leaves the loaded rows visible, while an empty first page, or one
                        // whose status is false, hides the list.
                        if (offset == 0) {
                            if (arrayListHistoryBooking.size() < 1) {
                                recyclerView.setVisibility(View.GONE);
                                Linear_no_booking.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelHistoryBooking> call, @NonNull Throwable t) {
                // A failure also clears the flag and removes the loading row, so a later scroll to
                // the bottom can request the same offset again.
                IsCallOnGoing = false;
                /*
                 * for load more data
                 * */
                if (offset != 0) {
                    arrayListHistoryBooking.remove(arrayListHistoryBooking.size() - 1);
                    adapter.notifyDataSetChanged();
                }
                progressBarLikeUber.stopProgress();
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }
}
