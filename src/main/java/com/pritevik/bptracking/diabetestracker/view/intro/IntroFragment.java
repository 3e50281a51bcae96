package com.pritevik.bptracking.diabetestracker.view.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pritevik.bptracking.diabetestracker.R;

import app.databinding.IntroFragmentBinding;
import base.BaseFragment;

/** One intro page: the picture of its position (0 to 3). */
public class IntroFragment extends BaseFragment<IntroFragmentBinding> {
    private static final int[] IMAGES = {R.drawable.intro_page_1, R.drawable.intro_page_2,
            R.drawable.intro_page_3, R.drawable.intro_page_4};

    public static IntroFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        IntroFragment fragment = new IntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected IntroFragmentBinding inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return IntroFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        binding.introduceImage.setImageResource(IMAGES[requireArguments().getInt("position")]);
    }
}
