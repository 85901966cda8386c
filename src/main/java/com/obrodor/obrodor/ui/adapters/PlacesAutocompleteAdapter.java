package com.obrodor.obrodor.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataBufferUtils;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Google Places API ListAdapter
 */
public class PlacesAutocompleteAdapter extends ArrayAdapter implements Filterable {

    private static final String LOG_TAG = PlacesAutocompleteAdapter.class.getSimpleName();
    private static final CharacterStyle BOLD_STYLE = new StyleSpan(Typeface.BOLD);
    private GoogleApiClient apiClient;
    private LatLngBounds bounds;
    private AutocompleteFilter filter;

    /**
     * PlacesAutocompleteFilter writes this during filtering. null means no results, and getCount
     * then reports 0.
     */
    ArrayList<AutocompletePrediction> predictions;

    /**
     * Rows use the platform two-line layout. getView fills text1 and text2 from each prediction.
     */
    public PlacesAutocompleteAdapter(Context context, GoogleApiClient apiClient, LatLngBounds bounds,
                                     AutocompleteFilter filter)

    {
        super(context, android.R.layout.simple_expandable_list_item_2, android.R.id.text1);
        this.apiClient = apiClient;
        this.bounds = bounds;
        this.filter = filter;
    }

    /**
     * Query API for autocomplete predictions
     *
     * @param constraint Query string
     * @return Prediction list
     */
    ArrayList<AutocompletePrediction> queryPredictions(CharSequence constraint) {
        // This method should be called on a background thread.
        ArrayList<AutocompletePrediction> resultList = null;

        // When this check fails the method returns null, the same as a failed query, so callers
        // cannot tell the two cases apart.
        if (apiClient.isConnected()) {
            Timber.i("Starting autocomplete query for: " + constraint);

            // Submit the query to the autocomplete API. Block and time out
            // at 60s for a result from the API.
            AutocompletePredictionBuffer autocompletePredictions = Places.GeoDataApi.getAutocompletePredictions(apiClient,
                    constraint.toString(), bounds, filter).await(60L, TimeUnit.SECONDS);

            // Confirm that the query completed successfully, otherwise return null
            Status status = autocompletePredictions.getStatus();
            if (!status.isSuccess()) {
                Toast.makeText(getContext(), "Error contacting API: " + status.toString(),
                        Toast.LENGTH_SHORT).show();
                Timber.e("Error getting autocomplete prediction API call: " + status.toString());
                // The buffer is released on the error path too, before returning null.
                autocompletePredictions.release();
                return null;
            }

            Timber.i("Query completed. Received " + autocompletePredictions.getCount()
                    + " predictions.");

            // Copy the results into a list
            resultList = DataBufferUtils.freezeAndClose(autocompletePredictions);
            // Release the buffer now that all data has been copied.
            if (autocompletePredictions != null) {
                autocompletePredictions.release();
            }
        }
        return resultList;
    }

    @Override
    public Object getItem(int position) {
        return getPrediction(position);
    }

    /**
     * Get prediction at given position
     *
     * @param position Position
     * @return Prediction
     */
    public AutocompletePrediction getPrediction(int position) {
        // Throws when predictions is null or position is out of range. getView only reaches this
        // for positions below getCount.
        return predictions.get(position);
    }

    /**
     * Clear current prediction list
     */
    public void clearPredictions() {
        // Runs only once, because it nulls apiClient and later calls then do nothing. Listeners
        // hear of the emptied list before the reference is dropped.
        if (apiClient != null) {

            if (predictions != null) {
                predictions.clear();
                notifyDataSetChanged();
            }
            predictions = null;
            apiClient = null;
        }
    }

    @Override
    public int getCount() {
        int count = 0;
        // predictions is null before any query and after a failed one, and both count as zero
        // rows.
        if (predictions != null) {
            count = predictions.size();
        }
        return count;
    }

    /**
     * Get the filter that queries the Places API
     *
     * @return Autocomplete filter
     */
    @Override
    public Filter getFilter() {
        // Each call builds a new filter, and every one of them writes the same predictions field.
        return new PlacesAutocompleteFilter(this);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView supplies the recycled or newly inflated two-line row, and both text fields
        // are then overwritten.
        View row = super.getView(position, convertView, parent);

        // Sets the primary and secondary text for a row.

        AutocompletePrediction predictionItem = getPrediction(position);

        TextView textView1 = (TextView) row.findViewById(android.R.id.text1);
        TextView textView2 = (TextView) row.findViewById(android.R.id.text2);

        textView1.setText(predictionItem.getPrimaryText(BOLD_STYLE));
        textView2.setText(predictionItem.getSecondaryText(BOLD_STYLE));

        return row;
    }

    /**
     * Set the bounds used for autocomplete queries
     *
     * @param bounds Bounds
     */
    public void setBounds(LatLngBounds bounds) {
        // Takes effect on the next query. Predictions already shown are not refreshed.
        this.bounds = bounds;
    }
}
