package app.core;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/**
 * 图表渲染器的基类, 提供可见范围计算与绘制判断的公共逻辑
 */
public abstract class ChartRendererBase extends DataRenderer {

    /**
     * 缓存当前可见范围的 index 信息
     */
    public XBounds bounds = new XBounds();

    /**
     * 缓存边界 index 信息
     */
    public class XBounds {
        /** 最后可见的 X 的 index */
        public int max;
        /** 第一个可见 X 的 index */
        public int min;
        /** 要绘制的 index 范围, 即 (max - min) 按动画进度缩放后的值 */
        public int range ;


        /**
         * 根据图表当前可见的 X 范围计算数据集中的边界 index
         *
         * @param chart
         * @param dataSet
         */
        public void setBounds(BarLineChartBase chart, EntryDataSet dataSet) {

            // 动画进度限制在 [0, 1]
            float phaseY = Math.max(0.0F, Math.min(1.0F, mAnimator.getPhaseY()));

            float lowestVisibleX = chart.getLowestVisibleX();
            float highestVisibleX = chart.getHighestVisibleX();

            Entry entryFrom = dataSet.getEntryForXValue(lowestVisibleX, Float.NaN, DataSet.Rounding.DOWN);
            Entry entryTo = dataSet.getEntryForXValue(highestVisibleX, Float.NaN, DataSet.Rounding.UP);

            this.min = entryFrom == null ? 0 : dataSet.getEntryIndex(entryFrom);
            this.max = entryTo == null ? 0 : dataSet.getEntryIndex(entryTo);
            this.range = (int) ((max - min) * phaseY);
        }
    }

    public ChartRendererBase(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /**
     * Whether the entry's index lies within the current animation phase.
     *
     * @param entry
     * @return
     */
    public boolean isWithinPhase(Entry entry, EntryDataSet dataSet) {
        if (entry == null) return false;

        return !(dataSet.getEntryIndex(entry) >= dataSet.getEntryCount() * mAnimator.getPhaseY());
    }

    /**
     * Returns true if the DataSet values should be drawn: the DataSet is visible and
     * drawing values or highlighting is enabled.
     *
     * @param dataSet The DataSet to check
     * @return
     */
    public boolean shouldDrawSet(IDataSet dataSet) {
        return dataSet.isVisible() && (dataSet.isDrawValuesEnabled() || dataSet.isHighlightEnabled());
    }

}
