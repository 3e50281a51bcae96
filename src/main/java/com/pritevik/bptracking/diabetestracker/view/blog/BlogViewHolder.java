/*
 * Holds one list row's views, looked up by id once in the constructor so an adapter can fill them
 * without repeated lookups. The ids match those that BlogListFragment.bindViews reads for its
 * header card.
 */
package com.pritevik.bptracking.diabetestracker.view.blog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.bptracking.diabetestracker.R;

public class BlogViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnailView;
    public TextView titleView;
    public TextView recommendView;
    public TextView typeView;
    public LinearLayout itemLayout;
    /**
     * These two fields are package-private rather than public, so only classes in this package can
     * reach them.
     */
    RelativeLayout rootLine;
    FrameLayout adsContainer;

    public BlogViewHolder(@NonNull View itemView) {
        super(itemView);
        this.thumbnailView = itemView.findViewById(R.id.img_item_recommend);
        this.titleView = itemView.findViewById(R.id.tv_item_titlerecommend);
        this.recommendView = itemView.findViewById(R.id.tv_item_recommend);
        this.itemLayout = itemView.findViewById(R.id.layoutItemRecom);
        this.typeView = itemView.findViewById(R.id.txtType);
        this.adsContainer = itemView.findViewById(R.id.fr_ads);
        this.rootLine = itemView.findViewById(R.id.rootLine);
    }

}
