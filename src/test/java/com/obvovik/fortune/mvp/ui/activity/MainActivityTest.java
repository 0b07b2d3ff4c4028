/*
 * Covers the main screen reached from the splash screen, and the app's route table. The first test
 * goes from splash to main, checks that the home tab is selected and loaded, and switches to the
 * bottom tab at index 3. It then expects the first back press to show a warning and the second to
 * finish. The second test walks every route group ARouter generated for the app module, navigates
 * to each path and checks that the activity started is that route's destination.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.obvovik.fortune.Accounts;
import com.obvovik.fortune.R;
import com.obvovik.fortune.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void fromTheLauncherToTheHomeTabThenMineAndBackTwiceExits() {
        Accounts.signIn(app, "13900001301");
        // The splash screen needs this permission before it moves on. Without it, a permission
        // request would be started instead of the main screen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Screens.await("the main screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        // The splash screen only queues the intent. Building MainActivity from that same intent
        // gives it whatever extras the splash screen set.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(main.findViewById(R.id.tab_home_page_img).isSelected());
        Screens.await("the home page", () -> Screens.text(main).contains("推荐任务"));

        ((ViewGroup) main.findViewById(R.id.llBottom)).getChildAt(3).performClick();
        assertTrue(main.findViewById(R.id.tab_mine_img).isSelected());
        assertFalse(main.findViewById(R.id.tab_home_page_img).isSelected());
        Screens.await("the refreshed mine page", () -> Screens.text(main).contains("13900001301"));

        // The first back press only shows the warning. A second press straight after it finishes
        // the activity.
        main.onBackPressed();
        assertEquals("再按一次退出来财儿", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void everyRouteResolvesToItsActivity() throws Exception {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        for (Class<? extends IRouteGroup> group : groups.values()) {
            Map<String, RouteMeta> routes = new HashMap<>();
            // Each generated group is made with its no-argument constructor and fills the map from
            // path to route metadata.
            group.newInstance().loadInto(routes);
            for (RouteMeta route : routes.values()) {
                ARouter.getInstance().build(route.getPath()).navigation();
                Screens.await(route.getPath(), () -> shadowOf(app).peekNextStartedActivity() != null);
                Intent opened = shadowOf(app).getNextStartedActivity();
                // The path is the assertion message, so a failure names the route that failed.
                assertEquals(route.getPath(), route.getDestination().getName(), opened.getComponent().getClassName());
            }
        }
        // Checked after the loop, so a route that fails is reported first. Adding or removing a
        // group changes this count.
        assertEquals(8, groups.size());
    }
}
