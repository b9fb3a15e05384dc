/*
 * Binds share-platform entries into list rows. Each row shows the entry's display name as text and
 * picks an icon by comparing that same name against four fixed labels.
 */
package com.tt.travel_and.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.listview.CommonlyAdapter;
import com.tt.travel_and.common.adapter.listview.ViewHolderHelper;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.home.bean.ShareBean;

import java.util.List;

public class ShareAdapter extends CommonlyAdapter<ShareBean> {

    public ShareAdapter(Context context, int layoutId, List<ShareBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolderHelper helper, ShareBean item, int position) {

        helper.setText(R.id.tv_share_name,item.getShowName());
        ImageView imageView = helper.getView(R.id.iv_share_name);

        // Matching is on getShowName, not getPlatformName, and must equal a label exactly. A name
        // that fits none of the four labels leaves the ImageView untouched, so no icon is set here
        // for that row.
        if (StringUtil.equals(item.getShowName(),"微信")){
            imageView.setImageResource(R.drawable.ssdk_oks_classic_wechat);
        }else if (StringUtil.equals(item.getShowName(),"朋友圈")){
            imageView.setImageResource(R.drawable.ssdk_oks_classic_wechatmoments);
        }else if (StringUtil.equals(item.getShowName(),"微博")){
            imageView.setImageResource(R.drawable.ssdk_oks_classic_sinaweibo);
        }else if (StringUtil.equals(item.getShowName(),"QQ")){
            imageView.setImageResource(R.drawable.ssdk_oks_classic_qq);
        }
    }
}
