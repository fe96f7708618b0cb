/*
 * Binds history records: a summary line, the creation time, the crop period, a type label and the
 * address. It also shows the user's avatar and nickname only when showUserInfo is true, and hides
 * both otherwise.
 */
package com.valsarix.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsarix.R;
import com.valsarix.net_work.bean.FindPageBean;

import app.util2.ImageLoader;
import app.util2.StringUtils;

public class UserHistoryAdapter extends BaseQuickAdapter<FindPageBean.RecordsBean, BaseViewHolder> {

    public boolean showUserInfo = false;

    public UserHistoryAdapter(boolean showUserInfo) {
        super(R.layout.item_user_history);
        this.showUserInfo = showUserInfo;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FindPageBean.RecordsBean item) {
        // cropName A, pdName B and recordCount 3 give "A B | 共3张". An itemType of 1 shows 智能 and
        // any other value shows 人工; intValue requires a non-null itemType.
        helper.setText(R.id.tv_name, item.getCropName() + " " + item.getPdName() + " | 共" + item.getRecordCount() + "张")
                .setText(R.id.tv_time, item.getCreateTime() + "")
                .setText(R.id.tv_born, item.getCropPeriod() + "")
                .setText(R.id.item_type, item.getItemType().intValue() == 1 ? "智能" : "人工");
        // An empty address is set to an empty string so a recycled row does not keep an older
        // address.
        if (!StringUtils.isEmpty(item.getAddress())) {
            helper.setText(R.id.tv_lib, item.getAddress() + "");
        } else {
            helper.setText(R.id.tv_lib, "");
        }
        // Read on every bind, so changing the public field affects rows bound later. While it is
        // true, getUserBaseInfo must return non-null.
        if (showUserInfo) {
            helper.setVisible(R.id.iv_pic, true);
            helper.setVisible(R.id.tv_find_name, true);

            ImageView iv = helper.getView(R.id.iv_pic);
            ImageLoader.loadCircleImage(item.getUserBaseInfo().getAvatarImg(), iv);
            helper.setText(R.id.tv_find_name, item.getUserBaseInfo().getNikeName());
        } else {
            helper.setVisible(R.id.iv_pic, false);
            helper.setVisible(R.id.tv_find_name, false);
        }

    }

}
