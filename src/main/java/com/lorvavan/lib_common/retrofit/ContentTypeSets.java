/*
 * Enum singleton recording URLs marked non-JSON; the copy-on-write set allows concurrent adds and
 * lookups and ignores duplicates.
 */
package com.lorvavan.lib_common.retrofit;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public enum ContentTypeSets {

    INSTANCE ;

    // 非json类型的url
    public Set<String> notJsonUrls = new CopyOnWriteArraySet<>();

    public void add(String url){
        notJsonUrls.add(url);
    }

    public boolean contains(String url){
        return notJsonUrls.contains(url);
    }
}
