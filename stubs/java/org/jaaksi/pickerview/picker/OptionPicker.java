// Stand-in for jaaksi PickerView 2.x (not served here): an option picker shown as a bottom dialog with one list per level and a confirm that reports the chosen options.
package org.jaaksi.pickerview.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.widget.PickerView;

public class OptionPicker {
    private final Context mContext;
    private final int mHierarchy;
    private final OnOptionSelectListener mOnOptionSelectListener;
    private final int[] mSelectedPosition;
    private List<? extends OptionDataSet> mOptions;
    private Dialog mDialog;
    private PickerView[] mPickerViews;

    private OptionPicker(Builder builder) {
        mContext = builder.mContext;
        mHierarchy = builder.mHierarchy;
        mOnOptionSelectListener = builder.mOnOptionSelectListener;
        mSelectedPosition = new int[mHierarchy];
    }

    /**
     * Linked data (the app passes one list): each level is the subs of the option chosen above it.
     * The selection goes back to the first options.
     */
    @SafeVarargs
    public final void setData(List<? extends OptionDataSet>... options) {
        mOptions = options[0];
        Arrays.fill(mSelectedPosition, 0);
    }

    private List<? extends OptionDataSet> column(int level) {
        List<? extends OptionDataSet> list = mOptions;
        for (int i = 0; i < level && list != null; i++) {
            OptionDataSet option = optionAt(list, mSelectedPosition[i]);
            list = option == null ? null : option.getSubs();
        }
        return list;
    }

    private static OptionDataSet optionAt(List<? extends OptionDataSet> list, int position) {
        return list != null && position >= 0 && position < list.size() ? list.get(position) : null;
    }

    public void show() {
        if (mDialog == null) {
            createDialog();
        }
        for (int i = 0; i < mHierarchy; i++) {
            fillColumn(i);
        }
        mDialog.show();
    }

    private void fillColumn(int level) {
        List<? extends OptionDataSet> list = column(level);
        List<CharSequence> texts = new ArrayList<>();
        if (list != null) {
            for (OptionDataSet option : list) {
                texts.add(option.getCharSequence());
            }
        }
        mPickerViews[level].setItems(texts);
        if (!texts.isEmpty()) {
            mPickerViews[level].setSelectedPosition(mSelectedPosition[level]);
        }
    }

    /** A top bar with 取消 (android.R.id.button2) and 确定 (android.R.id.button1) over the level lists. */
    private void createDialog() {
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout topBar = new LinearLayout(mContext);
        TextView cancel = new TextView(mContext);
        cancel.setId(android.R.id.button2);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> mDialog.dismiss());
        TextView confirm = new TextView(mContext);
        confirm.setId(android.R.id.button1);
        confirm.setText("确定");
        confirm.setTextColor(PickerView.sCenterColor);
        confirm.setOnClickListener(v -> {
            mDialog.dismiss();
            // per level the chosen index and option; -1 and null where the level has no options
            int[] positions = new int[mHierarchy];
            OptionDataSet[] options = new OptionDataSet[mHierarchy];
            for (int i = 0; i < mHierarchy; i++) {
                options[i] = optionAt(column(i), mSelectedPosition[i]);
                positions[i] = options[i] == null ? -1 : mSelectedPosition[i];
            }
            mOnOptionSelectListener.onOptionSelect(this, positions, options);
        });
        int pad = (int) (16 * density);
        cancel.setPadding(pad, pad, pad, pad);
        confirm.setPadding(pad, pad, pad, pad);
        topBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        topBar.addView(new TextView(mContext), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout columns = new LinearLayout(mContext);
        mPickerViews = new PickerView[mHierarchy];
        for (int i = 0; i < mHierarchy; i++) {
            final int level = i;
            mPickerViews[i] = new PickerView(mContext);
            mPickerViews[i].setOnSelectedListener((pickerView, position) -> {
                mSelectedPosition[level] = position;
                for (int j = level + 1; j < mHierarchy; j++) {
                    mSelectedPosition[j] = 0;
                    fillColumn(j);
                }
            });
            columns.addView(mPickerViews[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (220 * density)));

        mDialog = new Dialog(mContext);
        mDialog.setContentView(root);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class Builder {
        private final Context mContext;
        private final int mHierarchy;
        private final OnOptionSelectListener mOnOptionSelectListener;

        /** hierarchy: how many linked levels (columns) the picker shows. */
        public Builder(@NonNull Context context, int hierarchy, OnOptionSelectListener listener) {
            mContext = context;
            mHierarchy = hierarchy;
            mOnOptionSelectListener = listener;
        }

        public OptionPicker create() {
            return new OptionPicker(this);
        }
    }

    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }
}
