/*
 * Holds one guide page image, which the second constructor loads from a drawable resource; the
 * first constructor leaves drawable null.
 */
package com.quametra.model;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class GuideItemViewModel extends BaseViewModel {

    public Drawable drawable;

    public GuideItemViewModel(@NonNull Application application) {
        super(application);
    }


    public <T extends Application> GuideItemViewModel(@NonNull Application application, int drawableID, Context context) {
        super(application);
        // Resolves the drawable through the given context, so the drawable takes that context's
        // theme.
        drawable = context.getDrawable(drawableID);
    }
}
