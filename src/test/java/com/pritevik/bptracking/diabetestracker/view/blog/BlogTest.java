/*
 * Checks the blog page reached from the main screen's bottom menu. It covers the default list and
 * the category tabs, which swap the recommended article and the list. A pause and resume puts the
 * tabs back to All, and tapping an article opens a detail screen whose back button finishes it.
 * Both tests go through one controller field, set up once per test inside openBlogPage.
 */
package com.pritevik.bptracking.diabetestracker.view.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BlogTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept as a field so the first test can pause and resume the same main activity after the blog
     * page is open.
     */
    private final ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class));

    /** The blog page as the bottom menu opens it. */
    private BlogListFragment openBlogPage() {
        MainActivity main = host.setup().get();
        main.findViewById(R.id.btn_blog_menu_bottom).performClick();
        // Lets the main looper run a second of posted work, so the page switch and fragment
        // transaction finish before the fragment is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The fragment is found by the tag "f2"; the cast fails if that tag names another
        // fragment.
        return (BlogListFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
    }

    /**
     * Collects the titles of the adapter's blogs list in order, skipping null entries, so real
     * articles can be compared apart from other adapter positions.
     */
    private static List<String> listedTitles(BlogListFragment page) {
        List<String> titles = new ArrayList<>();
        for (BlogItem item : page.blogAdapter.blogs) {
            if (item != null) titles.add(item.getTitle());
        }
        return titles;
    }

    @Test
    public void everyArticleIsReachableAndTabsFilterByCategory() {
        BlogListFragment page = openBlogPage();
        assertEquals(app.getString(R.string.bloodsugar0), page.binding.tvItemTitleRecommend.getText().toString());
        // The adapter reports 12 positions while only 10 non-null articles are listed, so two
        // positions are not articles. The recommended article is shown in its own header view.
        assertEquals(12, page.blogAdapter.getItemCount());
        assertEquals(10, listedTitles(page).size());
        assertTrue(listedTitles(page).contains(app.getString(R.string.bloodsugar1)));
        assertTrue(listedTitles(page).contains(app.getString(R.string.diabetes2)));

        page.binding.btnDiabetes.performClick();
        assertEquals(app.getString(R.string.diabetes1), page.binding.tvItemTitleRecommend.getText().toString());
        assertEquals(app.getString(R.string.blog_diabetes), page.binding.txtType.getText().toString());
        // Under the diabetes tab, diabetes1 goes to the header and diabetes2 to diabetes4 follow
        // in that order in the list.
        assertEquals(List.of(app.getString(R.string.diabetes2), app.getString(R.string.diabetes3), app.getString(R.string.diabetes4)), listedTitles(page));
        assertEquals(app.getColor(R.color.white), page.binding.txtDiabetes.getCurrentTextColor());

        // Pausing and resuming the same activity resets the highlight: All turns white again and
        // the diabetes tab falls back to primary_400.
        host.pause().resume();
        assertEquals(app.getColor(R.color.white), page.binding.txtAll.getCurrentTextColor());
        assertEquals(app.getColor(R.color.primary_400), page.binding.txtDiabetes.getCurrentTextColor());
    }

    @Test
    public void tappingAnArticleOpensItsPageAndBackCloses() {
        BlogListFragment page = openBlogPage();
        page.binding.btnLowBloodSugar.performClick();
        // Idling lets the recommend list lay out after the tab change, so a holder exists at
        // position 1 before it is clicked.
        ShadowLooper.idleMainLooper();
        page.binding.rcvRecommend.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layoutItemRecom).performClick();

        Intent opened = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(BlogDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The detail screen is built from the very intent the list started, so its extras decide
        // which title, category and body appear.
        BlogDetailActivity article = Robolectric.buildActivity(BlogDetailActivity.class, opened).setup().get();
        assertEquals(app.getString(R.string.lowblood2), article.binding.tvItemTitleRecommend.getText().toString());
        assertEquals(app.getString(R.string.blog_hypoglycemia), article.binding.txtType.getText().toString());
        assertEquals(app.getString(R.string.comlowblood2), article.binding.txtContent.getText().toString());

        article.binding.icBack.performClick();
        assertTrue(article.isFinishing());

        // Offline the banner area, its placeholder included, takes no room.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        BlogDetailActivity offline = Robolectric.buildActivity(BlogDetailActivity.class, opened).setup().get();
        assertFalse(offline.findViewById(R.id.shimmer).isShown());
    }
}
