/*
 * Builds single-column OptionPickers that report the chosen item's text and value to a
 * PickListener. createPicker also fills the column from a list of integers, while
 * createStringPicker leaves the data for the caller to set.
 */
package app.util2;

import android.content.Context;

import com.valsarix.net_work.bean.PickStringBean;

import java.util.ArrayList;
import java.util.List;

import org.jaaksi.pickerview.picker.OptionPicker;

public class PickerUtils {

    public interface PickListener {
        /**
         * text comes from the item's char sequence and value from its getValue, both from the
         * first column.
         */
        void onPicked(String text, String value);
    }

    /**
     * Unlike createPicker, no item list is set here. Only the first column's selection is reported,
     * and only when it is non-null.
     */
    public static OptionPicker createStringPicker(Context context, PickListener listener) {
        return new OptionPicker.Builder(context, 1, (v, options1, options1s) -> {
            if (options1s[0] != null) {
                listener.onPicked(options1s[0].getCharSequence().toString(), options1s[0].getValue());
            }
        }).create();
    }

    public static OptionPicker createPicker(Context context, List<Integer> list, PickListener listener) {
        // Each integer becomes its decimal string, so [5, 10] yields items "5" and "10";
        // duplicates and order are kept.
        List<PickStringBean> items = new ArrayList<>();
        for (int value : list) {
            items.add(new PickStringBean(value + ""));
        }

        // The 1 passed to the builder makes a single column, which is why only options1s[0] is
        // read.
        OptionPicker pickerView = new OptionPicker.Builder(context, 1, (v, options1, options1s) -> {
            if (options1s[0] != null) {
                listener.onPicked(options1s[0].getCharSequence().toString(), options1s[0].getValue());
            }
        }).create();

        pickerView.setData(items);

        return pickerView;
    }
}
