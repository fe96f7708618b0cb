/*
 * Screen for an AI field survey: the user takes or picks photos, each one is uploaded and
 * recognised, and the collected recognition numbers are then sent for analysis. The itemId extra
 * picks the mode: startByCrop leaves it at 0 and builds a new survey from the intent extras and
 * the stored location, while startByItem gives a non-zero id, loads that survey's detail first and
 * later appends images through moreAnalyse. Data flows picker → onImagesSelected → discern →
 * onDiscernAdded, which collects images and numbers, then the tvQuest click sends analyse or
 * moreAnalyse. onAnalyseResult or onAddResult then opens ResultAct2 and finishes.
 */
package com.valsarix.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsarix.adapter.DiagnosisAdapter;
import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.ManualWorkActViewModel;
import com.valsarix.databinding.ActivityDiagnosisBinding;
import com.valsarix.image.ImagePreHelper;
import com.valsarix.image.MatisseUtil;
import com.valsarix.net_work.bean.AnalyseBean;
import com.valsarix.net_work.bean.AnalyseRequestBean;
import com.valsarix.net_work.bean.DiscernBean;
import com.valsarix.net_work.bean.MoreAnalyseBean;
import com.valsarix.net_work.bean.SurveyDetailBean;

import app.util.MmkvStore;
import app.util2.DateUtils;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DiagnosisAct extends BaseActivity<ManualWorkActViewModel, ActivityDiagnosisBinding>
        implements View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener {

    //调查接收参数
    public String cropId;
    public String cropName;
    public String pdId;
    public String pdName;
    public String bornTime;

    //调查分析，图片参数
    public String discernNo;
    /**
     * 0 means a new survey; any other value is the id of an existing survey.
     */
    public int itemId;
    public DiagnosisAdapter adapter;
    /**
     * imageUrls and discernNos grow together, one entry per successful recognition, and imageUrls
     * mirrors the adapter's data so a clicked position indexes the same image.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    public List<String> discernNos = new ArrayList<>();
    /**
     * Created once in initViews and reused, so each analyse click overwrites the same fields.
     */
    public AnalyseRequestBean analyseRequest;

    @Override
    public void dataObserver() {
        mViewModel.getDiscernResult().observe(this, this::onDiscernAdded);

        mViewModel.getAnalyseResult().observe(this, this::onAnalyseResult);
        //智能调查重新添加
        mViewModel.getMoreAnalyseResult().observe(this, this::onAddResult);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setToolTitle("智能调查分析");
        binding.clTakePhoto.setOnClickListener(this);
        //进行智能调查分析
        binding.tvQuest.setOnClickListener(this);



        //页面参数
        cropId = getIntent().getStringExtra("cropId");
        cropName = getIntent().getStringExtra("cropName");
        pdId = getIntent().getStringExtra("pdId");
        pdName = getIntent().getStringExtra("pdName");
        bornTime = getIntent().getStringExtra("bornTime");

        // startByCrop puts no itemId, so the default 0 selects the new-survey branch.
        itemId = getIntent().getIntExtra("itemId", 0);
        if (itemId == 0) {
            //地址，图片，调查时间...等
            binding.tvAddress.setText(MmkvStore.getLastLocationAddress());
            binding.tvCropNameIll.setText(String.format("%s | %s", cropName, pdName));
            binding.tvBornTime.setText(bornTime);
            binding.tvUpDate.setText(String.format("调查时间 | %s", DateUtils.getCurrentDate()));
        } else {
            // Only item mode observes the detail, and it registers before the load so the header
            // fills when the response arrives.
            mViewModel.getSurveyDetail().observe(this, this::showSurveyDetail);
            //先请求数据，再重用流程
            mViewModel.loadSurveyDetail(itemId);
        }

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(llm);
        adapter = new DiagnosisAdapter();
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        //init analyseRequest
        analyseRequest = new AnalyseRequestBean();
    }

    private void showSurveyDetail(SurveyDetailBean surveyDetailBean) {
        binding.tvAddress.setText(surveyDetailBean.getAddress());
        binding.tvCropNameIll.setText(String.format("%s | %s", surveyDetailBean.getCropName(), surveyDetailBean.getPdName()));
        binding.tvBornTime.setText(surveyDetailBean.getCropPeriod());
        binding.tvUpDate.setText(String.format("调查时间 | %s", surveyDetailBean.getCreateTime()));
    }


    private void onImagesSelected(Intent intent, List list) {
        if (itemId == 0) {
            mViewModel.discern(cropId, list);
        } else {
            // The value is null until the detail has arrived; images picked before then are not
            // sent.
            SurveyDetailBean surveyDetailBean = mViewModel.getSurveyDetail().getValue();
            if (surveyDetailBean == null) {
                return;
            }
            mViewModel.discern(surveyDetailBean.getCropId(), list);
        }

        // The index is the adapter size plus one when the images are picked, before recognition
        // finishes; with 2 images shown it reads 3. In item mode the early return above skips this
        // update.
        binding.tvIndex.setText(String.format("%s", (adapter.getData().size() + 1)));
    }


    //调起拍摄/相册选取
    public final void openPhotoPicker() {
        // Results come back to onImagesSelected.
        MatisseUtil.startSelectPhotoOrCamera(this, 1, this::onImagesSelected);

    }

    public static void startByCrop(Context context,
                                   String cropId,
                                   String cropName,
                                   String pdId,
                                   String pdName,
                                   String bornTime) {
        Intent intent = new Intent(context, DiagnosisAct.class);
        intent.putExtra("cropId", cropId);
        intent.putExtra("cropName", cropName);
        intent.putExtra("pdId", pdId);
        intent.putExtra("pdName", pdName);
        intent.putExtra("bornTime", bornTime);

        context.startActivity(intent);
    }

    /**
     * itemId should be non-zero; 0 is read as the new-survey mode.
     */
    public static void startByItem(Context context, int itemId) {
        Intent intent = new Intent(context, DiagnosisAct.class);
        intent.putExtra("itemId", itemId);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.clTakePhoto.getId()) {
            openPhotoPicker();
        } else if (v.getId() == binding.tvQuest.getId()) {
            // discernNos only grows in onDiscernAdded, so this checks that at least one
            // recognition succeeded, not merely that a photo was picked.
            if (discernNos.size() == 0) {
                ToastUtils.showSuccessToast("请至少上传一张图片");
                //图片不能为空
                return;
            }
            //智能调查会诊
            if (itemId == 0) {
                analyseRequest.setCropId(cropId);
                analyseRequest.setCropName(cropName);
                analyseRequest.setPdId(pdId);
                analyseRequest.setPdName(pdName);
                analyseRequest.setCropPeriod(bornTime);
                analyseRequest.setAdcode(MmkvStore.getLastLocationAdCode());
                analyseRequest.setAddress(MmkvStore.getLastLocationAddress());
                analyseRequest.setIdentifyLat(MmkvStore.getLastLocationLatitude());
                analyseRequest.setIdentifyLon(MmkvStore.getLastLocationLongitude());
                analyseRequest.setUserId(MmkvStore.getLoginUser().getUserId());
                // The start time is the moment of this click, not when the screen opened.
                analyseRequest.setStartTime(DateUtils.getCurrentTime());
                analyseRequest.setPlatform("APP");
                analyseRequest.setDiscernNos(discernNos);
                mViewModel.analyse(analyseRequest);
            } else {
                //更新主条目
                MoreAnalyseBean params = new MoreAnalyseBean();
                params.setItemId(itemId);
                params.setDiscernNos(discernNos);
                mViewModel.moreAnalyse(params);
            }
        }

    }

    //成功识别图片后..
    private void onDiscernAdded(DiscernBean discernBean) {
        // null is posted when the upload or recognition failed; that failure was shown already.
        if (discernBean == null) {
            return;
        }
        // The same URL goes to the adapter and to imageUrls so preview positions line up.
        adapter.addData(discernBean.getIdentifyImg());
        imageUrls.add(discernBean.getIdentifyImg());
        // discernNo keeps only the latest number; the full set is in discernNos.
        discernNo = discernBean.getDiscernNo();
        discernNos.add(discernNo);
    }


    //调查记录主条目-》【点击分析 和 上传图片接口】返回 AnalyseBean 条目ID
    private void onAnalyseResult(AnalyseBean analyseBean) {
        // Analyses are only posted on success, so analyseBean is non-null here; an item id of 0 is
        // treated as no usable result and the screen stays.
        if (analyseBean.getItemId() == 0) {
            return;
        }
        ResultAct2.start(this, analyseBean.getItemId(), 1);
        finish();
    }


    //调查记录【添加图片】/ 确定添加
    private void onAddResult(Boolean added) {
        // Only true navigates away; false leaves the screen open without a message.
        if (added) {
            ToastUtils.showSuccessToast("添加成功");
            ResultAct2.start(this, itemId, 1);
            finish();
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The preview opens imageUrls at the clicked position, relying on the lists staying
        // aligned.
        if (adapter instanceof DiagnosisAdapter) {
            ImagePreHelper.with().setImageList(imageUrls).setIndex(position).startPre(this);
        }
    }
}
