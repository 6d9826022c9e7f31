/* Stand-in for com.dmcbig.mediapicker.PickerActivity (a media picker library that no registry serves): the
   picker screen. It finds no media on the JVM; done hands the chosen items back to the caller and closes. */
package com.dmcbig.mediapicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

public class PickerActivity extends Activity {
    public static final String EXTRA_RESULT = "select_result";

    private final ArrayList<Object> media = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMediaData();
    }

    /** Loads the device's media into the list: the stand-in has none to read. */
    public void getMediaData() {
        media.clear();
    }

    public void restartMediaData() {
        getMediaData();
    }

    /** Returns the chosen items to the caller and closes the picker. */
    public void done(ArrayList selects) {
        Intent result = new Intent();
        result.putParcelableArrayListExtra(EXTRA_RESULT, selects);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** Pads the content by the system bars where the window draws behind them; fit false leaves it. */
    public void fitAndroid16WindowInsets(Activity activity, View view, boolean fit) {
        if (!fit) {
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            v.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            return insets;
        });
        view.requestApplyInsets();
    }
}
