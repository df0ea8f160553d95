package com.zenberel.driver.Fragment

import com.zenberel.driver.Utility.Utility

class SlideCompleteReturnListener(private val fragment: RestBookingFragment): Utility.OnClick {
  override fun OnClickedItem(textValue: String, position: Int) {
    // The slider is reset on every answer. Position BACKED_OUT sends nothing; any other position passes
    // the chosen text to ReturnOrderAPI.
    fragment.binding.slideToReturn.resetSlider()
    if (position == Utility.BACKED_OUT) {
    } else {
      fragment.ReturnOrderAPI(textValue)
    }
  }

  override fun OnClickedBrandId(textValue: String, brandId: String) {
  }
  override fun OnClickedColor(textValue: String) {
  }
}
