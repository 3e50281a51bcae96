/*
 * Feeds the intro pager with one new IntroFragment per page. The pages differ only in what the
 * activity fills in.
 */
package adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pritevik.bptracking.diabetestracker.view.intro.IntroFragment;

/** The four intro pages; the activity sets each page's title and description itself. */
public class IntroPagerAdapter extends FragmentPagerAdapter {

    public IntroPagerAdapter(@NonNull FragmentManager fm) {
        // Only the visible page is resumed; the other pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position is not passed on, so every page starts as the same blank fragment.
        return new IntroFragment();
    }

    @Override
    public int getCount() {
        return 4;
    }
}
