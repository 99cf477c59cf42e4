/*
 * Runs GameApi's initialisation once, when the app process starts.
 */
package gamelib;

import android.app.Application;

public class GameApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        GameApi.init(this);
    }
}
