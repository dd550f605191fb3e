/*
 * A login flow that is started on an Activity and released afterwards.
 */
package sdk.core.game.api.login.handler;

import android.app.Activity;

public interface LoginHandler {

    void start(Activity activity);

    void release();
}
