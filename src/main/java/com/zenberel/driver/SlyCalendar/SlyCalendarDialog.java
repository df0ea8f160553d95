package com.zenberel.driver.SlyCalendar;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenberel.driver.SlyCalendar.listeners.DialogCompleteListener;
import com.zenberel.driver.databinding.SlycalendarMainBinding;

import java.util.Calendar;
import java.util.Date;

/**
 * A date picker dialog holding a SlyCalendarView. It picks one date (setSingle(true)) or a range,
 * and hands the choice to the Callback on Save; Cancel, Back or a tap outside calls onCancelled.
 */
public class SlyCalendarDialog extends DialogFragment implements DialogCompleteListener {

    public interface Callback {
        void onCancelled();

        /**
         * firstDate and secondDate are at the start of their days; secondDate is null for a single
         * date or a range whose end was not picked. hours and minutes are the time shown.
         */
        void onDataSelected(Calendar firstDate, Calendar secondDate, int hours, int minutes);
    }

    private boolean single = false;
    private Callback callback;
    private Integer headerColor;
    private Integer selectedColor;
    private Date startDate;

    public SlyCalendarDialog setSingle(boolean single) {
        this.single = single;
        return this;
    }

    public SlyCalendarDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public SlyCalendarDialog setHeaderColor(int headerColor) {
        this.headerColor = headerColor;
        return this;
    }

    public SlyCalendarDialog setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    /**
     * The date picked when the dialog opens, whose month is shown first.
     */
    public SlyCalendarDialog setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        SlycalendarMainBinding binding = SlycalendarMainBinding.inflate(inflater, container, false);
        binding.slyCalendar.setup(single, startDate, headerColor, selectedColor, callback, this);
        return binding.getRoot();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancelled();
        }
    }

    /**
     * The calendar has told the callback; the dialog closes.
     */
    @Override
    public void complete() {
        dismiss();
    }
}
