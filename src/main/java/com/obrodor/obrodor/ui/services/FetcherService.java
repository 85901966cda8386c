/*
 * Runs as a started service that turns each incoming intent action into one backend call through
 * the injected RestRepository. Every start injects dependencies, sets the authorization header
 * from the saved user, then matches the action string against a fixed set of names and reads that
 * action's arguments from the extras. Each call is an Rx observable subscribed and observed on the
 * io scheduler. Its callback object gets this service and, for most actions, the default EventBus,
 * so results come back through those callbacks rather than to the sender. Document uploads first
 * read the stored file through PhotoStore.
 */
package com.obrodor.obrodor.ui.services;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.utils.PhotoStore;

import rx.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FetcherService extends Service {

    public static final String TAG = FetcherService.class.getSimpleName();
    /**
     * Set by the application component in onStartCommand; null before the first start.
     */
    RestRepository restRepository;
    LocalRepository localRepository;
    com.google.gson.Gson gson;

    /**
     * Created on the first start and reused for the life of this service instance.
     */
    private PhotoStore documentStore;

    /**
     * Concatenates lines with their line breaks dropped, so a stream holding a, newline, b yields
     * ab; it decodes with the platform default charset and leaves closing the stream to the
     * caller.
     */
    String readStream(InputStream is) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader r = new BufferedReader(
                new InputStreamReader(is));
        for (String line = r.readLine(); line != null;
             line = r.readLine()) {
            sb.append(line);
        }
        return sb.toString();
    }

    /**
     * Returns the whole stored file for the given type, or null when PhotoStore has no stream for
     * it. Reads in 16384-byte chunks (4096 * 4) into a growing buffer; the finally block closes
     * the file even when a read fails, and the IOException then reaches the caller.
     */
    private byte[] readDocument(int type) throws IOException {

        byte[] documentBytes = null;

        FileInputStream fio = documentStore.openStream(type);
        if (fio != null) {

            ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096 * 4];

            int read;
            try {
                while ((read = fio.read(buffer, 0, buffer.length)) != -1){
                    byteArray.write(buffer, 0, read);
                }
            } finally {
                fio.close();
            }

            byteArray.flush();

            documentBytes = byteArray.toByteArray();
        }

        return documentBytes;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        ObroDorApplication application = ((ObroDorApplication) getApplication());
        // Runs on every start, so the injected fields are reassigned each time.
        application.getComponent().injectFetcherService(this);

        if (documentStore == null) {
            documentStore = new PhotoStore(this);
        }

        String action = null;
        if (intent != null) {
            action = intent.getAction();
        }

        Bundle extras = null;

        if (intent != null) {
            extras = intent.getExtras();
        }

        de.greenrobot.event.EventBus bus = de.greenrobot.event.EventBus.getDefault();

        User user = localRepository.getUserObject();

        if (user != null) {
            restRepository.setAuthorizationHeader(user.getEmail() + ":" + user.getPassword());
        }

        // A start with no action but with a user:token extra only replaces the header; no branch
        // below matches a null action, so no request is sent.
        if (action == null && extras != null && extras.containsKey("user:token")) {
            restRepository.setAuthorizationHeader(extras.getString("user:token"));
        }

        // Each action string matches at most one branch below, so the mix of separate if blocks
        // and else-if chains does not change which call runs.
        if ("api:about".equals(action)) {
            // observeOn io means the callback runs on an io thread, never the main thread, so
            // callbacks must not touch views directly.
            restRepository.about()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new FetchConfigCallback(this, bus));
        }

        if ("user:create_account".equals(action)) {

            // Nothing is sent when the JSON is null or empty.
            String userJson = extras.getString("user:create:json");

            if (!TextUtils.isEmpty(userJson)) {

                // Clears the header set above, so the registration request carries no saved user's
                // credentials.
                restRepository.setAuthorizationHeader(null);

                restRepository.createAccount(userJson)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new CreateAccountCallback(this, bus));
            }

        } else if ("user:get".equals(action)) {

            if (extras != null) {
                String loginDetails = extras.getString("user:token");
                // The token from the extras replaces the saved user's header before the login
                // call.
                restRepository.setAuthorizationHeader(loginDetails);

                restRepository.loginAccount()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new LoginCallback(this, bus));
            }
        }

        else if ("user:stat".equals(action)) {

            // Stat and ranking need no extras and use whatever header was set above.
            restRepository.getStat()
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new GetStatCallback(this, bus));
        }

        else if ("user:ranking".equals(action)) {

            restRepository.getRanking()
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new GetRankingCallback(this, bus));
        }

        else if ("user:reset_password".equals(action)) {

            if (extras != null) {
                // The address is passed on as read, null when the extra is missing.
                String email = extras.getString("user:reset_password");
                restRepository.resetPassword(email)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new ResetPasswordCallback(this, bus));
            }

        } else if ("user:location:update".equals(action)) {

            if (extras != null) {
                // Bundle.getFloat returns 0.0 for a missing key, so a start without coordinates
                // reports latitude 0, longitude 0.
                float latitude = extras.getFloat("location:latitude");
                float longitude = extras.getFloat("location:longitude");
                restRepository.updateUserLocation(latitude, longitude)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new LocationUpdateCallback(this));
            }

        } else if ("user:online".equals(action)) {

            // The online and offline callbacks receive no bus, unlike most others.
            restRepository.userOnline()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new UserOnlineCallback(this));

        } else if ("user:offline".equals(action)) {

            restRepository.userOffline()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new UserOfflineCallback(this));

        } else if ("device:add".equals(action)) {

            if (extras != null) {

                // Sends the push registration id, which is stored under the same key as the action
                // name.
                String registrationId = extras.getString("device:add");

                restRepository.addDevice(registrationId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DeviceCallback(this));
            }
        } else if ("sms:verification".equals(action)) {

            if (extras != null) {
                // The code is sent as given; a missing extra gives null.
                String activationCode = extras.getString("sms:code");
                restRepository.verifySms(activationCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new SmsVerificationCallback(this, bus));
            }

        } else if ("sms:resend".equals(action)) {
            if (extras != null) {
                // The resend request body arrives already serialized as a JSON string.
                String json = extras.getString("sms:resend");
                restRepository.resendSms(json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new SmsResendCallback(this, bus));
            }
        }

        // Document uploads share one pattern: document:type selects the file in PhotoStore (0 when
        // the extra is missing), its bytes are read on the calling thread before any subscription,
        // and an IOException is only printed, so no request is made and the callback never runs.
        if ("document:business_card:upload".equals(action)) {

            if (extras != null) {

                int type = extras.getInt("document:type");

                try {

                    byte[] buffer = readDocument(type);

                    restRepository.uploadBusinessCard(buffer)
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new DocumentBusinessCardCallback(this, bus));

                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        }

        // Same read-then-upload pattern as the business card, sent to the parking authorization
        // upload.
        if ("document:parking_authorization:upload".equals(action)) {

            if (extras != null) {

                int type = extras.getInt("document:type");


                try {

                    byte[] buffer = readDocument(type);

                    restRepository.uploadParkingAuthorization(buffer)
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new DocumentParkingAuthorizationCallback(this, bus));

                } catch (IOException e) {
                    e.printStackTrace();
                }



            }
        }

        // Same read-then-upload pattern, sent to the bank details upload.
        if ("document:bank_details:upload".equals(action)) {

            if (extras != null) {

                int type = extras.getInt("document:type");

                try {

                    byte[] buffer = readDocument(type);

                    restRepository.uploadBankDetails(buffer)
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new DocumentBankDetailsCallback(this, bus));

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Same read-then-upload pattern, sent to the car registration upload.
        if ("document:carregistration:upload".equals(action)) {

            if (extras != null) {

                int type = extras.getInt("document:type");

                try {

                    byte[] buffer = readDocument(type);

                    restRepository.uploadCarRegistration(buffer)
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new DocumentCarRegistrationCallback(this, bus));

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Same read-then-upload pattern, sent to the profile picture upload.
        if ("document:profile_picture:upload".equals(action)) {

            if (extras != null) {

                int type = extras.getInt("document:type");

                try {

                    byte[] buffer = readDocument(type);

                    restRepository.uploadProfilePicture(buffer)
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new DocumentProfilePictureCallback(this, bus));

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if ("marker:create".equals(action)) {

            if (extras != null) {

                // The marker id goes only to the callback, not into the request.
                String markerId = extras.getString("marker:id");
                float latitude = extras.getFloat("location:latitude");
                float longitude = extras.getFloat("location:longitude");

                restRepository.createMarker(latitude, longitude)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new MarkerCreateCallback(this, bus, markerId));
            }
        }

        if ("marker:create:sos".equals(action)) {

            if (extras != null) {

                String markerId = extras.getString("marker:id");
                float latitude = extras.getFloat("location:latitude");
                float longitude = extras.getFloat("location:longitude");
                // Comments default to an empty string when missing or null, so the SOS request
                // always carries a non-null value.
                String comments = extras.getString("marker:comments", "");

                restRepository.createSosMarker(comments, latitude, longitude)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new SosMarkerCreateCallback(this, bus, markerId));
            }
        }

        // Needs no extras; no area or position is passed from here.
        if ("marker:get:sos".equals(action)) {

            restRepository.getSosMarkersAround()
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SosMarkerGetCallback(this, bus));
        }


        if ("marker:update:sos".equals(action)) {

            if (extras != null) {

                String markerId = extras.getString("marker:id");
                String comments = extras.getString("sos:marker:comments");

                // The update is skipped when either the id or the comments are null or empty.
                if (!TextUtils.isEmpty(markerId) && !TextUtils.isEmpty(comments)) {
                    restRepository.updateSosMarker(markerId, comments)
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new SosMarkerUpdateCallback(this, bus, markerId));
                }
            }
        }

        if ("marker:delete:sos".equals(action)) {

            if (extras != null) {

                String markerId = extras.getString("marker:id");

                // Unlike the update, this branch does not check the id before the request.
                restRepository.deleteSosMarker(markerId)
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new SosMarkerDeleteCallback(this, bus, markerId));
            }
        }

        // Delete, close and report each take only marker:id and pass it on unchecked.
        if ("marker:delete".equals(action)) {
            if (extras != null) {

                String markerId = extras.getString("marker:id");

                restRepository.deleteMarker(markerId)
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new MarkerDeleteCallback(this, bus));
            }
        }

        if ("marker:close".equals(action)) {
            if (extras != null) {

                String markerId = extras.getString("marker:id");

                restRepository.closeMarker(markerId)
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new MarkerCloseCallback(this, bus));
            }
        }

        if ("marker:report".equals(action)) {
            if (extras != null) {

                String markerId = extras.getString("marker:id");

                restRepository.reportMarker(markerId)
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new MarkerReportCallback(this, bus));
            }
        }

        if ("marker:around_me".equals(action)) {

            if (extras != null) {

                // The two bound strings are passed on unparsed, together with a centre point;
                // missing coordinates again become 0.
                String bound_nw = extras.getString("location:bound_nw");
                String bound_se = extras.getString("location:bound_se");
                float latitude = extras.getFloat("location:latitude");
                float longitude = extras.getFloat("location:longitude");

                restRepository.getMarkersAround(bound_nw, bound_se, latitude, longitude)
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new MarkerAroundMeCallback(this, bus));
            }
        }

        if ("user:update".equals(action)) {

            if (extras != null) {

                // The account changes arrive as a prepared JSON string.
                String data = extras.getString("user:update:json");

                restRepository.updateAccount(data)
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new UserUpdateCallback(this, bus));
            }
        }

        if ("car:update".equals(action)) {

            if (extras != null) {

                // The car payload is read from the location:car key.
                String data = extras.getString("location:car");

                restRepository.updateCar(data)
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new CarUpdateCallback(this, bus));
            }
        }

        if ("booking:make".equals(action)) {

            if (extras != null) {

                // The booking is sent as the JSON string stored under the action's own name.
                String data = extras.getString("booking:make");

                restRepository.makeBooking(data)
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new MakeBookingCallback(this, bus));
            }
        }

        if ("booking:future".equals(action)) {

            // Future bookings get the bus; the past and current callbacks below get only the
            // service.
            restRepository.getFutureBooking()
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BookingLoadCallback(this, bus));
        }

        if ("booking:past".equals(action)) {

            restRepository.getPastBookings()
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new PastBookingsCallback(this));
        }

        if ("booking:current".equals(action)) {
            restRepository.getCurrentBooking()
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CurrentBookingsCallback(this));
        }

        // START_STICKY lets the system restart a killed service with a null intent; action and
        // extras then stay null, and only the saved user's header is set.
        return START_STICKY;
    }
}
