/*
 * Shows the cars of the host VehicleInfoActivity as a vertical list. onCreateView inflates the
 * layout and injects the RecyclerView, and onActivityCreated then attaches a VehicleListAdapter
 * over activity.cars with a LinearLayoutManager.
 */
package com.obrodor.obrodor.ui.fragments.account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.activities.account.VehicleInfoActivity;
import com.obrodor.obrodor.ui.adapters.VehicleListAdapter;
import com.obrodor.obrodor.ui.fragments.BaseFragment;

public class VehicleListFragment extends BaseFragment{
    private VehicleListAdapter adapter;

    @InjectView(R.id.recylerViewVehicleList)
    RecyclerView recyclerViewVehicleList;



    private RecyclerView.LayoutManager layoutManager;
    public VehicleListFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_account_vehicle_list, container, false);
        // Injection must happen here, before onActivityCreated uses recyclerViewVehicleList, which
        // would otherwise still be null.
        ButterKnife.inject(this, root);
        return root;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws a ClassCastException if any other activity hosts this fragment.
        VehicleInfoActivity activity =(VehicleInfoActivity) getActivity();
        adapter = new VehicleListAdapter(activity.cars);
        layoutManager = new LinearLayoutManager(activity);
        recyclerViewVehicleList.setLayoutManager(layoutManager);
        recyclerViewVehicleList.setAdapter(adapter);
    }
}
