/*
 * Shows the driver's payout queue in a list that loads page by page as the user scrolls to the
 * bottom. init builds the adapter over payoutDetailsArrayList and requests the first page. Each
 * later page is requested with skip equal to the number of rows already held. IsCallOnGoing gates
 * requests: it is false while a call is in flight and after the last page, a failure or an empty
 * result, and true when more pages may follow. When the first load yields no rows, the list is
 * hidden and the empty-state layout is shown.
 */
package com.zenberel.driver.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenberel.driver.Adapter.AdapterPayoutDetails;
import com.zenberel.driver.Model.ModelPayoutDetails;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.ProgressBarLikeUber;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentPayoutDetails extends Fragment {
    View view;
    RecyclerView rvPayoutDetails;
    ProgressBarLikeUber progressBarLikeUber;
    AdapterPayoutDetails adapterPayoutDetails;
    ArrayList<ModelPayoutDetails.PaymentQueue> payoutDetailsArrayList = new ArrayList<>();
    LinearLayout llinear_nodata;
    /**
     * True means another page may be requested. It starts true so the first load can go ahead.
     */
    Boolean IsCallOnGoing = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_payoutdetails, container, false);
        init();
        return view;
    }

    private void init() {
        llinear_nodata = view.findViewById(R.id.llinear_nodata);
        progressBarLikeUber = new ProgressBarLikeUber(view.findViewById(R.id.ivProgressUber));

        // The adapter is given payoutDetailsArrayList; each page is added to this list and
        // followed by notifyDataSetChanged.
        adapterPayoutDetails = new AdapterPayoutDetails(payoutDetailsArrayList);
        rvPayoutDetails = view.findViewById(R.id.rvPayoutDetails);
        rvPayoutDetails.setAdapter(adapterPayoutDetails);
        rvPayoutDetails.setHasFixedSize(true);
        rvPayoutDetails.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPayoutDetails.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page once the list is scrolled to the bottom
                if (!recyclerView.canScrollVertically(1) && dy != 0) {
                    if (IsCallOnGoing) {
                        // Skip is the current row count; with 20 rows held, the request asks for
                        // rows from offset 20.
                        getPayoutDetails(payoutDetailsArrayList.size());
                    }
                }
            }
        });

        getPayoutDetails(0);
    }

    private void getPayoutDetails(int skip) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("skip", skip);
        if (skip == 0) {
            /*On a fresh load clear the list, otherwise items would be shown twice*/
            IsCallOnGoing = true;
            payoutDetailsArrayList.clear();
            adapterPayoutDetails.notifyDataSetChanged();
        }

        if (IsCallOnGoing) {
            // Closing the gate before the call is queued stops repeated scroll callbacks from
            // requesting the same page twice.
            IsCallOnGoing = false;
            progressBarLikeUber.startProgress();
            Api.CreateApiMyNode(true).getPayoutDetails(Utility.GetJwtToken(), jsonObject).enqueue(new Callback<ModelPayoutDetails>() {
                @Override
                public void onResponse(@NonNull Call<ModelPayoutDetails> call, @NonNull Response<ModelPayoutDetails> response) {
                    // The gate reopens on any response and is closed again below when no more
                    // pages are expected. On an error response it stays open, so the next scroll
                    // to the bottom retries the same skip.
                    IsCallOnGoing = true;
                    progressBarLikeUber.stopProgress();
                    if (response.body() == null || !response.isSuccessful() || !response.body().getStatus()) {
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.SomethingWentWrong), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ModelPayoutDetails modelPayoutDetails = response.body();

                    if (modelPayoutDetails.getPaymentQueue() != null && !modelPayoutDetails.getPaymentQueue().isEmpty()) {
                        // A page shorter than 10 items is the last one
                        if (modelPayoutDetails.getPaymentQueue().size() < 10)
                            IsCallOnGoing = false;

                        payoutDetailsArrayList.addAll(modelPayoutDetails.getPaymentQueue());
                        adapterPayoutDetails.notifyDataSetChanged();
                        if (skip == 0 && payoutDetailsArrayList.size() < 1) {
                            rvPayoutDetails.setVisibility(View.GONE);
                            llinear_nodata.setVisibility(View.VISIBLE);
                        }

                    } else {
                        IsCallOnGoing = false;
                        // Only an empty first page shows the empty state; an empty later page just
                        // stops paging.
                        if (skip == 0 && payoutDetailsArrayList.size() < 1) {
                            rvPayoutDetails.setVisibility(View.GONE);
                            llinear_nodata.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ModelPayoutDetails> call, @NonNull Throwable t) {
                    progressBarLikeUber.stopProgress();
                    // A failed call closes the gate, so paging stops until a fresh load with skip
                    // 0.
                    IsCallOnGoing = false;
                }
            });
        }
    }
}
