/* Stand-in for Google Play services places, not the real library: the class comment says what it does instead. */
package com.google.android.gms.location.places;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Google Play services places' GeoDataApi (not the real library). Predictions come
 * from the platform {@link Geocoder} ({@code getFromLocationName}) when the result is awaited, on
 * the awaiting thread. Each address found is kept in a list for the life of the process, and its
 * place id is its index in that list (an address found again keeps its id), so
 * {@link #getPlaceById} answers from that list without asking again.
 * <p>
 * The bounds are only a bias in the real API; the stand-in does not pass them to the Geocoder. A
 * Geocoder failure gives a status with code 7 (network error) and its message; an answer that
 * does not come within the awaited time gives code 15 (timeout).
 */
public final class GeoDataApi {

    private static final int MAX_RESULTS = 5;
    private static final int NETWORK_ERROR = 7;
    private static final int INTERRUPTED = 14;
    private static final int TIMEOUT = 15;

    /** Every address a query found; the index is the place id. */
    private static final List<Place> places = new ArrayList<>();

    GeoDataApi() {
    }

    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(final GoogleApiClient client,
            final String query, LatLngBounds bounds, AutocompleteFilter filter) {
        return new PendingResult<AutocompletePredictionBuffer>() {
            @Override
            public AutocompletePredictionBuffer await(long time, TimeUnit unit) {
                List<AutocompletePrediction> predictions = new ArrayList<>();
                Status status;
                try {
                    List<Address> addresses = findAddresses(client.getContext(), query, unit.toMillis(time));
                    if (addresses == null) {
                        status = new Status(TIMEOUT, "no answer from the Geocoder in time");
                    } else {
                        for (Address address : addresses) {
                            Place place = keep(address);
                            predictions.add(new AutocompletePrediction(place.getId(), place.getAddress().toString(), query));
                        }
                        status = new Status(0, null);
                    }
                } catch (IOException e) {
                    status = new Status(NETWORK_ERROR, e.getMessage());
                } catch (InterruptedException e) {
                    // An interrupted wait gives status code 14, the library's interrupted code,
                    // and the thread's interrupt flag is set again.
                    Thread.currentThread().interrupt();
                    status = new Status(INTERRUPTED, null);
                }
                return new AutocompletePredictionBuffer(status, predictions);
            }
        };
    }

    /** Ids the stand-in did not give match no place: the buffer is then empty. */
    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, final String... placeIds) {
        return new PendingResult<PlaceBuffer>() {
            @Override
            public PlaceBuffer await(long time, TimeUnit unit) {
                List<Place> found = new ArrayList<>();
                synchronized (places) {
                    for (String placeId : placeIds) {
                        try {
                            int index = Integer.parseInt(placeId);
                            if (index >= 0 && index < places.size()) {
                                found.add(places.get(index));
                            }
                        } catch (NumberFormatException e) {
                            // not an id this stand-in gave
                        }
                    }
                }
                return new PlaceBuffer(new Status(0, null), found);
            }
        };
    }

    /** The Geocoder's addresses for the query, or null when none came within the time. */
    private static List<Address> findAddresses(Context context, String query, long millis)
            throws IOException, InterruptedException {
        Geocoder geocoder = new Geocoder(context);
        // Below API 33 the platform call blocks until the Geocoder answers, so the awaited time is
        // not applied there and the timeout status cannot come.
        if (Build.VERSION.SDK_INT < 33) {
            return geocoder.getFromLocationName(query, MAX_RESULTS);
        }
        final CountDownLatch done = new CountDownLatch(1);
        final List<Address> found = Collections.synchronizedList(new ArrayList<Address>());
        final String[] error = new String[1];
        geocoder.getFromLocationName(query, MAX_RESULTS, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                found.addAll(addresses);
                done.countDown();
            }

            @Override
            public void onError(String errorMessage) {
                error[0] = errorMessage == null ? "Geocoder error" : errorMessage;
                done.countDown();
            }
        });
        if (!done.await(millis, TimeUnit.MILLISECONDS)) {
            return null;
        }
        if (error[0] != null) {
            throw new IOException(error[0]);
        }
        return found;
    }

    /** The kept place for this address, added to the list if it is new. */
    private static Place keep(Address address) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (address.getAddressLine(i) != null) {
                lines.add(address.getAddressLine(i));
            }
        }
        String text = TextUtils.join(", ", lines);
        LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
        synchronized (places) {
            for (Place place : places) {
                if (place.getAddress().toString().equals(text)
                        && place.getLatLng().latitude == latLng.latitude
                        && place.getLatLng().longitude == latLng.longitude) {
                    return place;
                }
            }
            Place place = new Place(String.valueOf(places.size()), text, latLng);
            places.add(place);
            return place;
        }
    }
}
