package com.xy.sdk.oaid;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

import java.lang.reflect.Method;

/**
 * Gets the device OAID through MdidSdkHelper and passes a non-empty value to SDKOaidConfig.putOIAD
 * by reflection.
 */
public class MiitHelper {

    private Context mContext;

    public MiitHelper(Context context) {
        this.mContext = context;
    }

    /**
     * The SDK reports through this listener. A null supplier, an empty OAID or a null context ends
     * the call with nothing stored. Any exception is only printed.
     */
    IIdentifierListener iIdentifierListener = new IIdentifierListener() {
        @Override
        public void OnSupport(boolean isSupport, IdSupplier supplier) {
            if (supplier == null)
                return;
            try {
                String oaid = supplier.getOAID();
                if(!TextUtils.isEmpty(oaid)){
                    Log.d("xyyx_sdk","oaid="+oaid);
                    if (mContext == null)
                        return;

                    invokePutOaid(mContext,oaid);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The error code is only logged. The OAID arrives through iIdentifierListener, not from this
     * call.
     */
    public void getDeviceIds(Context cxt) {
        int errCode = initSdk(cxt);
        Log.d("xyyx_sdk","-oaid----"+errCode);
    }

    private int initSdk(Context context) {
        return MdidSdkHelper.InitSdk(context, true, iIdentifierListener);

    }

    // SDKOaidConfig is looked up by name so this module does not depend on it at compile time
    private void invokePutOaid(Context context,String oaid){
        try {
            // newInstance needs a public no-argument constructor. Each OAID delivery builds a new
            // SDKOaidConfig.
            Class clz = Class.forName("com.xy.sdk.mysdk.model.init.SDKOaidConfig");
            Object obj = clz.newInstance();
            invokeMethod(obj, "putOIAD", new Class[]{Context.class, String.class}, new Object[]{context,oaid});
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries getMethod first, which finds public methods including inherited ones. If that finds
     * none, it tries getDeclaredMethod, which finds any method declared on the class itself. The
     * method runs once: an error it throws is only printed. A null return can mean the method
     * returned null or threw, or that both lookups failed.
     */
    private Object invokeMethod(Object object, String methodName, Class[] parameterTypes, Object[] parameters) {
        Method method;
        Class clazz = object.getClass();
        try {
            method = clazz.getMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method.invoke(object, parameters);
        } catch (NoSuchMethodException e) {
            // fall back to non-public methods
            try {
                method = clazz.getDeclaredMethod(methodName,parameterTypes);
                method.setAccessible(true);
                return method.invoke(object, parameters);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
