/*
 * Base for every page. onCreateView inflates the subclass's binding and returns its root. Once the
 * view exists, onViewCreated runs the view, data and listener hooks in that order. The
 * interstitial time gate is delegated to BaseActivity.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/** Every page: inflates its binding, then runs the hooks in order: views, data, listeners. */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Set in onCreateView, so it is null before then; the hooks run after it is assigned.
     */
    public VB binding;

    protected abstract VB inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // container is passed to the subclass for layout params; the fragment framework attaches
        // the returned root itself.
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
        initListeners();
    }

    /**
     * requireContext throws if the fragment is not attached, so call this only while it is.
     */
    protected boolean canShowInterstitial() {
        return BaseActivity.canShowInterstitial(requireContext());
    }
}
