/*
 * Robolectric tests that run MainActivity with the ad classes under stubs, which need no network,
 * and check which row holds which images or ad, where card taps lead, and how ad rows behave
 * before and after ads load. Each test gets a fresh activity from start. The row helper scrolls to
 * a position and idles the main looper so that its view holder exists before it is read. Image
 * checks compare the top-left pixel of the shown bitmap with the asset file the URL names.
 */
package belnevia.design.usawallpaper.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import belnevia.design.usawallpaper.*;

import com.facebook.ads.NativeAdsManager;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperListTest {
    MainActivity activity;
    RecyclerView list;

    @Before
    public void start() {
        // Picasso.get() depends on PicassoProvider having been created, so the provider is set up
        // before any activity loads images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.recycler);
    }

    <T extends RecyclerView.ViewHolder> T row(int position) {
        // Scrolling makes the RecyclerView bind that position, and
        // findViewHolderForAdapterPosition gives null for positions that are not laid out.
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        // This cast is unchecked: the caller picks the holder type, and a wrong choice fails with
        // ClassCastException where the result is used.
        return (T) list.findViewHolderForAdapterPosition(position);
    }

    String url(int array, int row) {
        return activity.getResources().getStringArray(array)[row];
    }

    static void assertShows(String url, ImageView view) throws Exception {
        // Picasso decodes off the main thread, so this polls up to 100 times, advancing the looper
        // 50 ms and sleeping 20 ms each time. If the view is still empty after that, getBitmap
        // fails with a NullPointerException.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(BitmapFactory.decodeStream(view.getContext().getAssets().open(url.replace("file:///android_asset/", ""))).getPixel(0, 0),
                ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0));
    }

    // Stand-in ads are numbered from 1; even ones have no call to action.
    static void assertShows(int ad, UnifiedFbHolder row) {
        assertEquals("Advertiser " + ad, row.nativeAdTitle.getText().toString());
        assertEquals("Ad body " + ad, row.nativeAdBody.getText().toString());
        assertEquals(ad % 2 == 1 ? View.VISIBLE : View.INVISIBLE, row.nativeAdCallToAction.getVisibility());
        // Exactly one child is expected, so binding a holder again must not add a second options
        // view.
        assertEquals(1, row.adChoicesContainer.getChildCount());
    }

    @Test
    public void listShowsRowImagesAndAds() throws Exception {
        // Row 5, after the ad row at 5.
        Myadapter.MyOwnViewHolder row = row(6);
        assertShows(url(R.array.img1, 5), row.img1);
        assertShows(url(R.array.img2, 5), row.img2);
        UnifiedFbHolder ad = row(5);
        assertShows(1, ad);
        assertEquals("Install 1", ad.nativeAdCallToAction.getText().toString());
    }

    @Test
    public void cardTapsOpenTheRowsFullImages() throws Exception {
        // Adapter position 6 holds data row 5 because the ad row at position 5 comes before it, so
        // the intents must carry entry 5 of img3 and img4.
        View row = row(6).itemView;
        row.findViewById(R.id.card1).performClick();
        assertOpens(details_Activity.class, "img3", url(R.array.img3, 5));
        row.findViewById(R.id.card2).performClick();
        assertOpens(details_Activity_2.class, "img4", url(R.array.img4, 5));
    }

    void assertOpens(Class<? extends Activity> screen, String extra, String url) throws Exception {
        // getNextStartedActivity removes the earliest unread intent, so the two clicks are checked
        // in the order they were made.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra(extra));
        // The detail screen is started from that same intent to check that it loads the URL it was
        // given.
        assertShows(url, Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.image));
    }

    @Test
    public void adSlotsKeepTheirAdsAndRetryWhileNoneIsLoaded() {
        // Until loadAds is called, nextNativeAd gives null here, so the first binding of position
        // 5 leaves the title empty.
        NativeAdsManager manager = new NativeAdsManager(activity, "", 5);
        example_item_model row = new example_item_model("a", "b", "c", "d");
        // Eleven data rows are enough for ad rows to exist at positions 5 and 10.
        list.setAdapter(new Myadapter(new ArrayList<>(Collections.nCopies(11, row)), activity, manager));
        assertEquals("", this.<UnifiedFbHolder>row(5).nativeAdTitle.getText().toString());
        manager.loadAds();
        // On the second pass the rebound slots must still show ads 1 and 2, not take ads 3 and 4
        // from the manager.
        for (int i = 0; i < 2; i++) {
            list.getAdapter().notifyDataSetChanged();
            assertShows(1, row(5));
            assertShows(2, row(10));
        }
    }
}
