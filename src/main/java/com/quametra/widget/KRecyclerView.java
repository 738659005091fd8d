package com.quametra.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that lays its rows out vertically by itself, so a list bound from a layout (the
 * job report's watermark rows) needs no layout manager from the code.
 */
public class KRecyclerView extends RecyclerView {

    public KRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public KRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
