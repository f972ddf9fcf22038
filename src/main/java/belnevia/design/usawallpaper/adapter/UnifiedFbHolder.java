/*
 * Caches the child views of the inflated native ad layout so Myadapter's ad binding can fill them
 * without repeated lookups. The constructor looks up each view once by id inside the
 * NativeAdLayout it is given, which is also the row's root view. Myadapter then sets the texts,
 * registers the icon, media and call-to-action views for clicks, and refills adChoicesContainer on
 * every bind.
 */
package belnevia.design.usawallpaper.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import belnevia.design.usawallpaper.R;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

public class UnifiedFbHolder extends RecyclerView.ViewHolder {

    public NativeAdLayout nativeAdLayout;
    TextView nativeAdTitle ;
    MediaView nativeAdMedia ;
    MediaView nativeAdIcon ;
    TextView sponsoredLabel ;
    TextView nativeAdBody ;
    TextView nativeAdSocialContext ;
    Button nativeAdCallToAction ;
    public LinearLayout adChoicesContainer;

    public UnifiedFbHolder(NativeAdLayout nativeAdLayout) {
        super(nativeAdLayout);
        this.nativeAdLayout = nativeAdLayout;
        nativeAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
        nativeAdTitle =  nativeAdLayout.findViewById(R.id.native_ad_title);
        nativeAdMedia =  nativeAdLayout.findViewById(R.id.native_ad_media);
        nativeAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
        nativeAdBody = nativeAdLayout.findViewById(R.id.native_ad_body);
        sponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        nativeAdCallToAction =  nativeAdLayout.findViewById(R.id.native_ad_call_to_action);
        adChoicesContainer =  nativeAdLayout.findViewById(R.id.ad_choices_container);
    }
}
