// Stand-in for jaaksi PickerView 2.x (not served here): one option of an OptionPicker, with its text, value and linked sub-options.
package org.jaaksi.pickerview.dataset;

import java.util.List;

public interface OptionDataSet {
    CharSequence getCharSequence();

    String getValue();

    List<? extends OptionDataSet> getSubs();
}
