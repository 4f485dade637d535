// Stand-in for Toothpick smoothie's support-activity module (smoothie 2.0.0 as served lacks it): binds the activity's androidx fragment manager.
package toothpick.smoothie.module;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import toothpick.config.Module;

public class SmoothieSupportActivityModule extends Module {
    public SmoothieSupportActivityModule(FragmentActivity activity) {
        bind(FragmentManager.class).toInstance(activity.getSupportFragmentManager());
    }
}
