package com.valsarix.core.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.valsarix.net_work.bean.InputParams;

import java.util.List;
import java.util.Map;

/**
 * Writes typed text into the first InputParams of a single-param group. An empty field, or text
 * that is not yet a number such as "." or "-", stores 0.0; other text is parsed with
 * Double.parseDouble.
 */
public class EntryValueWatcher implements TextWatcher {
    public final Map.Entry<String, List<InputParams>> entry;

    public EntryValueWatcher(LaborAct laborAct, Map.Entry<String, List<InputParams>> stringListEntry) {
        this.entry = stringListEntry;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().isEmpty()) {
            entry.getValue().get(0).setKeyValue(0.0);
        } else {
            try {
                entry.getValue().get(0).setKeyValue(Double.parseDouble(s.toString()));
            } catch (NumberFormatException e) {
                entry.getValue().get(0).setKeyValue(0.0);
            }
        }
    }
}
