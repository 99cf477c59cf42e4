/*
 * Holds a static switch that starts false; the tests reset it on each start.
 */
package gamelib.activity;

import android.app.Activity;

public class TestActivity extends Activity {
    public static boolean skipNeInter = false;
}
