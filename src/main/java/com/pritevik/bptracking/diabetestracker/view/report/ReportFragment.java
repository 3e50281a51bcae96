/*
 * Shows a tabbed pager of four report screens, one per kind of reading. TITLES sets both the tab
 * count and each tab's label. The pager's adapter builds the matching screen for each position, so
 * the two must stay in the same order. TabLayoutMediator then links the tab strip to the pager, so
 * the tab at each position shows the TITLES label at that index.
 */
package com.pritevik.bptracking.diabetestracker.view.report;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.pritevik.bptracking.diabetestracker.R;

import app.bloodoxygen.report.BloodOxygenReportFragment;
import app.bloodpressure.statistics.BloodPressureStatisticFragment;
import app.databinding.ReportFragmentBinding;
import app.temperature.ui.TemperatureFragment;
import app.ui.bloodsugar.BloodSugarFragment;
import base.BaseFragment;

/** Report page: one tab per kind of reading. */
public class ReportFragment extends BaseFragment<ReportFragmentBinding> {
    /**
     * Position n's label; this order must match the switch in createFragment.
     */
    private static final int[] TITLES = {R.string.kind_blood_sugar, R.string.kind_blood_pressure,
            R.string.kind_blood_oxygen, R.string.kind_temperature};

    @Override
    protected ReportFragmentBinding inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return ReportFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // Passing this fragment ties the pages to its child fragment manager and its lifecycle.
        binding.reportPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 1:
                        return new BloodPressureStatisticFragment();
                    case 2:
                        return new BloodOxygenReportFragment();
                    case 3:
                        return new TemperatureFragment();
                    // Position 0, and any position outside 1 to 3, gives the blood sugar screen.
                    default:
                        return new BloodSugarFragment();
                }
            }

            @Override
            public int getItemCount() {
                return TITLES.length;
            }
        });
        // attach must follow setAdapter, since the mediator reads the pager's adapter when it
        // attaches.
        new TabLayoutMediator(binding.reportTabs, binding.reportPager,
                (tab, position) -> tab.setText(TITLES[position])).attach();
    }
}
