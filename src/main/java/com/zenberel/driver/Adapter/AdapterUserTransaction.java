/*
 * Lists users from ModelUserTransaction.Data entries, one row per entry, each showing the name and
 * either a photo loaded with Glide or a coloured circle with initials. Binding reads the entry at
 * the row's position. Tapping a row opens ActivityUserTransactionDetail with that user's id,
 * image, name and mobile number as extras.
 */
package com.zenberel.driver.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zenberel.driver.Activity.ActivityUserTransactionDetail;
import com.zenberel.driver.Model.ModelUserTransaction;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdapterUserTransaction extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<ModelUserTransaction.Data> modelUserTransaction;

    public AdapterUserTransaction(Context context, ArrayList<ModelUserTransaction.Data> modelUserTransaction) {
        this.context = context;
        this.modelUserTransaction = modelUserTransaction;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(Utility.activity).inflate(R.layout.layout_users, null);
        return new Item(view);
    }

    public class Item extends RecyclerView.ViewHolder {
        ImageView civUser;
        TextView tvUserName, tvUserNameChar;
        LinearLayout linearUserDetail;

        public Item(@NonNull View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            tvUserNameChar = itemView.findViewById(R.id.tvUserNameChar);
            civUser = itemView.findViewById(R.id.civUser);
            linearUserDetail = itemView.findViewById(R.id.linearUserDetail);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Item item = (Item) holder;

        // The name view is hidden for a null or empty name.
        if ((modelUserTransaction.get(position).getUserName() != null) && !modelUserTransaction.get(position).getUserName().equalsIgnoreCase("")) {
            item.tvUserName.setVisibility(View.VISIBLE);
            item.tvUserName.setText(modelUserTransaction.get(position).getUserName());
        } else {
            item.tvUserName.setVisibility(View.GONE);
        }


        // The photo path is used when an image name is present. The initials view is hidden so
        // that a reused holder does not show both.
        if ((modelUserTransaction.get(position).getUserImage() != null) && !modelUserTransaction.get(position).getUserImage().equalsIgnoreCase("")) {

            item.tvUserNameChar.setVisibility(View.GONE);
            item.civUser.setVisibility(View.VISIBLE);

            // The URL is built from the media.url system property, or a built-in default when it
            // is unset, followed by the Driver image path and the image name.
            Glide.with(context).
                    load(System.getProperty("media.url", "https://media.example/") + "app/media/img/fetch/Driver/" + modelUserTransaction.get(position).getUserImage()).
                    listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Handler handler = new Handler();
                            handler.post(() -> Glide.with(MyApplication.getAppContext()).load(R.drawable.user).placeholder(R.drawable.user).into(item.civUser));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).
                    into(item.civUser);
        } else {
            item.tvUserNameChar.setVisibility(View.VISIBLE);
            item.civUser.setVisibility(View.GONE);

            // A new random opaque colour is picked on every bind, with each channel from 0 to 255,
            // so a row's circle colour changes whenever it is rebound.
            Random rand = new Random();
            int r1 = rand.nextInt(256);
            int g1 = rand.nextInt(256);
            int b1 = rand.nextInt(256);

            item.tvUserNameChar.setBackgroundTintList(ColorStateList.valueOf(Color.argb(255, r1, g1, b1)));

            String userName = modelUserTransaction.get(position).getUserName();
            // A null name is treated as empty. Splitting "" gives one empty element, which reaches
            // the empty-name branch below.
            String[] listName = (userName != null ? userName : "").split(" ");

            // Splitting on single spaces yields empty parts for leading or repeated spaces, so
            // those parts are removed first. For example, " ann lee" splits to "", "ann", "lee",
            // is filtered to "ann", "lee", and shows the initials of both passed through
            // Utility.getCapitalizeString.
            if (listName.length > 1) {
                List<String> arrayList = new ArrayList<>();
                for (String input : listName) {
                    if (!input.trim().isEmpty())
                        arrayList.add(input);
                }
                if (!arrayList.isEmpty()) {
                    listName = arrayList.toArray(new String[0]);
                }

                // After filtering only one word may remain, as with " bob", which shows just its
                // first letter.
                if (listName.length > 1 && !TextUtils.isEmpty(listName[1])) {
                    item.tvUserNameChar.setText(String.format("%s%s", Utility.getCapitalizeString(String.valueOf(listName[0].charAt(0))), Utility.getCapitalizeString(String.valueOf(listName[1].charAt(0)))));
                } else {
                    item.tvUserNameChar.setText(Utility.getCapitalizeString(String.valueOf(listName[0].charAt(0))));
                }
            } else if (TextUtils.isEmpty(userName)) {
                item.tvUserNameChar.setText("");
            } else {
                // A one-word name such as "anna" shows only its first letter.
                item.tvUserNameChar.setText(Utility.getCapitalizeString(String.valueOf(modelUserTransaction.get(position).getUserName().charAt(0))));
            }

        }

        // Each extra is read from the list at click time, using the position captured at bind.
        item.linearUserDetail.setOnClickListener(v -> {
            Intent intent = new Intent(context, ActivityUserTransactionDetail.class);
            intent.putExtra("userTransactionId", modelUserTransaction.get(position).getUserId());
            intent.putExtra("userTransactionImage", modelUserTransaction.get(position).getUserImage());
            intent.putExtra("userTransactionName", modelUserTransaction.get(position).getUserName());
            intent.putExtra("userTransactionMobileNo", modelUserTransaction.get(position).getUserMobile());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly.
        return modelUserTransaction.size();
    }

}
