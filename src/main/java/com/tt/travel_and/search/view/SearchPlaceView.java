/*
 * View callback interface that receives the list of a member's commonly used addresses on success.
 */
package com.tt.travel_and.search.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.search.bean.AddressBean;

import java.util.List;

public interface SearchPlaceView extends IBaseView {

    void getUserCommonlyUseAddressSuc(List<AddressBean> list);
}
