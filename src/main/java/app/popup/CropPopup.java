/*
 * Shows the given crops in a four-column grid and tracks one selection. It sets the check flag on
 * the chosen Crop, clears it on the previous one, and refreshes the adapter. Confirm refuses with
 * an error toast while nothing is selected; cancel dismisses the popup and calls close.
 */
package app.popup;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valsarix.R;
import com.valsarix.adapter.SelectCropPopupAdapter;
import com.valsarix.databinding.IntelligentSelectCropBinding;
import com.valsarix.net_work.bean.Crop;

import java.util.List;

import app.util2.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * Single choice of a crop: a click checks it (onSelect), next confirms it (onConfirm), cancel
 * dismisses and closes (close).
 */
public class CropPopup extends BasePopupWindow {

    public interface CropListener {
        void onSelect(Crop crop);

        void onConfirm(Crop crop);

        void close();
    }

    private final List<Crop> crops;
    private Crop selected;

    /**
     * @param checkFirst the first crop starts checked
     */
    public CropPopup(Context context, boolean checkFirst, List<Crop> crops, CropListener listener, String title) {
        super(context);
        this.crops = crops;
        setContentView(R.layout.intelligent_select_crop);
        IntelligentSelectCropBinding binding = IntelligentSelectCropBinding.bind(getContentView());
        binding.title.setText(title);
        // Clearing every flag first drops checks already set on the passed-in Crop objects, so at
        // most one crop is ever checked.
        for (Crop crop : crops) {
            crop.setCheck(false);
        }
        // An empty list with checkFirst leaves nothing selected instead of failing on index 0.
        if (checkFirst && !crops.isEmpty()) {
            check(0);
        }
        SelectCropPopupAdapter adapter = new SelectCropPopupAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            check(position);
            // The whole grid is redrawn because two items change: the old check and the new one.
            a.notifyDataSetChanged();
            listener.onSelect(selected);
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerView.setAdapter(adapter);
        adapter.setNewData(crops);
        binding.next.setOnClickListener(v -> {
            if (selected == null) {
                ToastUtils.showErrorToast("请选择作物");
                return;
            }
            dismiss();
            listener.onConfirm(selected);
        });
        binding.cancel.setOnClickListener(v -> {
            dismiss();
            listener.close();
        });
    }

    /**
     * selected is the single record of the checked item; for example, checking position 2 after 0
     * clears crops[0] and sets crops[2].
     */
    private void check(int position) {
        if (selected != null) {
            selected.setCheck(false);
        }
        selected = crops.get(position);
        selected.setCheck(true);
    }
}
