/*
 * Supplies one tab's content by inflating the fragment02 layout; it keeps no state and adds
 * nothing beyond Fragment defaults.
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

public class SecondTabFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating without a parent leaves attachment to the fragment system and ignores
        // container when reading the root's layout parameters.
        return inflater.inflate(R.layout.fragment02, null);
    }
}
