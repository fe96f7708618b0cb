/*
 * One step of the survey wizard. The user picks or takes a photo, which is sent to the view model
 * for recognition. The returned number is kept in discernNo and is required before the step can
 * pass. Three text fields give the correction factor, total plants and sick plants. Six counters
 * give the tallies for levels 0 to 5, each copied into a field as it changes. The hosting activity
 * calls validateInput and then buildRecordsBean to turn these values into one record.
 */
package com.valsarix.core.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.valsarix.base.BaseLazyFragment;
import com.valsarix.core.vm.ManualWorkActViewModel;
import com.valsarix.cus.AmountView;
import com.valsarix.databinding.FragmentManualWorkBinding;
import com.valsarix.image.MatisseUtil;
import com.valsarix.net_work.bean.AnalyseRequestBean;
import com.valsarix.net_work.bean.DiscernBean;

import app.common.listener.PhotoSelectCallback;
import app.util2.ImageLoader;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ManualWorkFrag extends BaseLazyFragment<ManualWorkActViewModel, FragmentManualWorkBinding> implements View.OnClickListener {

    /**
     * Tallies for levels 0 to 5, updated by the matching AmountView listener; a level never
     * touched is sent as 0.
     */
    public int level0Count = 0;
    public int level1Count = 0;
    public int level2Count = 0;
    public int level3Count = 0;
    public int level4Count = 0;
    public int level5Count = 0;
    /**
     * Paths returned by the photo picker; only the first is shown.
     */
    public List<String> photoPaths;
    /**
     * Recognition number for the current photo; empty or null makes validateInput fail.
     */
    public String discernNo;

    /**
     * The step number is passed through the fragment arguments so it survives fragment recreation.
     */
    public static ManualWorkFrag newInstance(int index) {
        Bundle args = new Bundle();
        ManualWorkFrag fragment = new ManualWorkFrag();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void lazyLoadData() {
        // The observer is bound to this fragment, so results are only delivered while it is
        // active.
        mViewModel.getDiscernResult().observe(this, new Observer<DiscernBean>() {
            @Override
            public void onChanged(DiscernBean discernBean) {
                // discernNo arrives here after an uploaded image has been recognised.
                // validateInput() blocks the step until it is set. null is posted on failure.
                if (discernBean == null) {
                    return;
                }
                discernNo = discernBean.getDiscernNo();
                // The number is shown to the user to confirm that recognition finished.
                ToastUtils.showSuccessToast(discernNo);

            }
        });
    }

    @Override
    public void initData() {
        showLoadSuccess();
        int index = getArguments().getInt("index");

        binding.icAddPic.setOnClickListener(this);
        binding.tvReTakePhoto.setOnClickListener(this);
        binding.tvAddPic.setOnClickListener(this);

        // Integer.MAX_VALUE as the maximum leaves the counters with no practical upper limit.
        binding.amountView0.setMaxAmount(Integer.MAX_VALUE);
        binding.amountView0.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                level0Count = amount;
            }
        });

        binding.amountView1.setMaxAmount(Integer.MAX_VALUE);
        binding.amountView1.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                level1Count = amount;
            }
        });


        binding.amountView2.setMaxAmount(Integer.MAX_VALUE);
        binding.amountView2.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                level2Count = amount;
            }
        });

        binding.amountView3.setMaxAmount(Integer.MAX_VALUE);
        binding.amountView3.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                level3Count = amount;
            }
        });

        binding.amountView4.setMaxAmount(Integer.MAX_VALUE);
        binding.amountView4.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                level4Count = amount;
            }
        });

        binding.amountView5.setMaxAmount(Integer.MAX_VALUE);
        binding.amountView5.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                level5Count = amount;
            }
        });


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.icAddPic.getId() || v.getId() == binding.tvAddPic.getId() || v.getId() == binding.tvReTakePhoto.getId()) {
            selectPhoto();
        }
    }


    /**
     * When this step is shown again after being swapped out, the preview is reloaded from
     * photoPaths and the retake button is made visible again. With no photo yet, the view is left
     * as laid out.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (photoPaths != null && photoPaths.size() > 0) {
            ImageLoader.loadImage(photoPaths.get(0), binding.ivPic);
            binding.tvReTakePhoto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Call only after validateInput returns true. The fields are then non-empty, but parseInt
     * still throws NumberFormatException if they hold non-digits.
     */
    public AnalyseRequestBean.RecordsBean buildRecordsBean() {
        AnalyseRequestBean.RecordsBean recordsBean = new AnalyseRequestBean.RecordsBean();
        recordsBean.setCorrectFactor(Integer.parseInt(binding.etCorrectCoe.getText().toString().trim()));
        recordsBean.setTotalNumber(Integer.parseInt(binding.etTotalNum.getText().toString().trim()));
        recordsBean.setSickNumber(Integer.parseInt(binding.etInfectedNum.getText().toString().trim()));
        recordsBean.setDiscernNo(discernNo);

        List<AnalyseRequestBean.RecordsBean.LevelCountNumberBean> levelList = new ArrayList<>();

        // Builds exactly six entries, one per level, in level order. With level2Count of 3, the
        // third entry is level 2, count 3.
        for (int i = 0; i < 6; i++) {
            AnalyseRequestBean.RecordsBean.LevelCountNumberBean levelCountBean = new AnalyseRequestBean.RecordsBean.LevelCountNumberBean();
            levelCountBean.setLevel(i);
            if (i == 0) {
                levelCountBean.setCount(level0Count);
            } else if (i == 1) {
                levelCountBean.setCount(level1Count);
            } else if (i == 2) {
                levelCountBean.setCount(level2Count);
            } else if (i == 3) {
                levelCountBean.setCount(level3Count);
            } else if (i == 4) {
                levelCountBean.setCount(level4Count);
            } else if (i == 5) {
                levelCountBean.setCount(level5Count);
            }
            levelList.add(levelCountBean);
        }

        recordsBean.setLevelCountNumber(levelList);

        return recordsBean;
    }

    /**
     * Checks run in this order and stop at the first failure with a message: recognition result,
     * then correction factor, total plants and sick plants. Only emptiness after trimming is
     * checked, not the numbers' values.
     */
    public boolean validateInput() {


        if (TextUtils.isEmpty(discernNo)) {
            ToastUtils.showSuccessToast("请先识别图片");
            return false;
        }

        if (binding.etCorrectCoe.getText().toString().trim().isEmpty()) {
            ToastUtils.showSuccessToast("请输入矫正系数");
            return false;
        }

        if (binding.etTotalNum.getText().toString().trim().isEmpty()) {
            ToastUtils.showSuccessToast("请输入总株数");
            return false;
        }

        if (binding.etInfectedNum.getText().toString().trim().isEmpty()) {
            ToastUtils.showSuccessToast("请输入病株数");
            return false;
        }

        return true;
    }

    public final void selectPhoto() {
        // The picker callback stores the paths and starts recognition with the same fixed crop
        // code the activity sends. It shows the first photo at once, before the recognition result
        // comes back.
        MatisseUtil.startSelectPhotoOrCamera(getActivity(), 1, new PhotoSelectCallback() {
            @Override
            public void onPhotoSelected(Intent data, List<String> photoPaths) {
                ManualWorkFrag.this.photoPaths = photoPaths;

                mViewModel.discern("SD", photoPaths);

                ImageLoader.loadImage(photoPaths.get(0), binding.ivPic);
                binding.tvReTakePhoto.setVisibility(View.VISIBLE);


            }
        });
    }
}
