/*
 * View callback interface that receives the server's UpdateAddressBean after a commonly used
 * address is saved.
 */
package com.tt.travel_and.search.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.search.bean.UpdateAddressBean;

public interface SearchAddressView extends IBaseView {


    void setCommonlyUseAddressSuc(UpdateAddressBean updateAddressBean);
}
