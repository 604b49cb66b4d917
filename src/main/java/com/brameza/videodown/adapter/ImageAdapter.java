/*
 * Feeds a banner with one page per Drawable: onCreateHolder builds a bare ImageView sized to its
 * parent and wraps it in an ImageHolder, then onBindView has Glide load that page's Drawable into
 * the view, showing R.mipmap.banner_placeholder until the load completes.
 */
package com.brameza.videodown.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brameza.videodown.R;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<Drawable, ImageHolder> {
    /**
     * Within this class it serves only as the Glide.with scope in onBindView; page views take
     * their context from the parent ViewGroup instead.
     */
    public final Context context;

    public ImageAdapter(Context context, List<Drawable> list) {
        super(list);
        this.context = context;
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public final void onBindView(ImageHolder imageHolder, Drawable drawable, int position, int size) {
        // placeholder drawable resource
        Glide.with(this.context).load(drawable).placeholder(R.mipmap.banner_placeholder).into(imageHolder.imageView);
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public final ImageHolder onCreateHolder(ViewGroup viewGroup, int viewType) {
        ImageView imageView = new ImageView(viewGroup.getContext());
        // The image fills the banner page in both directions.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageHolder(imageView);
    }
}
