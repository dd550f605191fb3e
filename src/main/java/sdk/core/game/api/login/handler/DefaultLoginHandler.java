/*
 * Bridges a login request to the channel and carries the channel's events back to the game. A
 * caller sets mode, type and tyCallback, then calls start, which picks the Channel method from
 * mode. The channel reports through the AllCallback methods here; these save the login result and
 * forward each event while tyCallback is set. release clears tyCallback, so later events are
 * dropped.
 */
package sdk.core.game.api.login.handler;

import android.app.Activity;

import com.xy.sdk.data.BaseCache;
import com.xy.sdk.gamesdk.api.TYCallback;
import com.xy.sdk.gamesdk.interfaces.AllCallback;
import com.xy.sdk.gamesdk.module.channel.Channel;
import com.xy.sdk.gamesdk.module.manager.SdkManager;

import org.json.JSONObject;

/**
 * Starts the channel's login in the mode XYGame set, keeps the account under "user_info" and
 * passes every channel event on to the game's tyCallback.
 */
public class DefaultLoginHandler implements LoginHandler, AllCallback {

    public boolean silent;
    /**
     * 0 login, 1 alignLogin with type, 2 quickAccount.
     */
    public int mode;
    public int type;
    public TYCallback tyCallback;

    @Override
    public void start(Activity activity) {
        Channel channel = SdkManager.getInstance.getChannel();
        // Any mode other than 1 or 2, including the default 0, uses plain login, and type is read
        // only in mode 1.
        if (mode == 1) {
            channel.alignLogin(type, activity);
        } else if (mode == 2) {
            channel.quickAccount(activity);
        } else {
            channel.login(activity);
        }
    }

    @Override
    public void release() {
        tyCallback = null;
    }

    @Override
    public void onLoginOk(String userInfo, int loginType, JSONObject resObj) {
        // The cache write comes before the null check, so a login is stored even after release.
        BaseCache.CACHE.put("user_info", resObj.toString());
        if (tyCallback != null) {
            tyCallback.onLoginOk(userInfo, loginType, resObj);
        }
    }

    @Override
    public void onLoginFail(String message, int loginType) {
        if (tyCallback != null) {
            tyCallback.onLoginFail(message, loginType);
        }
    }

    @Override
    public void onLoginOut() {
        if (tyCallback != null) {
            tyCallback.onLoginOut();
        }
    }

    @Override
    public void onPayResult(boolean isSuccess, String message) {
        if (tyCallback != null) {
            tyCallback.onPayResult(isSuccess, message);
        }
    }
}
