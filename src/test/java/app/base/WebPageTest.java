package app.base;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web page screen loads the address it is handed and shows its title; both travel under hidden intent keys (""),
 * so one extra is both. Without an address it closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebPageTest {
    @Test
    public void loadsTheAddressAndShowsTheTitle() {
        String address = "http://127.0.0.1:1/help.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class).putExtra("", address);
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(address, page.getBinding().baseWebTitleBar.getTitleTv().getText().toString());
        assertEquals(address, shadowOf(page.getWebView()).getLastLoadedUrl());

        assertTrue(Robolectric.buildActivity(BaseWebViewActivity.class).create().get().isFinishing());
    }
}
