/*
 * Walks the whole hierarchy once inflation finishes, collects every RadioButton depth-first, and
 * gives each the same listener. When any button becomes checked, that listener records its id,
 * unchecks all the others and notifies the group listener. Buttons added after inflation are not
 * collected.
 */
package com.braremex.financing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * RadioGroup for RadioButtons at any depth inside it: checking one unchecks the others. Only a
 * button being checked is reported; clearCheck is silent.
 */
public class NestedRadioGroup extends LinearLayout {
    private final List<RadioButton> buttons = new ArrayList<>();
    private int checkedId = View.NO_ID;
    private OnNestedCheckedChangeListener listener;

    /**
     * Unchecking re-enters this listener with false; the early return ends that and keeps unchecks
     * silent.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (!isChecked) {
            return;
        }
        checkedId = button.getId();
        for (RadioButton radioButton : buttons) {
            // Each setChecked(false) here runs this listener again and returns at the isChecked
            // check.
            if (radioButton != button) {
                radioButton.setChecked(false);
            }
        }
        if (listener != null) {
            listener.onCheckedChanged(this, checkedId);
        }
    };

    public NestedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs once, after the layout's children are inflated.
        collect(this);
    }

    private void collect(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) child;
                buttons.add(radioButton);
                radioButton.setOnCheckedChangeListener(childListener);
                // If the layout checks several buttons, the last one found depth-first becomes
                // checkedId; none are unchecked here.
                if (radioButton.isChecked()) {
                    checkedId = radioButton.getId();
                }
            } else if (child instanceof ViewGroup) {
                // Nested groups are searched; a RadioButton itself is never searched into.
                collect((ViewGroup) child);
            }
        }
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void clearCheck() {
        // The id is cleared first; the unchecks pass through the listener with false, so nothing
        // is reported.
        checkedId = View.NO_ID;
        for (RadioButton radioButton : buttons) {
            radioButton.setChecked(false);
        }
    }

    public void setOnNestedCheckedChangeListener(OnNestedCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnNestedCheckedChangeListener {
        void onCheckedChanged(NestedRadioGroup group, int checkedId);
    }
}
