package com.zenberel.driver.Fragment

import com.zenberel.driver.Utility.Utility

import kotlin.jvm.internal.Ref

/**
 * isCancelDialogShown is a Ref shared with the caller and is cleared on every callback.
 * selectedPosition is fixed when the listener is built.
 */
class SelectBookingCancelListener(private val isCancelDialogShown:Ref.BooleanRef,private val fragment: RestBookingFragment,private val selectedPosition:Int):Utility.OnClick {
  override fun OnClickedBrandId(textValue: String, brandId: String) {
    isCancelDialogShown.element = false
  }

  override fun OnClickedColor(textValue: String) {
    isCancelDialogShown.element = false
  }


  override fun OnClickedYear(value: String, position: Int) {
    isCancelDialogShown.element = false
    if (position == Utility.BACKED_OUT) {
    } else {
      fragment.CancelBookingApiCall(selectedPosition, value)
    }
  }
}
