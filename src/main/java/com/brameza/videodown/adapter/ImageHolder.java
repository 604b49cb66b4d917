/*
 * Keeps a typed reference to the ImageView that is also the holder's root view, so
 * ImageAdapter.onBindView can load into it directly.
 */
package com.brameza.videodown.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public ImageHolder(@NonNull ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }
}
