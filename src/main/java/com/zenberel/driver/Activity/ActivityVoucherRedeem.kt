/*
 * Lets a driver type a voucher code and redeem it through a network request, then reports the
 * outcome in a dialog. initViews binds the views and keeps the clear icon's visibility in step
 * with the input. onClick sends taps either back or to applyVoucher. applyVoucher posts the
 * company id, the driver id and the trimmed code, then handles the reply in a callback. On success
 * a blocking dialog finishes the screen; on a refusal, statusCode picks which message to show.
 */
package com.zenberel.driver.Activity

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.google.gson.JsonObject
import com.zenberel.driver.Model.ModelCommon
import com.zenberel.driver.Networking.Api
import com.zenberel.driver.R
import com.zenberel.driver.Utility.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityVoucherRedeem : ActivityBase(), View.OnClickListener {

    /**
     * The view fields are bound in initViews, so reading them before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imgBack: ImageView
    private lateinit var tvTitle: TextView
    lateinit var etVoucherCode: EditText
    lateinit var btnApplyCode: Button
    lateinit var ivClear: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voucher_redeem)
        initViews()
    }

    private fun initViews() {
        imgBack=findViewById(R.id.img_back)
        tvTitle=findViewById(R.id.txt_top_toolbar_title)
        etVoucherCode=findViewById(R.id.etVoucherCode)
        btnApplyCode=findViewById(R.id.btnApplyCode)
        ivClear=findViewById(R.id.ivClear)
        // The field starts empty, so the clear icon starts hidden; only the text watcher below
        // makes it visible.
        ivClear.visibility = View.GONE
        tvTitle.text =resources.getString(R.string.ActivityVoucherTitle)
        imgBack.setOnClickListener(this)
        btnApplyCode.setOnClickListener(this)
        etVoucherCode.requestFocus()
        // Setting empty text fires onTextChanged, which hides this icon again.
        ivClear.setOnClickListener {
            etVoucherCode.setText("")
        }
        etVoucherCode.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The text is trimmed before its length is checked, so whitespace alone counts as
            // empty: "   " trims to length 0 and the icon stays hidden.
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (text.toString().trim().length > 0) {
                    ivClear.visibility=View.VISIBLE
                }else{
                    ivClear.visibility=View.GONE
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_back -> {
                // RESULT_CANCELED tells the calling screen that nothing was redeemed before it
                // returns.
                setResult(Activity.RESULT_CANCELED)
                onBackPressed()
            }
            R.id.btnApplyCode -> {
               // Blank or whitespace-only input is ignored silently: no request is sent and no
               // message is shown.
               if (etVoucherCode.text.toString().trim().length>0){
                   applyVoucher()
               }
            }
        }
    }

    /**
     * Hands this activity to ActivityBase, which asks for it through this override.
     */
    override fun SetActivity(): Activity {
      return this
    }

    private fun applyVoucher() {
        val params = JsonObject()
        // The company id is fixed at 1 and is not read from any setting.
        params.addProperty("companyId", 1)
        params.addProperty("driverId", Utility.GetDriverId())
        // The code is trimmed here too, so surrounding spaces never reach the server.
        params.addProperty("voucherCode", etVoucherCode.text.toString().trim())
        (Api.CreateApiMyNode(true)?.applyVoucher(Utility.GetJwtToken(), params))!!.enqueue(object :
            Callback<ModelCommon?> {
            // Only a successful HTTP reply with a body is handled; other replies show nothing. A
            // null status matches neither branch and is also silent.
            override fun onResponse(call: Call<ModelCommon?>, response: Response<ModelCommon?>) {
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()?.status==true && response.body()!=null){
                        val dialogView = LayoutInflater.from(this@ActivityVoucherRedeem).inflate(R.layout.dialog_common, null)
                        val tvHeader = dialogView.findViewById<TextView>(R.id.tv_dialog_header)
                        val tvStatus = dialogView.findViewById<TextView>(R.id.tv_dialog_status)
                        val dialogImage = dialogView.findViewById<ImageView>(R.id.dialog_image)
                        tvHeader.text =getString(R.string.ActivityVoucherSuccessTitle)
                        tvStatus.text =resources.getString(R.string.ActivityVoucherSuccessSubtitle)
                        dialogImage.setImageResource(R.drawable.ic_check_green)
                        val button = dialogView.findViewById<Button>(R.id.btn_next)

                        // Because the dialog is not cancelable, it can be closed only by its
                        // button, and that button also ends the activity.
                        val alert = AlertDialog.Builder(this@ActivityVoucherRedeem).create()
                        alert.setView(dialogView)
                        alert.setCancelable(false)
                        alert.show()

                        button.setOnClickListener { view ->
                            alert.cancel()
                            // Finishing returns the driver to the previous screen once the success
                            // dialog is dismissed.
                            finish()
                        }
                    }else if (response.body()?.status==false){
                        // The statusCode picks the message: 1 is invalid, 2 expired, 3 inactive
                        // and 4 already redeemed. For example, status false with statusCode 2
                        // shows the expired text, while any other code, null included, falls to
                        // the generic message.
                        when (response.body()?.statusCode) {
                            1 -> {
                                Utility.AlertDialogCommon(getString(R.string.ActivityVoucherInvalid)) {
                                    it?.dismiss()
                                }
                            }
                            2 -> {
                                Utility.AlertDialogCommon(getString(R.string.ActivityVoucherExpired)) {
                                    it?.dismiss()
                                }
                            }
                            3 -> {
                                Utility.AlertDialogCommon(getString(R.string.ActivityVoucherInactive)) {
                                    it?.dismiss()
                                }
                            }
                            4 -> {
                                Utility.AlertDialogCommon(getString(R.string.ActivityVoucherAlreadyRedeemed)) {
                                    it?.dismiss()
                                }
                            }
                            else -> {
                                Utility.AlertDialogCommon(getString(R.string.SomethingWentWrong)) {
                                    it?.dismiss()
                                }
                            }
                        }
                    }
                }
            }

            // This runs on a network error or a failure to parse the reply. Only a short toast is
            // shown and the typed code stays, so the driver can tap Apply again.
            override fun onFailure(call: Call<ModelCommon?>, t: Throwable) {
                Toast.makeText(applicationContext, getString(R.string.SomethingWentWrong), Toast.LENGTH_SHORT).show()
            }
        })
    }
}
