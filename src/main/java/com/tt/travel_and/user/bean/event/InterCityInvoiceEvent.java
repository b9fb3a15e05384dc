/*
 * Subclasses BaseModel without adding any fields or methods of its own.
 */
package com.tt.travel_and.user.bean.event;

import com.tt.travel_and.common.bean.BaseModel;

public class InterCityInvoiceEvent extends BaseModel {
}
