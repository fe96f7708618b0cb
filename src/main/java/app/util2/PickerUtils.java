package app.util2;

import android.content.Context;

import com.valsarix.net_work.bean.PickStringBean;

import java.util.ArrayList;
import java.util.List;

import org.jaaksi.pickerview.picker.OptionPicker;

public class PickerUtils {

    public interface PickListener {
        void onPicked(String mText, String mValue);
    }

    /**
     * Unlike showPicker, no item list is set here. Only the first column's selection is reported,
     * and only when it is non-null.
     */
    public static OptionPicker showStringPicker(Context context, PickListener listener) {
        OptionPicker pickerView = new OptionPicker.Builder(context, 1, (v, options1, options1s) -> {
            if (options1s[0] != null) {
                listener.onPicked(options1s[0].getCharSequence().toString(), options1s[0].getValue());
            }
        }).create();
        return pickerView;
    }

    public static OptionPicker showPicker(Context context, List<Integer> list, PickListener listener) {
        List<PickStringBean> options1Items = new ArrayList<>();
        for (int time : list) {
            // Each integer becomes its decimal text, for example 15 becomes "15".
            options1Items.add(new PickStringBean(time + ""));
        }

        OptionPicker pickerView = new OptionPicker.Builder(context, 1, (v, options1, options1s) -> {
            if (options1s[0] != null) {
                listener.onPicked(options1s[0].getCharSequence().toString(), options1s[0].getValue());
            }
        }).create();

        pickerView.setData(options1Items);

        return pickerView;
    }
}
