package com.zenberel.driver.Fragment

import com.zenberel.driver.Utility.Utility

class OnCreateCancelListener(private val fragment:RestBookingFragment):Utility.OnClick {
  override fun OnClickedItem(textValue: String, position: Int) {
    // Position BACKED_OUT lets refreshing resume and resets the slider. Any other position cancels the
    // booking at the fragment's current selection.
    if (position == Utility.BACKED_OUT) {
      Utility.SHOULD_STOP_REFRESH = false
      fragment.binding.slideButtonJobCancel.resetSlider()
    } else {
      fragment.CancelOnGoingBooking(fragment.selectedPosition, textValue)
    }
  }

  override fun OnClickedBrandId(textValue: String, brandId: String) {
  }

  override fun OnClickedColor(textValue: String) {
  }
}
