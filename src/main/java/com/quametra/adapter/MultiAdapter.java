/*
 * A MultiTypeAdapter over a single typed list. The same list object is handed to the base adapter
 * in the constructor, so addItems and clearItems change the data the base adapter draws from and
 * then send the matching notification.
 */
package com.quametra.adapter;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @des support multitype adapter
 */

public class MultiAdapter<Data> extends MultiTypeAdapter {

    private List<Data> items = new ArrayList<>();

    public MultiAdapter() {
        // Registers the field list itself, so later changes to items are visible to the base
        // adapter without calling setItems again.
        this.setItems(items);
    }

    @Override
    public List<Object> getItems() {
        // Returns the live backing list, not a copy.
        return (List<Object>) items;
    }

    public void addItems(Collection<Data> items) {
        // A null or empty collection changes nothing. Otherwise, adding 2 items to a list of 3
        // sends notifyItemRangeInserted(3, 2).
        if (items != null && items.size() > 0) {
            int start = this.items.size();
            this.items.addAll(items);
            notifyItemRangeInserted(start, items.size());
        }
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

}
