/*
 * Shows a list of notifications, where each row has the sender's name, a reformatted date and
 * either a remotely loaded avatar or a coloured initials badge. Tapping a row opens
 * ActivityNotificationChatView for that sender. The adapter keeps the caller's list by reference
 * and treats a null entry as a loading row, which is how getItemViewType and onCreateViewHolder
 * pick a layout. setLoading appends such a null entry and setLoaded removes null entries, each
 * time notifying the RecyclerView of the changed index.
 */
package com.zenberel.driver.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenberel.driver.Activity.ActivityNotificationChatView;
import com.zenberel.driver.Model.ModelGetNotifications;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.util.List;
import java.util.Random;

public class AdapterGetNotification extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller, since the constructor stores the reference as given. A null element
     * stands for the loading footer rather than a notification.
     */
    List<ModelGetNotifications.Data> modelGetNotifictionList;
    Context context;
    /**
     * Returned by getItemViewType and matched in onCreateViewHolder. Any type other than
     * VIEW_TYPE_ITEM gets the loading layout.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    RecyclerView recyclerView;
    boolean fromNotification = false;

   public AdapterGetNotification(Context context,List<ModelGetNotifications.Data>modelGetNotifictionList) {
        this.modelGetNotifictionList = modelGetNotifictionList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType == VIEW_TYPE_ITEM){
            // Inflation uses Utility.activity, not the context passed to the constructor.
            return (ViewHolder) new ViewHolder(LayoutInflater.from(Utility.activity).inflate(R.layout.notification_row, parent, false));
    }else{
        return (LoadingViewHolder) new LoadingViewHolder(LayoutInflater.from(Utility.activity).inflate(R.layout.item_loading_scrolling, parent, false));
    }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

       if(holder instanceof ViewHolder){
           ViewHolder ViewHolder = (ViewHolder) holder;
           ViewHolder.tvName.setText(modelGetNotifictionList.get(position).getUserName());
           // The stored date is parsed with the "yyyy-MM-dd HH:mm:ss" pattern and reformatted by
           // Utility.ConvertDateFormat.
           ViewHolder.tvDate.setText(Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss",modelGetNotifictionList.get(position).getDate(),"20"));
           // Only a non-null, non-empty image name selects the avatar branch. Every other case
           // falls through to the initials badge.
           if (modelGetNotifictionList.get(position).getUserImage()!=null && !modelGetNotifictionList.get(position).getUserImage().equalsIgnoreCase("") && !modelGetNotifictionList.get(position).getUserImage().isEmpty()) {
               // The base comes from the media.url system property, or from its built-in default
               // when that property is unset, followed by the fetch path and the image file name.
               final String imageUrl = System.getProperty("media.url", "https://images.example/") + "media/img/fetch/User/" + modelGetNotifictionList.get(position).getUserImage();
               // The tag records which URL this recycled holder currently expects, so the Glide
               // callbacks below can tell a current result from a late one.
               ViewHolder.Image_Driver_Image.setTag(R.id.Image_User_Image, imageUrl);
               ViewHolder.Image_Driver_Image.setVisibility(View.VISIBLE);
               ViewHolder.Text_Driver_Image.setVisibility(View.GONE);
               // The load skips both disk and memory caches, so every bind fetches the image
               // again. The user drawable is shown while loading and on error.
               Glide.with(Utility.activity).asBitmap().load(imageUrl)
                       .placeholder(R.drawable.user)
                       .error(R.drawable.user)
                       .dontAnimate()
                       .diskCacheStrategy(DiskCacheStrategy.NONE)
                       .skipMemoryCache(true)
                       .into(new SimpleTarget<Bitmap>() {
                                 @Override
                                 public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                     // The result is dropped if the holder has since been rebound
                                     // to another URL or to the initials badge (tag null).
                                     // Otherwise an earlier request could overwrite the newer
                                     // row's image.
                                     if (!imageUrl.equals(((ViewHolder) holder).Image_Driver_Image.getTag(R.id.Image_User_Image))) return;
                                     ((ViewHolder) holder).Image_Driver_Image.setImageBitmap(resource);
                                 }

                                 @Override
                                 public void onLoadFailed(Drawable errorDrawable) {
                                     // This is the same staleness guard for failures, so a late
                                     // error does not replace a newer row's image.
                                     if (!imageUrl.equals(((ViewHolder) holder).Image_Driver_Image.getTag(R.id.Image_User_Image))) return;
                                     ((ViewHolder) holder).Image_Driver_Image.setImageResource(R.drawable.user);
                                 }
                             }
                       );
           } else {

               // A fresh random opaque colour is picked on each bind, with each channel from 0 to
               // 255. The same user's badge can therefore change colour when the row is rebound.
               Random rnd = new Random();
               int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));

               // Clearing the tag makes any Glide request still pending from an earlier avatar
               // bind of this holder discard its result.
               ViewHolder.Image_Driver_Image.setTag(R.id.Image_User_Image, null);
               ViewHolder.Image_Driver_Image.setVisibility(View.GONE);
               ViewHolder.Text_Driver_Image.setVisibility(View.VISIBLE);
               ViewHolder.Text_Driver_Image.setText(Utility.GetFirstCharacters(modelGetNotifictionList.get(position).getUserName()));
               ViewHolder.Text_Driver_Image.setBackgroundTintList(ColorStateList.valueOf(color));
           }


           // The listener captures the bind-time position and reads that list element when
           // clicked, passing the user's id, name and image name as extras.
           ViewHolder.Card_Main.setOnClickListener( new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   fromNotification = true;
                   // The Intent is built with the application context but started through the
                   // stored context.
                   Intent intent = new Intent(context.getApplicationContext(), ActivityNotificationChatView.class);
                   intent.putExtra("userId",modelGetNotifictionList.get(position).getUserId());
                   intent.putExtra("userName",modelGetNotifictionList.get(position).getUserName());
                   intent.putExtra("userImage",modelGetNotifictionList.get(position).getUserImage());
                   context.startActivity(intent);
               }


           });


       }else if(holder instanceof LoadingViewHolder){

       }




    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0. Null loading entries are counted as rows.
        if (modelGetNotifictionList != null && modelGetNotifictionList.size() > 0){
        return modelGetNotifictionList.size();
    } else {
        return 0;
    }
    }


    @Override
    public int getItemViewType(int position) {
        // A null element selects the loading layout, and any real element selects the notification
        // row.
        return modelGetNotifictionList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }


    /**
     * Caches the row's views. Image_Driver_Image and Text_Driver_Image share a slot, and
     * onBindViewHolder keeps exactly one of them visible.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvDate;
        CardView Card_Main;


        ImageView Image_Driver_Image;
        TextView Text_Driver_Image;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvDate = itemView.findViewById(R.id.tvDate);
            Card_Main = (CardView) itemView.findViewById(R.id.Card_Main);
            Image_Driver_Image = itemView.findViewById(R.id.Image_User_Image);
            Text_Driver_Image = itemView.findViewById(R.id.Text_User_Image);

        }
    }

    /**
     * Adds the loading entry only when the list already has rows, so an empty list never shows
     * just a spinner. For example, with 10 items the null goes to index 10 and index 10 is
     * notified.
     */
    public void setLoading() {
        if (getItemCount() != 0) {
            modelGetNotifictionList.add(null);
            notifyItemInserted(getItemCount() - 1);

        }
    }
    /**
     * Removes each null entry and notifies its index. For example, with 10 items plus a footer at
     * index 10, that footer is removed and notifyItemRemoved(10) is called.
     */
    public void setLoaded() {
        for (int i = 0; i < getItemCount(); i++) {
            if (modelGetNotifictionList.get(i) == null) {
                modelGetNotifictionList.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    /**
     * Holder for the loading row. It only looks up the Lottie view.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        LottieAnimationView lottie_scroll;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            lottie_scroll = itemView.findViewById(R.id.lottie_scroll);
        }
    }
}
