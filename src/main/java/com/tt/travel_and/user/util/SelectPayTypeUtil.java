/*
 * Keeps a newest-first list of at most three payment types, saved as JSON in shared preferences
 * under one key. The constructor loads it once through getHistory, which parses the stored JSON
 * or, when nothing usable is stored, saves and returns a default of type 1 then type 0. Each load
 * resets icons from payType and drops the first type-2 entry. add edits the in-memory list and
 * writes it back, while the icon variants re-read storage.
 */
package com.tt.travel_and.user.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tt.travel_and.R;
import com.tt.travel_and.base.MyApplication;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.SPUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.user.bean.PayTypeBean;

import java.util.LinkedList;
import java.util.List;

public class SelectPayTypeUtil {
    /**
     * Loaded once in the constructor and written back by add; it is not refreshed if storage
     * changes later.
     */
    private List<PayTypeBean> history;

    public SelectPayTypeUtil() {
        history = getHistory();
    }


    /**
     * Returns null when nothing is stored; otherwise it returns a newly parsed list in which each
     * icon is reset from payType, overwriting any icon the JSON carried.
     */
    private List<PayTypeBean> loadHistory() {
        //读取缓存的历史记录
        String json = SPUtils.getString("selectPayTypeKey", "");
        if (StringUtil.isNotEmpty(json)) {
            //将json转为list
            List<PayTypeBean> holder = new Gson().fromJson(json, new TypeToken<List<PayTypeBean>>() {
            }.getType());
            for (int i = 0; i < holder.size(); i++) {
                if (holder.get(i).getPayType() == 0) {
                    holder.get(i).setPayTypeRes(R.mipmap.icon_pay_type_alipay);
                } else if (1 == holder.get(i).getPayType()) {
                    holder.get(i).setPayTypeRes(R.mipmap.icon_pay_type_wechat);
                } else if (2 == holder.get(i).getPayType()) {
                    holder.get(i).setPayTypeRes(R.mipmap.icon_pay_type_bank);
                }
            }
            // The break stops after the first type-2 entry, so only one is removed and any second
            // one stays.
            for (int i = 0; i < holder.size(); i++) {
                if (2 == holder.get(i).getPayType()) {
                    holder.remove(i);
                    break;
                }
            }
            return holder;
        }
        return null;
    }


    /**
     * Persists the default so the next load finds it, but does not set the field itself.
     */
    private List<PayTypeBean> createDefaultHistory() {
        List<PayTypeBean> holder = new LinkedList<>();
        holder.add(new PayTypeBean(1, MyApplication.getInstance().getString(R.string.pay_type_wechat), R.mipmap.icon_pay_type_wechat));
        holder.add(new PayTypeBean(0, MyApplication.getInstance().getString(R.string.pay_type_alipay), R.mipmap.icon_pay_type_alipay));
        save(holder);
        return holder;
    }


    private void persistHistory() {
        String json = new Gson().toJson(history);
        SPUtils.putString("selectPayTypeKey", json);

    }

    /**
     * 添加历史记录
     */
    public void add(PayTypeBean address) {

        //判断是否已经存在
        if (CollectionUtil.isNotEmpty(history)) {
            // Entries match by payTypeName, not payType, so a repeated entry moves instead of
            // duplicating: with [1, 0] held and 0 added, index 1 is removed and re-added at the
            // front, giving [0, 1].
            int index = -1;
            for (int i = 0; i < history.size(); i++) {
                if (history.get(i).getPayTypeName().equals(address.getPayTypeName())) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {

                history.remove(index);
            }

        }

        //尚无缓存记录时新建列表
        if (history == null) {
            history = new LinkedList<>();
        }

        //更新历史记录
        history.add(0, address);

        //再判断个数是否超标
        if (history.size() > 3) {
            //如果超标就移除最后一个
            history.remove(history.size() - 1);
        }

        // With A, B, C held and D added, the list becomes D, A, B, C and then C is dropped. A
        // type-2 entry is written out here but removed again by the next load.
        persistHistory();
    }


    /**
     * 获取支付方式历史记录
     */
    public List<PayTypeBean> getHistory() {
        // Storage is read and parsed twice and the second list is returned; an empty or missing
        // list yields the saved default.
        if (CollectionUtil.isNotEmpty(loadHistory())) {

            return loadHistory();
        }
        return createDefaultHistory();
    }


    /**
     * Works like a load but sets blue icons; the list is freshly parsed, so these icon changes
     * never reach the field.
     */
    public List<PayTypeBean> getHistoryForBlueIcon() {
        List<PayTypeBean> holder = getHistory();
        for (int i = 0; i < holder.size(); i++) {
            if (holder.get(i).getPayType() == 0) {
                holder.get(i).setPayTypeRes(R.mipmap.icon_pay_type_alipay_blue);
            } else if (1 == holder.get(i).getPayType()) {
                holder.get(i).setPayTypeRes(R.mipmap.icon_pay_type_wechat_blue);
            } else if (2 == holder.get(i).getPayType()) {
                holder.get(i).setPayTypeRes(R.mipmap.icon_pay_type_bank_blue);
            }
        }
        for (int i = 0; i < holder.size(); i++) {
            if (2 == holder.get(i).getPayType()) {
                holder.remove(i);
                break;
            }
        }
        return holder;
    }

    /**
     * This variant sets the new icons but removes no type-2 entry beyond the one the load already
     * dropped.
     */
    public List<PayTypeBean> getHistoryForBlueNewIcon() {
        List<PayTypeBean> holder = getHistory();
        for (int i = 0; i < holder.size(); i++) {
            if (holder.get(i).getPayType() == 0) {
                holder.get(i).setPayTypeRes(R.mipmap.icon_pay_type_alipay_new);
            } else if (1 == holder.get(i).getPayType()) {
                holder.get(i).setPayTypeRes(R.mipmap.icon_pay_type_wechat_new);
            } else if (2 == holder.get(i).getPayType()) {
                holder.get(i).setPayTypeRes(R.mipmap.icon_pay_type_bank_new);
            }
        }
        return holder;
    }


    /**
     * Writes to the same key as persistHistory, but saves the given list rather than the field.
     */
    public void save(List<PayTypeBean> historyBeans) {

        String json = new Gson().toJson(historyBeans);
        SPUtils.putString("selectPayTypeKey", json);
    }
}
