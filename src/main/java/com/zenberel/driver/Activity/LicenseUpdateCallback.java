/*
 * Handles the Retrofit response to the license edit call made by ActivityEditDotLicense, reading
 * that screen's fields. A null body or a false status shows a generic error toast. On success, if
 * a new photo was picked, the upload starts under pathimg, and only when it completes is the old
 * photo named by the intent extra deleted. The success dialog shows right away without waiting for
 * either step.
 */
package com.zenberel.driver.Activity;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amazonaws.services.s3.model.DeleteObjectRequest;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LicenseUpdateCallback implements Callback<ModelCommon> {
    /**
     * The screen that made the call. Its Destination1, pathimg, s3Client and intent are read when
     * the response arrives.
     */
    final ActivityEditDotLicense owner;

    LicenseUpdateCallback(final ActivityEditDotLicense owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<ModelCommon> call, Response<ModelCommon> response) {
        ModelCommon commonModel = response.body();
        // Retrofit gives a null body for non-2xx responses, so HTTP errors land here too.
        if (commonModel == null || !commonModel.getStatus()) {
            Toast.makeText(this.owner.activity, this.owner.getString(R.string.SomethingWentWrong), Toast.LENGTH_SHORT).show();
        } else {
            if (this.owner.Destination1 != null) {
                // The photo the screen opened with is deleted once the new one has uploaded. The S3
                // delete is a blocking network call, so it runs off the main thread. Its failures
                // are only logged.
                final String oldImage = this.owner.getIntent().getStringExtra("licenceDOTImage");
                this.owner.uploadFile_DriverImage(this.owner.pathimg, this.owner.Destination1, () -> new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        try {
                            // The key mirrors the upload key: "Driver/" plus the stored name, in
                            // the same bucket the TransferUtility uses by default.
                            owner.s3Client.deleteObject(new DeleteObjectRequest(Constant.AmazonS3Name, "Driver/" + oldImage));
                            return null;
                        } catch (Exception e) {
                            Log.d("s3ClientException", "doInBackground: " + e.getMessage());
                            return null;
                        }
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                    }
                }.execute(new Void[0]));
            }
            View view = LayoutInflater.from(this.owner.activity).inflate(R.layout.dialog_common, null);
            TextView header = view.findViewById(R.id.tv_dialog_header);
            TextView status = view.findViewById(R.id.tv_dialog_status);
            Button btnNext = view.findViewById(R.id.btn_next);
            ImageView dialogImage = view.findViewById(R.id.dialog_image);
            header.setText(this.owner.getString(R.string.dialog_title_congratulation));
            status.setText(this.owner.getResources().getString(R.string.ActivityDriverLicenseUpdated));
            dialogImage.setImageResource(R.drawable.ic_check_green);
            AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.activity);
            AlertDialog alertDialog = builder.create();
            alertDialog.setView(view);
            // Not cancelable, so only the button closes the dialog. The screen stays open
            // afterwards.
            alertDialog.setCancelable(false);
            alertDialog.show();
            btnNext.setOnClickListener(v -> alertDialog.cancel());
        }
    }

    @Override
    public void onFailure(Call<ModelCommon> call, Throwable t) {
        // Network errors and failures to process the response both end here with the same toast.
        Toast.makeText(this.owner.activity, this.owner.getString(R.string.SomethingWentWrong), Toast.LENGTH_SHORT).show();
    }
}
