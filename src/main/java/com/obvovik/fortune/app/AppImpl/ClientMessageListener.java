/*
 * Single shared AppManager.HandleListener, installed by AppLifecyclesImpl.onCreate, that receives
 * messages from the framework's AppManager. It selects on message.what and has no case labels, so
 * no message triggers any action.
 */
package com.obvovik.fortune.app.AppImpl;

import android.os.Message;

// client handle message rules
final class ClientMessageListener implements com.jess.arms.integration.AppManager.HandleListener {
    private static final ClientMessageListener INSTANCE = new ClientMessageListener();

    private ClientMessageListener() {
    }

    public static com.jess.arms.integration.AppManager.HandleListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void handleMessage(com.jess.arms.integration.AppManager clientManager, Message message) {
        switch (message.what) {
        }
    }


}
