package com.obrodor.obrodor.model.rest;

import com.obrodor.obrodor.model.rest.response.BankDetailsResponse;
import com.obrodor.obrodor.model.rest.response.BookingResponse;
import com.obrodor.obrodor.model.rest.response.BusinessCardResponse;
import com.obrodor.obrodor.model.rest.response.CarRegistrationResponse;
import com.obrodor.obrodor.model.rest.response.NotificationResponse;
import com.obrodor.obrodor.model.rest.response.ParkingAuthorizationResponse;
import com.obrodor.obrodor.model.rest.response.ProfilePictureResponse;
import com.obrodor.obrodor.model.rest.response.SosRestMarkerResponse;
import com.obrodor.obrodor.ui.utils.JsonTypedString;

import rx.Observable;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedByteArray;

/**
 * Obrodor Rest Api Interface
 */
public interface ObroDorApi {

    /**
     * Get the about information
     */
    @GET("/api/about/")
    Observable<Response> about();

    /**
     * Get the booking notifications
     */
    @GET("/api/account/me/notifications/bookings/")
    Observable<NotificationResponse> getBookingNotifications();

    /**
     * Get the general notifications
     */
    @GET("/api/account/me/notifications/general/")
    Observable<NotificationResponse> getGeneralNotifications();

    /**
     * login an account
     *
     * @return the user
     */
    @GET("/api/account/me/")
    Observable<User> loginAccount();

    /**
     * update an account
     *
     * @return the user
     */
    @PUT("/api/account/me/")
    Observable<User> updateAccount(@Body JsonTypedString body);

    /**
     * upload the profile picture
     *
     * @param ppFile The profilePicture as a file
     * @return The profile picture structure info
     */
    @Multipart
    @PUT("/api/account/me/avatar/")
    Observable<ProfilePictureResponse> uploadProfilePicture(@Part("avatar") TypedByteArray ppFile);

    /**
     * upload the Car registration document
     *
     * @param carRegFile The document as a file
     * @return The car registration document structure info
     */
    @Multipart
    @PUT("/api/account/me/documents/car_registration/")
    Observable<CarRegistrationResponse> uploadCarRegistration(@Part("car_registration") TypedByteArray carRegFile);

    /**
     * upload the Parking Authorization document
     *
     * @param parAutFile The document as a file
     * @return The parking authorization document structure info
     */
    @Multipart
    @PUT("/api/account/me/documents/parking_authorization/")
    Observable<ParkingAuthorizationResponse> uploadParkingAuthorization(@Part("parking_authorization") TypedByteArray parAutFile);

    /**
     * upload the Bank Details document
     *
     * @param bankFile The document as a file
     * @return The bank details document structure info
     */
    @Multipart
    @PUT("/api/account/me/documents/bank_details/")
    Observable<BankDetailsResponse> uploadBankDetails(@Part("bank_details") TypedByteArray bankFile);

    /**
     * upload the Business Card document
     *
     * @param vatFile The document as a file
     * @return The business card document structure info
     */
    @Multipart
    @PUT("/api/account/me/documents/business_card/")
    Observable<BusinessCardResponse> uploadBusinessCard(@Part("business_card") TypedByteArray vatFile);

    /**
     * update the user car
     *
     * @return the car
     */
    @PUT("/api/account/me/car/")
    Observable<Car> updateCar(@Body JsonTypedString body);

    /**
     * set driver online
     */
    @PUT("/api/account/me/online/")
    Observable<Response> setStatusOnline(@Body JsonTypedString body);

    /**
     * update user location
     *
     * @param body The json representation of the location
     */
    @POST("/api/account/me/location/")
    Observable<Response> updateUserLocation(@Body JsonTypedString body);

    /**
     * set driver offline
     */
    @PUT("/api/account/me/offline/")
    Observable<Response> setStatusOffline(@Body JsonTypedString body);

    /**
     * create an account
     *
     * @return the user
     */
    @POST("/api/registration/new/")
    Observable<User> createAccount(@Body JsonTypedString body);

    /**
     * Add Device
     */
    @POST("/api/account/me/devices/")
    Observable<Device> addDevice(@Body JsonTypedString body);

    /**
     * resend sms confirmation code
     */
    @PUT("/api/registration/resend_code/")
    Observable<Response> resendSms(@Body JsonTypedString body);

    /**
     * verify sms confirmation code
     */
    @PUT("/api/registration/activate/")
    Observable<Response> verifySms(@Body JsonTypedString body);

    /**
     * Reset password
     */
    @POST("/api/account/reset_password/")
    Observable<Response> resetPassword(@Body JsonTypedString body);

    /**
     * Get the user statistics
     *
     * @return the user statistics
     */
    @GET("/api/statistics/me/")
    Observable<Stat> getStat();

    /**
     * Get current bookings
     */
    @GET("/api/account/me/bookings/current/")
    Observable<BookingResponse> getCurrentBookings();

    /**
     * Get past bookings
     */
    @GET("/api/account/me/bookings/past/")
    Observable<BookingResponse> getPastBookings();

    /**
     * Get future bookings
     */
    @GET("/api/account/me/bookings/future/")
    Observable<BookingResponse> getFutureBookings();

    /**
     * Get live missed bookings
     */
    @GET("/api/account/me/bookings/live_shared/")
    Observable<BookingResponse> getMissedSharedBookings();

    /**
     * Get ranking
     *
     * @return ranking
     */
    @GET("/api/statistics/ranking/")
    Observable<Ranking> getRanking();

    /**
     * Get booking
     *
     * @return the booking associated to the id
     */
    @GET("/api/bookings/{booking_id}/")
    Observable<Booking> getBooking(@Path("booking_id") String id);

    /**
     * Accept booking
     */
    @PUT("/api/bookings/{booking_id}/accept/")
    Observable<Response> acceptBooking(@Path("booking_id") String id, @Body JsonTypedString body);

    /**
     * Create booking
     *
     * @return the created booking
     */
    @POST("/api/bookings/")
    Observable<Booking> makeBooking(@Body JsonTypedString book);

    /**
     * Set booking in process
     */
    @PUT("/api/bookings/{booking_id}/wip/")
    Observable<Response> startBooking(@Path("booking_id") String id, @Body JsonTypedString body);

    /**
     * Set booking finished
     */
    @PUT("/api/bookings/{booking_id}/finished/")
    Observable<Response> finishBooking(@Path("booking_id") String id, @Body JsonTypedString body);

    /**
     * Set booking shared
     */
    @PUT("/api/bookings/{booking_id}/shared/")
    Observable<Response> shareBooking(@Path("booking_id") String id, @Body JsonTypedString body);

    /**
     * Set booking reshared
     */
    @PUT("/api/bookings/{booking_id}/reshared/")
    Observable<Response> reshareBooking(@Path("booking_id") String id, @Body JsonTypedString body);

    /**
     * Decline booking
     */
    @PUT("/api/bookings/{booking_id}/decline/")
    Observable<Response> declineBooking(@Path("booking_id") String id, @Body JsonTypedString body);

    /**
     * Cancel booking
     */
    @DELETE("/api/bookings/{booking_id}/")
    Observable<Response> cancelBooking(@Path("booking_id") String id);

    /**
     * Rate booking
     */
    @POST("/api/bookings/{booking_id}/rate/")
    Observable<Response> rateBooking(@Path("booking_id") String id, @Body JsonTypedString body);

    /**
     * Get markers information
     *
     * @param westNorth  West-North point of the map
     * @param eastSouth  East-South point of the map
     * @param position   the position
     * @return          Json response
     */
    @GET("/api/markers/")
    Observable<Response> getMarkersAround(@Query("west-north") String westNorth, @Query("east-south") String eastSouth,
                                  @Query("position") String position);

    /**
     * Report a marker
     *
     * @param markerId id
     * @return          Json response
     */
    @POST("/api/markers/{marker_id}/report/")
    Observable<Response> reportMarker(@Path("marker_id") String markerId, @Body JsonTypedString body);

    /**
     * Create a marker
     *
     * @return          Json response
     */
    @POST("/api/markers/")
    Observable<Response> createMarker(@Body JsonTypedString body);

    /**
     * Close a marker
     *
     * @param markerId id
     * @return          Json response
     */
    @PUT("/api/markers/{marker_id}/close/")
    Observable<Response> closeMarker(@Path("marker_id") String markerId, @Body JsonTypedString body);

    /**
     * Delete a marker
     *
     * @param markerId id
     * @return          Json response
     */
    @DELETE("/api/markers/{marker_id}/")
    Observable<Response> deleteMarker(@Path("marker_id") String markerId);

    /**
     * Create an SOS marker
     *
     * @return          Json response
     */
    @POST("/api/markers/distress/")
    Observable<Response> createSosMarker(@Body JsonTypedString body);

    /**
     * Delete an SOS marker
     *
     * @param markerId id
     * @return          Json response
     */
    @DELETE("/api/markers/{marker_id}/distress/")
    Observable<Response> deleteSosMarker(@Path("marker_id") String markerId);

    /**
     * Get the list of active SOS
     */
    @GET("/api/markers/get_distress/")
    Observable<SosRestMarkerResponse> getSosMarkers();

    /**
     * Update the description of an SOS marker
     *
     * @param markerId id
     * @return          the updated marker
     */
    @PUT("/api/markers/{marker_id}/update_comments/")
    Observable<RestMarker> updateSosMarker(@Path("marker_id") String markerId, @Body JsonTypedString body);

    /**
     * Logout
     */
    @POST("/api/auth/logout/")
    Observable<String> logoutAccount(@Body JsonTypedString body);
}
