package com.tt.travel_and.route.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.listview.CommonlyAdapter;
import com.tt.travel_and.common.adapter.listview.ViewHolderHelper;
import com.tt.travel_and.route.bean.EvaluateBean;

import java.util.List;

/**
 * Evaluation options as checkboxes whose checked state is written straight back into each bean.
 */
public class RouteEvaluationAdapter extends CommonlyAdapter<EvaluateBean> {

    public RouteEvaluationAdapter(Context context, int layoutId, List<EvaluateBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolderHelper h, final EvaluateBean t, int position) {
        CheckBox cbItemRouteEvaluation = h.getView(R.id.cb_item_route_evaluation);


        cbItemRouteEvaluation.setText(t.getEvaluationName() );
        // The checked state is set before the listener is attached. On a recycled view the old
        // listener, still bound to the previous bean, is removed first so that this call does
        // not overwrite that bean's state.
        cbItemRouteEvaluation.setOnCheckedChangeListener(null);
        cbItemRouteEvaluation.setChecked(t.isChecked());

        cbItemRouteEvaluation.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                t.setChecked(isChecked);
            }
        });
    }
}
