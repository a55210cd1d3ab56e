/*
 * Holds the application Context in one eagerly created shared instance. getAppContext returns null
 * until setAppContext has run.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

/*
 * SDK核心数据：应用启动时设置一次 Context
 */
public class SdkCoreData {
    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private Context appContext;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity is not held.
        // A null argument throws.
        this.appContext = context.getApplicationContext();
    }
}
