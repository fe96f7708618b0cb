package app.util2;

import android.view.View;
import android.widget.TextView;

import androidx.media.R;

import d.d.a.a.b.m_2;
import d.d.a.a.b.q;
import d.d.a.a.b.r;
import d.d.a.b.b;

public class ToastUtils {

    /**
     * Both toast methods inflate the same layout and set the text on its R.id.text view. They
     * differ only in the flag passed to a(): true here.
     */
    public static void showSuccessToast(String text) {
        m_2.a(new q() {
            @Override
            public View b(CharSequence text, r extra) {
                // 自定义吐司布局
                View view = b.f(2131427544, null);
                TextView textView = view.findViewById(R.id.text);
                textView.setText(text);
                return view;
            }
        }).a(true).apply().b(text);
    }

    /**
     * Identical to showSuccessToast except that a() receives false.
     */
    public static void showErrorToast(String text) {
        m_2.a(new q() {
            @Override
            public View b(CharSequence text, r extra) {
                // 自定义吐司布局
                View view = b.f(2131427544, null);
                TextView textView = view.findViewById(R.id.text);
                textView.setText(text);
                return view;
            }
        }).a(false).apply().b(text);
    }

}
