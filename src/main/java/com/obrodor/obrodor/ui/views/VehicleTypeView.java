/*
 * A three-option vehicle type picker inflated from view_vehicle_type. Tapping one of the three
 * option layouts calls setSelected with index 0, 1 or 2. That call swaps each option's icon
 * between its normal and selected drawable and records the index. Indices line up with the names
 * in types, so getSelectedName and setSelectedByName translate between an index and a name. In
 * multi-select mode, index 0 shows all three icons as selected, while only the single index is
 * stored.
 */
package com.obrodor.obrodor.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obrodor.obrodor.R;

public class VehicleTypeView extends LinearLayout implements View.OnClickListener {

    private LinearLayout optionStandardLayout;

    private LinearLayout optionBusinessLayout;

    private LinearLayout optionVanLayout;

    private ImageView standardIcon;

    private ImageView businessIcon;

    private ImageView vanIcon;

    /**
     * Starts at 0, so the standard option is shown as chosen after construction. It only ever
     * holds 0, 1 or 2, because setSelected assigns it only inside its cases.
     */
    private int selected = 0;
    private boolean multiSelectMode ;

    /**
     * The order here must match the indices used in onClick and setSelected: 0 standard, 1
     * business, 2 van.
     */
    private static final String[] types = new String[]{"standard", "business", "van"};

    public VehicleTypeView(Context context) {
        this(context, null);
    }

    public VehicleTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VehicleTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before the setSelected call below, so the initial icons come from the single-select
        // branch.
        multiSelectMode = false;
        LayoutInflater.from(context).inflate(R.layout.view_vehicle_type, this);

        optionStandardLayout = (LinearLayout) findViewById(R.id.linearLayoutVehicleTypeOption1);
        optionBusinessLayout = (LinearLayout) findViewById(R.id.linearLayoutVehicleTypeOption2);
        optionVanLayout = (LinearLayout) findViewById(R.id.linearLayoutVehicleTypeOption3);

        standardIcon = (ImageView) findViewById(R.id.imageViewVehicleType1);
        businessIcon = (ImageView) findViewById(R.id.imageViewVehicleType2);
        vanIcon = (ImageView) findViewById(R.id.imageViewVehicleType3);

        optionStandardLayout.setOnClickListener(this);
        optionBusinessLayout.setOnClickListener(this);
        optionVanLayout.setOnClickListener(this);

        setSelected(selected);
    }

    public int getSelected() {
        return selected;
    }

    public String getSelectedName() {
        // The index is always within 0..2, so this lookup stays within the array.
        return types[selected];
    }

    @Override
    public void onClick(View v) {
        // Each option maps to its own index; a click on any other view leaves the selection
        // unchanged.
        if (v.equals(optionStandardLayout)) {
            setSelected(0);
        }
        if (v.equals(optionBusinessLayout)) {
            setSelected(1);
        }
        if (v.equals(optionVanLayout)) {
            setSelected(2);
        }
    }

    public void setMultiSelectMode(boolean mode) {
        multiSelectMode = mode;
        // Turning the mode on marks all three icons as selected at once without changing selected.
        // Turning it off leaves the icons as they are until the next setSelected call.
        if ( mode ) {
            standardIcon.setImageResource(R.drawable.spinner_standard_vehicle_selected);
            businessIcon.setImageResource(R.drawable.spinner_business_class_selected);
            vanIcon.setImageResource(R.drawable.spinner_van_selected);

        }
    }

    public void setSelected(int index) {

        // Only index 0 behaves differently in multi-select mode, lighting all three icons; indices
        // 1 and 2 match single-select. An index outside 0..2 matches no case and changes neither
        // the icons nor selected.
        if ( multiSelectMode ) {
            switch (index) {
                case 0:
                    standardIcon.setImageResource(R.drawable.spinner_standard_vehicle_selected);
                    businessIcon.setImageResource(R.drawable.spinner_business_class_selected);
                    vanIcon.setImageResource(R.drawable.spinner_van_selected);
                    selected = index;
                    break;
                case 1:
                    standardIcon.setImageResource(R.drawable.spinner_standard_vehicle_normal);
                    businessIcon.setImageResource(R.drawable.spinner_business_class_selected);
                    vanIcon.setImageResource(R.drawable.spinner_van_normal);
                    selected = index;
                    break;
                case 2:
                    standardIcon.setImageResource(R.drawable.spinner_standard_vehicle_normal);
                    businessIcon.setImageResource(R.drawable.spinner_business_class_normal);
                    vanIcon.setImageResource(R.drawable.spinner_van_selected);
                    selected = index;
                    break;
            }

        } else {
            switch (index) {
                case 0:
                    standardIcon.setImageResource(R.drawable.spinner_standard_vehicle_selected);
                    businessIcon.setImageResource(R.drawable.spinner_business_class_normal);
                    vanIcon.setImageResource(R.drawable.spinner_van_normal);
                    selected = index;
                    break;
                case 1:
                    standardIcon.setImageResource(R.drawable.spinner_standard_vehicle_normal);
                    businessIcon.setImageResource(R.drawable.spinner_business_class_selected);
                    vanIcon.setImageResource(R.drawable.spinner_van_normal);
                    selected = index;
                    break;
                case 2:
                    standardIcon.setImageResource(R.drawable.spinner_standard_vehicle_normal);
                    businessIcon.setImageResource(R.drawable.spinner_business_class_normal);
                    vanIcon.setImageResource(R.drawable.spinner_van_selected);
                    selected = index;
                    break;
            }
        }

    }

    public void setSelectedByName(String vehicleType) {
        // Matching ignores case, so "VAN" selects index 2. A null or unknown name leaves the
        // selection as it was, and because the names in types are distinct, at most one index
        // matches.
        if (vehicleType != null) {
            for (int i = 0; i < types.length; ++i) {
                if (vehicleType.equalsIgnoreCase(types[i])) {
                    setSelected(i);
                }
            }
        }
    }
}
