/*
 * Checks that the headset button on the task detail screen opens the customer service chat with
 * the right title, source page, user id and access token for the signed-in user. The test signs in
 * with a full profile, so a user home with a uid is stored before the screen opens.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;

import com.obvovik.fortune.Accounts;
import com.obvovik.fortune.R;
import com.obvovik.fortune.Screens;
import com.obvovik.fortune.mvp.model.bean.Token;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;
import com.qiyukf.unicorn.api.Unicorn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @Test
    public void theHeadsetOnATaskOpensTheServiceWithTheUserAndThePage() {
        Application app = RuntimeEnvironment.getApplication();
        Token token = Accounts.signInWithProfile(app, "13900001201");
        Intent intent = new Intent(app, CastTaskDetailActivity.class)
                .putExtra("task_detail_gaoe_id", 301).putExtra("task_detail_type", 0);
        CastTaskDetailActivity detail = Robolectric.buildActivity(CastTaskDetailActivity.class, intent).setup().get();
        // The condition is never true, so the call waits the full period. This lets the detail and
        // user data arrive before the click.
        Screens.within(100, () -> false);

        detail.findViewById(R.id.customer_service).performClick();

        assertEquals("来财儿客服", Unicorn.getLastOpenedTitle());
        assertEquals("当前用户浏览页:任务详情页", Unicorn.getLastSource().title);
        assertEquals(UserSessionUtils.getUserHome(app).getUid(), Unicorn.getUserInfo().userId);
        assertEquals(token.getAccess_token(), Unicorn.getUserInfo().authToken);
    }
}
