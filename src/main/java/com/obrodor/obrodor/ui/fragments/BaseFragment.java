package com.obrodor.obrodor.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import de.greenrobot.event.EventBus;

/**
 * Every fragment gets its component in onCreate, so subclasses may use it only after this has run.
 */
public class BaseFragment extends Fragment {

    //Event bus shared by the fragments
    public EventBus component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        component = EventBus.getDefault();
    }


}
