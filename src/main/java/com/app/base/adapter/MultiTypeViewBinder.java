/*
 * Turns MultiType's two-step binder into a single-layout row binder. onCreateViewHolder inflates
 * the layout id given at construction into a ViewHolder, and onBindViewHolder passes each item to
 * the subclass's convert() with the holder's position. Row taps are opt-in: a subclass must call
 * setListener on a holder before taps reach the listener. The listener field is read only when a
 * tap happens, so it can be set or replaced after rows are bound.
 */
package com.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * MultiType binder that inflates one layout per row and hands the item to convert() with its
 * adapter position.
 */
public abstract class MultiTypeViewBinder<T> extends ItemViewBinder<T, ViewHolder> {

    protected final Context mContext;
    private final int layoutId;
    private OnItemClickListener onItemClickListener;

    public MultiTypeViewBinder(Context context, int layoutId) {
        this.mContext = context;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing the parent with attachToRoot false lets the layout's own layout params be
        // resolved, while leaving it to RecyclerView to add the row.
        return new ViewHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull T item) {
        convert(holder, item, getPosition(holder));
    }

    protected abstract void convert(ViewHolder holder, T item, int position);

    /**
     * Makes a tap on the whole row call the OnItemClickListener with the row's current position.
     */
    protected void setListener(final ViewHolder holder) {
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than captured at bind time, so
                // a row shifted by later inserts or removals reports where it is now. NO_POSITION,
                // seen while a row is being removed or before layout, is skipped.
                int position = holder.getBindingAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, holder, position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewHolder holder, int position);
    }
}
