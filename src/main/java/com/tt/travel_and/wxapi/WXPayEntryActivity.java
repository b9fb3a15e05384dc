/*
 * Receives WeChat payment results and rebroadcasts them as PayResponseBean events. Intents from
 * both onCreate and onNewIntent go to the IWXAPI handle, which calls back onResp on this activity.
 */
package com.tt.travel_and.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.pay.bean.PayResponseBean;

public class WXPayEntryActivity extends RootActivity implements IWXAPIEventHandler{

	private IWXAPI wxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		//接收到的intent传递给handleIntent方法，处理结果
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.pay_result;
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only pay-type responses are handled; any other response type leaves the activity open
		// and posts nothing.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

			PayResponseBean bean=new PayResponseBean();
			// errCode 0 posts a success event that carries the raw response; -1 and -2 post a
			// failure event without it; any other code posts nothing.
			switch (resp.errCode) {
				case 0:
					bean.setBaseResp(resp);
					bean.setPayType(1);
					bean.setPaySuc(true);
					EventBusUtil.post(bean);
					finish();
					break;
				case -1:
					bean.setPayType(1);
					bean.setPaySuc(false);
					EventBusUtil.post(bean);
					finish();
					break;
				case -2:
					bean.setPayType(1);
					bean.setPaySuc(false);
					EventBusUtil.post(bean);
					finish();
					break;
				default:
					break;
			}
			// Runs for every pay response, so the screen also closes for codes the switch ignores.
			finish();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}
}
