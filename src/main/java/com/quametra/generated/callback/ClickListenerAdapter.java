package com.quametra.generated.callback;

import android.view.View;

/**
 * Click listener the bindings create for a layout click expression: it hands the click to the
 * binding together with the id of the expression, so one binding can serve several listeners.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickListenerAdapter(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View callbackArg_0);
    }
}
