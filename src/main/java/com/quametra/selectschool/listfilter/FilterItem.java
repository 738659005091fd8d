package com.quametra.selectschool.listfilter;

/**
 * One option of a filter group: its label, the value sent in the filter, and whether it is chosen.
 * ItemSchoolFilterGridBinding reads text and selected.
 */
public class FilterItem<T> {
    private final String text;
    private final T value;
    private boolean selected;

    public FilterItem(String text, T value, boolean selected) {
        this.text = text;
        this.value = value;
        this.selected = selected;
    }

    public String getText() {
        return text;
    }

    public T getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
