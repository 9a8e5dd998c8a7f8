/*
 * Binds each wallpaper URL to a square grid cell loaded by Glide. A tap starts
 * WallpaerPagerActivity with the cell's position under "pos" and the whole URL list under "list".
 * It then casts the context to SecongPage to ask for the interstitial, so the adapter only works
 * when created with a SecongPage as its context.
 */
package com.Telsalor.flowers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid cells of the wallpaper URLs. A tap opens the tapped wallpaper full screen and counts
 * towards SecongPage's interstitial.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<String> imgArrylist;

    public RecyclerViewAdapter(Context context, ArrayList<String> imgArrylist) {
        this.context = context;
        this.imgArrylist = imgArrylist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false);
        // Square cells, less their 1dp margins: a third of the grid's width, as SecongPage lays it out
        // in three columns.
        view.getLayoutParams().height = parent.getMeasuredWidth() / 3;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(imgArrylist.get(position)).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WallpaerPagerActivity.class);
                // The position is read at tap time rather than captured at bind time, so a cell
                // that moved since binding sends its current index. It is -1 if the item has left
                // the adapter.
                intent.putExtra("pos", holder.getAdapterPosition());
                intent.putStringArrayListExtra("list", imgArrylist);
                context.startActivity(intent);
                ((SecongPage) context).showInterstitial();
            }
        });
    }

    @Override
    public int getItemCount() {
        return imgArrylist.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The root of item_wallpaper must itself be an ImageView, or this cast fails when the
            // holder is created.
            imageView = (ImageView) itemView;
        }
    }
}
