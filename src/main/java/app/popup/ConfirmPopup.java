/*
 * Binds the confirm layout once in the constructor. Callers then fill the text with setDetail or
 * setTitleAndContent and attach actions with setListeners before calling show from DialogPopup.
 */
package app.popup;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.valsarix.R;
import com.valsarix.databinding.LayoutConfirmPopBinding;

/**
 * Title, content and confirm/cancel buttons; each button dismisses the popup and then runs its
 * action. An empty title is hidden; links in the content are clickable.
 */
public class ConfirmPopup extends DialogPopup {
    private final LayoutConfirmPopBinding binding;

    public ConfirmPopup(Context context) {
        super(context);
        setContentView(R.layout.layout_confirm_pop);
        binding = LayoutConfirmPopBinding.bind(getContentView());
        // Without LinkMovementMethod, clickable spans in the content, such as
        // ColoredClickableSpan, would not receive taps.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setTitleAndContent(String title, CharSequence content) {
        binding.tvTitle.setText(title);
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the title
        // view.
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.tvContent.setText(content);
    }

    public void setDetail(String confirmText, String cancelText, String title, CharSequence content) {
        binding.tvConfirm.setText(confirmText);
        binding.tvCancel.setText(cancelText);
        setTitleAndContent(title, content);
    }

    /**
     * Either action may be null: that button only dismisses.
     */
    public void setListeners(Runnable onConfirm, Runnable onCancel) {
        // Until setListeners is called, the buttons have no click listener and do not dismiss the
        // popup.
        binding.tvConfirm.setOnClickListener(v -> dismissThen(onConfirm));
        binding.tvCancel.setOnClickListener(v -> dismissThen(onCancel));
    }

    private void dismissThen(Runnable action) {
        // dismiss runs before the action, so an action that throws still leaves the popup
        // dismissed.
        dismiss();
        if (action != null) {
            action.run();
        }
    }
}
