/*
 * RecyclerView row holder that looks up the sticker_preview drawee once, when it is constructed,
 * so binding code reuses the view without repeated lookups.
 */
package com.ralnodor.stickersforwhatsapp.lovesticker.zeegap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

class LoveStickerPreviewHolder extends RecyclerView.ViewHolder {
    final SimpleDraweeView stickerPreviewView;

    LoveStickerPreviewHolder(View itemView) {
        super(itemView);
        stickerPreviewView = itemView.findViewById(R.id.sticker_preview);
    }
}
