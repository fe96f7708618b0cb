/*
 * Binds three buttons once. The call button dismisses the popup and opens the dialer with the
 * phone number from the string resources filled in. Each copy button dismisses the popup, puts a
 * resource string on the clipboard, and confirms with a toast showing the copied text.
 */
package app.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valsarix.R;
import com.valsarix.databinding.CallPopupLayoutBinding;

import app.util2.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * Business contact: dial the phone, or copy the official account or the service WeChat id.
 */
public class ContactPopup extends BasePopupWindow {

    public ContactPopup(Context context) {
        super(context);
        setContentView(R.layout.call_popup_layout);
        CallPopupLayoutBinding binding = CallPopupLayoutBinding.bind(getContentView());
        binding.call.setOnClickListener(v -> {
            dismiss();
            // ACTION_DIAL only fills in the number and leaves placing the call to the user, so no
            // call permission is used.
            getContext().startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + getContext().getString(R.string.contact_phone))));
        });
        binding.copyGz.setOnClickListener(v -> copy(getContext().getString(R.string.contact_gz)));
        binding.copyKf.setOnClickListener(v -> copy(getContext().getString(R.string.contact_kf)));
    }

    private void copy(String text) {
        dismiss();
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "contact" is only the clip's description; the pasted text is the resource
        // value.
        clipboard.setPrimaryClip(ClipData.newPlainText("contact", text));
        ToastUtils.showSuccessToast("已复制：" + text);
    }
}
