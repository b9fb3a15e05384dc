/*
 * Holds one trip order record as flat fields named with underscores, covering actual and estimated
 * positions and times, cancellation, evaluation, payment, seat counts, lateness flags, site IDs
 * and trip identifiers. Every field except siteIdList is a String, including coordinates, amounts,
 * counts and times, so any numeric use needs parsing by the caller, and a missing value is null
 * rather than 0. Each accessor reads or writes exactly one field with no conversion or validation.
 * The getter and setter names mirror the field names, so the JavaBean property names keep the
 * underscores, for example actual_end_lat.
 */
package com.tt.travel_and.route.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

public class PinTripOrderListBean extends BaseModel {
    /**
     * Latitude and longitude are stored as separate strings; nothing here checks that they parse
     * as numbers or that both halves of a pair are set together.
     */
    private String actual_end_lat;		     //实际终点纬度
    private String actual_end_lon;		    //实际终点经度
    private String actual_start_lat;		    //实际起点纬度
    private String actual_start_lon;		    //实际起点经度
    /**
     * cancel_reason and cancel_time are independent fields; setting one neither sets nor clears
     * the other.
     */
    private String cancel_reason;		     //取消原因
    private String cancel_time;		         //取消时间
    private String check_ticket_time;		//验票时间
    /**
     * Amounts such as discount_amount, order_amount and pay_amount are strings, so sums or
     * comparisons need parsing first; compared as plain strings, "10" sorts before "9".
     */
    private String discount_amount;		     //优惠金额
    private String driver_actual_pick_up_time;		//司机实际接人时间
    private String driver_arrived_lat;		     //司机到达终点纬度
    private String driver_arrived_lon;		   //司机到达终点经度
    private String driver_arrived_time;		   //司机到达时间
    private String driver_id;		            //司机车id
    private String driver_receive_time;		     //司机接单时间
    /**
     * earliest_time and latest_time are both strings, unlike the long time fields of
     * PinTripOrderBean, and no order between them is enforced.
     */
    private String earliest_time;		          //最早出发时间
    private String end_time;		                  //结束时间
    /**
     * The estimated pick-up window is two separate strings; this class does not check that the
     * earliest value comes before the latest.
     */
    private String estimate_pick_up_earliest_time;	//预计接人最早时间
    private String estimate_pick_up_latest_time;	//预计接人最晚时间
    /**
     * evaluate_content, evaluate_level and evaluate_time are set one at a time, so a record can
     * hold some of them while the others are still null.
     */
    private String evaluate_content;		    //评价内容
    private String evaluate_level;		         //评价等级
    private String evaluate_time;		        //评价时间
    private String ft_piece_create_time;		//行程创建时间
    /**
     * ft_piece_id and ft_trip_id are separate identifiers, each with its own creation-time string
     * next to it.
     */
    private String ft_piece_id;		            //行程
    private String ft_trip_create_time;		    //发布行程创建时间
    private String ft_trip_id;		            //发布行程
    private String get_off_location_ft_site_id;   //下车地点站点ID
    /**
     * get_off_type and get_on_type take any string; the codes listed beside them are not enforced,
     * and nothing ties a type to its matching site ID field.
     */
    private String get_off_type;		          //下车地点类型： 0站点，1地图位置
    private String get_on_location_ft_site_id;    //上车地点站点ID
    private String get_on_type;		             //上车地点类型： 0站点，1地图位置
    /**
     * idle_seat and total_seat are both strings, and this class does not relate one to the other.
     */
    private String idle_seat;		              //空闲座位数
    /**
     * The is_ flags are strings rather than booleans, so callers compare them against whatever
     * values the data uses; null means the flag was never set.
     */
    private String is_driver_late;		          //是否司机迟到
    private String is_evaluate;		              //是否评价
    /**
     * Only the two codes in the field comment are given a meaning; any other string is stored and
     * returned unchanged.
     */
    private String is_invoice;		              //发票状态：0未开，1已开
    private String is_member_late;		           //是否乘客迟到
    private String is_reservation;		          //是否预约行程
    private String latest_time;		               //最晚出发时间
    private String luggage_num;		              //可带行李数
    private String member_end_point_lat;		   //行程终点纬度
    private String member_end_point_lon;		   //行程终点经度
    private String member_end_point_name;		   //行程终点名称
    /**
     * The member_get_off fields are kept apart from the member_end_point fields, so a record can
     * hold an end point and a get-off point with different values.
     */
    private String member_get_off_lat;		      //下车位置纬度
    private String member_get_off_lon;		     //下车位置经度
    private String member_get_off_name;		     //下车位置名称
    private String member_get_off_time;		    //下车时间
    private String member_id;		            //会员ID
    /**
     * The passenger count is text, so "0", an empty string and null are three distinct states for
     * callers to handle.
     */
    private String member_num;		               //乘车人数
    private String member_start_point_lat;		//行程起点纬度
    private String member_start_point_lon;		//行程起点经度
    private String member_start_point_name;		    //行程起点名称
    private String order_amount;		              //订单金额
    /**
     * order_status and trip_status are two separate strings; setting one never changes the other.
     */
    private String order_status;		           //订单状态
    private String pay_amount;		             //支付金额
    private String pay_time;		               //支付时间
    /**
     * The pay type is a string code; values outside the mapping in the comment pass through
     * without error.
     */
    private String pay_type;		              //支付方式：0现金，1在线支付，2微信，3支付宝，4余额，5线下
    /**
     * The re_ fields carry no description here; each is a plain string held and returned as is.
     */
    private String re_adcode;
    private String re_free_luggage_num;
    private String re_ft_route_line_id;
    private String re_ft_vehicle_type_id;		// 车型ID
    private String re_luggage_remarks;
    private String re_sites_of_line;
    /**
     * reservation_time is a string here, while the matching field in PinTripOrderBean is a long,
     * so copying between the two needs conversion.
     */
    private String reservation_time;		//预约出行时间
    private String start_time;		            //开始时间
    private String total_seat;		            //总座位数
    private String transaction_no;		        //支付流水号
    private String trip_id;		                 //行程ID
    private String trip_status;		           //行程状态
    private String vehicle_id;		            //车辆ID
    /**
     * The only non-String field; it holds PinTripSiteBean entries and stays null until
     * setSiteIdList is called.
     */
    private List<PinTripSiteBean> siteIdList;	 //站点信息

    /**
     * Getters return the stored string directly, so an unset field yields null and callers must
     * check for it before parsing.
     */
    public String getActual_end_lat() {
        return actual_end_lat;
    }

    public String getActual_end_lon() {
        return actual_end_lon;
    }

    public String getActual_start_lat() {
        return actual_start_lat;
    }

    public String getActual_start_lon() {
        return actual_start_lon;
    }

    /**
     * Returns null until setCancel_reason has been called, whatever the status fields say.
     */
    public String getCancel_reason() {
        return cancel_reason;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public String getCheck_ticket_time() {
        return check_ticket_time;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public String getDriver_actual_pick_up_time() {
        return driver_actual_pick_up_time;
    }

    public String getDriver_arrived_lat() {
        return driver_arrived_lat;
    }

    public String getDriver_arrived_lon() {
        return driver_arrived_lon;
    }

    public String getDriver_arrived_time() {
        return driver_arrived_time;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public String getDriver_receive_time() {
        return driver_receive_time;
    }

    public String getEarliest_time() {
        return earliest_time;
    }

    /**
     * end_time and start_time are both plain strings; no check keeps the end after the start.
     */
    public String getEnd_time() {
        return end_time;
    }

    public String getEstimate_pick_up_earliest_time() {
        return estimate_pick_up_earliest_time;
    }

    public String getEstimate_pick_up_latest_time() {
        return estimate_pick_up_latest_time;
    }

    public String getEvaluate_content() {
        return evaluate_content;
    }

    public String getEvaluate_level() {
        return evaluate_level;
    }

    public String getEvaluate_time() {
        return evaluate_time;
    }

    public String getFt_piece_create_time() {
        return ft_piece_create_time;
    }

    public String getFt_piece_id() {
        return ft_piece_id;
    }

    public String getFt_trip_create_time() {
        return ft_trip_create_time;
    }

    public String getFt_trip_id() {
        return ft_trip_id;
    }

    public String getGet_off_location_ft_site_id() {
        return get_off_location_ft_site_id;
    }

    public String getGet_off_type() {
        return get_off_type;
    }

    public String getGet_on_location_ft_site_id() {
        return get_on_location_ft_site_id;
    }

    public String getGet_on_type() {
        return get_on_type;
    }

    /**
     * Returned as text, so a caller must parse it before comparing it with total_seat.
     */
    public String getIdle_seat() {
        return idle_seat;
    }

    public String getIs_driver_late() {
        return is_driver_late;
    }

    /**
     * This flag is read independently of the evaluation fields, so it can say one thing while
     * evaluate_content says another.
     */
    public String getIs_evaluate() {
        return is_evaluate;
    }

    public String getIs_invoice() {
        return is_invoice;
    }

    public String getIs_member_late() {
        return is_member_late;
    }

    public String getIs_reservation() {
        return is_reservation;
    }

    public String getLatest_time() {
        return latest_time;
    }

    public String getLuggage_num() {
        return luggage_num;
    }

    public String getMember_end_point_lat() {
        return member_end_point_lat;
    }

    public String getMember_end_point_lon() {
        return member_end_point_lon;
    }

    public String getMember_end_point_name() {
        return member_end_point_name;
    }

    public String getMember_get_off_lat() {
        return member_get_off_lat;
    }

    public String getMember_get_off_lon() {
        return member_get_off_lon;
    }

    public String getMember_get_off_name() {
        return member_get_off_name;
    }

    public String getMember_get_off_time() {
        return member_get_off_time;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMember_num() {
        return member_num;
    }

    public String getMember_start_point_lat() {
        return member_start_point_lat;
    }

    public String getMember_start_point_lon() {
        return member_start_point_lon;
    }

    public String getMember_start_point_name() {
        return member_start_point_name;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    /**
     * Returns the order status exactly as stored; no default value is filled in.
     */
    public String getOrder_status() {
        return order_status;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getRe_adcode() {
        return re_adcode;
    }

    public String getRe_free_luggage_num() {
        return re_free_luggage_num;
    }

    public String getRe_ft_route_line_id() {
        return re_ft_route_line_id;
    }

    public String getRe_ft_vehicle_type_id() {
        return re_ft_vehicle_type_id;
    }

    public String getRe_luggage_remarks() {
        return re_luggage_remarks;
    }

    public String getRe_sites_of_line() {
        return re_sites_of_line;
    }

    public String getReservation_time() {
        return reservation_time;
    }

    /**
     * Returns the same list reference that was set, so a caller that modifies it changes this
     * bean's contents.
     */
    public List<PinTripSiteBean> getSiteIdList() {
        return siteIdList;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTotal_seat() {
        return total_seat;
    }

    public String getTransaction_no() {
        return transaction_no;
    }

    public String getTrip_id() {
        return trip_id;
    }

    public String getTrip_status() {
        return trip_status;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    /**
     * Setters store the argument unchanged, with no trimming, parsing or null check, so a
     * malformed coordinate string is kept as given.
     */
    public void setActual_end_lat(String actual_end_lat) {
        this.actual_end_lat = actual_end_lat;
    }

    public void setActual_end_lon(String actual_end_lon) {
        this.actual_end_lon = actual_end_lon;
    }

    public void setActual_start_lat(String actual_start_lat) {
        this.actual_start_lat = actual_start_lat;
    }

    public void setActual_start_lon(String actual_start_lon) {
        this.actual_start_lon = actual_start_lon;
    }

    /**
     * Setting a cancel reason does not change order_status, trip_status or cancel_time; each must
     * be set on its own.
     */
    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public void setCheck_ticket_time(String check_ticket_time) {
        this.check_ticket_time = check_ticket_time;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setDriver_actual_pick_up_time(String driver_actual_pick_up_time) {
        this.driver_actual_pick_up_time = driver_actual_pick_up_time;
    }

    public void setDriver_arrived_lat(String driver_arrived_lat) {
        this.driver_arrived_lat = driver_arrived_lat;
    }

    public void setDriver_arrived_lon(String driver_arrived_lon) {
        this.driver_arrived_lon = driver_arrived_lon;
    }

    public void setDriver_arrived_time(String driver_arrived_time) {
        this.driver_arrived_time = driver_arrived_time;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public void setDriver_receive_time(String driver_receive_time) {
        this.driver_receive_time = driver_receive_time;
    }

    public void setEarliest_time(String earliest_time) {
        this.earliest_time = earliest_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setEstimate_pick_up_earliest_time(String estimate_pick_up_earliest_time) {
        this.estimate_pick_up_earliest_time = estimate_pick_up_earliest_time;
    }

    public void setEstimate_pick_up_latest_time(String estimate_pick_up_latest_time) {
        this.estimate_pick_up_latest_time = estimate_pick_up_latest_time;
    }

    /**
     * Setting evaluation content does not update is_evaluate, evaluate_level or evaluate_time.
     */
    public void setEvaluate_content(String evaluate_content) {
        this.evaluate_content = evaluate_content;
    }

    public void setEvaluate_level(String evaluate_level) {
        this.evaluate_level = evaluate_level;
    }

    public void setEvaluate_time(String evaluate_time) {
        this.evaluate_time = evaluate_time;
    }

    public void setFt_piece_create_time(String ft_piece_create_time) {
        this.ft_piece_create_time = ft_piece_create_time;
    }

    public void setFt_piece_id(String ft_piece_id) {
        this.ft_piece_id = ft_piece_id;
    }

    public void setFt_trip_create_time(String ft_trip_create_time) {
        this.ft_trip_create_time = ft_trip_create_time;
    }

    public void setFt_trip_id(String ft_trip_id) {
        this.ft_trip_id = ft_trip_id;
    }

    public void setGet_off_location_ft_site_id(String get_off_location_ft_site_id) {
        this.get_off_location_ft_site_id = get_off_location_ft_site_id;
    }

    public void setGet_off_type(String get_off_type) {
        this.get_off_type = get_off_type;
    }

    public void setGet_on_location_ft_site_id(String get_on_location_ft_site_id) {
        this.get_on_location_ft_site_id = get_on_location_ft_site_id;
    }

    public void setGet_on_type(String get_on_type) {
        this.get_on_type = get_on_type;
    }

    /**
     * Any string is accepted, including one that is not a number or is larger than total_seat.
     */
    public void setIdle_seat(String idle_seat) {
        this.idle_seat = idle_seat;
    }

    public void setIs_driver_late(String is_driver_late) {
        this.is_driver_late = is_driver_late;
    }

    public void setIs_evaluate(String is_evaluate) {
        this.is_evaluate = is_evaluate;
    }

    public void setIs_invoice(String is_invoice) {
        this.is_invoice = is_invoice;
    }

    public void setIs_member_late(String is_member_late) {
        this.is_member_late = is_member_late;
    }

    public void setIs_reservation(String is_reservation) {
        this.is_reservation = is_reservation;
    }

    public void setLatest_time(String latest_time) {
        this.latest_time = latest_time;
    }

    public void setLuggage_num(String luggage_num) {
        this.luggage_num = luggage_num;
    }

    public void setMember_end_point_lat(String member_end_point_lat) {
        this.member_end_point_lat = member_end_point_lat;
    }

    public void setMember_end_point_lon(String member_end_point_lon) {
        this.member_end_point_lon = member_end_point_lon;
    }

    public void setMember_end_point_name(String member_end_point_name) {
        this.member_end_point_name = member_end_point_name;
    }

    public void setMember_get_off_lat(String member_get_off_lat) {
        this.member_get_off_lat = member_get_off_lat;
    }

    public void setMember_get_off_lon(String member_get_off_lon) {
        this.member_get_off_lon = member_get_off_lon;
    }

    public void setMember_get_off_name(String member_get_off_name) {
        this.member_get_off_name = member_get_off_name;
    }

    public void setMember_get_off_time(String member_get_off_time) {
        this.member_get_off_time = member_get_off_time;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_num(String member_num) {
        this.member_num = member_num;
    }

    public void setMember_start_point_lat(String member_start_point_lat) {
        this.member_start_point_lat = member_start_point_lat;
    }

    public void setMember_start_point_lon(String member_start_point_lon) {
        this.member_start_point_lon = member_start_point_lon;
    }

    public void setMember_start_point_name(String member_start_point_name) {
        this.member_start_point_name = member_start_point_name;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    /**
     * Setting pay_amount does not update pay_time, pay_type or transaction_no, so a partly filled
     * payment record is possible.
     */
    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setRe_adcode(String re_adcode) {
        this.re_adcode = re_adcode;
    }

    public void setRe_free_luggage_num(String re_free_luggage_num) {
        this.re_free_luggage_num = re_free_luggage_num;
    }

    public void setRe_ft_route_line_id(String re_ft_route_line_id) {
        this.re_ft_route_line_id = re_ft_route_line_id;
    }

    public void setRe_ft_vehicle_type_id(String re_ft_vehicle_type_id) {
        this.re_ft_vehicle_type_id = re_ft_vehicle_type_id;
    }

    public void setRe_luggage_remarks(String re_luggage_remarks) {
        this.re_luggage_remarks = re_luggage_remarks;
    }

    public void setRe_sites_of_line(String re_sites_of_line) {
        this.re_sites_of_line = re_sites_of_line;
    }

    public void setReservation_time(String reservation_time) {
        this.reservation_time = reservation_time;
    }

    /**
     * Stores the caller's list without copying; later changes to that list are visible through
     * getSiteIdList.
     */
    public void setSiteIdList(List<PinTripSiteBean> siteIdList) {
        this.siteIdList = siteIdList;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTotal_seat(String total_seat) {
        this.total_seat = total_seat;
    }

    public void setTransaction_no(String transaction_no) {
        this.transaction_no = transaction_no;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    /**
     * Stores the trip status alone; order_status is left as it was.
     */
    public void setTrip_status(String trip_status) {
        this.trip_status = trip_status;
    }

    /**
     * Like every other setter here, it overwrites the previous value, and passing null clears it.
     */
    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }


}
