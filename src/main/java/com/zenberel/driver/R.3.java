package com.zenberel.driver;

/**
 * <p>Keep track of our resources, their attributes etc.
 * <p>Resources are automatically added under this class to make them accessible later on via their ID.
 */

public final class R {
	
    public static final class id {
    	
        public static final int
	        wrong_item = 2131363678,
	        typeLinear = 2131363643,
	        typeLinearr = 2131363644;
        
        public static final int
	        tv_vr_title = 2131363541,
	        tv_waitTime = 2131363542,
	        tv_waitTimePrice = 2131363543,
	        tv_wallet_amount = 2131363544,
	        tv_web_commision = 2131363545,
	        txtAmount = 2131363546,
	        txtArriveCst = 2131363547,
	        txtArriveRoute = 2131363548,
	        txtCancel = 2131363549,
	        txtCarType = 2131363550,
	        txtCurrency = 2131363551,
	        txtDate = 2131363552,
	        txtDemo = 2131363553,
	        txtLocation = 2131363554,
	        txtNetEarnings = 2131363555,
	        txtSave = 2131363556,
	        txtSelectedMonth = 2131363557,
	        txtSelectedPeriod = 2131363558,
	        txtTime = 2131363559,
	        txtTopUpAddMoney = 2131363560,
	        txtViewDetailsa = 2131363561,
	        txtWallet_Amount = 2131363562,
	        txtYear = 2131363563,
	        txt_activity_add_car = 2131363564,
	        txt_activity_main_driver_status = 2131363565,
	        txt_apply = 2131363566,
	        txt_cars = 2131363567,
	        txt_chat_dispatcher_name = 2131363568,
	        txt_chat_driver = 2131363569,
	        txt_chat_driver_time = 2131363570,
	        txt_chat_user = 2131363571,
	        txt_chat_user_time = 2131363572,
	        txt_count_car = 2131363573,
	        txt_currency = 2131363574,
	        txt_current_location = 2131363575,
	        txt_date = 2131363576,
	        txt_details = 2131363577,
	        txt_done = 2131363578,
	        txt_driverCommision = 2131363579,
	        txt_edit_ = 2131363580,
	        txt_fragment_home_currency = 2131363581,
	        txt_fragment_home_earned = 2131363582,
	        txt_fragment_home_go = 2131363583,
	        txt_fragment_home_hours = 2131363584,
	        txt_fragment_home_rating = 2131363585,
	        txt_fragment_home_totalJob = 2131363586,
	        txt_fragment_home_username = 2131363587,
	        txt_item_booking_2_BookingFlag = 2131363588,
	        txt_item_booking_2_BookingType = 2131363589,
	        txt_item_booking_2_Time = 2131363590,
	        txt_item_booking_2_km_drop = 2131363591,
	        txt_item_booking_2_km_pickup = 2131363592,
	        txt_item_booking_2_money = 2131363593,
	        txt_item_booking_2_return_by = 2131363594,
	        txt_item_booking_2_sec = 2131363595,
	        txt_item_booking_accept = 2131363596,
	        txt_item_booking_ignore = 2131363597,
	        txt_item_upcoming_Booking_status = 2131363598,
	        txt_item_upcoming_Drop_location = 2131363599,
	        txt_item_upcoming_Pickup_location = 2131363600,
	        txt_item_upcoming_Pickup_time = 2131363601,
	        txt_item_upcoming_amount = 2131363602,
	        txt_item_upcoming_balance = 2131363603,
	        txt_item_upcoming_carname = 2131363604,
	        txt_item_upcoming_date = 2131363605,
	        txt_item_upcoming_username = 2131363606,
	        txt_job_details_wait_time = 2131363607,
	        txt_location_warning = 2131363608,
	        txt_message = 2131363609,
	        txt_msg = 2131363610,
	        txt_navigation_Driver_active = 2131363611,
	        txt_navigation_car_type = 2131363612,
	        txt_navigation_gps_sync = 2131363613,
	        txt_navigation_gps_sync_title = 2131363614,
	        txt_navigation_gps_update = 2131363615,
	        txt_navigation_gps_update_title = 2131363616,
	        txt_navigation_hour_online = 2131363617,
	        txt_navigation_mqtt_status = 2131363618,
	        txt_navigation_mqtt_status_title = 2131363619,
	        txt_navigation_ratting = 2131363620,
	        txt_navigation_total_job = 2131363621,
	        txt_navigation_twocharacter_username = 2131363622,
	        txt_navigation_user_name = 2131363623,
	        txt_navigation_wallet = 2131363624,
	        txt_or = 2131363625,
	        txt_reason = 2131363626,
	        txt_reason_title = 2131363627,
	        txt_timer = 2131363628,
	        txt_tip_end_time = 2131363629,
	        txt_title = 2131363630,
	        txt_title_username = 2131363631,
	        txt_top_toolbar_title = 2131363632,
	        txt_user_name_chat = 2131363633,
	        txt_version = 2131363634,
	        txt_viewdate = 2131363635,
	        txt_your_car = 2131363636,
	        txt_zipcode = 2131363637,
	        txtbooking = 2131363638,
	        txtcarposition = 2131363639,
	        txtcompleteTime = 2131363640,
	        txtnet = 2131363641,
	        txttoolbar_select = 2131363642,
	        vendor_delay = 2131363651,
	        view = 2131363654,
	        view7 = 2131363655,
	        view8 = 2131363656,
	        viewPager = 2131363657,
	        view_fare_bottom_normal = 2131363658,
	        view_fare_top_normal = 2131363659,
	        view_pager_manage_cars = 2131363661;
        
        public static final int
	        webViewPrivacyPolicy = 2131363669;
        
        private id() {}
    }

    
    public static final class layout {
    	
        public static final int
	        activity_add_car = 2131558428,				// R.layout.activity_add_car
	        activity_add_home_place = 2131558429,		// R.layout.activity_add_home_place
	        activity_add_money = 2131558430,			// R.layout.activity_add_money
	        activity_add_proof = 2131558431,			// R.layout.activity_add_proof
	        activity_add_street_place = 2131558432,		// R.layout.activity_add_street_place
	        activity_authentication = 2131558433,		// R.layout.activity_authentication
	        activity_booking_detail = 2131558434,		// R.layout.activity_booking_detail
	        activity_booking_list = 2131558435,			// R.layout.activity_booking_list
	        activity_cars_list_earning = 2131558436,	// R.layout.activity_cars_list_earning
	        activity_chat = 2131558437,					// R.layout.activity_chat
	        activity_check_otp_and_km = 2131558438,		// R.layout.activity_check_otp_and_km
	        activity_dot_license = 2131558439,			// R.layout.activity_dot_license
	        activity_driver_earning = 2131558440,		// R.layout.activity_driver_earning
	        activity_driver_earnings = 2131558441,		// R.layout.activity_driver_earnings
	        activity_driving_license = 2131558442,		// R.layout.activity_driving_license
	        activity_duty_settings = 2131558443,		// R.layout.activity_duty_settings
	        activity_faq = 2131558444,					// R.layout.activity_faq
	        activity_get_notification = 2131558447,		// R.layout.activity_get_notification
	        activity_home = 2131558448,					// R.layout.activity_home
	        activity_home_addresses = 2131558449,		// R.layout.activity_home_addresses
	        activity_main = 2131558450,					// R.layout.activity_main
	        activity_menu_payments = 2131558451,		// R.layout.activity_menu_payments
	        activity_net_earning = 2131558453,			// R.layout.activity_net_earning
	        activity_net_earning_booking_details = 2131558454,	// R.layout.activity_net_earning_booking_details
	        activity_notification_chat_view = 2131558455,		// R.layout.activity_notification_chat_view
	        activity_otp = 2131558456,					// R.layout.activity_otp
	        activity_payment = 2131558457,				// R.layout.activity_payment
	        activity_place_search = 2131558458,			// R.layout.activity_place_search
	        activity_privacy_policy = 2131558459,		// R.layout.activity_privacy_policy
	        activity_profile = 2131558460,				// R.layout.activity_profile
	        activity_remaining_steps = 2131558461,		// R.layout.activity_remaining_steps
	        activity_setting = 2131558462,				// R.layout.activity_setting
	        activity_shift = 2131558463,				// R.layout.activity_shift
	        activity_signature = 2131558466,			// R.layout.activity_signature
	        activity_splash = 2131558467,				// R.layout.activity_splash
	        activity_street_pickup = 2131558468,		// R.layout.activity_street_pickup
	        activity_subscribe = 2131558469,			// R.layout.activity_subscribe
	        activity_user_transaction = 2131558470,		// R.layout.activity_user_transaction
	        activity_user_transaction_detail = 2131558471,	// R.layout.activity_user_transaction_detail
	        activity_view_box_image = 2131558472,			// R.layout.activity_view_box_image
	        activity_voucher_redeem = 2131558473,			// R.layout.activity_voucher_redeem
	        app_bar_drawer = 2131558474,				// R.layout.app_bar_drawer
	        car_list_item_desgin = 2131558477,			// R.layout.car_list_item_desgin
	        city_of_opertion = 2131558478,				// R.layout.city_of_opertion
	        content_drawer = 2131558479,				// R.layout.content_drawer
	        dialog_activity_inactivity = 2131558498,	// R.layout.dialog_activity_inactivity
	        dialog_add_car_list = 2131558499,			// R.layout.dialog_add_car_list
	        dialog_change_mobile = 2131558500,			// R.layout.dialog_change_mobile
	        dialog_chat = 2131558501,					// R.layout.dialog_chat
	        dialog_collect_cash = 2131558502,			// R.layout.dialog_collect_cash
	        dialog_common = 2131558503,					// R.layout.dialog_common
	        dialog_conformation = 2131558504,			// R.layout.dialog_conformation
	        dialog_driver_arrive_cst = 2131558505,		// R.layout.dialog_driver_arrive_cst
	        dialog_driver_arrive_route = 2131558506,	// R.layout.dialog_driver_arrive_route
	        dialog_driver_arrive_rst = 2131558507,		// R.layout.dialog_driver_arrive_rst
	        dialog_driver_cancel = 2131558508,			// R.layout.dialog_driver_cancel
	        dialog_driver_order_return = 2131558509,	// R.layout.dialog_driver_order_return
	        dialog_findjobfilte = 2131558510,			// R.layout.dialog_findjobfilte
	        dialog_force_close_ride = 2131558511,		// R.layout.dialog_force_close_ride
	        dialog_is_driver_available = 2131558512,	// R.layout.dialog_is_driver_available
	        dialog_loader = 2131558513,					// R.layout.dialog_loader
	        dialog_location_on = 2131558514,			// R.layout.dialog_location_on
	        dialog_net_earning_by_day = 2131558515,		// R.layout.dialog_net_earning_by_day
	        dialog_network_error = 2131558516,			// R.layout.dialog_network_error
	        dialog_off_request = 2131558517,			// R.layout.dialog_off_request
	        dialog_password = 2131558518,				// R.layout.dialog_password
	        dialog_progress = 2131558519,				// R.layout.dialog_progress
	        dialog_review = 2131558520,					// R.layout.dialog_review
	        dialog_security = 2131558521,				// R.layout.dialog_security
	        dialog_select_gender = 2131558522,			// R.layout.dialog_select_gender
	        dialog_thank_you = 2131558523,				// R.layout.dialog_thank_you
	        dialog_two_button = 2131558524,				// R.layout.dialog_two_button
	        floating_badge_booking_list = 2131558527,	// R.layout.floating_badge_booking_list
	        fragment_active_cars = 2131558528,			// R.layout.fragment_active_cars
	        fragment_add_license_image = 2131558529,	// R.layout.fragment_add_license_image
	        fragment_bank_details = 2131558530,			// R.layout.fragment_bank_details
	        fragment_booking = 2131558531,				// R.layout.fragment_booking
	        fragment_bookings = 2131558532,				// R.layout.fragment_bookings
	        fragment_earned = 2131558533,				// R.layout.fragment_earned
	        fragment_find_jobs = 2131558534,			// R.layout.fragment_find_jobs
	        fragment_history = 2131558535,				// R.layout.fragment_history
	        fragment_home = 2131558536,					// R.layout.fragment_home
	        fragment_inactive_cars = 2131558537,		// R.layout.fragment_inactive_cars
	        fragment_insurance = 2131558538,			// R.layout.fragment_insurance
	        fragment_or_cr = 2131558539,				// R.layout.fragment_or_cr
	        fragment_passport = 2131558540,				// R.layout.fragment_passport
	        fragment_payoutdetails = 2131558541,		// R.layout.fragment_payoutdetails
	        fragment_profile_image = 2131558542,		// R.layout.fragment_profile_image
	        fragment_rest_booking = 2131558543,			// R.layout.fragment_rest_booking
	        fragment_set_vehicle_unit = 2131558544,		// R.layout.fragment_set_vehicle_unit
	        fragment_sign_in = 2131558545,				// R.layout.fragment_sign_in
	        fragment_sign_up = 2131558546,				// R.layout.fragment_sign_up
	        fragment_upcoming = 2131558547,				// R.layout.fragment_upcoming
	        fragment_vehicle_management = 2131558548,	// R.layout.fragment_vehicle_management
	        fragment_wallet = 2131558549,				// R.layout.fragment_wallet
	        item_add_car_list_image = 2131558552,		// R.layout.item_add_car_list_image
	        item_booking = 2131558553,					// R.layout.item_booking
	        item_booking_2 = 2131558554,				// R.layout.item_booking_2
	        item_booking_stop = 2131558555,				// R.layout.item_booking_stop
	        item_booking_tray = 2131558556,				// R.layout.item_booking_tray
	        item_box_screenshot = 2131558557,			// R.layout.item_box_screenshot
	        item_car_list = 2131558558,					// R.layout.item_car_list
	        item_chat_1 = 2131558559,					// R.layout.item_chat_1
	        item_chat_1_dialog = 2131558560,			// R.layout.item_chat_1_dialog
	        item_chat_2 = 2131558561,					// R.layout.item_chat_2
	        item_chat_2_dialog = 2131558562,			// R.layout.item_chat_2_dialog
	        item_cod_wallet = 2131558563,				// R.layout.item_cod_wallet
	        item_custom_marker_view_layout = 2131558564,		// R.layout.item_custom_marker_view_layout
	        item_dispatcher_message = 2131558565,		// R.layout.item_dispatcher_message
	        item_distance_price = 2131558566,			// R.layout.item_distance_price
	        item_duty_settings = 2131558567,			// R.layout.item_duty_settings
	        item_duty_settings_data = 2131558568,		// R.layout.item_duty_settings_data
	        item_earning_by_day = 2131558569,			// R.layout.item_earning_by_day
	        item_float_booking_widget = 2131558570,		// R.layout.item_float_booking_widget
	        item_home_address = 2131558571,				// R.layout.item_home_address
	        item_loading_scrolling = 2131558572,		// R.layout.item_loading_scrolling
	        item_net_earning_bookings = 2131558573,		// R.layout.item_net_earning_bookings
	        item_net_earning_date = 2131558574,			// R.layout.item_net_earning_date
	        item_passenger_details = 2131558575,		// R.layout.item_passenger_details
	        item_payout_details = 2131558576,			// R.layout.item_payout_details
	        item_place_picker1 = 2131558577,			// R.layout.item_place_picker1
	        item_purchased_subscribe_desgin = 2131558578,		// R.layout.item_purchased_subscribe_desgin
	        item_refer_coupon = 2131558579,				// R.layout.item_refer_coupon
	        item_rest_order_no = 2131558580,			// R.layout.item_rest_order_no
	        item_showcase = 2131558581,					// R.layout.item_showcase
	        item_stop_passenger = 2131558582,			// R.layout.item_stop_passenger
	        item_street_pickup_desgin = 2131558583,		// R.layout.item_street_pickup_desgin
	        item_subscribe_desgin = 2131558584,			// R.layout.item_subscribe_desgin
	        item_vehicle_management = 2131558585,		// R.layout.item_vehicle_management
	        item_wallet = 2131558586,					// R.layout.item_wallet
	        layout_bottom_sheet_pay = 2131558587,		// R.layout.layout_bottom_sheet_pay
	        layout_floating_badge = 2131558589,			// R.layout.layout_floating_badge
	        layout_floating_booking = 2131558590,		// R.layout.layout_floating_booking
	        layout_floating_booking_badge = 2131558591,	// R.layout.layout_floating_booking_badge
	        layout_floating_timer = 2131558592,			// R.layout.layout_floating_timer
	        layout_floating_timer_arrvied = 2131558593,	// R.layout.layout_floating_timer_arrvied
	        layout_floating_widget = 2131558594,		// R.layout.layout_floating_widget
	        layout_map = 2131558596,					// R.layout.layout_map
	        layout_passenger_list = 2131558597,			// R.layout.layout_passenger_list
	        layout_shift_item = 2131558600,				// R.layout.layout_shift_item
	        layout_transation_success = 2131558601,		// R.layout.layout_transation_success
	        layout_user_transaction_details = 2131558602,	// R.layout.layout_user_transaction_details
	        layout_users = 2131558603,					// R.layout.layout_users
	        list_add_photo = 2131558604,				// R.layout.list_add_photo
	        nav_header_drawer = 2131558656,				// R.layout.nav_header_drawer
	        notification_row = 2131558661,				// R.layout.notification_row
	        popup_image = 2131558673,					// R.layout.popup_image
	        purchased_subscribe_details = 2131558674,	// R.layout.purchased_subscribe_details
	        search_result_row = 2131558681,				// R.layout.search_result_row
	        shimmer_item_cars_list = 2131558685,		// R.layout.shimmer_item_cars_list
	        shimmer_layout = 2131558686,				// R.layout.shimmer_layout
	        slycalendar_calendar = 2131558688,			// R.layout.slycalendar_calendar
	        slycalendar_frame = 2131558689,				// R.layout.slycalendar_frame
	        slycalendar_main = 2131558690,				// R.layout.slycalendar_main
	        slycalendar_single_cell = 2131558691,		// R.layout.slycalendar_single_cell
	        street_pickup_mobile_add_dialog = 2131558692,	// R.layout.street_pickup_mobile_add_dialog
	        street_pickup_otp_dialog = 2131558693,			// R.layout.street_pickup_otp_dialog
	        street_pickup_register_dialog = 2131558694,		// R.layout.street_pickup_register_dialog
	        subscribe_details = 2131558695,				// R.layout.subscribe_details
	        top_toolbar = 2131558697,					// R.layout.top_toolbar
	        version_check = 2131558698;					// R.layout.version_check
        
        private layout() {}
    }

    
    public static final class mipmap {
		
        public static final int
	        ic_launcher = 2131755008,			// R.mipmap ic_launcher
	        ic_launcher_foreground = 2131755009,// R.mipmap ic_launcher_foreground
	        ic_launcher_round = 2131755010;		// R.mipmap ic_launcher_round
        
        private mipmap() {}
    }

    
    public static final class menu {
    	
        public static final int
	        activity_drawer = 2131689472,	// R.menu activity_drawer
	        country_menu = 2131689473,		// R.menu country_menu
	        drawer = 2131689474;			// R.menu drawer
        
        private menu() {}
    }

    
    public static final class integer {
    	
        public static final int
	        licenceMaxLength = 2131427338;
        
        private integer() {}
    }


    public static final class raw {

        public static final int
	        booking_beep_b2b =  2131886081,		// R.raw booking_beep_b2b
	        booking_beep_beep =  2131886082,	// R.raw booking_beep_beep
	        booking_beeps =  2131886083,		// R.raw booking_beeps
	        booking_cancel =  2131886084,		// R.raw booking_cancel
	        booking_gone =  2131886085,			// R.raw booking_gone
	        break_time_off =  2131886086,		// R.raw break_time_off
	        countries_dialing_code =  2131886130,	// R.raw countries_dialing_code
	        down_arrow =  2131886131,			// R.raw down_arrow
	        image_uploading =  2131886133,		// R.raw image_uploading
	        loading =  2131886135,				// R.raw loading
	        map_new_ =  2131886136,				// R.raw map_new_
	        map_style =  2131886137,			// R.raw map_style
	        map_style_night_mode =  2131886138,	// R.raw map_style_night_mode
	        message_alert =  2131886139,		// R.raw message_alert
	        nodata =  2131886140,				// R.raw nodata
	        one =  2131886141,					// R.raw one
	        payment =  2131886143,				// R.raw payment
	        silver_map_style =  2131886145,		// R.raw silver_map_style
	        thankyou =  2131886146,				// R.raw thankyou
	        update_version =  2131886147,		// R.raw update_version
	        upper_arrow =  2131886148;			// R.raw upper_arrow

        private raw() {}
    }


    public static final class string {

        public static final int
	        ActivityAddCarShowCase = 2131951616,						// R.string.ActivityAddCarShowCase
			ActivityAddHomeHint = 2131951617,							// R.string.ActivityAddHomeHint
			ActivityAddHomeLoading = 2131951618,						// R.string.ActivityAddHomeLoading
			ActivityAddMoney = 2131951619,								// R.string.ActivityAddMoney
			ActivityAddMoneyAreYouSure = 2131951620,					// R.string.ActivityAddMoneyAreYouSure
			ActivityAddMoneyProceedWith = 2131951621,					// R.string.ActivityAddMoneyProceedWith
			ActivityAddMoneyTitle = 2131951622,							// R.string.ActivityAddMoneyTitle
			ActivityAddPaymentCouponPercentageDiscount = 2131951623,	// R.string.ActivityAddPaymentCouponPercentageDiscount
			ActivityAddPaymentCouponPercentageDiscountUpto = 2131951624,	// R.string.ActivityAddPaymentCouponPercentageDiscountUpto
			ActivityAddVehicleNoData = 2131951625,								// R.string.ActivityAddVehicleNoData
			ActivityAddVehicleSelectDate = 2131951626,									// R.string.ActivityAddVehicleSelectDate
			ActivityAddVehicleSelectDateFormat = 2131951627,							// R.string.ActivityAddVehicleSelectDateFormat
			ActivityBookingArrive = 2131951628,											// R.string.ActivityBookingArrive
			ActivityBookingComplete = 2131951629,										// R.string.ActivityBookingComplete
			ActivityBookingCompleteBooking1 = 2131951630,								// R.string.ActivityBookingCompleteBooking1
			ActivityBookingCompleteBooking3 = 2131951631,								// R.string.ActivityBookingCompleteBooking3
			ActivityBookingCompleteBooking4 = 2131951632,								// R.string.ActivityBookingCompleteBooking4
			ActivityBookingCompleteBooking5 = 2131951633,								// R.string.ActivityBookingCompleteBooking5
			ActivityBookingDetailsAdd = 2131951634,										// R.string.ActivityBookingDetailsAdd
			ActivityBookingDetailsArriveError5 = 2131951635,							// R.string.ActivityBookingDetailsArriveError5
			ActivityBookingDetailsBack = 2131951636,									// R.string.ActivityBookingDetailsBack
			ActivityBookingDetailsCall = 2131951637,									// R.string.ActivityBookingDetailsCall
			ActivityBookingDetailsCanNotStartBooking = 2131951638,						// R.string.ActivityBookingDetailsCanNotStartBooking
			ActivityBookingDetailsDESTINATION = 2131951639,								// R.string.ActivityBookingDetailsDESTINATION
			ActivityBookingDetailsDriverComments = 2131951640,							// R.string.ActivityBookingDetailsDriverComments
			ActivityBookingDetailsDriverInfo = 2131951641,								// R.string.ActivityBookingDetailsDriverInfo
			ActivityBookingDetailsError1 = 2131951642,									// R.string.ActivityBookingDetailsError1
			ActivityBookingDetailsError2 = 2131951643,									// R.string.ActivityBookingDetailsError2
			ActivityBookingDetailsError3 = 2131951644,									// R.string.ActivityBookingDetailsError3
			ActivityBookingDetailsError4 = 2131951645,									// R.string.ActivityBookingDetailsError4
			ActivityBookingDetailsError5 = 2131951646,									// R.string.ActivityBookingDetailsError5
			ActivityBookingDetailsError6 = 2131951647,									// R.string.ActivityBookingDetailsError6
			ActivityBookingDetailsError7 = 2131951648,									// R.string.ActivityBookingDetailsError7
			ActivityBookingDetailsError8 = 2131951649,									// R.string.ActivityBookingDetailsError8
			ActivityBookingDetailsMap = 2131951650,										// R.string.ActivityBookingDetailsMap
			ActivityBookingDetailsPaymentError1 = 2131951651,							// R.string.ActivityBookingDetailsPaymentError1
			ActivityBookingDetailsPaymentError2 = 2131951652,							// R.string.ActivityBookingDetailsPaymentError2
			ActivityBookingDetailsPaymentError3 = 2131951653,							// R.string.ActivityBookingDetailsPaymentError3
			ActivityBookingDetailsWaitTimeMsg = 2131951654,								// R.string.ActivityBookingDetailsWaitTimeMsg
			ActivityBookingDetailspickup = 2131951655,									// R.string.ActivityBookingDetailspickup
			ActivityBookingOntrip = 2131951656,											// R.string.ActivityBookingOntrip
			ActivityBookingPaymentApplePay = 2131951657,								// R.string.ActivityBookingPaymentApplePay
			ActivityBookingPaymentCard = 2131951658,									// R.string.ActivityBookingPaymentCard
			ActivityBookingPaymentCash = 2131951659,									// R.string.ActivityBookingPaymentCash
			ActivityBookingPaymentCredit = 2131951660,									// R.string.ActivityBookingPaymentCredit
			ActivityBookingReceiverAccept1 = 2131951661,								// R.string.ActivityBookingReceiverAccept1
			ActivityBookingReceiverAccept2 = 2131951662,								// R.string.ActivityBookingReceiverAccept2
			ActivityBookingReceiverAccept4 = 2131951663,								// R.string.ActivityBookingReceiverAccept4
			ActivityBookingReceiverAccept5 = 2131951664,								// R.string.ActivityBookingReceiverAccept5
			ActivityBookingReceiverDecline1 = 2131951665,								// R.string.ActivityBookingReceiverDecline1
			ActivityBookingReceiverDecline2 = 2131951666,								// R.string.ActivityBookingReceiverDecline2
			ActivityBookingReceiverDecline3 = 2131951667,								// R.string.ActivityBookingReceiverDecline3
			ActivityBookingReceiverNoCurrentCar = 2131951668,							// R.string.ActivityBookingReceiverNoCurrentCar
			ActivityBookingReceiverPhoneNot = 2131951669,								// R.string.ActivityBookingReceiverPhoneNot
			ActivityBookingReceiverRestaurantPhoneNot = 2131951670,						// R.string.ActivityBookingReceiverRestaurantPhoneNot
			ActivityCarsListAllCarSelected = 2131951671,								// R.string.ActivityCarsListAllCarSelected
			ActivityCarsListCarSelected = 2131951672,									// R.string.ActivityCarsListCarSelected
			ActivityCarsListDateSelectError = 2131951673,								// R.string.ActivityCarsListDateSelectError
			ActivityCarsListDeselected = 2131951674,									// R.string.ActivityCarsListDeselected
			ActivityCarsListSelect = 2131951675,										// R.string.ActivityCarsListSelect
			ActivityCheckOtpAndKmEndTripEnterKm = 2131951676,							// R.string.ActivityCheckOtpAndKmEndTripEnterKm
			ActivityCheckOtpAndKmEndTripEnterKm1 = 2131951677,							// R.string.ActivityCheckOtpAndKmEndTripEnterKm1
			ActivityCheckOtpAndKmEndTripEnterOtp = 2131951678,							// R.string.ActivityCheckOtpAndKmEndTripEnterOtp
			ActivityCheckOtpAndKmEndTripEnterOtpError = 2131951679,						// R.string.ActivityCheckOtpAndKmEndTripEnterOtpError
			ActivityCheckOtpAndKmOtpTitle = 2131951680,									// R.string.ActivityCheckOtpAndKmOtpTitle
			ActivityCheckOtpAndKmStartTripEnterKm = 2131951681,							// R.string.ActivityCheckOtpAndKmStartTripEnterKm
			ActivityCheckOtpAndKmStartTripEnterOtp = 2131951682,						// R.string.ActivityCheckOtpAndKmStartTripEnterOtp
			ActivityDriverEarningNet = 2131951683,										// R.string.ActivityDriverEarningNet
			ActivityDriverLicenseUpdated = 2131951684,									// R.string.ActivityDriverLicenseUpdated
			ActivityEditProfileForUsageBeyond = 2131951685,								// R.string.ActivityEditProfileForUsageBeyond
			ActivityExecssKm = 2131951686,												// R.string.ActivityExecssKm
			ActivityFaqTitle = 2131951687,												// R.string.ActivityFaqTitle
			ActivityFareDiscount = 2131951688,											// R.string.ActivityFareDiscount
			ActivityFareDistanceFare = 2131951689,										// R.string.ActivityFareDistanceFare
			ActivityFareEstimate = 2131951690,											// R.string.ActivityFareEstimate
			ActivityFareInitial = 2131951691,											// R.string.ActivityFareInitial
			ActivityFareNormalFare = 2131951692,										// R.string.ActivityFareNormalFare
			ActivityFareOnWards = 2131951693,											// R.string.ActivityFareOnWards
			ActivityFarePricePerKm = 2131951694,										// R.string.ActivityFarePricePerKm
			ActivityFareStopPrice = 2131951695,											// R.string.ActivityFareStopPrice
			ActivityFareTotalFare = 2131951696,											// R.string.ActivityFareTotalFare
			ActivityFareTripTimePrice = 2131951697,										// R.string.ActivityFareTripTimePrice
			ActivityHomeAddressesTitle = 2131951698,									// R.string.ActivityHomeAddressesTitle
			ActivityMainCompleteDiscount = 2131951699;									// R.string.ActivityMainCompleteDiscount
    }
}
