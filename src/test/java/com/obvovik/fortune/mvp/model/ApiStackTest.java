/*
 * Runs the app's real Retrofit stack, taken from the Dagger AppComponent, against the server held
 * in TestApp.server. One test reads the splash config and asks for a task id the server doesn't
 * know. One stores an unusable RSA public key and expects the request to fail with an IOException
 * as its cause. One shows that a request without a token is refused and that the same service
 * succeeds once Accounts.signIn has stored a token.
 */
package com.obvovik.fortune.mvp.model;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.obvovik.fortune.Accounts;
import com.obvovik.fortune.TestApp;
import com.obvovik.fortune.mvp.model.api.UserApi;
import com.obvovik.fortune.mvp.model.bean.BaseBean;
import com.obvovik.fortune.mvp.model.bean.SplashBean;
import com.obvovik.fortune.mvp.model.bean.Token;
import com.obvovik.fortune.mvp.model.bean.UserHome;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The app's own network stack (repository manager, encrypting interceptor, Gson) against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiStackTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Looked up once per test instance. The models and services below are built from its
     * repositoryManager and gson.
     */
    private final AppComponent component = ArmsUtils.obtainAppComponentFromContext(app);

    @Test
    public void configComesFromTheServerAndAnUnknownTaskIsRefused() {
        BaseBean<SplashBean> config = new SplashModel(component.repositoryManager(), component.gson(), app).fetchSplash().blockingFirst();
        assertTrue(config.isSuccess());
        // The help URL must start with the server's base URL, which shows the value came from that
        // server's response.
        assertTrue(config.getData().getHelp_url().startsWith(TestApp.server.baseUrl()));

        BaseBean<?> detail = new TaskModel(component.repositoryManager(), component.gson(), app).fetchTaskDetail(999999, 0).blockingFirst();
        assertFalse(detail.isSuccess());
        assertNotEquals("0", detail.getCode());
    }

    @Test
    public void aRequestThatCannotBeEncryptedFailsWithItsCause() {
        // An unparsable key makes encryption fail. blockingFirst rethrows the checked failure as a
        // RuntimeException, so the test checks that its cause is the IOException.
        SharedPrefUtils.getInstance(app).put("rsa_public_key", "not a key");
        try {
            component.repositoryManager().obtainRetrofitService(UserApi.class).fetchUserHome("1.0").blockingFirst();
            fail();
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(e), e.getCause() instanceof IOException);
        }
    }

    @Test
    public void aSignedInRequestCarriesTheTokenTheServerKnows() {
        UserApi api = component.repositoryManager().obtainRetrofitService(UserApi.class);
        // The same service object is used again after sign-in, so the token must be read on each
        // request rather than fixed when the service was built.
        assertFalse(api.fetchUserHome("1.0").blockingFirst().isSuccess());

        Token token = Accounts.signIn(app, "13900000301");
        assertEquals("13900000301", TestApp.server.mobileForToken(token.getAccess_token()));
        BaseBean<UserHome> home = api.fetchUserHome("1.0").blockingFirst();
        assertEquals("13900000301", home.getData().getMobile());
    }
}
