/*
 * Holds the display state of one school entry. init copies name, location and logo from a
 * FindSchList.SchInfo and turns its tag list into badge visibilities and two free-text tag slots.
 * The stored activity and school info feed schHomeCommand, which opens the school's home page, so
 * init must run before the command fires. onDestroy drops the activity reference.
 */
package com.quametra.model;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import anno.httpconnection.httpslib.enity.FindSchList;
import anno.httpconnection.httpslib.utils.ApiConstants;

import aona.architecture.commen.ipin.web.WebLauncher;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FindSchListViewModel extends BaseViewModel {

    public ObservableField<String> schName = new ObservableField<>("");
    public ObservableField<String> location = new ObservableField<>("");
    public ObservableField<String> schLogo = new ObservableField<>("");
    private FindSchList.SchInfo schInfo;

    /**
     * All badges and slots start GONE; init only switches the fixed badges to VISIBLE and sets the
     * free slots from their tag text.
     */
    public ObservableInt tag985Visibility = new ObservableInt(View.GONE);
    public ObservableInt tag211Visibility = new ObservableInt(View.GONE);
    public ObservableInt tagDoubleFirstVisibility = new ObservableInt(View.GONE);
    public ObservableInt tag1Visibility = new ObservableInt(View.GONE);
    public ObservableInt tag2Visibility = new ObservableInt(View.GONE);

    public ObservableField<String> tag1Text = new ObservableField<>("");
    public ObservableField<String> tag2Text = new ObservableField<>("");
    private Activity activity;

    public FindSchListViewModel(Application application) {
        super(application);
    }

    public BindingCommand schHomeCommand = new BindingCommand(() -> openSchHome());

    private void openSchHome() {
        // The URL is BASE_URL plus a fixed path, with the school's sch_id as a query parameter.
        WebLauncher.start(activity, ApiConstants.BASE_URL + "/daodao/school/home?sch_id=" + schInfo.sch_id, "", false);
    }

    public void init(Activity activity, FindSchList.SchInfo schInfo) {
        this.activity = activity;
        this.schInfo = schInfo;
        schName.set(schInfo.sch_name);
        location.set(schInfo.location);
        schLogo.set(schInfo.sch_logo);
        // A null or empty tag list leaves every badge and slot hidden.
        if (null != schInfo.sch_tags && schInfo.sch_tags.size() > 0) {
            int size = schInfo.sch_tags.size();
            boolean has1 = false;
            boolean has2 = false;
            for (int i = 0; i < size; i++) {
                // Example: tags ["211", "A", "双一流", "B", "C"] show the 211 and 双一流 badges, put "A"
                // in slot 1 and "B" in slot 2, and drop "C".
                switch (schInfo.sch_tags.get(i)) {
                    case "985":
                        tag985Visibility.set(View.VISIBLE);
                        break;
                    case "211":
                        tag211Visibility.set(View.VISIBLE);
                        break;
                    case "双一流":
                        tagDoubleFirstVisibility.set(View.VISIBLE);
                        break;
                    default:
                        // the first two other tags fill the two free tag slots
                        if (!has1) {
                            tag1Text.set(schInfo.sch_tags.get(i));
                            // An empty tag still takes the slot but keeps it hidden, so only one
                            // more tag can then be shown.
                            tag1Visibility.set(TextUtils.isEmpty(schInfo.sch_tags.get(i)) ? View.GONE : View.VISIBLE);
                            has1 = true;
                        } else if (!has2) {
                            tag2Text.set(schInfo.sch_tags.get(i));
                            tag2Visibility.set(TextUtils.isEmpty(schInfo.sch_tags.get(i)) ? View.GONE : View.VISIBLE);
                            has2 = true;
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so this view model no longer holds the destroyed activity.
        activity = null;
    }
}
