package com.veltenor.statistics.bean;

/**
 * One stay on a page: which page, its event id and when it was resumed. Pooled by
 * PortrayalBeanFactory, so reset() clears it before reuse.
 */
public class PageSBean {
    public String pageName;
    public String eventId;
    public long resumeTime;

    public void reset() {
        pageName = null;
        eventId = null;
        resumeTime = 0L;
    }
}
