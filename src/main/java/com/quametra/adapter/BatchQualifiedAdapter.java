/*
 * Binds a RecommendBatch into a row that shows its name, marks the current batch through the text
 * view's selected state, and forwards taps to an optional listener set on the binder.
 */
package com.quametra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import anno.httpconnection.httpslib.enity.RecommendBatch;

import com.drakeet.multitype.ItemViewBinder;
import com.veltenor.ai.R;

/**
 * Row of the batch popup for a batch the user's score suits: its name, the current one marked;
 * a tap hands the batch to the listener.
 */
public class BatchQualifiedAdapter extends ItemViewBinder<RecommendBatch, BatchQualifiedAdapter.Holder> {
    private final Context context;
    /**
     * Read when a tap happens, not when a row is bound, so a listener set after binding still gets
     * taps; while null, taps do nothing.
     */
    private OnBatchClickListener onBatchClickListener;

    public interface OnBatchClickListener {
        void onBatchClick(RecommendBatch batch);
    }

    public BatchQualifiedAdapter(Context context) {
        this.context = context;
    }

    public void setOnBatchClickListener(OnBatchClickListener listener) {
        this.onBatchClickListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_batch_qualified, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final RecommendBatch batch) {
        holder.name.setText(batch.getBatch_name());
        // Written on every bind, so a recycled row that showed the current batch is unmarked when
        // another batch is bound to it.
        holder.name.setSelected(batch.isCurrent());
        // A fresh listener replaces the previous item's, so a tap reports the batch bound now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBatchClickListener != null) {
                    onBatchClickListener.onBatchClick(batch);
                }
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
