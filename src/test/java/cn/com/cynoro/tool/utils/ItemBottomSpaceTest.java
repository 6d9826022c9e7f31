/*
 * Lays out a 20-row RecyclerView in a 500 by 500 box with a 10-pixel bottom spacing decoration,
 * scrolls to the end, and reads the bottom decoration height of each row on screen. Rows are 100
 * tall, so the list is far longer than the box and only the rows near the end are checked.
 */
package cn.com.cynoro.tool.utils;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * The scene lists' bottom spacing: in a list longer than the screen, scrolled to its end, every row but the
 * last has the space below it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemBottomSpaceTest {

    @Test
    public void onlyTheLastRowOfAScrolledLongListHasNoSpace() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.addItemDecoration(new LinearLayoutBottonItemSpaceDecoration(10));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // Twenty rows of height 100, plus spacing, exceed the 500-pixel box, so the list
                // has to scroll.
                return 20;
            }
        });
        // The first layout gives the list its size and children; scrollToPosition only takes
        // effect on the next layout, hence the second call.
        layOut(list);
        list.scrollToPosition(19);
        layOut(list);

        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            int position = list.getChildAdapterPosition(row);
            // Position 19 is the last of the 20 rows and the only one expected to have 0; every
            // other visible row must have the 10 given to the decoration.
            assertEquals("row " + position, position == 19 ? 0 : 10, list.getLayoutManager().getBottomDecorationHeight(row));
        }
    }

    private static void layOut(View view) {
        // EXACTLY 500 for both width and height, so the list's size doesn't depend on its content.
        int size = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY);
        view.measure(size, size);
        view.layout(0, 0, 500, 500);
    }
}
