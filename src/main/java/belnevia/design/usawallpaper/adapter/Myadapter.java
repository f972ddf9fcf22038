/*
 * Feeds a RecyclerView with wallpaper rows interleaved with Facebook native ad rows.
 * getItemViewType marks every fifth position after the first as an ad slot, getItemCount adds
 * those slots to the wallpaper count, and itemIndex maps a row position back to its list element.
 * onCreateViewHolder inflates either the ad layout or a two-card post layout whose clicks open a
 * detail screen. onBindViewHolder then fills the row: posts load two images through Picasso, while
 * ad slots take an ad from the shared NativeAdsManager and cache it by slot in mAdItem.
 */
package belnevia.design.usawallpaper.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import belnevia.design.usawallpaper.R;
import belnevia.design.usawallpaper.details_Activity;
import belnevia.design.usawallpaper.details_Activity_2;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class Myadapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Hands out ads on demand; each ad slot with nothing cached takes the next one from it.
     */
    NativeAdsManager nativeAdsManager;

    ArrayList<example_item_model> exampleItems;
    Context mContext;
    public static final int POST_TYPE = 0;
    public static final int AD_TYPE = 1;
    /**
     * Period of the ad pattern: positions 5, 10, 15 and so on are ads, and the count and index
     * math all derive from this value.
     */
    public static final int AD_DISPLAY_F = 5;
    /**
     * Ads already shown, keyed by ad-slot index (0 for position 5, 1 for 10), so a slot scrolled
     * back into view rebinds the ad it had before instead of drawing a new one.
     */
    SparseArray<NativeAd> mAdItem;

    public Myadapter(ArrayList<example_item_model> exampleItems, Context mContext, NativeAdsManager nativeAdsManager) {
        this.exampleItems = exampleItems;
        this.mContext = mContext;
        //Facebook Native Ads {Start}
        this.nativeAdsManager = nativeAdsManager;
        mAdItem = new SparseArray<>();
        //Facebook Native Ads {End}
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == AD_TYPE) {
            NativeAdLayout nativeAdLayout = (NativeAdLayout) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.native_ad, parent, false);
            return new UnifiedFbHolder(nativeAdLayout);


        }


        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.example_item, parent, false);
        MyOwnViewHolder holder = new MyOwnViewHolder(itemView);
        // Listeners are set once per holder, so they read the holder's current adapter position at
        // click time and convert it with itemIndex; each card opens its own detail screen with a
        // different image of the same item.
        holder.cardView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, details_Activity.class);
                intent.putExtra("img3", exampleItems.get(itemIndex(holder.getAdapterPosition())).getImg3());
                mContext.startActivity(intent);
            }
        });

        holder.cardView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, details_Activity_2.class);
                intent.putExtra("img4", exampleItems.get(itemIndex(holder.getAdapterPosition())).getImg4());
                mContext.startActivity(intent);
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);


        if (viewType != POST_TYPE) {
            if (viewType == AD_TYPE) {
                // Ad slot: reuse the cached native ad for this slot or fetch the next one
                NativeAd ad;
                // The first ad slot is at position AD_DISPLAY_F, so it maps to cache index 0
                int adIndex = position / AD_DISPLAY_F - 1;
                if (mAdItem.get(adIndex) != null) {
                    ad = mAdItem.get(adIndex);

                } else {
                    ad = nativeAdsManager.nextNativeAd();

                    // Only a valid ad is cached; an invalidated one is still shown on this bind,
                    // but the slot asks the manager again next time. A null result leaves the slot
                    // uncached, so a later bind retries.
                    if (ad != null && !ad.isAdInvalidated()) {
                        mAdItem.put(adIndex, ad);
                    }
                }

                UnifiedFbHolder adHolder = (UnifiedFbHolder) holder;
                // Holders are recycled, so the previous AdChoices view is cleared before one is
                // added; otherwise icons would pile up in the container.
                adHolder.adChoicesContainer.removeAllViews();
                // A slot with no ad stays blank.
                adHolder.nativeAdLayout.setVisibility(ad != null ? View.VISIBLE : View.INVISIBLE);

                if (ad != null) {
                    adHolder.nativeAdTitle.setText(ad.getAdvertiserName());
                    adHolder.nativeAdSocialContext.setText(ad.getAdSocialContext());
                    adHolder.nativeAdBody.setText(ad.getAdBodyText());
                    adHolder.sponsoredLabel.setText("sponsored");
                    adHolder.nativeAdCallToAction.setText(ad.getAdCallToAction());
                    adHolder.nativeAdCallToAction.setVisibility(
                            ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

                    // Add the AdChoices icon
                    AdOptionsView adOptionsView = new AdOptionsView(mContext, ad, adHolder.nativeAdLayout);
                    adHolder.adChoicesContainer.addView(adOptionsView, 0);

                    // Create a list of clickable views

                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(adHolder.nativeAdIcon);
                    clickableViews.add(adHolder.nativeAdMedia);
                    clickableViews.add(adHolder.nativeAdCallToAction);

                    // Register the icon, media and CTA button to listen for clicks.
                    ad.registerViewForInteraction(
                            adHolder.nativeAdLayout,
                            adHolder.nativeAdMedia,
                            adHolder.nativeAdIcon,
                            clickableViews);
                }

            }
            // Ad rows end here; the post binding below casts to MyOwnViewHolder.
            return;


        }


        try {
            MyOwnViewHolder postHolder = (MyOwnViewHolder) holder;
            // itemIndex skips the ad rows above: position 6 reads element 5, position 11 reads
            // element 9.
            example_item_model exampleItemModel = exampleItems.get(itemIndex(position));
            Picasso.get().load(exampleItemModel.getImg1()).fit().centerInside().into(postHolder.img1);
            Picasso.get().load(exampleItemModel.getImg2()).fit().centerInside().into(postHolder.img2);

        } catch (IndexOutOfBoundsException e) {
            // An out-of-range index is only logged, leaving the row with whatever images it held
            // before.
            e.printStackTrace();
        }
    }


    /**
     * Worked: 5 wallpapers give 6 rows with an ad at 5, 9 give 11 rows with ads at 5 and 10, and
     * an empty list gives 0 because (-1)/4 truncates to 0.
     */
    @Override
    public int getItemCount() {
        // Plus one ad row per AD_DISPLAY_F - 1 wallpapers after the first.
        return exampleItems.size() + (exampleItems.size() - 1) / (AD_DISPLAY_F - 1);
    }

    // A post row's wallpaper skips the ad rows above it.
    int itemIndex(int position) {
        // position / AD_DISPLAY_F counts the ad rows before a post position; it is only called for
        // post rows.
        return position - position / AD_DISPLAY_F;
    }


    /**
     * Position 0 is excluded because 0 % 5 is also 0, so the list always opens with a post.
     */
    @Override
    public int getItemViewType(int position) {
        //Facebook Native Ads
        return (position % AD_DISPLAY_F == 0) && (position != 0) ? AD_TYPE : POST_TYPE;
    }

    /**
     * One post row: two image slots, each inside a card whose click opens a detail screen.
     */
    public class MyOwnViewHolder extends RecyclerView.ViewHolder {

        ImageView img1, img2;
        CardView cardView1,cardView2;


        public MyOwnViewHolder(View itemView) {
            super(itemView);


            img1 = itemView.findViewById(R.id.img1);
            img2 = itemView.findViewById(R.id.img2);
            cardView1=itemView.findViewById(R.id.card1);

            cardView2=itemView.findViewById(R.id.card2);


        }


    }
}
