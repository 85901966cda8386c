/*
 * Defines the backend's relative REST paths, each meant to be appended to API_URL_BASE; nothing
 * here builds or sends a request. A braced segment such as {booking_id} or {marker_id} is a
 * placeholder that must be replaced with a real id before use. Several constants share one path,
 * so the string alone does not say which operation is meant.
 */
package com.obrodor.obrodor.ui.network;

public class Constants {

    /**
     * Has no trailing slash, while every path below starts with one, so base plus path joins with
     * a single slash; for example, base plus API_ABOUT ends in /api/about/.
     */
    public static final String API_URL_BASE = "https://app.rideshare.example";

    public static final String API_ABOUT = "/api/about/";
    public static final String API_BOOKING_MAKE = "/api/bookings/";
    /**
     * API_BOOKING_GET and API_BOOKING_CANCEL are the same string, as are several GET/UPDATE and
     * GET/ADD pairs below, so only the request method can tell such operations apart.
     */
    public static final String API_BOOKING_GET = "/api/bookings/{booking_id}/";
    public static final String API_BOOKING_CANCEL = "/api/bookings/{booking_id}/";
    public static final String API_BOOKING_SHARE = "/api/bookings/{booking_id}/shared/";
    public static final String API_BOOKING_RESHARE = "/api/bookings/{booking_id}/reshared/";
    public static final String API_BOOKING_RATE = "/api/bookings/{booking_id}/rate/";
    public static final String API_BOOKING_ACCEPT = "/api/bookings/{booking_id}/accept/";
    public static final String API_BOOKING_FINISHED = "/api/bookings/{booking_id}/finished/";
    public static final String API_BOOKING_DECLINE = "/api/bookings/{booking_id}/decline/";
    /**
     * The start action maps to the wip segment, not to a path named start.
     */
    public static final String API_BOOKING_START = "/api/bookings/{booking_id}/wip/";
    /**
     * The future, past and current lists sit under the signed-in account rather than under
     * /api/bookings/, so they need no booking id.
     */
    public static final String API_BOOKING_FUTURE = "/api/account/me/bookings/future/";
    public static final String API_BOOKING_PAST = "/api/account/me/bookings/past/";
    public static final String API_BOOKING_CURRENT = "/api/account/me/bookings/current/";
    public static final String API_CAR_UPDATE = "/api/account/me/car/";
    public static final String API_CREATE_ACCOUNT = "/api/registration/new/";
    public static final String API_DEVICES_GET = "/api/account/me/devices/";
    public static final String API_DEVICES_ADD = "/api/account/me/devices/";
    /**
     * API_MARKER_CREATE and API_MARKER_AROUND_ME share this one path.
     */
    public static final String API_MARKER_CREATE = "/api/markers/";
    public static final String API_MARKER_DELETE = "/api/markers/{marker_id}/";
    public static final String API_MARKER_CLOSE = "/api/markers/{marker_id}/close/";
    public static final String API_MARKER_REPORT = "/api/markers/{marker_id}/report/";
    public static final String API_MARKER_AROUND_ME = "/api/markers/";
    /**
     * The distress routes mix forms: create and get are fixed paths, while update and delete need
     * a marker id.
     */
    public static final String API_MARKER_SOS_CREATE = "/api/markers/distress/";
    public static final String API_MARKER_SOS_UPDATE = "/api/markers/{marker_id}/update_comments/";
    public static final String API_MARKER_SOS_DELETE = "/api/markers/{marker_id}/distress/";
    public static final String API_MARKER_SOS_GET = "/api/markers/get_distress/";
    public static final String API_NOTIFICATIONS_BOOKINGS = "/api/account/me/notifications/bookings/";
    public static final String API_NOTIFICATIONS_GENERAL = "/api/account/me/notifications/general/";
    public static final String API_NOTIFICATIONS_LIVE_SHARED = "/api/account/me/bookings/live_shared/";
    public static final String API_SMS_ACTIVATE = "/api/registration/activate/";
    public static final String API_SMS_RESEND = "/api/registration/resend_code/";
    public static final String API_USER_GET = "/api/account/me/";
    public static final String API_USER_RESET_PASSWORD = "/api/account/reset_password/";
    public static final String API_USER_UPDATE = "/api/account/me/";
    public static final String API_USER_LOCATION_UPDATE = "/api/account/me/location/";
    public static final String API_USER_LOGIN = "/api/auth/login/";
    public static final String API_USER_LOGOUT = "/api/auth/logout/";
    /**
     * Avatar and document paths come in GET/UPDATE pairs with identical strings; car registration
     * has only an update constant.
     */
    public static final String API_USER_PHOTO_PROFILE_GET = "/api/account/me/avatar/";
    public static final String API_USER_PHOTO_PROFILE_UPDATE = "/api/account/me/avatar/";
    public static final String API_USER_PHOTO_CAR_REGISTRATION_UPDATE = "/api/account/me/documents/car_registration/";
    public static final String API_USER_PHOTO_BANK_DETAILS_GET = "/api/account/me/documents/bank_details/";
    public static final String API_USER_PHOTO_BANK_DETAILS_UPDATE = "/api/account/me/documents/bank_details/";
    public static final String API_USER_PHOTO_BUSINESS_CARD_GET = "/api/account/me/documents/business_card/";
    public static final String API_USER_PHOTO_BUSINESS_CARD_UPDATE = "/api/account/me/documents/business_card/";
    public static final String API_USER_PHOTO_PARKING_AUTHORIZATION_GET = "/api/account/me/documents/parking_authorization/";
    public static final String API_USER_PHOTO_PARKING_AUTHORIZATION_UPDATE = "/api/account/me/documents/parking_authorization/";
    public static final String API_USER_RANKING = "/api/statistics/ranking/";
    public static final String API_USER_STAT = "/api/statistics/me/";
    /**
     * Online and offline are separate paths rather than one path with a status value.
     */
    public static final String API_USER_STATUS_ONLINE = "/api/account/me/online/";
    public static final String API_USER_STATUS_OFFLINE = "/api/account/me/offline/";


}
