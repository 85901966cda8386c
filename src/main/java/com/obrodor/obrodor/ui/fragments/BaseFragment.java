package com.obrodor.obrodor.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import b.a.a.c_2;

/**
 * Every fragment gets its component in onCreate, so subclasses may use it only after this has run.
 */
public class BaseFragment extends Fragment {

    //Event bus shared by the fragments
    public c_2 component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        component = c_2.a();
    }


}
