/*
 * Supplies a fragment whose whole view is the fragment02 layout, inflated without a parent on each
 * onCreateView call and returned unchanged.
 */
package com.calderio.mixcode.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mixcode.R;

public class Fragment02 extends Fragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment02,null);
        return view;
    }
}
