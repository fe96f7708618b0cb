package app.util2;

import android.view.View;
import android.widget.TextView;

import com.coder.zzq.smartshow.toast.SmartToast;
import com.coder.zzq.smartshow.toast.ToastUI;
import com.coder.zzq.smartshow.toast.UIArguments;
import com.coder.zzq.toolkit.Utils;
import com.valsarix.R;

public class ToastUtils {

    /**
     * Both toast methods inflate the same layout and set the text on its R.id.text view. They
     * differ only in the flag passed to forceDismissWhenLeave(): true here.
     */
    public static void showSuccessToast(String text) {
        SmartToast.toastUI(new ToastUI() {
            @Override
            public View createUI(CharSequence text, UIArguments extra) {
                // 自定义吐司布局
                View view = Utils.inflate(R.layout.toast, null);
                TextView textView = view.findViewById(R.id.text);
                textView.setText(text);
                return view;
            }
        }).forceDismissWhenLeave(true).apply().show(text);
    }

    /**
     * Identical to showSuccessToast except that forceDismissWhenLeave() receives false.
     */
    public static void showErrorToast(String text) {
        SmartToast.toastUI(new ToastUI() {
            @Override
            public View createUI(CharSequence text, UIArguments extra) {
                // 自定义吐司布局
                View view = Utils.inflate(R.layout.toast, null);
                TextView textView = view.findViewById(R.id.text);
                textView.setText(text);
                return view;
            }
        }).forceDismissWhenLeave(false).apply().show(text);
    }

}
