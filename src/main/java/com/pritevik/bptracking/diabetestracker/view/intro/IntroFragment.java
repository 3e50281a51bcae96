package com.pritevik.bptracking.diabetestracker.view.intro;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.databinding.IntroFragmentBinding;
import base.BaseFragment;

/** One intro page: the picture of fragment_intro; IntroActivity sets the page's texts. */
public class IntroFragment extends BaseFragment<IntroFragmentBinding> {

    @Override
    protected IntroFragmentBinding inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return IntroFragmentBinding.inflate(inflater, container, false);
    }
}
