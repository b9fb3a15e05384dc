/*
 * Callback contract for commonly used addresses: one callback receives the address list, the other
 * an update result plus its address.
 */
package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.search.bean.UpdateAddressBean;

import java.util.List;

public interface UserAddressView extends IBaseView {
    void getUserCommonlyUseAddressSuc(List<AddressBean> addressBeans);
    void setCommonlyUseAddressSuc(UpdateAddressBean bean, AddressBean addressBean);
}
