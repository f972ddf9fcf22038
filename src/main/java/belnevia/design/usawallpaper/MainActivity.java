/*
 * Builds the wallpaper list: four parallel string arrays from resources become one
 * example_item_model per index. A RecyclerView shows these rows through Myadapter, which also
 * receives a NativeAdsManager that is asked for five ads. The manager starts loading before the
 * adapter is attached.
 */
package belnevia.design.usawallpaper;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import belnevia.design.usawallpaper.adapter.Myadapter;
import belnevia.design.usawallpaper.adapter.example_item_model;

import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;

/** The launcher: the wallpaper list, with ad rows. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Resources res = getResources();
        String[] img1 = res.getStringArray(R.array.img1), img2 = res.getStringArray(R.array.img2),
                img3 = res.getStringArray(R.array.img3), img4 = res.getStringArray(R.array.img4);
        ArrayList<example_item_model> exampleItems = new ArrayList<>();
        // The loop runs over img1's length, so img2 to img4 need at least as many entries or
        // indexing throws ArrayIndexOutOfBoundsException, and any extra entries in them are
        // ignored.
        for (int i = 0; i < img1.length; i++) {
            exampleItems.add(new example_item_model(img1[i], img2[i], img3[i], img4[i]));
        }

        NativeAdsManager nativeAdsManager = new NativeAdsManager(this, getString(R.string.native_placement_id), 5);
        nativeAdsManager.loadAds();

        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new Myadapter(exampleItems, this, nativeAdsManager));
    }
}
