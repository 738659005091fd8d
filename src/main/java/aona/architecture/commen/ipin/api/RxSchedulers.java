package aona.architecture.commen.ipin.api;

import io.reactivex.i;
import io.reactivex.l;
import io.reactivex.m;

public class RxSchedulers {
    /**
     * A single instance with no fields serves every element type, so the unchecked cast in
     * transformer() holds.
     */
    final static m TRANSFORMER = new m() {
        @Override
        public l a(i upstream) {
            return upstream.b(io.reactivex.f.a_2.b()).a(io.reactivex.a.b.a_2.a());
        }
    };

    static <T> m<T, T> transformer() {
        return (m<T, T>) TRANSFORMER;
    }

    /**
     * 切换线程
     */
    public static <T> m<T, T> applySchedulers() {
        return transformer();
    }
}
