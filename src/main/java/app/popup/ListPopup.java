/*
 * Builds a grid popup once in the constructor with a span count and a fixed item height, and
 * setItems then fills it. A click dismisses the popup first and then hands the position to
 * OnSelect. ItemAdapter binds each option's name and forces its height.
 */
package app.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsarix.R;
import com.valsarix.databinding.LayoutListPoupBinding;
import com.valsarix.databinding.ListPopupBinding;
import com.valsarix.net_work.bean.ListPopBean;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import razerdp.basepopup.BasePopupWindow;

/**
 * A grid of options; a click dismisses the popup and reports the position.
 */
public class ListPopup extends BasePopupWindow {

    public interface OnSelect {
        void onSelect(int position);
    }

    private final ItemAdapter adapter;

    /**
     * @param spanCount  options per row
     * @param itemHeight option height in design mm
     */
    public ListPopup(Context context, OnSelect onSelect, int spanCount, int itemHeight) {
        super(context);
        setContentView(R.layout.list_popup);
        ListPopupBinding binding = ListPopupBinding.bind(getContentView());
        // The height is converted from mm to pixels once with AutoSizeUtils, and every item reuses
        // that value.
        adapter = new ItemAdapter(AutoSizeUtils.mm2px(context, itemHeight));
        adapter.setOnItemClickListener((a, view, position) -> {
            dismiss();
            // The position indexes the list last passed to setItems.
            onSelect.onSelect(position);
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        binding.recyclerView.setAdapter(adapter);
    }

    public void setItems(List<ListPopBean> items) {
        adapter.setNewData(items);
    }

    private static class ItemAdapter extends BaseQuickAdapter<ListPopBean, BaseViewHolder> {
        private final int itemHeight;

        ItemAdapter(int itemHeight) {
            super(R.layout.layout_list_poup);
            this.itemHeight = itemHeight;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ListPopBean item) {
            // The binding is rebuilt on the existing row view at every bind rather than kept in
            // the holder.
            LayoutListPoupBinding binding = LayoutListPoupBinding.bind(helper.itemView);
            // The height is set on every bind, so recycled rows keep the fixed height.
            binding.item.getLayoutParams().height = itemHeight;
            binding.item.setText(item.getName());
        }
    }
}
