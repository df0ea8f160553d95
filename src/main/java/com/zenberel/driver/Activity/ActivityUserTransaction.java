/*
 * Shows the driver's riders in a four-column grid loaded from the server, and searches them
 * locally by name or by the mobile digits after the country code. The static list
 * modelUserTransaction is the one list the adapter draws. Every load, server search and filter
 * result clears it, refills it and notifies the adapter. A search first filters a snapshot of the
 * last load. A digits-only query of more than seven characters that matches nothing locally then
 * goes to a server lookup by mobile number. Coming back from the detail screen with
 * ActivityUserTransactionDetail.IsPaymentSuccess set reloads the list.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenberel.driver.Adapter.AdapterUserTransaction;
import com.zenberel.driver.Model.ModelUserTransaction;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityUserTransaction extends ActivityBase {

    ImageView imgBack;
    RecyclerView recyclerView;
    public static TextView txt_top_toolbar_title;

    GridLayoutManager gridLayoutManager;
    AdapterUserTransaction adapterUserTransaction;

    EditText etSearch;
    FrameLayout frameLayout;
    /**
     * Set after every edit from the trimmed search text. Both search triggers and
     * UserFilter.publishResults read it to choose between the mobile-length rule and a plain name
     * search.
     */
    public static boolean isDigits;
    public static TextView tvNotFound;
    ImageView ivUserSearch;

    /**
     * Handed by reference to AdapterUserTransaction, so the grid is updated by clearing or filling
     * this list and then calling notifyDataSetChanged. Being static, its contents outlive the
     * activity until the next load clears them.
     */
    public static ArrayList<ModelUserTransaction.Data> modelUserTransaction = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_transaction);
        init();
    }

    // initilize all layout View
    private void init() {
        frameLayout = findViewById(R.id.frameLayout);
        imgBack = findViewById(R.id.img_back);
        txt_top_toolbar_title = findViewById(R.id.txt_top_toolbar_title);
        etSearch = findViewById(R.id.etSearch);
        recyclerView = findViewById(R.id.recyclerView);
        tvNotFound = findViewById(R.id.tvNotFound);
        ivUserSearch = findViewById(R.id.ivUserSearch);
        txt_top_toolbar_title.setText(getResources().getString(R.string.user));

        // Four columns, scrolling vertically, not reversed.
        gridLayoutManager = new GridLayoutManager(activity, 4, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapterUserTransaction = new AdapterUserTransaction(activity, modelUserTransaction);
        recyclerView.setAdapter(adapterUserTransaction);

        // Cleared before the first load so that onResume, which runs right after onCreate, does
        // not start a second load for a flag left set earlier.
        ActivityUserTransactionDetail.IsPaymentSuccess = false;
        getUserTransaction();

        imgBack.setOnClickListener(this);
        ivUserSearch.setOnClickListener(this);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isDigitsOnly is true for an empty string, so text made only of spaces
                // counts as digits. Three spaces pass the length check below and then get the
                // minimum-number toast.
                isDigits = TextUtils.isDigitsOnly(etSearch.getText().toString().trim());
            }
        });

        // Search key rules: empty text gets a toast; a digits-only query needs more than seven
        // characters, so 1234567 is refused and 12345678 is filtered; any other text is filtered
        // as typed. The length counts the untrimmed text, while isDigits uses the trimmed one.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (etSearch.length() > 0) {
                    if (isDigits) {
                        if (etSearch.getText().length() > 7) {
                            getFilter().filter(etSearch.getText().toString());
                        } else {
                            Utility.Toast(getString(R.string.enter_min_number));
                        }
                    } else
                        getFilter().filter(etSearch.getText().toString());
                } else {
                    Utility.Toast(getString(R.string.enter_name_number));
                }
                // Returning true consumes the search action; other actions return false and keep
                // their default handling.
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload also empties the search box. Resetting the static flag afterwards keeps later
        // resumes from reloading again.
        if (ActivityUserTransactionDetail.IsPaymentSuccess) {
            getUserTransaction();
            etSearch.getText().clear();
            ActivityUserTransactionDetail.IsPaymentSuccess = false;
        }
    }

    // get User Transaction Datail
    public void getUserTransaction() {
        // Emptying the list first clears the grid while the request is pending. If the call fails
        // or returns another status, the grid stays empty.
        modelUserTransaction.clear();
        adapterUserTransaction.notifyDataSetChanged();
        JsonObject param = new JsonObject();
        param.addProperty("driverId", Utility.GetDriverId());
        param.addProperty("companyId", 1);
        // Only the first page is requested: up to 20 entries from offset 0.
        param.addProperty("limit", 20);
        param.addProperty("offset", 0);
        Api.CreateApiMyNode(true).userTransaction(Utility.GetJwtToken(), param).enqueue(new Callback<ModelUserTransaction>() {
            @Override
            public void onResponse(@NotNull Call<ModelUserTransaction> call, @NotNull Response<ModelUserTransaction> response) {
                // Rows are added only when the HTTP call succeeded, there is no error body, the
                // body parsed and its status is true.
                if (response.isSuccessful()) {
                    if (response.errorBody() == null) {
                        if (response.body() != null) {
                            if (response.body().getStatus()) {
                                tvNotFound.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                modelUserTransaction.addAll(response.body().getData());
                                // Dropping the cached filter makes the next search snapshot this
                                // fresh list instead of the one from the previous load.
                                userFilter = null;
                                adapterUserTransaction.notifyDataSetChanged();
                            } else if (!response.body().getStatus() && response.body().getStatusCode() == 1) {
                                tvNotFound.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    }
                }

            }

            @Override
            public void onFailure(@NotNull Call<ModelUserTransaction> call, @NotNull Throwable t) {
                // Network or parse failures are only logged.
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    // get User Searched Datail
    public void getSearchUser(long mobile) {
        // Called from publishResults when a digits-only query found nothing locally; it replaces
        // the list with the server's matches.
        modelUserTransaction.clear();
        adapterUserTransaction.notifyDataSetChanged();
        JsonObject param = new JsonObject();
        param.addProperty("driverId", Utility.GetDriverId());
        param.addProperty("companyId", 1);
        // The lookup is by mobile number only: userId goes out as an empty string and the number
        // as a JSON number.
        param.addProperty("userId", "");
        param.addProperty("mobileNo", mobile);
        Api.CreateApiMyNode(true).userSearch(Utility.GetJwtToken(), param).enqueue(new Callback<ModelUserTransaction>() {
            @Override
            public void onResponse(@NotNull Call<ModelUserTransaction> call, @NotNull Response<ModelUserTransaction> response) {
                if (response.isSuccessful()) {
                    if (response.errorBody() == null) {
                        if (response.body() != null) {

                            if (response.body().getStatus()) {
                                tvNotFound.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // The keyboard is hidden only once a match comes back, so the
                                // result is not covered.
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(frameLayout.getWindowToken(), 0);
                                modelUserTransaction.addAll(response.body().getData());
                                adapterUserTransaction.notifyDataSetChanged();
                            } else if (!response.body().getStatus() && response.body().getStatusCode() == 1) {
                                tvNotFound.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ModelUserTransaction> call, @NotNull Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    // Apply Filter of My transaction manual
    private ActivityUserTransaction.UserFilter userFilter;

    /**
     * Created on first use after each load of the riders' list. The filter copies the list at that
     * moment and searches that copy until the next load replaces it; a number search leaves it.
     */
    public Filter getFilter() {
        if (userFilter == null) {
            userFilter = new ActivityUserTransaction.UserFilter(adapterUserTransaction, modelUserTransaction);
        }
        return userFilter;
    }

    public class UserFilter extends Filter {
        private final AdapterUserTransaction adapter;
        private final ArrayList<ModelUserTransaction.Data> originalList;
        private final ArrayList<ModelUserTransaction.Data> filteredList;

        private UserFilter(AdapterUserTransaction adapter, ArrayList<ModelUserTransaction.Data> originalList) {
            super();
            this.adapter = adapter;
            // Copied because publishResults clears and refills the live static list. Searching the
            // copy lets a later, wider query still find rows that an earlier query filtered out.
            this.originalList = new ArrayList<>(originalList);
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            final ArrayList<ModelUserTransaction.Data> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // An empty query restores the whole snapshot.
            if (charSequence.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                final String filterPattern = charSequence.toString().toLowerCase().trim();
                final String number = charSequence.toString().trim();

                for (ModelUserTransaction.Data employee : originalList) {
                    // The mobile is cut after its first space, so "+91 98765" is searched as
                    // "98765". With no space, indexOf gives -1, the cut starts at 0 and the whole
                    // string is searched.
                    String userMobile = employee.getUserMobile();
                    // number part after the country code
                    String second = userMobile.substring(userMobile.indexOf(' ') + 1);
                    // A row matches if its name, lowercased, contains the lowercased query, or if
                    // its mobile part contains the query as typed. The else keeps a row that
                    // matches both from being added twice.
                    if (employee.getUserName() != null && employee.getUserName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(employee);
                    } else if (second.contains(number)) {
                        filteredList.add(employee);
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            modelUserTransaction.clear();
            // Replaces the grid with the filtered rows; the snapshot in originalList is left as it
            // was.
            modelUserTransaction.addAll((ArrayList<ModelUserTransaction.Data>) filterResults.values);
            adapter.notifyDataSetChanged();
            if (modelUserTransaction.size() > 0) {
                tvNotFound.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                // With no local match, a digits-only query longer than seven characters goes on to
                // a server search, while a name query shows the not-found text.
                if (isDigits) {
                    if (etSearch.getText().length() > 7) {
                        try {
                            // Long.parseLong throws for digits beyond the long range, such as a
                            // 20-digit entry. That case is only printed and the grid stays empty.
                            getSearchUser(Long.parseLong(etSearch.getText().toString().trim()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else
                        Utility.Toast(getString(R.string.enter_min_number));
                } else {
                    tvNotFound.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.ivUserSearch:
                // The search icon applies the same rules as the keyboard search action in init.
                if (etSearch.length() > 0) {
                    if (isDigits) {
                        if (etSearch.getText().length() > 7) {
                            getFilter().filter(etSearch.getText().toString());
                        } else {
                            Utility.Toast(getString(R.string.enter_min_number));
                        }
                    } else
                        getFilter().filter(etSearch.getText().toString());
                } else {
                    Utility.Toast(getString(R.string.enter_name_number));
                }
                break;
        }
    }

    @Override
    Activity SetActivity() {
        return this;
    }


}
