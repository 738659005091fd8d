/*
 * Binds a RecommendBatch into a row with its name and mismatch reason. Unlike the qualified row,
 * it sets no click listener and no selected state.
 */
package com.quametra.adapter;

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
 * Row of the batch popup for a batch the user's score does not suit: its name and why
 * (mismatch_reason); it cannot be picked.
 */
public class BatchUnQualifiedAdapter extends ItemViewBinder<RecommendBatch, BatchUnQualifiedAdapter.Holder> {

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_batch_unqualified, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, RecommendBatch batch) {
        // Both texts are written on every bind, so a recycled row never keeps the previous batch's
        // name or reason.
        holder.name.setText(batch.getBatch_name());
        holder.reason.setText(batch.getMismatch_reason());
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView reason;

        /**
         * The layout item_batch_unqualified must contain tv_name and tv_reason; both are looked up
         * once per inflated row.
         */
        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            reason = itemView.findViewById(R.id.tv_reason);
        }
    }
}
