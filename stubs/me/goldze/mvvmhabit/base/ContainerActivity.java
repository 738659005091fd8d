// Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served): an activity that shows the fragment
// whose class name comes in extra FRAGMENT, with extra BUNDLE as its arguments.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class ContainerActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(View.generateViewId());
        setContentView(content);
        String name = getIntent().getStringExtra(FRAGMENT);
        if (savedInstanceState == null && name != null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
            fragment.setArguments(getIntent().getBundleExtra(BUNDLE));
            getSupportFragmentManager().beginTransaction().replace(content.getId(), fragment).commit();
        }
    }
}
