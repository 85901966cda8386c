/*
 * Shows a list of Car entries in a RecyclerView, each row giving model then brand, with the
 * separator hidden on the final row. onCreateViewHolder and onBindViewHolder delegate to
 * inflateViewHolder and populateViewHolder. Each new holder binds its views through ButterKnife
 * and installs a VehicleItemClickListener that reports taps by position over EventBus. The cars
 * list is kept by reference, so rows reflect changes to it only after a notify call.
 */
package com.obrodor.obrodor.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Car;

import java.util.ArrayList;

/**
 * Adapter bindings for vehicle RecyclerView items
 */
public class VehicleListAdapter extends RecyclerView.Adapter<VehicleListAdapter.ViewHolder> {

    protected ArrayList<Car> cars;

    public VehicleListAdapter(ArrayList<Car> cars) {
        this.cars = cars;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the root layout params of item_vehicle_list apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vehicle_list, parent, false);
        return new VehicleListAdapter.ViewHolder(itemView);
    }

    /**
     * For example, with three cars, positions 0 and 1 show the separator and position 2 hides it.
     * The VISIBLE branch matters because a recycled holder may still be GONE from an earlier last
     * row.
     */
    public void populateViewHolder(ViewHolder holder, int position) {
        Car car = cars.get(position);
        holder.textView1.setText(car.getModel());
        holder.textView2.setText(car.getBrand());

        // Hide the separator below the last item
        if (position == cars.size() - 1) {
            holder.sep.setVisibility(View.GONE);
        } else {
            holder.sep.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw NullPointerException.
        return cars.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        populateViewHolder(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * View holder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.textViewItemVehicleText1)
        TextView textView1;

        @InjectView(R.id.textViewItemVehicleText2)
        TextView textView2;

        @InjectView(R.id.sep3)
        View sep;

        public ViewHolder(View itemView) {
            super(itemView);
            // Injection must come before any binding reads textView1, textView2 or sep.
            ButterKnife.inject(this, itemView);

            // The listener is attached once per holder, not per bind, so it reads the position at
            // tap time.
            itemView.setOnClickListener(new VehicleItemClickListener(this));
        }
    }
}
