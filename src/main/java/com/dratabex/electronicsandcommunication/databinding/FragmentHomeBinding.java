/*
 * Inflates fragment_home through the given inflater and wraps the result. The constructor is
 * private, so inflate is the only way to get an instance. If attachToParent is true and a parent
 * is given, LayoutInflater returns the parent, so root is that parent.
 */
package com.dratabex.electronicsandcommunication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratabex.electronicsandcommunication.R;

/**
 * View binding of fragment_home.
 */
public final class FragmentHomeBinding {
    public final View root;

    private FragmentHomeBinding(View root) {
        this.root = root;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentHomeBinding(inflater.inflate(R.layout.fragment_home, parent, attachToParent));
    }
}
