/*
 * Holds process-wide SDK state in the single enum constant getInstance: the application context
 * and the active Channel. initApplication proceeds only in the process whose name equals the
 * package name, or when the name cannot be found. It then stores the context, initializes
 * BaseCache and calls the channel's initApp, in that order. The Channel is created by reflection
 * on the first getChannel call and cached afterwards.
 */
package com.xy.sdk.gamesdk.module.manager;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.xy.sdk.data.BaseCache;
import com.xy.sdk.gamesdk.module.channel.Channel;
import com.xy.sdk.mysdk.utils.LogUtil;
import com.xy.sdk.mysdk.utils.ReflectApi;

import java.util.List;

public enum SdkManager {
    getInstance;
    private Context mContext;
    private Channel mChannel;
    /**
     * 获取当前进程名
     *
     * @return 进程名
     */
    private String getProcessName(Context context) {
        // Finds the entry whose pid matches this process; null comes back when the running list is
        // null, no entry matches, or any exception is thrown.
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
            if (runningApps == null) {
                return null;
            }
            for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
                if (procInfo.pid == android.os.Process.myPid()) {
                    if (procInfo.processName != null) {
                        return procInfo.processName;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    private Channel initChannel(){
        Channel channel=null;
        Object object= ReflectApi.invokeGetInstance("com.xingyouyx.group.XYChannel");
        // instanceof is false for null, so a null or non-Channel result yields null rather than a
        // ClassCastException.
        if(object instanceof Channel){
            channel=(Channel)object;
        }
        return channel;
    }
    public Context getApplicationContext(){
        return mContext;
    }
    public synchronized Channel getChannel(){
        // Synchronized so concurrent first calls build one channel; if reflection yields null the
        // field stays null and the next call tries again.
        if(mChannel==null){
           mChannel=initChannel();
        }
        return mChannel;
    }
    public void initActivity(Activity activity){

    }
    public void initApplication(Application application){
        String processName=getProcessName(application);
        if(processName!=null){
            LogUtil.d("当前进程名："+processName);
            String packageName=application.getApplicationContext().getPackageName();
            LogUtil.d("当前包名："+packageName);
            // For example, a secondary process named pkg:remote differs from package pkg, so it
            // returns here and leaves mContext, the cache and the channel uninitialized.
            if(!processName.equals(packageName)){
               return;
            }
        }
        LogUtil.d("游戏初始化："+application.getApplicationContext().getPackageName());
        // Stored before the cache and channel are initialized; Channel.showToast reads it through
        // getApplicationContext.
        this.mContext=application.getApplicationContext();
        BaseCache.CACHE.init(mContext);
        getChannel().initApp(application);
    }

    public void showToast(String message){
        getChannel().showToast(message);
    }
}
