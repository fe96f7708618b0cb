/*
 * A counter view whose buttons and text field both change amount, and every path ends in
 * notifyChange. setAmount stores the value before writing the field, so the text watcher then
 * finds typed equal to amount and does not report the change a second time. The limit is read at
 * each step, so setMaxAmount should come before the user edits.
 */
package com.valsarix.cus;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.valsarix.databinding.ViewAmountBinding;

/**
 * A counter: minus button, editable amount, plus button. The amount stays within 0 and the
 * storage limit, and every change is reported to the listener.
 */
public class AmountView extends LinearLayout {
    private final ViewAmountBinding binding;
    private int amount = 0;
    /**
     * The limit stays 1 until setMaxAmount is called.
     */
    private int maxAmount = 1;
    private OnAmountChangeListener listener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewAmountBinding.inflate(LayoutInflater.from(context), this, true);
        binding.etAmount.setText(String.valueOf(amount));
        binding.btnDecrease.setOnClickListener(v -> {
            // The buttons stop at 0 and at maxAmount.
            if (amount > 0) {
                setAmount(amount - 1);
            }
        });
        binding.btnIncrease.setOnClickListener(v -> {
            if (amount < maxAmount) {
                setAmount(amount + 1);
            }
        });
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field counts as 0; a typed value above the limit is cut back to it.
                long typed;
                try {
                    // Parsed as long so a number beyond the int range still compares above the
                    // limit instead of failing; text that is no number leaves amount unchanged.
                    typed = TextUtils.isEmpty(s) ? 0 : Long.parseLong(s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                if (typed > maxAmount) {
                    // This setText runs the watcher again with the limit: with a limit of 5 and
                    // "12" typed, the field becomes "5", and that second pass stores 5 and
                    // notifies once.
                    binding.etAmount.setText(String.valueOf(maxAmount));
                    binding.etAmount.setSelection(binding.etAmount.length());
                    return;
                }
                if (typed != amount) {
                    amount = (int) typed;
                    notifyChange();
                }
            }
        });
    }

    private void setAmount(int value) {
        // amount is set before setText so the watcher, which runs inside setText, sees no
        // difference and stays silent.
        amount = value;
        binding.etAmount.setText(String.valueOf(value));
        // Puts the cursor at the end after every change.
        binding.etAmount.setSelection(binding.etAmount.length());
        notifyChange();
    }

    private void notifyChange() {
        if (listener != null) {
            listener.onAmountChange(this, amount);
        }
    }

    public void setMaxAmount(int maxAmount) {
        // Only the limit changes; an amount already above it stays until the next edit or press.
        this.maxAmount = maxAmount;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
