package com.valsarix.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsarix.net_work.bean.FindPageBean;

import app.util2.ImageLoader;
import app.util2.StringUtils;

/**
 * History list; the user's avatar and nickname appear only when showUserInfo is set.
 */
public class UserHistoryAdapter extends BaseQuickAdapter<FindPageBean.RecordsBean, BaseViewHolder> {

    /**
     * Public and read on each bind, so a change applies to items bound after it.
     */
    public boolean showUserInfo = false;

    public UserHistoryAdapter(boolean showUserInfo) {
        super(2131427435);
        this.showUserInfo = showUserInfo;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FindPageBean.RecordsBean item) {
        // An itemType of 1 shows 智能; any other value shows 人工.
        helper.setText(2131231517, item.getCropName() + " " + item.getPdName() + " | 共" + item.getRecordCount() + "张")
                .setText(2131231527, item.getCreateTime() + "")
                .setText(2131231504, item.getCropPeriod() + "")
                .setText(2131231116, item.getItemType().intValue() == 1 ? "智能" : "人工");
        if (!StringUtils.isEmpty(item.getAddress())) {
            helper.setText(2131231515, item.getAddress() + "");
        } else {
            helper.setText(2131231515, "");
        }
        // In this mode getUserBaseInfo() must be non-null for every item.
        if (showUserInfo) {
            helper.setVisible(2131231126, true);
            helper.setVisible(2131231512, true);

            ImageView iv = helper.getView(2131231126);
            ImageLoader.loadImageCenterCrop(item.getUserBaseInfo().getAvatarImg(), iv);
            helper.setText(2131231512, item.getUserBaseInfo().getNikeName());
        } else {
            helper.setVisible(2131231126, false);
            helper.setVisible(2131231512, false);
        }

    }

}
