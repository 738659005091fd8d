package com.quametra.utils;

import android.content.Context;

import anno.httpconnection.httpslib.enity.RecommendBatch;
import anno.httpconnection.httpslib.utils.ApiConstants;

import aona.architecture.commen.ipin.web.WebLauncher;

/**
 * Opens the application (志愿) page of a batch: the batch's province, batch, diploma and subject
 * type go along; tab 1 is the recommendation, 2 the guide, 3 the application table.
 */
public class BatchNavigator {

    public static void openBatchPage(Context context, RecommendBatch batch) {
        WebLauncher.start(context, batchUrl(batch), "", false);
    }

    public static void openBatchPage(Context context, RecommendBatch batch, int tab) {
        WebLauncher.start(context, batchUrl(batch) + "&tab=" + tab, "", false);
    }

    private static String batchUrl(RecommendBatch batch) {
        String url = ApiConstants.BASE_URL + "/zhiyuan/batch?";
        if (batch == null) {
            return url;
        }
        return url + "province_id=" + batch.getProvince_id() + "&batch=" + batch.getBatch()
                + "&diploma_id=" + batch.getDiploma_id() + "&wenli=" + batch.getWenli();
    }
}
