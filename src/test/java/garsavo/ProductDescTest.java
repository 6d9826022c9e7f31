/*
 * Seeds three instructions, two for product p1 and one for p2, then opens ProductDescActivity for
 * p1. It checks that both the adapter and the laid-out list hold only p1's two instructions, in
 * the order they were added.
 */
package garsavo;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cloud.CloudSession;
import cn.com.cynoro.ui.ota.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The product description screen lists, as rows, the instructions that the cloud stand-in holds for its product, and only those. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductDescTest {
    @Rule
    public final CloudSession session = new CloudSession();

    @Test
    public void theProductsInstructionsAreListed() throws Exception {
        // Pairing and then Reset are added for p1; the p2 entry checks that another product's
        // instructions are left out.
        session.post("devProduct/instructionDetail/add", "{\"productId\":\"p1\",\"title\":\"Pairing\",\"content\":\"Hold the button\"}");
        session.post("devProduct/instructionDetail/add", "{\"productId\":\"p1\",\"title\":\"Reset\",\"content\":\"Hold it ten seconds\"}");
        session.post("devProduct/instructionDetail/add", "{\"productId\":\"p2\",\"title\":\"Other\",\"content\":\"-\"}");
        // The extra here is the product id as a plain string, not a device.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDescActivity.class).putExtra("", "p1");
        ProductDescActivity activity = Robolectric.buildActivity(ProductDescActivity.class, intent).setup().get();
        // The adapter fills asynchronously; the wait ends at the first non-empty data, and the
        // size check after it then requires exactly two.
        CloudSession.await(() -> !activity.descAdapter.getData().isEmpty());
        assertEquals(2, activity.descAdapter.getData().size());
        assertEquals("Pairing", activity.descAdapter.getData().get(0).getTitle());
        assertEquals("Hold the button", activity.descAdapter.getData().get(0).getContent());
        RecyclerView list = activity.findViewById(R.id.rv_product_desc);
        // After layOut, the list is checked for one child view per instruction, each showing the
        // title, not the content, in tv_install_explain.
        CloudSession.layOut(list);
        assertEquals(2, list.getChildCount());
        assertEquals("Pairing", ((TextView) list.getChildAt(0).findViewById(R.id.tv_install_explain)).getText().toString());
        assertEquals("Reset", ((TextView) list.getChildAt(1).findViewById(R.id.tv_install_explain)).getText().toString());
    }
}
