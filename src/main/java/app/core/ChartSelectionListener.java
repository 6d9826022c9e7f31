/*
 * Forwards chart selection changes to React Native: each callback gets the chart through a weak
 * reference and sends a "topSelect" event for the chart's view id. A selected entry is converted
 * by ChartEventMapper into the payload, and a cleared selection sends a null payload.
 */
package app.core;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;

import java.lang.ref.WeakReference;

public class ChartSelectionListener implements ChartSelectionCallbacks {
   public WeakReference<Chart> chartRef;

   /**
    * The chart is held only weakly, so this listener alone does not keep the chart reachable.
    */
   public ChartSelectionListener(Chart chart) {
      this.chartRef = new WeakReference<>(chart);
   }

   @Override
   public void onNothingSelected() {
      WeakReference<Chart> ref = this.chartRef;
      if (ref != null) {
         Chart chart = ref.get();
         ((ReactContext)chart.getContext()).getJSModule(RCTEventEmitter.class).receiveEvent(chart.getId(), "topSelect", null);
      }

   }

   @Override
   public void onValueSelected(Entry entry, ChartHighlight highlight) {
      WeakReference<Chart> ref = this.chartRef;
      if (ref != null) {
         Chart chart = ref.get();
         ((ReactContext)chart.getContext()).getJSModule(RCTEventEmitter.class).receiveEvent(chart.getId(), "topSelect", ChartEventMapper.toEventData(entry));
      }

   }
}
