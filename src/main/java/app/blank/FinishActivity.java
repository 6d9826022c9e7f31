/*
 * Closes itself as soon as it is created, so launching it shows no screen of its own.
 */
package app.blank;

import android.app.Activity;
import android.os.Bundle;

public final class FinishActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
