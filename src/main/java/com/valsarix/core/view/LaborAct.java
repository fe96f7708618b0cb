/*
 * Builds an entry form for one survey record and submits it. dataObserver wires the view model's
 * results to handlers and loads the pd map; buildInputs picks the PdBean whose pdId matches, keeps
 * its inputParam map in inputParams and adds one editor per visible group, whose watchers and
 * picker write values straight into those InputParams. Tapping tvQuest uploads the single photo,
 * then uploadParams and submitAnalysis send identifyImg with inputParams, as a new record when
 * itemId is 0 or under the existing itemId otherwise. The matching result opens ResultAct2 and
 * closes this screen. For an existing item, back and the toolbar ask for confirmation before
 * handleSurvey, whose result finishes the activity.
 */
package com.valsarix.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.valsarix.R;
import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.ManualWorkActViewModel;
import com.valsarix.databinding.InputLayoutBinding;
import com.valsarix.databinding.InputMoreItemLayoutBinding;
import com.valsarix.databinding.InputMoreLayoutBinding;
import com.valsarix.databinding.InputSelectLayoutBinding;
import com.valsarix.databinding.LaborActBinding;
import com.valsarix.net_work.bean.AnalyseRequestBeanLabor;
import com.valsarix.net_work.bean.AnalyseRequestBeanMoreLabor;
import com.valsarix.net_work.bean.InputParams;
import com.valsarix.net_work.bean.PdBean;
import com.valsarix.net_work.bean.SurveyDetailBean;
import com.valsarix.net_work.bean.addResult;

import app.popup.ConfirmPopup;
import app.popup.PagePopup;
import app.util.MmkvStore;
import app.util.ObsUploader;
import app.util2.DateUtils;
import app.util2.PickerUtils;
import app.util2.ToastUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LaborAct extends BaseActivity<ManualWorkActViewModel, LaborActBinding> implements View.OnClickListener {
    /**
     * Only fieldType has an initializer, and initViews overwrites it with the intent extra, which
     * is null when absent.
     */
    public String cropId, cropName, pdId, pdName, bornTime, fieldType = "";
    public String identifyImg = "";
    /**
     * Created anew for each submit in onClick; both result handlers act only while it is showing.
     */
    public PagePopup progressDialog;
    /**
     * Set by buildInputs from the matched PdBean and null until then; the watchers and picker
     * write into its InputParams, and submitAnalysis sends the whole map.
     */
    public Map<String, List<InputParams>> inputParams;
    /**
     * The running photo upload; disposeUpload, passed to PagePopup, cancels it, and it is also
     * handed to the view model.
     */
    public Disposable disposable;
    /**
     * 0 marks a new record; any other value, from startWithItemId, selects the existing-item
     * paths.
     */
    public int itemId;

    /**
     * Opens the form for a new record; no itemId extra is sent, so initViews reads 0.
     */
    public static void start(Context context, String cropId, String cropName, String pdId, String pdName, String bornTime, String type, String fieldType) {
        Intent starter = new Intent(context, LaborAct.class);
        starter.putExtra("cropId", cropId);
        starter.putExtra("cropName", cropName);
        starter.putExtra("pdId", pdId);
        starter.putExtra("pdName", pdName);
        starter.putExtra("bornTime", bornTime);
        starter.putExtra("type", type);
        starter.putExtra("fieldType", fieldType);
        context.startActivity(starter);

    }

    /**
     * Opens the form for an existing record; only itemId and type are sent, and crop and pd come
     * later from the survey detail.
     */
    public static void startWithItemId(Context context, int itemId, String type) {
        Intent starter = new Intent(context, LaborAct.class);
        starter.putExtra("itemId", itemId);
        starter.putExtra("type", type);
        context.startActivity(starter);

    }

    @Override
    public void dataObserver() {
        // For a new item (itemId 0) the chain is loadPdMap, then getPdMap, then buildInputs. For
        // an existing item, cropId and pdId are unknown until fillSurveyInfo sets them; it then
        // calls loadPdMap itself.
        mViewModel.getHandleSurveyResult().observe(this, this::finishOnMessage);
        mViewModel.getLaborResult().observe(this, this::openResultForNewItem);
        mViewModel.getMoreLaborResult().observe(this, this::openResultForItemId);
        mViewModel.getUploadResult().observe(this, this::submitAnalysis);

        // Registered in both branches before any load, so whichever path calls loadPdMap reaches
        // buildInputs.
        mViewModel.getPdMap().observe(this, this::buildInputs);
        if (itemId == 0) {
            mViewModel.loadPdMap(cropId);
        } else {
            mViewModel.getSurveyDetail().observe(this, this::fillSurveyInfo);
            mViewModel.loadSurveyDetail(itemId);
        }
    }

    /**
     * Scans every list for a PdBean whose pdId equals this.pdId. If none matches, no editors are
     * added and inputParams keeps its previous value.
     */
    private void buildInputs(Map<String, List<PdBean>> listMap) {
        for (Map.Entry<String, List<PdBean>> pdEntry : listMap.entrySet()) {
            for (PdBean bean : pdEntry.getValue()) {
                if (bean.getPdId().equals(pdId)) {
                    inputParams = bean.getInputParam();
                    for (Map.Entry<String, List<InputParams>> paramEntry : inputParams.entrySet()) {
                        // Hidden groups get no editor but stay in inputParams and are sent with
                        // whatever values they already hold.
                        if (!paramEntry.getValue().isEmpty() && paramEntry.getValue().get(0).isVisible()) {
                            // Three editor kinds: two or more params give a stacked block with an
                            // InputParamWatcher per row, one param with presets gives a picker
                            // row, and one param without presets gives a text row with an
                            // EntryValueWatcher.
                            if (paramEntry.getValue().size() > 1) {
                                InputMoreLayoutBinding binding = InputMoreLayoutBinding.inflate(LayoutInflater.from(this));
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(0, AutoSizeUtils.mm2px(this, 16), 0, 0);
                                binding.getRoot().setLayoutParams(layoutParams);
                                for (InputParams params : paramEntry.getValue()) {
                                    InputMoreItemLayoutBinding moreBinding = InputMoreItemLayoutBinding.inflate(LayoutInflater.from(this));
                                    // An empty key1 borrows the first param's title but hides it
                                    // as INVISIBLE, so the row keeps its title space.
                                    if (params.getKey1() == null || params.getKey1().length() == 0) {
                                        moreBinding.title.setText(paramEntry.getValue().get(0).getKey1());
                                        moreBinding.title.setVisibility(View.INVISIBLE);
                                    } else {
                                        moreBinding.title.setText(params.getKey1());
                                        moreBinding.title.setVisibility(View.VISIBLE);
                                    }
                                    moreBinding.title2.setText(params.getKey2());
                                    moreBinding.input.setHint("请输入");
                                    // Each watcher holds its row's own InputParams, so typing
                                    // changes that object inside inputParams directly.
                                    moreBinding.input.addTextChangedListener(new InputParamWatcher(this,params));
                                    binding.layout.addView(moreBinding.getRoot());
                                }
                                this.binding.inputLayout.addView(binding.getRoot());
                            } else {
                                // A null preset list is checked before size, so it falls through
                                // to the plain input row.
                                if (paramEntry.getValue().get(0).getPresetValues() != null && paramEntry.getValue().get(0).getPresetValues().size() > 0) {
                                    InputSelectLayoutBinding binding = InputSelectLayoutBinding.inflate(LayoutInflater.from(this));
                                    // The picker opens on a tap anywhere in the row.
                                    binding.getRoot().setOnClickListener(view -> {
                                        showPresetPicker(paramEntry, binding, view);
                                    });
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.mm2px(this, 100));
                                    layoutParams.setMargins(0, AutoSizeUtils.mm2px(this, 16), 0, 0);
                                    binding.getRoot().setLayoutParams(layoutParams);
                                    binding.title.setText(paramEntry.getValue().get(0).getKey1());
                                    binding.input.setHint("请选择");
                                    this.binding.inputLayout.addView(binding.getRoot());
                                }else {
                                    InputLayoutBinding binding = InputLayoutBinding.inflate(LayoutInflater.from(this));
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.mm2px(this, 100));
                                    layoutParams.setMargins(0, AutoSizeUtils.mm2px(this, 16), 0, 0);
                                    binding.getRoot().setLayoutParams(layoutParams);
                                    binding.title.setText(paramEntry.getValue().get(0).getKey1());
                                    binding.input.setHint("请输入");
                                    // This group has exactly one param, the get(0) that
                                    // EntryValueWatcher writes to.
                                    binding.input.addTextChangedListener(new EntryValueWatcher(this,paramEntry));
                                    this.binding.inputLayout.addView(binding.getRoot());
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * The chosen option is shown as text and parsed into the first param's keyValue. Unlike the
     * typed rows, there is no NumberFormatException fallback here, so each preset must parse as a
     * double.
     */
    private void showPresetPicker(Map.Entry<String, List<InputParams>> paramEntry, InputSelectLayoutBinding binding, View view) {
        PickerUtils.createPicker(this, paramEntry.getValue().get(0).getPresetValues(), (position, option) -> {
            binding.input.setText(String.valueOf(option));
            paramEntry.getValue().get(0).setKeyValue(Double.parseDouble(option));
        }).show();
    }

    /**
     * Fills the header from the stored survey instead of the intent and location store used for
     * new items.
     */
    private void fillSurveyInfo(SurveyDetailBean surveyDetailBean) {
        binding.tvAddress.setText(surveyDetailBean.getAddress());
        binding.tvCropNameIll.setText(String.format("%s | %s", surveyDetailBean.getCropName(), surveyDetailBean.getPdName()));
        binding.tvBornTime.setText(surveyDetailBean.getCropPeriod());
        binding.tvUpDate.setText(String.format("调查时间 | %s", surveyDetailBean.getCreateTime()));
        if (surveyDetailBean.getFieldType() != null && !surveyDetailBean.getFieldType().isEmpty()) {
            binding.fieldType.setVisibility(View.VISIBLE);
            binding.fieldType.setText(surveyDetailBean.getFieldType());
        } else {
            binding.fieldType.setVisibility(View.GONE);
        }
        // These replace the null values left by startWithItemId. buildInputs matches against pdId,
        // so it must be set before loadPdMap runs.
        cropId = surveyDetailBean.getCropId();
        pdId = surveyDetailBean.getPdId();
        mViewModel.loadPdMap(cropId);
    }

    /**
     * Any handleSurvey result closes the screen, whatever its text.
     */
    private void finishOnMessage(String s) {
        finish();
    }

    /**
     * Acts only while this screen's progress popup is showing, then opens ResultAct2 with the id
     * carried by the result.
     */
    private void openResultForNewItem(addResult result) {
        if (result != null && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            ResultAct2.start(this, result.getItemId(),1);
            finish();
        }
    }

    /**
     * For an existing record the known itemId is used, not an id from the result.
     */
    private void openResultForItemId(addResult result) {
        if (result != null && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            ResultAct2.start(this, itemId,1);

            finish();
        }
    }

    /**
     * Proceeds only when the upload result equals "true"; any other string just dismisses the
     * popup. A new record carries crop, pd, period, field type, the last stored location, user id
     * and start time, while an existing one carries only itemId. Both wrap a single RecordsBean
     * with identifyImg and inputParams.
     */
    private void submitAnalysis(String s) {
        if (s.equals("true")) {
            if (itemId == 0) {
                AnalyseRequestBeanLabor beanLabor = new AnalyseRequestBeanLabor();
                beanLabor.setCropId(cropId);
                beanLabor.setCropName(cropName);
                beanLabor.setPdId(pdId);
                beanLabor.setPdName(pdName);
                beanLabor.setCropPeriod(bornTime);
                beanLabor.setFieldType(fieldType);
                beanLabor.setAdcode(MmkvStore.getLastLocationAdCode());
                beanLabor.setAddress(MmkvStore.getLastLocationAddress());
                beanLabor.setIdentifyLat(MmkvStore.getLastLocationLatitude());
                beanLabor.setIdentifyLon(MmkvStore.getLastLocationLongitude());
                beanLabor.setUserId(MmkvStore.getLoginUser().getUserId());
                beanLabor.setStartTime(DateUtils.getCurrentTime());
                beanLabor.setPlatform("APP");
                List<AnalyseRequestBeanLabor.RecordsBean> recordsBeans = new ArrayList<>();
                AnalyseRequestBeanLabor.RecordsBean recordsBean = new AnalyseRequestBeanLabor.RecordsBean();
                recordsBean.setIdentifyImg(identifyImg);
                recordsBean.setInputParam(inputParams);
                recordsBeans.add(recordsBean);
                beanLabor.setRecords(recordsBeans);
                mViewModel.submitLabor(beanLabor);
            } else {
                AnalyseRequestBeanMoreLabor beanLabor = new AnalyseRequestBeanMoreLabor();
                beanLabor.setItemId(itemId);
                List<AnalyseRequestBeanMoreLabor.RecordsBean> recordsBeans = new ArrayList<>();
                AnalyseRequestBeanMoreLabor.RecordsBean recordsBean = new AnalyseRequestBeanMoreLabor.RecordsBean();
                recordsBean.setIdentifyImg(identifyImg);
                recordsBean.setInputParam(inputParams);
                recordsBeans.add(recordsBean);
                beanLabor.setRecords(recordsBeans);
                mViewModel.submitMoreLabor(beanLabor);
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

    }


    /**
     * Replaces the navigation handler with confirmExit, so the arrow follows the same confirmation
     * rule as back; without R.id.toolbar in the layout nothing is set.
     */
    @Override
    public void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> confirmExit(v));
        }
    }

    /**
     * Confirm handler; the reply to handleSurvey reaches finishOnMessage, which closes the screen.
     */
    private void submitCurrentItem() {
        mViewModel.handleSurvey(itemId);
    }

    // For an existing item, ask for confirmation before closing it
    private void confirmExit(View view) {
        // An existing item is closed only after confirmation, via handleSurvey. A new item goes
        // back as the base toolbar does.
        if (itemId != 0) {
            ConfirmPopup confirmExitPopup = new ConfirmPopup(this);
            confirmExitPopup.setTitleAndContent("", "确定上传了当前田块的所有调查吗，完成后本田块将不能继续添加调查点");
            confirmExitPopup.setListeners(this::submitCurrentItem, null);
            confirmExitPopup.setGravity(Gravity.CENTER);
            confirmExitPopup.show();
        } else {
            backUp();
        }
    }

    /**
     * dataObserver's branch depends on the itemId read here. The type extra is read but not
     * stored.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        setToolTitle("人工调查分析");
        cropId = getIntent().getStringExtra("cropId");
        cropName = getIntent().getStringExtra("cropName");
        pdId = getIntent().getStringExtra("pdId");
        pdName = getIntent().getStringExtra("pdName");
        bornTime = getIntent().getStringExtra("bornTime");
        getIntent().getStringExtra("type");
        fieldType = getIntent().getStringExtra("fieldType");
        // A missing extra yields 0, the new-record marker.
        itemId = getIntent().getIntExtra("itemId", 0);
        binding.tvQuest.setOnClickListener(this);
        binding.eg.setOnClickListener(this::openEg);
        // Header text comes from the intent and the last stored location only for new records;
        // existing ones wait for fillSurveyInfo.
        if (itemId == 0) {
            binding.tvAddress.setText(MmkvStore.getLastLocationAddress());
            binding.tvCropNameIll.setText(String.format("%s | %s", cropName, pdName));
            binding.tvBornTime.setText(bornTime);
            binding.tvUpDate.setText(String.format("调查时间 | %s", DateUtils.getCurrentDate()));
            if (fieldType != null && !fieldType.isEmpty()) {
                binding.fieldType.setVisibility(View.VISIBLE);
                binding.fieldType.setText(fieldType);
            } else {
                binding.fieldType.setVisibility(View.GONE);
            }
        }

        // Count changes are ignored; photos are checked only when tvQuest is tapped.
        binding.recyclerViewCheckPhoto.setCountListener(count -> {

        });
        binding.recyclerViewCheckPhoto.setMaxCount(1);
    }

    private void openEg(View view) {
        EgAct.start(this);
    }

    /**
     * Same confirmation as confirmExit, except that a new record leaves through the default back
     * handling rather than backUp.
     */
    @Override
    public void onBackPressed() {
        if (itemId != 0) {
            ConfirmPopup confirmExitPopup = new ConfirmPopup(this);
            confirmExitPopup.setTitleAndContent("", "确定上传了当前田块的所有调查吗，完成后本田块将不能继续添加调查点");
            confirmExitPopup.setListeners(this::submitCurrentItemOnBack, null);
            confirmExitPopup.setGravity(Gravity.CENTER);
            confirmExitPopup.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Same call as submitCurrentItem, used by the back-press popup.
     */
    private void submitCurrentItemOnBack() {
        mViewModel.handleSurvey(itemId);
    }


    /**
     * Cancels only an upload still running, so repeated calls do nothing further.
     */
    private void disposeUpload() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Only tvQuest is handled. With at least one photo it shows a non-cancelable progress popup
     * sized by the photo count and uploads without compressing or deleting the originals; with
     * none it shows a toast and submits nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == binding.tvQuest.getId()) {
            List<String> imgPaths = binding.recyclerViewCheckPhoto.getNowImageUrl();
            if (imgPaths != null && !imgPaths.isEmpty()) {
                progressDialog = new PagePopup(this, imgPaths.size(), this::disposeUpload);
                progressDialog.setGravity(Gravity.CENTER);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                ObsUploader uploader = ObsUploader.create();
                uploader.setCompress(false);
                uploader.setDeleteOriginal(false);
                disposable = uploader.uploadOdmFiles(imgPaths, new ObsUploader.UploadCallback() {
                    @Override
                    public void onSuccess(List<String> urls) {
                        // The picker allows only one photo, so only the first URL is used. It must
                        // be set before uploadParams so submitAnalysis sends the uploaded image.
                        identifyImg = urls.get(0);
                        // Submit the entered values once the photo is uploaded
                        Map<String, List<PdBean>> pdBeanMap = mViewModel.getPdMap().getValue();
                        // uploadParams runs only while the loaded pd map still contains pdId. Its
                        // result comes back through getUploadResult into submitAnalysis.
                        for (Map.Entry<String, List<PdBean>> pdEntry : pdBeanMap.entrySet()) {
                            for (PdBean bean : pdEntry.getValue()) {
                                if (bean.getPdId().equals(pdId)) {
                                    mViewModel.uploadParams(inputParams);
                                    break;
                                }

                            }
                        }

                    }

                    // Progress is forwarded only while the popup shows, so callbacks after
                    // dismissal are dropped.
                    @Override
                    public void onProgress(int progress) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.setCurrent(progress);
                        }
                    }

                    // On failure the popup closes and a toast is shown; inputParams is not
                    // submitted.
                    @Override
                    public void onFailure() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        ToastUtils.showSuccessToast("失败，请检查网络后重试");
                    }

                });
                mViewModel.addDisposable(disposable);
            } else {
                ToastUtils.showSuccessToast("病虫害图片不能为空");
            }
        }
    }
}
