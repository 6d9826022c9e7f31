/* Stand-in for com.dmcbig.mediapicker.PreviewActivity (a media picker library that no registry serves): the
   preview of the chosen items, one page each. */
package com.dmcbig.mediapicker;

import android.app.Activity;
import android.os.Bundle;

public class PreviewActivity extends Activity {
    private int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
