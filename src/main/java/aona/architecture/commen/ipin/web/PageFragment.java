package aona.architecture.commen.ipin.web;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base of the page fragments (web pages and tab pages): a main-thread handler for work coming
 * from page JavaScript, and the back handling their host activities ask for.
 */
public class PageFragment extends RxFragment {

    protected Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Closes the host activity.
     */
    protected void finishPage() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Pops this page off its fragment back stack; the root page closes its host instead.
     */
    protected void popBackStack() {
        FragmentManager manager = getFragmentManager();
        if (manager != null && manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            finishPage();
        }
    }

    /**
     * Returns true when the page consumed the back press itself.
     */
    protected boolean handleBack() {
        return false;
    }

    public boolean onBackPressed() {
        return handleBack();
    }
}
