/*
 * Shows an upload count popup: the constructor writes the fixed total once and zero as the done
 * count, and the owner then calls setCurrent as each file finishes.
 */
package app.popup;

import android.content.Context;

import com.valsarix.R;
import com.valsarix.databinding.LayoutUploadBinding;

/**
 * Upload progress: "success/count" files done; close dismisses and runs the cancel action.
 */
public class PagePopup extends DialogPopup {
    private final LayoutUploadBinding binding;

    public PagePopup(Context context, int total, Runnable onCancel) {
        super(context);
        setContentView(R.layout.layout_upload);
        binding = LayoutUploadBinding.bind(getContentView());
        binding.count.setText(String.valueOf(total));
        setCurrent(0);
        // Dismissal comes before onCancel, so the popup is already gone when the cancel action
        // runs, even if that action throws.
        binding.close.setOnClickListener(v -> {
            dismiss();
            onCancel.run();
        });
    }

    public void setCurrent(int current) {
        binding.success.setText(String.valueOf(current));
    }
}
