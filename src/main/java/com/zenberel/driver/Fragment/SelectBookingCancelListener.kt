package com.zenberel.driver.Fragment

import com.zenberel.driver.Utility.Utility

/**
 * The fragment's isCancelDialogShown is cleared on every callback.
 * selectedPosition is fixed when the listener is built.
 */
class SelectBookingCancelListener(private val fragment: RestBookingFragment,private val selectedPosition:Int):Utility.OnClick {
  override fun OnClickedBrandId(textValue: String, brandId: String) {
    fragment.isCancelDialogShown = false
  }

  override fun OnClickedColor(textValue: String) {
    fragment.isCancelDialogShown = false
  }


  override fun OnClickedItem(value: String, position: Int) {
    fragment.isCancelDialogShown = false
    if (position == Utility.BACKED_OUT) {
    } else {
      fragment.CancelBookingApiCall(selectedPosition, value)
    }
  }
}
