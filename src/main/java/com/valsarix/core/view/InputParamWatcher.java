/*
 * Keeps one InputParams value in step with an edit field: after each edit the whole text is parsed
 * as a double and stored through setKeyValue, while the before and during callbacks do nothing.
 * LaborAct attaches one to each row of a multi-row group, and the LaborAct argument is not kept.
 */
package com.valsarix.core.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.valsarix.net_work.bean.InputParams;

public class InputParamWatcher implements TextWatcher {
    public final InputParams params;

    public InputParamWatcher(LaborAct laborAct, InputParams params) {

        this.params = params;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the field stores 0.0, as does text that is not yet a number, such as "." or "-".
        if (s.toString().isEmpty()) {
            params.setKeyValue(0.0);
        } else {
            try {
                params.setKeyValue(Double.parseDouble(s.toString()));
            } catch (NumberFormatException e) {
                params.setKeyValue(0.0);
            }
        }
    }
}
