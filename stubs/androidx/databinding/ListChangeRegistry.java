// Stand-in for androidx.databinding runtime (not served): keeps ObservableList callbacks and sends
// them list change events (also used by the served binding-collection-adapter collections).
package androidx.databinding;

/**
 * Hands each list event to every registered callback, with the kind number selecting the callback
 * method and a Range carrying start, count and target; each call builds a new Range, where the
 * library's registry reuses change records from a pool and releases them after notifying.
 */
public class ListChangeRegistry extends CallbackRegistry<ObservableList.OnListChangedCallback,
        ObservableList, ListChangeRegistry.Range> {
    private static final int CHANGED = 0;
    private static final int RANGE_CHANGED = 1;
    private static final int INSERTED = 2;
    private static final int MOVED = 3;
    private static final int REMOVED = 4;

    /** Start, count and (for moves) target position of one event. */
    static final class Range {
        final int start;
        final int to;
        final int count;

        Range(int start, int to, int count) {
            this.start = start;
            this.to = to;
            this.count = count;
        }
    }

    private static final NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, Range> NOTIFIER =
            new NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, Range>() {
                @SuppressWarnings("unchecked")
                @Override
                public void onNotifyCallback(ObservableList.OnListChangedCallback callback, ObservableList sender,
                        int kind, Range range) {
                    switch (kind) {
                        case RANGE_CHANGED:
                            callback.onItemRangeChanged(sender, range.start, range.count);
                            break;
                        case INSERTED:
                            callback.onItemRangeInserted(sender, range.start, range.count);
                            break;
                        case MOVED:
                            callback.onItemRangeMoved(sender, range.start, range.to, range.count);
                            break;
                        case REMOVED:
                            callback.onItemRangeRemoved(sender, range.start, range.count);
                            break;
                        default:
                            callback.onChanged(sender);
                            break;
                    }
                }
            };

    public ListChangeRegistry() {
        super(NOTIFIER);
    }

    public void notifyChanged(ObservableList list) {
        notifyCallbacks(list, CHANGED, null);
    }

    public void notifyChanged(ObservableList list, int start, int count) {
        notifyCallbacks(list, RANGE_CHANGED, new Range(start, 0, count));
    }

    public void notifyInserted(ObservableList list, int start, int count) {
        notifyCallbacks(list, INSERTED, new Range(start, 0, count));
    }

    public void notifyMoved(ObservableList list, int from, int to, int count) {
        notifyCallbacks(list, MOVED, new Range(from, to, count));
    }

    public void notifyRemoved(ObservableList list, int start, int count) {
        notifyCallbacks(list, REMOVED, new Range(start, 0, count));
    }
}
