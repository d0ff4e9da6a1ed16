/*
 * Static helpers called by name: debug logging through BuglyLog, the app's package name, and a
 * setter for an AppActivity field.
 */
package org.cocos2dx.cpp;

import com.tencent.bugly.crashreport.BuglyLog;

import org.cocos2dx.lib.Cocos2dxActivity;

public class NativeUtils  {
    private static AppActivity app;

    public static void Java_reportLog(final String message) {
        BuglyLog.d("dzy",message);
    }

    public static String getPackageName(){
        return Cocos2dxActivity.getContext().getPackageName();
    }

    public static void setApp(AppActivity app){
        NativeUtils.app = app;
    }
}
