package com.obvovik.fortune.app.AppImpl;

import android.os.Message;

// client handle message rules
final class ClientMessageListener implements com.jess.arms.integration.c.a_2 {
    /**
     * Eagerly created single instance, so the private constructor is never called anywhere else.
     */
    private static final ClientMessageListener INSTANCE = new ClientMessageListener();

    private ClientMessageListener() {
    }

    public static com.jess.arms.integration.c.a_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(com.jess.arms.integration.c clientManager, Message message) {
        // No message type is handled yet, so every message is ignored.
        switch (message.what) {
        }
    }


}
