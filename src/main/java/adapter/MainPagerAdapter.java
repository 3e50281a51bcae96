/*
 * Supplies the fragments of MainActivity's ViewPager2. FragmentStateAdapter asks for a page by
 * position, and a new fragment is built for each request.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pritevik.bptracking.diabetestracker.view.blog.BlogListFragment;
import com.pritevik.bptracking.diabetestracker.view.home.HomeFragment;
import com.pritevik.bptracking.diabetestracker.view.report.ReportFragment;
import com.pritevik.bptracking.diabetestracker.view.setting.SettingFragment;

/** MainActivity's four pages: 0 home, 1 report, 2 blog, 3 settings. */
public class MainPagerAdapter extends FragmentStateAdapter {

    /** The flag (false from MainActivity) is read by nothing. */
    public MainPagerAdapter(@NonNull FragmentActivity activity, boolean flag) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Every position other than 1, 2 and 3, including 0, falls through to the home page.
        switch (position) {
            case 1:
                return new ReportFragment();
            case 2:
                return new BlogListFragment();
            case 3:
                return new SettingFragment();
            default:
                return new HomeFragment();
        }
    }

    @Override
    public int getItemCount() {
        // This count must match the switch above. A larger count would add pages that fall to the
        // default branch and show home again.
        return 4;
    }
}
