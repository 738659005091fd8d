/*
 * Supplies one shared transformer that subscribes an Observable on the io scheduler and delivers
 * its results on the Android main thread. Network calls therefore stay off the UI thread, while
 * their callbacks can still touch views.
 */
package aona.architecture.commen.ipin.api;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {
    final static ObservableTransformer TRANSFORMER = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    };

    static <T> ObservableTransformer<T, T> transformer() {
        return (ObservableTransformer<T, T>) TRANSFORMER;
    }

    /**
     * 切换线程
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return transformer();
    }
}
