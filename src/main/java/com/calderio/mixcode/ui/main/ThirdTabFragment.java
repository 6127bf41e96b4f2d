/*
 * A tab page that only inflates the fragment03 layout and keeps no state.
 */
package com.calderio.mixcode.ui.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.crcode.R;

public class ThirdTabFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no parent given, the root is returned unattached and container plays no part in its
        // layout parameters.
        return inflater.inflate(R.layout.fragment03, null);
    }
}
