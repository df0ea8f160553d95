/*
 * Shows up to five picked photos with Glide and lets each be removed with its close icon. A
 * removal deletes the matching uploaded object from the S3 bucket on a background thread. It also
 * removes the same index from the adapter list and from ActivityAddProof's static lists, so all of
 * these lists must stay in the same order. Tapping a row reports its adapter position to
 * OnItemClickListener.
 */
package com.zenberel.driver.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.services.s3.model.DeleteObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zenberel.driver.Activity.ActivityAddProof;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModalAddPhotos;
import com.zenberel.driver.databinding.ListAddPhotoBinding;

import java.util.List;

public class AdapterAddPhoto extends RecyclerView.Adapter<AdapterAddPhoto.Item> {

    Context context;
    List<ModalAddPhotos> arrayList;
    public final OnItemClickListener listener;

    public AdapterAddPhoto(Context context, List<ModalAddPhotos> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;

    }

    @Override
    public Item onCreateViewHolder(ViewGroup parent, int viewType) {
        ListAddPhotoBinding binding = ListAddPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Item(binding);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(Item item, final int position) {

        // Made visible on every bind, so a recycled view always shows its image area.
        item.clImageDisplay.setVisibility(View.VISIBLE);


        // The memory cache is skipped, so each bind loads the image again. Both listener methods
        // return false, which leaves Glide to set the image or handle the failure itself.
        Glide.with(context)
                .load(arrayList.get(position).getImgPhoto())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .skipMemoryCache(true)
                .into(item.ivAddPhoto);

        // The string form of the photo source is kept on the view as its tag.
        item.ivAddPhoto.setTag(arrayList.get(position).getImgPhoto().toString());

        // position is the value from the last bind. notifyItemRangeChanged below rebinds the later
        // rows so that their listeners get the shifted positions.
        item.ivClose.setOnClickListener(v -> {

            // The S3 key is read before the same index is removed from s3bucketUploadedPicList
            // below; removing first would delete the next photo's object.
            deletFromS3Bucket(ActivityAddProof.s3bucketUploadedPicList.get(position));
            arrayList.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount());
            ActivityAddProof.size--;
            ActivityAddProof.completed--;
            // completed is floored at 0, so removing when it is already 0 leaves it at 0.
            if (ActivityAddProof.completed < 0) {
                ActivityAddProof.completed = 0;
            }
            // These three lists are indexed like arrayList, so each loses the same position to
            // keep them aligned.
            ActivityAddProof.pathingArray.remove(position);
            ActivityAddProof.s3bucketUploadedPicList.remove(position);
            ActivityAddProof.destination1Array.remove(position);
        });
    }

    @Override
    public int getItemCount() {
        // Capped at five: with 7 photos in the list, only the first 5 are shown.
        return Math.min(arrayList.size(), 5);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public class Item extends RecyclerView.ViewHolder {

        ConstraintLayout clImageDisplay;
        ImageView ivAddPhoto, ivClose;

        public Item(ListAddPhotoBinding binding) {
            super(binding.getRoot());

            clImageDisplay = binding.clImageDisplay;
            ivAddPhoto = binding.ivAddPhoto;
            ivClose = binding.ivClose;
            itemView.setOnClickListener(this::onClick);
        }


        private void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update is
                // pending; the value is passed on as it is.
                int position = getAdapterPosition();
                listener.onItemClick(position);
            }
        }
    }


    /*DELETE FROM AMAZON BUCKET*/
    private void deletFromS3Bucket(String path) {
        // The delete is a network call, which Android does not allow on the main thread. The outer
        // thread only starts the inner one that performs it. Errors are printed, and the item has
        // already been removed from the lists either way.
        Thread mThread = new Thread(() -> {
            Thread mThread1 = new Thread(() -> {
                try {
                    ActivityAddProof.s3Client.deleteObject(new DeleteObjectRequest(Constant.AmazonS3Name, path));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            mThread1.start();
        });
        mThread.start();
    }


}
