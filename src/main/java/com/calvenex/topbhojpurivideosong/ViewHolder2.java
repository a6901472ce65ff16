package com.calvenex.topbhojpurivideosong;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row of R.layout.immmmm or R.layout.custommm. The title is shown; the video id goes
 * into the row's videoid view, where the click listeners read it back.
 */
public class ViewHolder2 extends RecyclerView.ViewHolder {

    View mView;
    private ViewHolder2.ClickListener mClickListener;

    public ViewHolder2(View itemView) {
        super(itemView);
        mView = itemView;

        // Taps and long presses are handed on with the row's own view and position.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mClickListener.onItemLongClick(view, getAdapterPosition());
                return true;
            }
        });
    }

    public void setdetails(Context ctx, String title, String title2) {
        TextView mTitleTv = mView.findViewById(R.id.rtitle);
        TextView mVideoid = mView.findViewById(R.id.videoid);
        mTitleTv.setText(title);
        mVideoid.setText(title2);
    }

    public interface ClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnClickListener(ViewHolder2.ClickListener clickListener) {
        mClickListener = clickListener;
    }
}
