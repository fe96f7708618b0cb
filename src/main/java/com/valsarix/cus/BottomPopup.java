/*
 * Bottom sheet form that picks a crop, a disease item, a growth period and a field type, then
 * returns them through OnConfirmListener. The isIntelligent argument selects the AI or state crop
 * request and is also passed when disease items load. Choosing a crop triggers disease, cycle and
 * field loads. Their HomeViewModel observers refill pdList, bornList and fieldList and switch
 * which growth and field rows are shown. The confirm button validates in the order crop, disease,
 * growth period, field type, looks up the chosen item's type in pdList, calls the listener and
 * dismisses.
 */
package com.valsarix.cus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valsarix.R;
import com.valsarix.core.vm.HomeViewModel;
import com.valsarix.databinding.PopupBottomBinding;
import com.valsarix.net_work.bean.PdBean;

import app.util2.PickerUtils;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.OptionPicker;

/**
 * 底部弹框
 */
public class BottomPopup extends BaseBottomSheetFrag {
    /**
     * Picker data is cleared and refilled in place by the LiveData observers. Each picker receives
     * its list only when its row is tapped, so it always shows the latest contents.
     */
    public List<OptionDataSet> cropList = new ArrayList<>();
    public List<OptionDataSet> bornList = new ArrayList<>();
    public List<OptionDataSet> fieldList = new ArrayList<>();
    /**
     * Holds every PdBean from all groups of the loaded map. It serves both as picker data and as
     * the lookup table for the type on confirm.
     */
    public List<PdBean> pdList = new ArrayList<>();
    public OptionPicker cropPicker;
    public OptionPicker pdPicker;
    public OptionPicker bornPicker;
    public OptionPicker fieldPicker;
    /**
     * pdId is reset to "" on each crop change. cropId stays null until a crop is picked.
     */
    public String pdId;
    public String cropId;
    public PopupBottomBinding binding;
    public HomeViewModel viewModel;
    /**
     * Filled only on confirm, from either the typed or the picked growth text.
     */
    public String bornTime;
    /**
     * Stays null when the crop has no field types, because it is read from the form only when
     * fieldList is non-empty and is cleared on each crop change.
     */
    public String fieldType;
    public OnConfirmListener listener;

    /**
     * The flag is stored in the fragment arguments, where initView and the crop picker read it.
     */
    public static BottomPopup newInstance(boolean isIntelligent) {
        Bundle bundle = new Bundle();
        BottomPopup bottomPopup = new BottomPopup();
        bundle.putBoolean("isIntelligent", isIntelligent);
        bottomPopup.setArguments(bundle);
        return bottomPopup;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate, so this style wins even if useCustomStyle is overridden to
        // return true.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.dialog_select_dynasty);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_bottom;
    }

    @Override
    public void initView() {
        // Scoped to this fragment, so all the load and get calls below go to one view model
        // instance.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Binds to the content view the base class has already inflated, so the layout is not
        // inflated again.
        binding = PopupBottomBinding.bind(contentView);
        // The picker's id is the crop id. A new crop reloads diseases, growth cycles and field
        // types, and clears the earlier disease, growth and field choices so they cannot belong to
        // another crop.
        cropPicker = PickerUtils.createStringPicker(getActivity(), (title, id) -> {
            cropId = id;
            binding.tvCorpName.setText(title.trim());
            // Needs the arguments set by newInstance. Without them getArguments() returns null and
            // this throws.
            viewModel.loadPdList(getArguments().getBoolean("isIntelligent"), id);
            viewModel.loadCycles(id);
            viewModel.loadFields(id);
            pdId = "";
            fieldType = null;
            binding.tvDisease.setText("");
            // Both growth inputs are cleared because which one is shown depends on the cycle
            // result that has not arrived yet.
            binding.etBornTime.setText("");
            binding.bornTime.setText("");
            binding.fieldType.setText("");
        });
        pdPicker = PickerUtils.createStringPicker(getActivity(), (title, id) -> {
            pdId = id;
            binding.tvDisease.setText(title.trim());
        });
        // Only the displayed text changes here. The value is read from bornTime on confirm.
        bornPicker = PickerUtils.createStringPicker(getActivity(), (title, id) -> {
            binding.bornTime.setText(title.trim());
        });
        fieldPicker = PickerUtils.createStringPicker(getActivity(), (title, id) -> {
            binding.fieldType.setText(title.trim());
        });
        binding.tvComplete.setOnClickListener(v -> {
            // Validation checks the displayed text, not cropId or pdId.
            if (TextUtils.isEmpty(binding.tvCorpName.getText())) {
                ToastUtils.showSuccessToast("请选择作物名称");
                return;
            }
            if (TextUtils.isEmpty(binding.tvDisease.getText())) {
                ToastUtils.showSuccessToast("请选择病虫害名称");
                return;
            }
            // An empty bornList means the cycle observer hid the selector and showed bornText, so
            // the typed value is read instead.
            if (bornList.size() == 0) {
                bornTime = binding.etBornTime.getText().toString().trim();
                if (TextUtils.isEmpty(bornTime)) {
                    ToastUtils.showSuccessToast("请输入生育期");
                    return;
                }
            } else {
                bornTime = binding.bornTime.getText().toString().trim();
                if (TextUtils.isEmpty(bornTime)) {
                    ToastUtils.showSuccessToast("请选择生育期");
                    return;
                }
            }
            // A field type is required only when the crop has field types. Otherwise fieldType
            // keeps its value, which is null after a crop change.
            if (fieldList.size() != 0) {
                fieldType = binding.fieldType.getText().toString().trim();
                if (TextUtils.isEmpty(fieldType)) {
                    ToastUtils.showSuccessToast("请选择田块类型");
                    return;
                }
            }
            if (listener != null) {
                String type = "";
                // Linear search where the first match wins. type stays "" if the chosen id is not
                // in the current list.
                for (PdBean pdBean : pdList) {
                    if (pdBean.getPdId().equals(pdId)) {
                        type = pdBean.getType();
                        break;
                    }
                }
                listener.onConfirm(cropId, binding.tvCorpName.getText().toString(), pdId, binding.tvDisease.getText().toString(), bornTime, type, fieldType);
            }
            // The sheet is dismissed even when no listener is set.
            dismiss();
        });
        binding.rlCrop.setOnClickListener(v -> {
            // Data is set on every open so the picker reflects the list as the observer last left
            // it.
            cropPicker.setData(cropList);
            cropPicker.show();
        });
        binding.pdSelect.setOnClickListener(v -> {
            pdPicker.setData(pdList);
            pdPicker.show();
        });
        binding.bornSelect.setOnClickListener(v -> {
            bornPicker.setData(bornList);
            bornPicker.show();
        });
        binding.field.setOnClickListener(v -> {
            fieldPicker.setData(fieldList);
            fieldPicker.show();
        });

        // Flattens every group of the map into one list in the map's iteration order and drops the
        // group keys.
        viewModel.getPdMap().observe(this, stringListMap -> {
            List<PdBean> list = new ArrayList<>();
            for (Map.Entry<String, List<PdBean>> stringListEntry : stringListMap.entrySet()) {
                list.addAll(stringListEntry.getValue());
            }
            pdList.clear();
            pdList.addAll(list);
        });
        // The crop getter is fed by both loadAiCrops and loadStateCrops. The CropBean values enter
        // cropList as OptionDataSet entries.
        viewModel.getCrops().observe(this, crops -> {
            cropList.clear();
            cropList.addAll(crops);
        });
        // With no cycles for the crop, the selector is hidden and bornText is shown, which
        // switches the confirm check to the typed value.
        viewModel.getCycles().observe(this, list -> {
            bornList.clear();
            if (list.size() > 0) {
                binding.bornSelect.setVisibility(View.VISIBLE);
                binding.bornText.setVisibility(View.GONE);
                bornList.addAll(list);
            } else {
                binding.bornSelect.setVisibility(View.GONE);
                binding.bornText.setVisibility(View.VISIBLE);
            }
        });
        // With no field types, the row is hidden and has no text fallback, so a field type becomes
        // optional on confirm.
        viewModel.getFields().observe(this, list -> {
            fieldList.clear();
            if (list.size() > 0) {
                binding.field.setVisibility(View.VISIBLE);
                fieldList.addAll(list);
            } else {
                binding.field.setVisibility(View.GONE);
            }
        });
        // Runs after every observer is attached. The flag chooses the AI-filtered or the
        // state-only crop request.
        if (getArguments().getBoolean("isIntelligent")) {
            viewModel.loadAiCrops();
        } else {
            viewModel.loadStateCrops();
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    /**
     * Returns this so it can be chained after newInstance. The listener is a plain field, not an
     * argument, so a recreated fragment has none.
     */
    public BottomPopup setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnConfirmListener {
        /**
         * pdType is "" when the chosen id was not found in pdList, and fieldType may be null when
         * the crop has no field types.
         */
        void onConfirm(String cropId, String cropName, String pdId, String pdName, String growthPeriod, String pdType, String fieldType);
    }
}
