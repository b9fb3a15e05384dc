/*
 * Shows a static frequently-asked-questions page from its layout, with a fixed title and a back
 * button and no other logic.
 */
package com.tt.travel_and.user.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tt.travel_and.R;
import com.tt.travel_and.common.activity.RootActivity;

public class QuestionYnActivity extends RootActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("常见问题");
        showBackButton();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_yn;
    }
}
