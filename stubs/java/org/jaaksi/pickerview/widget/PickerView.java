// Stand-in for jaaksi PickerView 2.x (not served here): one column of a picker, a single-choice list whose selected text takes the centre colour.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

public class PickerView extends ListView {
    /** Colour of the selected text in every picker. */
    public static int sCenterColor = Color.parseColor("#333333");
    /** Colour of the other texts. */
    public static int sOutColor = Color.parseColor("#999999");

    private OnSelectedListener mOnSelectedListener;

    public PickerView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> {
            setSelectedPosition(position);
            mOnSelectedListener.onSelected(this, position);
        });
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mOnSelectedListener = listener;
    }

    public void setItems(List<CharSequence> items) {
        setAdapter(new ArrayAdapter<CharSequence>(getContext(), android.R.layout.simple_list_item_1, items) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(position == getSelectedPosition() ? sCenterColor : sOutColor);
                return view;
            }
        });
    }

    public int getSelectedPosition() {
        return getCheckedItemPosition();
    }

    public void setSelectedPosition(int position) {
        setItemChecked(position, true);
        ((ArrayAdapter<?>) getAdapter()).notifyDataSetChanged();
    }

    public interface OnSelectedListener {
        void onSelected(PickerView pickerView, int position);
    }
}
