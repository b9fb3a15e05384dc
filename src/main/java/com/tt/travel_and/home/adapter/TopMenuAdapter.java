/*
 * Binds route menu entries into RecyclerView rows. The selected entry gets white bold text on a
 * highlight background, and every other entry gets dark plain text and no background. When there
 * are fewer than four entries, each row is widened so the entries share the usable screen width
 * evenly.
 */
package com.tt.travel_and.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.hubert.guide.util.ScreenUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.common.utils.DisplayUtil;
import com.tt.travel_and.route.bean.RouteBean;

import java.util.List;

public class TopMenuAdapter extends CommonAdapter<RouteBean> {

    public TopMenuAdapter(Context context, int layoutId, List<RouteBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, RouteBean item, int position) {

        TextView textView = holder.getView(R.id.tv_top_menu_name);
        ViewGroup viewGroup = holder.getView(R.id.ll_top_menu_bg);
        textView.setText(item.getMenu());

        // Both branches set colour, boldness and background, because a reused holder would
        // otherwise keep the styling of the row it showed before.
        if (item.isSelected()){
            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView.getPaint().setFakeBoldText(true);
            viewGroup.setBackgroundResource(R.drawable.bg_home_top_menu);
        }else {
            textView.setTextColor(context.getResources().getColor(R.color.msgBlack));
            textView.getPaint().setFakeBoldText(false);
            viewGroup.setBackgroundResource(0);
        }

        if (datas.size()<4){
            ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
            // The width is the screen width minus 40 dp, split across the entries. For example, a
            // 1080 px screen at 3x density with three entries gives (1080 - 120) / 3 = 320 px
            // each.
            layoutParams.width =(ScreenUtils.getScreenWidth(context) - DisplayUtil.dp2px(context, 40))/datas.size() ;
            viewGroup.setLayoutParams(layoutParams);
        }
    }
}
