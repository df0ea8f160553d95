/*
 * Forwards RadioGroup checked-change events to RestBookingFragment.handleRadioChange. Each call
 * passes along the options, the eight radio buttons and the edit text captured at construction,
 * together with the group and the checked id, so all of the handling stays in the fragment.
 */
package com.zenberel.driver.Fragment

import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup

class RestBookingRadioListener(
    private val options: Array<String>,
    private val button1: RadioButton,
    private val button2: RadioButton,
    private val button3: RadioButton,
    private val button4: RadioButton,
    private val button5: RadioButton,
    private val button6: RadioButton,
    private val button7: RadioButton,
    private val button8: RadioButton,
    private val editText: EditText
) : RadioGroup.OnCheckedChangeListener {
    /**
     * The same view references are passed on every change, since they are fixed when the listener
     * is built.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        RestBookingFragment.handleRadioChange(
            options,
            button1,
            button2,
            button3,
            button4,
            button5,
            button6,
            button7,
            button8,
            editText,
            group,
            checkedId
        )
    }
}
