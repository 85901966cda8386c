package com.obrodor.obrodor.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import de.greenrobot.event.EventBus;

/**
 * Every fragment gets its event bus in onCreate, so subclasses may use it only after this has run.
 */
public class BaseFragment extends Fragment {

    //Event bus shared by the fragments
    public EventBus eventBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        eventBus = EventBus.getDefault();
    }


}
