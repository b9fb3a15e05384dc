/*
 * Wraps an options picker with one to three linked wheels of strings, a custom title bar, an OK
 * button and a cancel icon. Callers set the lists, title and listener, then call show, which
 * builds the picker on the first call and reuses it afterwards. While the picker is showing, every
 * wheel movement passes the current choice through onOptionSelected to getPickStr, and the stored
 * positions are reselected on the next show. The confirmed flag links the OK button to the dismiss
 * listener, so onPickOk fires only after OK, while cancel reports onPickDismiss directly.
 */
package com.tt.travel_and.base.widget.pickview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tt.travel_and.R;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CusOptionPickView {

    private Context context;
    private OptionsPickerView<String> pickerView;
    private List<String> firstOptions;
    private List<List<String>> secondOptions;
    private List<List<List<String>>> thirdOptions;
    private int selectedPosition1, selectedPosition2, selectedPosition3;
    private String selectedText,btnText;
    private String title;
    private String titleRemark;
    private Button okButton;

    private MyPickListener pickListener;
    private boolean confirmed = false;//标示pickView已确定

    public CusOptionPickView(Context context) {
        this.context = context;

    }

    public void setBtnStr(String btnStr){
        btnText=btnStr;

    }
    private void buildPicker() {
        // The builder chain needs context to be an Activity, because the picker is attached to
        // that Activity's content view; any other Context fails the cast.
        pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(final int options1, final int options2, final int options3, View v) {
                onOptionSelected(options1, options2, options3);

            }
        }).setLayoutRes(R.layout.layout_cus_option_pick, new CustomListener(){
            @Override
            public void customLayout(View v) {
                TextView tvTitle = v.findViewById(R.id.tvTitle);
                TextView tvTitleRemark = v.findViewById(R.id.tvTitleRemark);
                ImageView ivCancel = v.findViewById(R.id.ivCancel);
                // The OK button is kept in a field so every listener callback can receive it.
                okButton = v.findViewById(R.id.btn_option_ok);
                //初始化
                if (pickListener != null) {
                    // Init is reported once per filled level, and each call adds the next level's
                    // first item, so a three-level picker calls onPickInit three times. The text
                    // passed is whatever selectedText holds, which is null before the first
                    // selection.
                    if(CollectionUtil.isNotEmpty(firstOptions)){
                        pickListener.onPickInit(selectedText, firstOptions.get(0),"", "", okButton);
                    }
                    if(CollectionUtil.isNotEmpty(secondOptions)){
                        pickListener.onPickInit(selectedText, firstOptions.get(0),secondOptions.get(0).get(0), "", okButton);
                    }
                    if(CollectionUtil.isNotEmpty(thirdOptions)){
                        pickListener.onPickInit(selectedText, firstOptions.get(0),secondOptions.get(0).get(0), thirdOptions.get(0).get(0).get(0), okButton);
                    }

            }

                // Title and remark are read only here, when the picker is built on the first show,
                // so setTitle after that does not change the views.
                if (!StringUtil.isEmpty(title)) {
                    tvTitle.setText(title);
                }
                if (!StringUtil.isEmpty(titleRemark)) {
                    tvTitleRemark.setText(titleRemark);
                    tvTitleRemark.setVisibility(View.VISIBLE);
                }
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the flag is set here. The dismiss listener turns it into onPickOk,
                        // and the wheel values have already been delivered by the change listener.
                        confirmed = true;
                        pickerView.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel leaves confirmed false, so the dismiss listener stays silent and
                        // onPickDismiss is reported here instead.
                        pickerView.dismiss();
                        if (pickListener != null) {
                            pickListener.onPickDismiss();
                        }
                    }
                });
            }
        }).setCyclic(false, false, false).setLineSpacingMultiplier(2).setOutSideCancelable(false)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        // While the picker is shown, returnData pushes the current wheel positions
                        // through the select listener, so getPickStr receives every change and not
                        // only the final one.
                        if (pickerView.isShowing()) {
                            pickerView.returnData();
                        }
                    }
                }).setDecorView((ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // Resetting the flag stops a later dismiss without OK from reporting onPickOk
                // again.
                if (pickListener != null && confirmed) {
                    pickListener.onPickOk();
                    confirmed = false;
                }
            }
        });
    }

    /**
     * Builds selectedText by joining the chosen item of each filled level and calls getPickStr
     * after each level, so a choice of "A", "B", "C" produces calls with "A", "AB" and "ABC".
     * Inner levels use nested indices: the second level is chosen by options1, and the third by
     * options1 and options2. Nothing is stored or reported while no listener is set.
     */
    private void onOptionSelected(int options1, int options2, int options3) {
        if (pickListener != null) {
            //处理三级的逻辑
            if (CollectionUtil.isNotEmpty(firstOptions)) {
                selectedPosition1 = options1;
                selectedText = firstOptions.get(options1);
                pickListener.getPickStr(selectedText, firstOptions.get(options1), "", "", okButton);
            }
            if (CollectionUtil.isNotEmpty(secondOptions)) {
                selectedPosition2 = options2;
                selectedText+=secondOptions.get(options1).get(options2);
                pickListener.getPickStr(selectedText, firstOptions.get(options1), secondOptions.get(options1).get(options2), "", okButton);
            }
            if (CollectionUtil.isNotEmpty(thirdOptions)) {
                selectedPosition3 = options3;
                selectedText+=thirdOptions.get(options1).get(options2).get(options3);
                pickListener.getPickStr(selectedText, firstOptions.get(options1), secondOptions.get(options1).get(options2), thirdOptions.get(options1).get(options2).get(options3), okButton);
            }
        }
    }

    public int getChooseOnePosition() {
        return selectedPosition1;
    }

    private void prepare() {

    }

    public void setPickListener(MyPickListener listener) {
        this.pickListener = listener;
    }

    public void setPicker(List<String> picker1) {
        setPicker(picker1, null, null);
    }

    public void setPicker(List<String> picker1, List<List<String>> picker2) {
        setPicker(picker1, picker2, null);
    }

    /**
     * Previous data is cleared on every call. Null or empty lists leave that level null, and
     * non-empty lists are kept by reference.
     */
    public void setPicker(List<String> picker1, List<List<String>> picker2, List<List<List<String>>> picker3) {

        firstOptions = null;
        secondOptions = null;
        thirdOptions = null;
        if (CollectionUtil.isNotEmpty(picker1)) {
            firstOptions = new ArrayList<>();
            firstOptions = picker1;
        }
        if (CollectionUtil.isNotEmpty(picker2)) {
            secondOptions = new ArrayList<>();
            secondOptions = picker2;
        }
        if (CollectionUtil.isNotEmpty(picker3)) {
            thirdOptions = new ArrayList<>();
            thirdOptions = picker3;
        }


    }

    public void setTitle(String title) {
        setTitle(title, "");
    }

    public void setTitle(String title, String titleRemark) {
        this.title = title;
        this.titleRemark = titleRemark;
    }

    public void show() {
        prepare();
        if (pickerView == null) {
            buildPicker();
        }
        try {
            // Saved positions are applied before the new lists. If that throws, every level falls
            // back to index 0.
            this.pickerView.setSelectOptions(selectedPosition1, selectedPosition2, selectedPosition3);
        } catch (Exception e) {
            this.pickerView.setSelectOptions(0, 0, 0);
        }
        this.pickerView.setPicker(firstOptions, secondOptions, thirdOptions);
        this.pickerView.show();
    }

    public interface MyPickListener {
        void onPickInit(String str, String str1, String str2, String str3, Button submit);

        void getPickStr(String str, String str1, String str2, String str3,Button submit);

        void onPickDismiss();

        void onPickOk();
    }
}
