/*
 * Keeps a shared pool of PageSBean objects so that beans can be reused instead of allocated each
 * time. obtain creates the pool lazily and returns a new bean on that first call. Later calls take
 * a pooled bean and reset it, falling back to a new bean when the pool is empty. enqueue returns a
 * batch of beans to the same static queue, and both paths lock on the class.
 */
package com.veltenor.statistics.bean;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class PortrayalBeanFactory {
    /**
     * Volatile lets the unlocked null check in obtain see a queue that another thread created
     * inside the lock.
     */
    private static volatile BlockingQueue<PageSBean> mCachePageQueue;

    public static PageSBean obtain() {
        if (mCachePageQueue == null) {
            synchronized (PortrayalBeanFactory.class) {
                if (mCachePageQueue == null) {
                    mCachePageQueue = new LinkedBlockingQueue<>();
                }
            }
            return new PageSBean();
        } else {
            // This check runs without the lock, so the emptiness test is repeated inside the lock
            // because another thread may drain the queue in between.
            if (mCachePageQueue.isEmpty()) {
                return new PageSBean();
            } else {
                synchronized (PortrayalBeanFactory.class) {
                    PageSBean pageSBean;
                    if (mCachePageQueue.isEmpty()) {
                        pageSBean = new PageSBean();
                    } else {
                        // reuse a cached bean after clearing its previous state
                        pageSBean = mCachePageQueue.poll();
                        pageSBean.reset();
                    }
                    return pageSBean;
                }
            }
        }
    }

    public static void enqueue(LinkedBlockingQueue<PageSBean> pageSBeanList) {
        synchronized (PortrayalBeanFactory.class) {
            // The pool may not exist yet when nothing was obtained before.
            if (mCachePageQueue == null) {
                mCachePageQueue = new LinkedBlockingQueue<>();
            }
            // Beans go back into the pool unchanged; they are reset only when obtain hands them
            // out again.
            mCachePageQueue.addAll(pageSBeanList);
        }
    }
}
