package com.obrodor.obrodor.ui.adapters;

import android.widget.Filter;

import com.google.android.gms.location.places.AutocompletePrediction;

/**
 * Filter wrapper for Google Places API autocomplete invocation
 */
class PlacesAutocompleteFilter extends Filter {

    final PlacesAutocompleteAdapter adapter;

    PlacesAutocompleteFilter(PlacesAutocompleteAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        // This text replaces the field's contents when a suggestion is picked. A null style
        // returns it without styling.
        if (resultValue instanceof AutocompletePrediction) {
            return ((AutocompletePrediction) resultValue).getFullText(null);
        } else {
            return super.convertResultToString(resultValue);
        }
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        // A null constraint yields an empty result with count 0 and leaves the previous
        // predictions in place.
        if (constraint != null) {
            // Query the autocomplete API for the entered constraint
            adapter.predictions = adapter.queryPredictions(constraint);
            // A failed query sets predictions to null, so count stays 0 and publishResults
            // invalidates the list.
            if (adapter.predictions != null) {
                // Results
                filterResults.values = adapter.predictions;
                filterResults.count = adapter.predictions.size();
            }
        }
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence contraint, FilterResults results) {
        // Only a count above zero refreshes the rows. Null or empty results invalidate the data
        // set.
        if (results != null && results.count > 0) {
            // The API returned at least one result, update the data.
            adapter.notifyDataSetChanged();
        } else {
            // The API did not return any results, invalidate the data set.
            adapter.notifyDataSetInvalidated();
        }
    }
}
