/*
 * Checks Validation.ValidEmail on accepted and rejected addresses. It also checks
 * Validation.InputFilterMinMax on an EditText's Editable as keys are appended one at a time and an
 * edit is made inside the text.
 */
package com.zenberel.driver.Validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValidationTest {

    @Test
    public void emailNeedsNameAtDomainDotTld() {
        assertTrue(Validation.ValidEmail("driver.one@mail.example.com"));
        // Spaces around the address are accepted, but a space inside the name is not.
        assertTrue(Validation.ValidEmail(" driver@example.com "));
        assertFalse(Validation.ValidEmail("driver@example"));
        assertFalse(Validation.ValidEmail("driver.example.com"));
        assertFalse(Validation.ValidEmail("dri ver@example.com"));
        assertFalse(Validation.ValidEmail(""));
        // null gives false rather than an exception.
        assertFalse(Validation.ValidEmail(null));
    }

    /** The cash amount field of ActivityPayment: 0 to the total due, typed a key at a time. */
    @Test
    public void amountFieldKeepsTheValueFromMinToMax() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{new Validation.InputFilterMinMax(0f, 125.5f)});
        Editable text = field.getText();
        // The last key "1" would make 125.51, above 125.5, so it is dropped and the text stays
        // 125.5.
        for (String key : new String[]{"1", "2", "5", "0", ".", "5", "1"}) {
            text.append(key);
        }
        assertEquals("125.5", text.toString());
        // An edit inside the text is checked on the whole result.
        text.replace(4, 5, "4");
        assertEquals("125.4", text.toString());
        text.clear();
        assertEquals("", text.toString());
        // A lone "." and then ".5" are both kept, so a number still being typed passes.
        text.append(".");
        text.append("5");
        assertEquals(".5", text.toString());
    }
}
