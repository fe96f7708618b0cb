/*
 * Loading popup over layout_loading whose only part changed from code is the tips text.
 */
package app.popup;

import android.content.Context;

import com.valsarix.R;
import com.valsarix.databinding.LayoutLoadingBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * Loading popup with a hint text.
 */
public class TitlePopup extends BasePopupWindow {
    private final LayoutLoadingBinding binding;

    public TitlePopup(Context context) {
        super(context);
        setContentView(R.layout.layout_loading);
        binding = LayoutLoadingBinding.bind(getContentView());
    }

    /**
     * Replaces the tips text; until the first call the popup shows whatever layout_loading sets.
     */
    public void setTitle(String title) {
        binding.tips.setText(title);
    }
}
