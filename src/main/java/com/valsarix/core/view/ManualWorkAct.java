/*
 * Five-step survey wizard in which each step is a ManualWorkFrag holding one survey point's photo,
 * counts and level tallies. Crop details come in as intent extras and are shown in the header.
 * Moving forward validates the current fragment, stores its record in the slot for that step and
 * swaps in the next fragment, while moving back only swaps fragments. On the fifth step the
 * request is completed with crop details, the last stored location and the logged-in user, and
 * sent to the view model. A result with a non-zero item id opens the result screen and closes this
 * one.
 */
package com.valsarix.core.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.valsarix.R;
import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.ManualWorkActViewModel;
import com.valsarix.databinding.ActivityManualWorkBinding;
import com.valsarix.net_work.bean.AnalyseBean;
import com.valsarix.net_work.bean.AnalyseRequestBean;

import app.util.MmkvStore;
import app.util2.DateUtils;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

@Deprecated
public class ManualWorkAct extends BaseActivity<ManualWorkActViewModel, ActivityManualWorkBinding> implements View.OnClickListener {

    /**
     * One fragment per step, kept for the activity's life so each step's entered values stay with
     * it when it is swapped out and back in.
     */
    public ManualWorkFrag fragmentOne;
    public ManualWorkFrag fragmentTwo;
    public ManualWorkFrag fragmentThree;
    public ManualWorkFrag fragmentFour;
    public ManualWorkFrag fragmentFive;

    /**
     * Request built up across the steps; its records list has one slot per step.
     */
    public AnalyseRequestBean analyseRequest;

    /**
     * Step now shown, from 1 to 5; the tvNo label is set to the same number on every change.
     */
    public int currentStep = 1;
    public String cropName;
    public String cropIll;
    public String riceType;
    public String bornTime;
    public String time;


    @Override
    public void dataObserver() {
        mViewModel.getAnalyseResult().observe(this, new Observer<AnalyseBean>() {
            @Override
            public void onChanged(AnalyseBean analyseBean) {
                // An item id of 0 is ignored, so the screen stays open with no message.
                if (analyseBean.getItemId() != 0) {
                    ToastUtils.showSuccessToast("提交完成");
                    Intent startIntent = new Intent(ManualWorkAct.this, ResultAct.class);
                    startIntent.putExtra("itemId", analyseBean.getItemId());
                    // finish() removes the wizard so back from the result screen does not reopen
                    // it.
                    startActivity(startIntent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setToolTitle("调查分析");
        binding.tvNextOne.setOnClickListener(this);
        binding.tvUpOne.setOnClickListener(this);
        // Extras that were not sent are null and would show as the text null in the header.
        cropName = getIntent().getStringExtra("cropName");
        cropIll = getIntent().getStringExtra("cropIll");
        riceType = getIntent().getStringExtra("riceType");
        bornTime = getIntent().getStringExtra("bornTime");
        time = getIntent().getStringExtra("time");

        binding.tvCropNameIll.setText(cropName + " | " + cropIll);
        binding.tvRiseType.setText(riceType);
        binding.tvBornTime.setText(bornTime);
        binding.tvUpDate.setText("上传" + time + "调查点的信息");

        fragmentOne = ManualWorkFrag.newInstance(1);
        fragmentTwo = ManualWorkFrag.newInstance(2);
        fragmentThree = ManualWorkFrag.newInstance(3);
        fragmentFour = ManualWorkFrag.newInstance(4);
        fragmentFive = ManualWorkFrag.newInstance(5);

        // All five fragments are created up front and swapped in and out of R.id.frameLayout, so each
        // keeps its own entered data.
        if (fragmentOne != null)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, fragmentOne)
                    .commitAllowingStateLoss();

        analyseRequest = new AnalyseRequestBean();
        // One record a step, kept at the step's place, so going back and on again replaces it.
        analyseRequest.setRecords(new ArrayList<>(Collections.nCopies(5, null)));

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == binding.tvNextOne.getId()) {
            goToNextStep();
        } else if (v.getId() == binding.tvUpOne.getId()) {
            goToPreviousStep();
        }
    }


    /**
     * Each branch follows the same order: validate the current fragment, store its record at index
     * currentStep - 1, show the next fragment, then advance currentStep and the label. If
     * validation fails nothing changes and the fragment shows its own message. From step 3, for
     * example, the record goes to slot 2 and fragmentFour is shown.
     */
    public final void goToNextStep() {
        if (currentStep == 1) {
            if (fragmentOne.validateInput()) {
                AnalyseRequestBean.RecordsBean recordsBean = fragmentOne.buildRecordsBean();
                // set() replaces the slot, so a step submitted again after going back overwrites
                // its earlier record instead of adding one.
                analyseRequest.getRecords().set(0, recordsBean);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frameLayout, fragmentTwo)
                        .commitAllowingStateLoss();
                currentStep = 2;
                binding.tvNo.setText(Integer.toString(2));

            }
        } else if (currentStep == 2) {
            if (fragmentTwo.validateInput()) {
                AnalyseRequestBean.RecordsBean recordsBean = fragmentTwo.buildRecordsBean();
                analyseRequest.getRecords().set(1, recordsBean);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frameLayout, fragmentThree)
                        .commitAllowingStateLoss();
                currentStep = 3;
                binding.tvNo.setText(Integer.toString(3));

            }
        } else if (currentStep == 3) {
            if (fragmentThree.validateInput()) {
                AnalyseRequestBean.RecordsBean recordsBean = fragmentThree.buildRecordsBean();
                analyseRequest.getRecords().set(2, recordsBean);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frameLayout, fragmentFour)
                        .commitAllowingStateLoss();
                currentStep = 4;
                binding.tvNo.setText(Integer.toString(4));
            }
        } else if (currentStep == 4) {
            if (fragmentFour.validateInput()) {
                AnalyseRequestBean.RecordsBean recordsBean = fragmentFour.buildRecordsBean();
                analyseRequest.getRecords().set(3, recordsBean);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frameLayout, fragmentFive)
                        .commitAllowingStateLoss();
                currentStep = 5;
                binding.tvNo.setText(Integer.toString(5));
            }
        } else if (currentStep == 5) {
            if (fragmentFive.validateInput()) {
                AnalyseRequestBean.RecordsBean recordsBean = fragmentFive.buildRecordsBean();
                analyseRequest.getRecords().set(4, recordsBean);
                // Only on the last step is the rest of the request filled in. The crop id and pd
                // id are fixed literal values, while the names and field data come from the intent
                // extras.
                analyseRequest.setCropId("SD");
                analyseRequest.setPdName(cropIll);
                analyseRequest.setPdId("12211");
                analyseRequest.setCropName(cropName);
                analyseRequest.setFieldType(riceType);
                analyseRequest.setCropPeriod(bornTime);
                // Location fields take whatever was last stored in MmkvStore, not a fresh fix.
                analyseRequest.setAdcode(MmkvStore.getLastLocationAdCode());
                analyseRequest.setAddress(MmkvStore.getLastLocationAddress());
                analyseRequest.setIdentifyLat(MmkvStore.getLastLocationLatitude());
                analyseRequest.setIdentifyLon(MmkvStore.getLastLocationLongitude());


                // The user id is turned into a string and parsed back to int, so it must be
                // numeric text or parseInt throws NumberFormatException. A stored login user is
                // needed here.
                analyseRequest.setUserId(Integer.parseInt(MmkvStore.getLoginUser().getUserId() + ""));
                analyseRequest.setStartTime(DateUtils.getCurrentTime());

                // The outcome arrives through the observer set in dataObserver.
                mViewModel.analyse(analyseRequest);
            }

        }
    }


    /**
     * Going back does no validation and keeps the stored record for the step being left; on step 1
     * nothing happens.
     */
    public final void goToPreviousStep() {
        if (currentStep == 1) {
        } else if (currentStep == 2) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, fragmentOne)
                    .commitAllowingStateLoss();
            currentStep = 1;
            binding.tvNo.setText(Integer.toString(1));

        } else if (currentStep == 3) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, fragmentTwo)
                    .commitAllowingStateLoss();
            currentStep = 2;
            binding.tvNo.setText(Integer.toString(2));

        } else if (currentStep == 4) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, fragmentThree)
                    .commitAllowingStateLoss();
            currentStep = 3;
            binding.tvNo.setText(Integer.toString(3));
        } else if (currentStep == 5) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, fragmentFour)
                    .commitAllowingStateLoss();
            currentStep = 4;
            binding.tvNo.setText(Integer.toString(4));
        }
    }

}
