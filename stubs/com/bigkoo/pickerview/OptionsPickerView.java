// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): a dialog with one to three
// linked option wheels (the second lists the options of the first's choice, the third those of the
// second's) and a confirm button, which reports the chosen positions.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Shows up to three NumberPicker columns in a dialog. A choice in a column refills every column to
 * its right from the nested lists, starting at position 0. A column with no options is hidden and
 * reported as -1 on confirm.
 */
public class OptionsPickerView<T> {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(context, listener);
        }
    }

    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    private OptionsPickerView(Context context, final OnOptionsSelectListener listener) {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setVisibility(View.GONE);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        wheels[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(1, 0);
            }
        });
        wheels[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(2, 0);
            }
        });
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onOptionsSelect(selected(0), selected(1), selected(2), v);
                }
            }
        });
        root.addView(row);
        root.addView(confirm);
        dialog.setContentView(root);
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        fill(0, 0);
    }

    public void setSelectOptions(int option1) {
        // Only the first column can be preselected here, and a position past its end or a call
        // before setPicker is ignored; the library also has overloads for the second and third
        // columns.
        if (wheels[0].getVisibility() == View.VISIBLE && option1 <= wheels[0].getMaxValue()) {
            wheels[0].setValue(option1);
            fill(1, 0);
        }
    }

    public void show() {
        dialog.show();
    }

    /** The options of column (given the choices left of it), or null when it has none. */
    private List<T> column(int column) {
        if (column == 0) {
            return options1;
        }
        int first = selected(0);
        if (column == 1) {
            return options2 == null || first < 0 || first >= options2.size() ? null : options2.get(first);
        }
        int second = selected(1);
        if (options3 == null || first < 0 || first >= options3.size() || second < 0) {
            return null;
        }
        List<List<T>> byFirst = options3.get(first);
        return byFirst == null || second >= byFirst.size() ? null : byFirst.get(second);
    }

    /** Shows column's options with value selected, then refills the columns right of it. */
    private void fill(int column, int value) {
        if (column >= wheels.length) {
            return;
        }
        NumberPicker wheel = wheels[column];
        List<T> options = column(column);
        if (options == null || options.isEmpty()) {
            wheel.setVisibility(View.GONE);
        } else {
            String[] labels = new String[options.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(options.get(i));
            }
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            wheel.setValue(value);
            wheel.setVisibility(View.VISIBLE);
        }
        fill(column + 1, 0);
    }

    private int selected(int column) {
        return wheels[column].getVisibility() == View.VISIBLE ? wheels[column].getValue() : -1;
    }
}
