/*
 * Home-screen presenter that fetches order lists, ads, nearby cars, available pin trips, routes,
 * flights, passenger counts and open counties, then hands each result to the view. Each public
 * method builds a call from a call manager and wraps it in a BeanNetUnit, or a StringNetUnit for
 * raw text. It starts the request and keeps the returned unit in a field, so cancelBiz or
 * cancelOrderBiz can stop it later. Every callback that touches the view checks it for null first.
 * Error handling differs by request: some stay silent, some toast, route and flight lists offer
 * retry dialogs, and the passenger count reports null.
 */
package com.tt.travel_and.home.presenter.impl;

import android.content.DialogInterface;

import com.amap.api.services.core.LatLonPoint;
import com.tt.travel_and.R;
import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.home.bean.AdvertiseBean;
import com.tt.travel_and.home.bean.FlightBean;
import com.tt.travel_and.home.bean.FtPaxNumBean;
import com.tt.travel_and.home.bean.NearCarBean;
import com.tt.travel_and.home.callmanager.HomeCallManager;
import com.tt.travel_and.home.manager.OpenCountyManager;
import com.tt.travel_and.home.presenter.HomePresenter;
import com.tt.travel_and.home.view.HomeView;
import com.tt.travel_and.intercity.bean.InterCityOrderListPageBean;
import com.tt.travel_and.intercity.callmanager.InterCityCallManager;
import com.tt.travel_and.route.bean.PinRequestBean;
import com.tt.travel_and.route.bean.PinTripBean;
import com.tt.travel_and.route.bean.PinTripOrderListPageBean;
import com.tt.travel_and.route.bean.RouteBean;
import com.tt.travel_and.route.callmanager.RoutePlayCallManager;
import com.tt.travel_and.search.bean.OpenCountyBean;
import com.tt.travel_and.trip.bean.OrderBean;
import com.tt.travel_and.trip.callmanager.OrderListCallManager;

import java.util.List;

public class HomePresenterImpl extends HomePresenter<HomeView> {

    /**
     * Each unit field holds the most recently started request of one kind; calling the same method
     * again overwrites it, so only that latest unit reaches cancelRequest.
     */
    private BeanNetUnit orderListNetUnit;
    private BeanNetUnit pinOrderNetUnit;
    private BeanNetUnit advNetUnit;
    private StringNetUnit registerUmNetUnit;
    private BeanNetUnit nearCarNetUnit;
    BeanNetUnit availableTripNetUnit;
    private BeanNetUnit routeListNetUnit;
    BeanNetUnit flightListNetUnit;
    BeanNetUnit paxNumNetUnit;
    /**
     * Only cancelOrderBiz passes this unit to cancelRequest; cancelBiz does not list it.
     */
    BeanNetUnit interCityOrderNetUnit;
    BeanNetUnit companyAvailableTripNetUnit;
    BeanNetUnit openCountyNetUnit;

    @Override
    public void cancelBiz() {
        // Stops the pending home-screen requests listed here through the inherited cancelRequest;
        // the order-list units also appear in cancelOrderBiz, so either method stops them.
        cancelRequest(advNetUnit, openCountyNetUnit, orderListNetUnit, registerUmNetUnit, nearCarNetUnit, pinOrderNetUnit, routeListNetUnit, availableTripNetUnit
                , flightListNetUnit,
                companyAvailableTripNetUnit
                );
    }

    public void cancelOrderBiz() {
        // Stops only the three order-list requests (taxi, pin and intercity), leaving ad, map and
        // route requests running.
        cancelRequest(orderListNetUnit, pinOrderNetUnit,interCityOrderNetUnit);
    }

    @Override
    public void getPinCompanyOrderList(String pieceOrderStatus, String memberId) {
        // Writes the same pinOrderNetUnit field as getPinOrderList and reports to the same view
        // callback, so a later call of either method replaces the unit the cancel methods can
        // reach.
        pinOrderNetUnit = new BeanNetUnit<PinTripOrderListPageBean>().setCall(HomeCallManager.getCompanyOrderListCall(pieceOrderStatus, memberId)).request(new NetBeanListener<PinTripOrderListPageBean>() {

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onSuc(PinTripOrderListPageBean responseBean) {
                if (responseBean != null && view != null) {
                    // Pin order pages expose their rows through getRecords, unlike PageBean, which
                    // uses getList.
                    view.onGetPinOrderListSuc(responseBean.getRecords());
                }
            }

            // Failures of the pin order list are silent: the view gets no callback and keeps
            // whatever it showed before.
            @Override
            public void onFail(int errCode, String errMsg) {

            }

            @Override
            public void onSysErr(int errCode, String errMsg) {

            }

            @Override
            public void onNetErr() {

            }

        });
    }

    @Override
    public void getOrderList(String orderStatus, String memberId) {
        // Requests the first order page with an empty third argument and a freshly built PageBean,
        // so paging comes from whatever a new PageBean holds.
        orderListNetUnit = new BeanNetUnit<PageBean<OrderBean>>().setCall(OrderListCallManager.getOrderListCall(orderStatus, memberId, "", new PageBean())).request(new NetBeanListener<PageBean<OrderBean>>() {

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onSuc(PageBean<OrderBean> responseBean) {
                if (responseBean != null && view != null) {
                    view.onGetOrderListSuc(responseBean.getList());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }

            @Override
            public void onSysErr(int errCode, String errMsg) {

            }

            @Override
            public void onNetErr() {

            }
        });
    }

    @Override
    public void getPinOrderList(String pieceOrderStatus, String memberId) {
        // Same flow as getPinCompanyOrderList but built from HomeCallManager.getOrderListCall; the
        // two differ only in the call.
        pinOrderNetUnit = new BeanNetUnit<PinTripOrderListPageBean>().setCall(HomeCallManager.getOrderListCall(pieceOrderStatus, memberId)).request(new NetBeanListener<PinTripOrderListPageBean>() {

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onSuc(PinTripOrderListPageBean responseBean) {
                if (responseBean != null && view != null) {
                    view.onGetPinOrderListSuc(responseBean.getRecords());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }

            @Override
            public void onSysErr(int errCode, String errMsg) {

            }

            @Override
            public void onNetErr() {

            }

        });
    }

    @Override
    public void getAdvMsg(String adPositionCode) {
        // Loads the ad for one position code and passes the whole AdvertiseBean to the view; all
        // error paths are silent.
        advNetUnit = new BeanNetUnit<AdvertiseBean>().setCall(HomeCallManager.getAdv(adPositionCode)).request(new NetBeanListener<AdvertiseBean>() {

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onSuc(AdvertiseBean responseBean) {
                if (responseBean != null && view != null) {
                    view.getAdvSuc(responseBean);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }

            @Override
            public void onSysErr(int errCode, String errMsg) {

            }

            @Override
            public void onNetErr() {

            }
        });
    }

    @Override
    public void registerUm(String deviceToken, String deviceType, String appClientType) {
        // Registers the device token with the server; every callback is empty, so neither success
        // nor failure reaches the view.
        registerUmNetUnit = new StringNetUnit().setCall(HomeCallManager.registerUm(deviceToken, deviceType, appClientType)).request(new NetStringListener() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onSuc(String jsonStr) {

            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }

            @Override
            public void onSysErr(int errCode, String errMsg) {

            }

            @Override
            public void onNetErr() {

            }
        });
    }

    @Override
    public void getNearCar(LatLonPoint latLonPoint) {
        // Fetches cars around the given point and shows them only when the page holds at least one
        // car.
        nearCarNetUnit = new BeanNetUnit<PageBean<NearCarBean>>().setCall(HomeCallManager.getNearCar(latLonPoint)).request(new NetBeanListener<PageBean<NearCarBean>>() {

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onSuc(PageBean<NearCarBean> response) {
                // An empty or missing list skips getNearCarSuc, so the view keeps its previous
                // cars instead of being cleared.
                if (CollectionUtil.isNotEmpty(response.getList()) && view != null) {
                    view.getNearCarSuc(response.getList());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }

            @Override
            public void onSysErr(int errCode, String errMsg) {

            }

            @Override
            public void onNetErr() {

            }
        });
    }

    @Override
    public void getAvailabletrip(PinRequestBean pinRequestBean) {
        // Shows a progress indicator for the duration of the request and toasts any failure, so
        // the user always gets feedback.
        availableTripNetUnit = new BeanNetUnit<List<PinTripBean>>().setCall(RoutePlayCallManager.getPinListCall(pinRequestBean)).request(new NetBeanListener<List<PinTripBean>>() {
            @Override
            public void onLoadStart() {
                if (view != null) {
                    // Passes the same progress argument as the other loading requests in this
                    // class.
                    view.showProgress("1");
                }
            }

            @Override
            public void onLoadFinished() {
                if (view != null) {
                    view.hideProgress();
                }
            }

            @Override
            public void onSuc(List<PinTripBean> pinTripBeenList) {
                if (view != null) {
                    // The list goes to the view unchecked, so the view must cope with an empty or
                    // null list.
                    view.onGetavailabletripSuc(pinTripBeenList);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (view != null) {
                    // Business failures show the server's message as it stands.
                    view.toast(errMsg);
                }
            }

            @Override
            public void onSysErr(int errCode, String errMsg) {
                if (view != null) {
                    view.toast(errMsg);
                }
            }

            @Override
            public void onNetErr() {
                if (view != null) {
                    // Network errors have no server message, so a prompt from the app's string
                    // resources is shown instead.
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }
        });
    }

    @Override
    public void getCompanyAvailabletrip(PinRequestBean pinRequestBean) {
        // Mirrors getAvailabletrip with the company pin-list call and the company callback; both
        // share the same progress and toast handling.
        companyAvailableTripNetUnit = new BeanNetUnit<List<PinTripBean>>().setCall(RoutePlayCallManager.getPinCompanyListCall(pinRequestBean)).request(new NetBeanListener<List<PinTripBean>>() {
            @Override
            public void onLoadStart() {
                if (view != null) {
                    view.showProgress("1");
                }
            }

            @Override
            public void onLoadFinished() {
                if (view != null) {
                    view.hideProgress();
                }
            }

            @Override
            public void onSuc(List<PinTripBean> pinTripBeenList) {
                if (view != null) {
                    view.onGetCompanyavailabletripSuc(pinTripBeenList);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (view != null) {
                    view.toast(errMsg);
                }
            }

            @Override
            public void onSysErr(int errCode, String errMsg) {
                if (view != null) {
                    view.toast(errMsg);
                }
            }

            @Override
            public void onNetErr() {
                if (view != null) {
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }
        });
    }

    @Override
    public void getRouteList(final String adcode, final String userType) {
        // adcode and userType are final so the retry listeners below can resend exactly the same
        // request.
        routeListNetUnit = new BeanNetUnit<PageBean<RouteBean>>().setCall(RoutePlayCallManager.getRouteListCall(adcode, userType)).request(new NetBeanListener<PageBean<RouteBean>>() {

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onSuc(PageBean<RouteBean> responseBean) {
                // Like the other success handlers, this one checks the view for null. Routes are
                // delivered only when the page has at least one entry, so an empty result leaves
                // the view unchanged.
                if (responseBean != null && CollectionUtil.isNotEmpty(responseBean.getList()) && view != null) {
                    view.onGetRouteListSuc(responseBean.getList());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // A business failure only toasts; only system and network errors offer a retry.
                if (view != null) {
                    view.toast(errMsg);
                }
            }

            // A system error offers a dialog. The positive button re-runs getRouteList with the
            // same adcode and user type, which replaces routeListNetUnit; the other button just
            // closes the dialog. The parameters are final so the listeners can capture them.
            @Override
            public void onSysErr(int errCode, final String errMsg) {
                if (view != null) {
                    view.dialogShowSystemError(errMsg, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            getRouteList(adcode, userType);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onNetErr() {
                if (view != null) {
                    // Same two-button dialog as the system-error case but without a server
                    // message; retrying calls getRouteList again, which stores a new unit in
                    // routeListNetUnit.
                    view.dialogShowNetError(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            getRouteList(adcode, userType);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            }

        });
    }

    /**
     * Same retry-dialog pattern as getRouteList, with a progress indicator added. The retry
     * re-invokes this method with the captured flight number and departure date.
     */
    @Override
    public void getFlightList(final String flightNo, final String depTime) {
        // A null response skips the view, but the progress indicator is still hidden in
        // onLoadFinished.
        flightListNetUnit = new BeanNetUnit<FlightBean>().setCall(HomeCallManager.getFlightList(flightNo, depTime)).request(new NetBeanListener<FlightBean>() {

            @Override
            public void onLoadStart() {
                if (view != null) {
                    view.showProgress("1");
                }
            }

            @Override
            public void onLoadFinished() {
                if (view != null) {
                    view.hideProgress();
                }
            }

            @Override
            public void onSuc(FlightBean responseBean) {
                if (responseBean != null && view != null) {
                    // The whole FlightBean is passed on; picking the flight out of it is left to
                    // the view.
                    view.onGetFlightListSuc(responseBean);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (view != null) {
                    view.toast(errMsg);
                }
            }

            @Override
            public void onSysErr(int errCode, final String errMsg) {
                if (view != null) {
                    view.dialogShowSystemError(errMsg, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            getFlightList(flightNo, depTime);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onNetErr() {
                if (view != null) {
                    view.dialogShowNetError(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            getFlightList(flightNo, depTime);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void getPaxNum() {
        // Loads passenger counts with no arguments and reports every outcome through getPaxNumSuc,
        // with null meaning no data.
        paxNumNetUnit = new BeanNetUnit<List<FtPaxNumBean>>().setCall(HomeCallManager.getPaxNum()).request(new NetBeanListener<List<FtPaxNumBean>>() {

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onSuc(List<FtPaxNumBean> responseBean) {
                // On success the list is passed unchecked, so an empty list and null both reach
                // the view and must both be handled.
                if (view != null) {
                    view.getPaxNumSuc(responseBean);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (view != null) {
                    // Business failure, system error and network error all send null, so the view
                    // sees the same state on any failure and never gets a toast.
                    view.getPaxNumSuc(null);
                }
            }

            @Override
            public void onSysErr(int errCode, String errMsg) {
                if (view != null) {
                    view.getPaxNumSuc(null);
                }
            }

            @Override
            public void onNetErr() {
                if (view != null) {
                    view.getPaxNumSuc(null);
                }
            }
        });
    }

    @Override
    public void getInterCityOrderList(String orderStatus) {
        // Requests the intercity orders for one status with fixed extra arguments; the unit is
        // cancelled only by cancelOrderBiz.
        interCityOrderNetUnit = new BeanNetUnit<InterCityOrderListPageBean>().setCall(InterCityCallManager.getInterCityOrderList(orderStatus,1,5,true)).request(new NetBeanListener<InterCityOrderListPageBean>() {

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onSuc(InterCityOrderListPageBean responseBean) {
                if (responseBean != null && view != null) {
                    view.onGetInterCityOrderListSuc(responseBean.getList());
                }
            }

            // Intercity list failures are silent and leave the view unchanged.
            @Override
            public void onFail(int errCode, String errMsg) {

            }

            @Override
            public void onSysErr(int errCode, String errMsg) {

            }

            @Override
            public void onNetErr() {

            }
        });
    }

    @Override
    public void getOpenCounty(final String date) {
        // The open-county result is stored through OpenCountyManager, not shown in the view; date
        // is final so onSuc can compare against it.
        openCountyNetUnit=new BeanNetUnit<OpenCountyBean>().setCall(HomeCallManager.getOpenCounty(date)).request(new NetBeanListener<OpenCountyBean>() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onSuc(OpenCountyBean openCountyBean) {
                // Saves only when the returned date differs from the one sent: if the caller
                // passes stored date A and the server answers with date B, the new bean is saved;
                // if it answers with A, nothing is written.
                if (!StringUtil.equals(date, openCountyBean.getDate())) {
                    OpenCountyManager.getInstance().saveOpenCounty(openCountyBean);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Business and system failures toast their message, but a network error below is
                // silent.
                if (view != null) {
                    view.toast(errMsg);
                }
            }

            @Override
            public void onSysErr(int errCode, String errMsg) {
                if (view != null) {
                    view.toast(errMsg);
                }
            }

            @Override
            public void onNetErr() {

            }
        });
    }
}
