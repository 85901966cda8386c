/*
 * Exposes the app's REST API as methods that return Observables and forward to a Retrofit service
 * built from ObroDorApi. createService builds that service with a Gson converter, the shared
 * OkHttp client and, when credentials are given, an interceptor that adds an Authorization header.
 * setAuthorizationHeader replaces obroDorApi with a service with or without that header, so it
 * must run before any call that needs the login. Most methods only wrap their arguments: JSON
 * strings become JsonTypedString bodies, coordinates go through LocationRequest.toJson, and
 * uploaded files become DocumentTypedBytes.
 */
package com.obrodor.obrodor.model;

import android.text.TextUtils;
import android.util.Base64;

import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.ObroDorApi;
import com.obrodor.obrodor.model.rest.Car;
import com.obrodor.obrodor.model.rest.Device;
import com.obrodor.obrodor.model.rest.Ranking;
import com.obrodor.obrodor.model.rest.Request.LocationRequest;
import com.obrodor.obrodor.model.rest.RestMarker;
import com.obrodor.obrodor.model.rest.Stat;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.model.rest.response.BankDetailsResponse;
import com.obrodor.obrodor.model.rest.response.BookingResponse;
import com.obrodor.obrodor.model.rest.response.BusinessCardResponse;
import com.obrodor.obrodor.model.rest.response.CarRegistrationResponse;
import com.obrodor.obrodor.model.rest.response.NotificationResponse;
import com.obrodor.obrodor.model.rest.response.ParkingAuthorizationResponse;
import com.obrodor.obrodor.model.rest.response.ProfilePictureResponse;
import com.obrodor.obrodor.model.rest.response.SosRestMarkerResponse;
import com.obrodor.obrodor.ui.network.Urls;
import com.obrodor.obrodor.ui.utils.JsonTypedString;
import com.obrodor.obrodor.ui.utils.DocumentTypedBytes;
import com.google.gson.Gson;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import rx.Observable;

import java.util.Locale;

import retrofit.RequestInterceptor;
import retrofit.RequestInterceptor.RequestFacade;
import retrofit.RestAdapter.Builder;
import retrofit.RestAdapter.LogLevel;
import retrofit.client.OkClient;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;

/**
 * Wraps ObroDorApi. The service is rebuilt whenever the login changes, so each call uses
 * whichever service is current at that moment.
 */
public class RestRepository implements Repository {

    private static final String TAG = RestRepository.class.getSimpleName();

    /**
     * Base64 form of the current login, kept so setAuthorizationHeader can tell whether the
     * service must be rebuilt; null while signed out.
     */
    private String authorization;
    private ObroDorApi obroDorApi;
    /**
     * Static, so every service built here, before and after a login change, goes through one
     * OkHttp client and shares its connection pool.
     */
    private static OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * The first service carries no Authorization header; one is added only once
     * setAuthorizationHeader receives a non-empty login.
     */
    public RestRepository() {
        obroDorApi = createService(ObroDorApi.class, Urls.API);
    }

    private static <S> S createService(Class<S> serviceClass, String endpoint) {
        return createService(serviceClass, endpoint, null);
    }

    /**
     * credentials is sent as given after the word basic, so the caller passes it already encoded;
     * null builds a service that adds no header.
     */
    private static <S> S createService(Class<S> serviceClass, String endpoint, final String credentials) {
        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return false;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .create();

        // Basic logging only, so that the Authorization header is never written to the log
        Builder builder = new Builder()
                .setLogLevel(LogLevel.BASIC)
                .setConverter(new GsonConverter(gson))
                .setClient(new OkClient(okHttpClient))
                .setEndpoint(endpoint);

        if (credentials != null) {
            // The interceptor captures credentials when the service is built, which is why a new
            // login needs a new service rather than a change to the current one.
            builder.setRequestInterceptor(new RequestInterceptor() {
                @Override
                public void intercept(RequestFacade request) {
                    request.addHeader("Authorization", "basic " + credentials);
                }
            });
        }

        // Retrofit's create returns an implementation of the interface whose methods issue the
        // HTTP calls declared on it.
        return builder.build().create(serviceClass);
    }

    //--------------------------------------------------------------------------------
    // Methods
    //--------------------------------------------------------------------------------

    private String encodeBase64(String text) {
        // NO_WRAP keeps the output on a single line so it can go in a header; the bytes come from
        // the platform default charset.
        return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
    }

    public Observable<Response> about() {
        return obroDorApi.about();
    }

    public Observable<Response> acceptBooking(String bookingId) {
        // The action carries no data, so an empty JSON-typed body fills the body argument that the
        // API method takes; the other methods passing an empty JsonTypedString work the same way.
        return obroDorApi.acceptBooking(bookingId, new JsonTypedString(""));
    }

    public Observable<Device> addDevice(String deviceToken) {
        return obroDorApi.addDevice(new JsonTypedString(deviceToken));
    }

    public Observable<Response> cancelBooking(String bookingId) {
        return obroDorApi.cancelBooking(bookingId);
    }

    public Observable<Response> closeMarker(String markerId) {
        return obroDorApi.closeMarker(markerId,  new JsonTypedString(""));
    }

    public Observable<User> createAccount(String json) {
        return obroDorApi.createAccount(new JsonTypedString(json));
    }

    public Observable<Response> createMarker(float latitude, float longitude) {
        // LocationRequest.toJson builds the request JSON from the two coordinates, and for an SOS
        // marker from the message as well.
        return obroDorApi.createMarker(new JsonTypedString(LocationRequest.toJson(latitude, longitude)));
    }

    public Observable<Response> createSosMarker(String message, float latitude, float longitude) {
        return obroDorApi.createSosMarker(new JsonTypedString(LocationRequest.toJson(message, latitude, longitude)));
    }

    public Observable<Response> declineBooking(String bookingId) {
        return obroDorApi.declineBooking(bookingId, new JsonTypedString(""));
    }

    public Observable<Response> deleteMarker(String markerId) {
        return obroDorApi.deleteMarker(markerId);
    }

    public Observable<Response> deleteSosMarker(String markerId) {
        return obroDorApi.deleteSosMarker(markerId);
    }

    public Observable<Response> finishBooking(String bookingId) {
        return obroDorApi.finishBooking(bookingId, new JsonTypedString(""));
    }

    public Observable<Booking> getBooking(String bookingId) {
        return obroDorApi.getBooking(bookingId);
    }

    public Observable<NotificationResponse> getBookingNotification() {
        return obroDorApi.getBookingNotifications();
    }

    public Observable<BookingResponse> getCurrentBooking() {
        return obroDorApi.getCurrentBookings();
    }

    public Observable<BookingResponse> getFutureBooking() {
        return obroDorApi.getFutureBookings();
    }

    public Observable<NotificationResponse> getGeneralNotification() {
        return obroDorApi.getGeneralNotifications();
    }

    public Observable<Response> getMarkersAround(String westNorth, String eastSouth, float latitude, float longitude) {
        // The centre is sent as longitude, then latitude. Locale.ENGLISH keeps the decimal
        // separator a dot in any device locale, so latitude 48.5 and longitude 2.25 become
        // 2.250000,48.500000, with the six decimals that %f gives.
        return obroDorApi.getMarkersAround(westNorth, eastSouth, String.format(Locale.ENGLISH, "%f,%f", longitude, latitude));
    }

    public Observable<BookingResponse> getMissedSharedBookings() {
        return obroDorApi.getMissedSharedBookings();
    }

    public Observable<BookingResponse> getPastBookings() {
        return obroDorApi.getPastBookings();
    }

    public Observable<Ranking> getRanking() {
        return obroDorApi.getRanking();
    }

    public Observable<SosRestMarkerResponse> getSosMarkersAround() {
        return obroDorApi.getSosMarkers();
    }

    public Observable<Stat> getStat() {
        return obroDorApi.getStat();
    }

    @Override
    public Observable<User> getUser() {
        return null;
    }

    public Observable<User> loginAccount() {
        return obroDorApi.loginAccount();
    }

    public Observable<Booking> makeBooking(String json) {
        return obroDorApi.makeBooking(new JsonTypedString(json));
    }

    /**
     * The booking id selects the booking, and json is sent unchanged as the rating body.
     */
    public Observable<Response> rateBooking(String bookingId, String json) {
        return obroDorApi.rateBooking(bookingId, new JsonTypedString(json));
    }

    public Observable<Response> reportMarker(String markerId) {
        return obroDorApi.reportMarker(markerId, new JsonTypedString(""));
    }

    public Observable<Response> resendSms(String json) {
        return obroDorApi.resendSms(new JsonTypedString(json));
    }

    public Observable<Response> resetPassword(String json) {
        return obroDorApi.resetPassword(new JsonTypedString(json));
    }

    public Observable<Response> reshareBooking(String bookingId) {
        return obroDorApi.reshareBooking(bookingId, new JsonTypedString(""));
    }

    public void setAuthorizationHeader(String currentLogin) {
        // A null or empty login signs out: the stored encoding is cleared, and a service without
        // the header replaces the current one.
        if(TextUtils.isEmpty(currentLogin)) {
            authorization = null;
            obroDorApi = createService(ObroDorApi.class, Urls.API);
        } else {
            final String tmpAuth = encodeBase64(currentLogin);

            // The service is rebuilt only when the encoded login differs from the stored one, so
            // repeating the same login keeps the current instance. For example, the login a:b
            // encodes to YTpi and is sent as the header value basic YTpi.
            if (authorization == null || !authorization.equals(tmpAuth)) {
                authorization = tmpAuth;
                obroDorApi = createService(ObroDorApi.class, Urls.API, authorization);
            }
        }
    }

    public Observable<Response> shareBooking(String bookingId) {
        return obroDorApi.shareBooking(bookingId, new JsonTypedString(""));
    }

    public Observable<Response> startBooking(String bookingId) {
        return obroDorApi.startBooking(bookingId, new JsonTypedString(""));
    }

    public Observable<User> updateAccount(String json) {
        return obroDorApi.updateAccount(new JsonTypedString(json));
    }

    public Observable<Car> updateCar(String json) {
        return obroDorApi.updateCar(new JsonTypedString(json));
    }

    public Observable<RestMarker> updateSosMarker(String markerId, String json) {
        return obroDorApi.updateSosMarker(markerId, new JsonTypedString(json));
    }

    public Observable<Response> updateUserLocation(float latitude, float longitude) {
        // Uses the same LocationRequest.toJson form as createMarker.
        return obroDorApi.updateUserLocation(new JsonTypedString(LocationRequest.toJson(latitude, longitude)));
    }

    public Observable<BankDetailsResponse> uploadBankDetails(byte[] file) {
        // Every upload labels its bytes as image/jpeg, whatever the file holds.
        return obroDorApi.uploadBankDetails(new DocumentTypedBytes("image/jpeg", file));
    }

    public Observable<BusinessCardResponse> uploadBusinessCard(byte[] file) {
        return obroDorApi.uploadBusinessCard(new DocumentTypedBytes("image/jpeg", file));
    }

    public Observable<CarRegistrationResponse> uploadCarRegistration(byte[] file) {
        return obroDorApi.uploadCarRegistration(new DocumentTypedBytes("image/jpeg", file));
    }

    public Observable<ParkingAuthorizationResponse> uploadParkingAuthorization(byte[] file) {
        return obroDorApi.uploadParkingAuthorization(new DocumentTypedBytes("image/jpeg", file));
    }

    public Observable<ProfilePictureResponse> uploadProfilePicture(byte[] file) {
        return obroDorApi.uploadProfilePicture(new DocumentTypedBytes("image/jpeg", file));
    }

    public Observable<Response> userOffline() {
        // Going offline or online sends only an empty JSON body, and the endpoint that is called
        // selects the status.
        return obroDorApi.setStatusOffline(new JsonTypedString(""));
    }

    public Observable<Response> userOnline() {
        return obroDorApi.setStatusOnline(new JsonTypedString(""));
    }

    public Observable<Response> verifySms(String json) {
        return obroDorApi.verifySms(new JsonTypedString(json));
    }
}
