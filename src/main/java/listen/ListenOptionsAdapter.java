/*
 * Feeds the Listen tab's ViewPager2: the page count is options.length, and ListenTabStrategy
 * labels the tabs from the same array.
 */
package listen;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.ListenLiveFragment;

import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastFragment;

/**
 * The Listen tab's pages: 0 live radio networks, 1 podcasts. options holds each page's tab label.
 */
public final class ListenOptionsAdapter extends FragmentStateAdapter {
    public final int[] options = {R.string.listen_tab_live, R.string.listen_tab_podcasts};

    public ListenOptionsAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return options.length;
    }

    @Override
    public Fragment createFragment(int position) {
        // Every position other than 0 yields a PodcastFragment, so a third label in options would
        // add a second podcasts page.
        return position == 0 ? new ListenLiveFragment() : new PodcastFragment();
    }
}
