package cn.cyvivo.mvvm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

/**
 * A list adapter with one item layout: getLayoutId() is inflated for every row and handed to
 * newViewHolder.
 */
public abstract class SimpleRecAdapter<T, F extends RecyclerView.ViewHolder> extends RecyclerAdapter<T, F> {

    public SimpleRecAdapter(Context context) {
        super(context);
    }

    @Override
    public F onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(getContext()).inflate(getLayoutId(), parent, false);
        return newViewHolder(itemView);
    }

    public abstract F newViewHolder(View itemView);

    public abstract int getLayoutId();
}
