/*
 * Binds one scene condition per row: a timer, sunrise or sunset, outdoor temperature or
 * device-state condition, and any other type is shown as one-click execution. convert picks a
 * branch by the condition's type. It turns raw content into the matching bean, stores that bean
 * back on the item, and then fills the icon, title and description views. Timer and sun rows share
 * formatWeekdays for their repeat text, and device rows join their filtered data points through
 * describeMeteData. The defaultScene field, set through setDefaultScene, is read on every bind to
 * decide whether tv_bg is shown.
 */
package scene.adapter;

import android.widget.ImageView;

import clzkd.ConditionType;
import clzkd.DeviceAttribute;
import constant.OperationType;
import constant.TemperatureUnit;
import clzkd.WeekDay;

import cn.com.cynoro.arouter.bean.MeteDataBean;
import cn.com.cynoro.arouter.bean.SceneBean;
import cn.com.cynoro.arouter.bean.SceneConditionBean;
import cn.com.cynoro.arouter.bean.SceneTaskDeviceBean;
import cn.com.cynoro.arouter.bean.SunConditionBean;
import cn.com.cynoro.arouter.bean.TemperatureConditionBean;
import cn.com.cynoro.arouter.bean.TimerConditionBean;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.CollectionUtils;
import app.core.ImageLoaderKt;
import app.core.SceneHelper;
import app.core.StringExt;
import app.core.StringUtils;
import app.core.Mapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class SceneConditionAdapter extends BaseQuickAdapter<SceneConditionBean, BaseViewHolder> {

    /**
     * Controls tv_bg in every row through its id, type and default-scene type. It may be null, and
     * rows that are already bound keep their tv_bg state until they are bound again after it
     * changes.
     */
    public SceneBean defaultScene;

    public SceneConditionAdapter() {
        super(R.layout.scene_item_condition, null);
    }

    @Override
    public void convert(BaseViewHolder holder, SceneConditionBean item) {
        // These defaults stay when a branch sets nothing. For example, a device condition whose
        // content is not yet a SceneTaskDeviceBean keeps an empty title and description.
        int iconRes = 0;
        String title = "";
        CharSequence desc = "";
        if (Objects.equals(item.getType(), ConditionType.TIMER.getType())) {
            TimerConditionBean bean;
            // Content may arrive as raw data. It is parsed once and written back with setContent,
            // so later binds of the same item take the cast path.
            if (item.getContent() instanceof TimerConditionBean) {
                Object content = item.getContent();
                bean = (TimerConditionBean) content;
            } else {
                bean = GsonUtils.getObject(GsonUtils.formatString(item.getContent()), TimerConditionBean.class);
                item.setContent(bean);
            }
            iconRes = R.drawable.scene_ic_timing;
            Object[] args = {bean.getHour(), bean.getMinute()};
            String timeText = String.format(StringUtils.message("", ""), Arrays.copyOf(args, args.length));
            title = getContext().getString(R.string.scene_str_timing_condition_format, timeText);
            // When the timer type matches the once-only marker, formatWeekdays ignores the week
            // list and returns the once-only text.
            boolean onlyOnce = Objects.equals(bean.getTimerType(), StringUtils.message("", ""));
            desc = formatWeekdays(bean.getWeeks(), onlyOnce);
        } else if (Objects.equals(item.getType(), ConditionType.SUNRISE_SUNSET.getType())) {
            SunConditionBean bean;
            // Uses the same parse-once-and-cache step as the timer branch.
            if (item.getContent() instanceof SunConditionBean) {
                Object content = item.getContent();
                bean = (SunConditionBean) content;
            } else {
                bean = GsonUtils.getObject(GsonUtils.formatString(item.getContent()), SunConditionBean.class);
                item.setContent(bean);
            }
            String label;
            Integer type = bean.getType();
            // Only type 1 means sunrise; null or any other value gives sunset, so the icon and the
            // label always come from the same case.
            if (type == null || type.intValue() != 1) {
                iconRes = R.drawable.scene_ic_condition_sun_down;
                label = getContext().getString(R.string.scene_str_sunset);
            } else {
                iconRes = R.drawable.scene_ic_condition_sun_up;
                label = getContext().getString(R.string.scene_str_sunrise);
            }
            // The title is the label, a space, and then the bean's time exactly as stored.
            title = label + " " + bean.getTime();
            boolean onlyOnce = Objects.equals(bean.getTimerType(), StringUtils.message("", ""));
            desc = formatWeekdays(bean.getWeeks(), onlyOnce);
        } else if (Objects.equals(item.getType(), ConditionType.TEMPERATURE.getType())) {
            TemperatureConditionBean bean;
            if (item.getContent() instanceof TemperatureConditionBean) {
                Object content = item.getContent();
                bean = (TemperatureConditionBean) content;
            } else {
                bean = GsonUtils.getObject(GsonUtils.formatString(item.getContent()), TemperatureConditionBean.class);
                item.setContent(bean);
            }
            iconRes = R.drawable.scene_ic_task_temperature;
            title = getContext().getString(R.string.scene_str_outdoor_temperature);
            String operationText;
            // Only the LTE code gives the less-or-equal label; every other operation value shows
            // the greater-or-equal label.
            if (Objects.equals(OperationType.LTE.getCode(), bean.getOperationType())) {
                operationText = getContext().getString(R.string.scene_str_lte);
            } else {
                operationText = getContext().getString(R.string.scene_str_tag_gte);
            }
            String unitValue = bean.getTemperatureUnit();
            TemperatureUnit unit = TemperatureUnit.CENTIGRADE;
            String unitText;
            // A unit string that contains the centigrade unit picks the centigrade tag, and
            // anything else shows the Fahrenheit tag. For example, LTE with 25 and a centigrade
            // unit gives the lte label, then 25, then the centigrade tag.
            if (StringExt.contains$default(unitValue, unit.getUnit(), false, 2, null)) {
                unitText = unit.getTag();
            } else {
                unitText = TemperatureUnit.FAHRENHEIT.getTag();
            }
            desc = operationText + bean.getTemperature() + unitText;
        } else if (Objects.equals(item.getType(), ConditionType.DEVICE.getType())) {
            // Device content is used only when it is already a SceneTaskDeviceBean; this branch
            // never parses it.
            if (item.getContent() instanceof SceneTaskDeviceBean) {
                Object content = item.getContent();
                SceneTaskDeviceBean bean = (SceneTaskDeviceBean) content;
                iconRes = R.drawable.scene_ic_device_state;
                String name = bean.getDeviceName();
                title = name != null ? name : "";
                HashMap<String, Object> properties = bean.getProperties();
                List<MeteDataBean> list = bean.getMeteData();
                // Only attributes present in the properties, saturation excluded
                List<MeteDataBean> meteList;
                if (list != null) {
                    meteList = new ArrayList<>();
                    for (MeteDataBean meteDataBean : list) {
                        // An entry is kept only if its id is a key in properties, so null
                        // properties drop every entry.
                        if ((properties != null ? properties.containsKey(meteDataBean.getId()) : false)
                                && !Objects.equals(meteDataBean.getId(), DeviceAttribute.TYPE_SATURATION.getAttributeName())) {
                            meteList.add(meteDataBean);
                        }
                    }
                } else {
                    meteList = null;
                }
                if (meteList != null) {
                    for (MeteDataBean it : meteList) {
                        // Each kept entry goes through the helper with the device properties
                        // before the join, so the text that describeMeteData builds is read after
                        // this call.
                        SceneHelper.applyDataPointValueDefault(SceneHelper.companion.getInstance(), getContext(), it, properties, null, 8, null);
                    }
                }
                desc = String.valueOf(meteList != null ? CollectionUtils.joinToString(meteList, StringUtils.message("", ""),
                        null, null, 0, null, (Mapper<Object, CharSequence>) item2 -> describeMeteData((MeteDataBean) item2), 30, null) : null);
            }
        } else {
            iconRes = R.drawable.scene_ic_one_click_execution;
            title = getContext().getString(R.string.scene_str_one_click_execution);
        }
        // Device rows load the device's own icon, and every other row uses the drawable chosen
        // above.
        if (item.getContent() instanceof SceneTaskDeviceBean) {
            ImageView imageView = holder.getView(R.id.iv_condition);
            Object content = item.getContent();
            ImageLoaderKt.loadWithDefaults(imageView, ((SceneTaskDeviceBean) content).getDeviceIcon(), null, 2, null);
        } else {
            holder.setImageResource(R.id.iv_condition, iconRes);
        }
        holder.setText(R.id.tv_condition_name, title);
        // The description view is hidden when the text is null or empty, and it is filled only
        // otherwise.
        holder.setGone(R.id.tv_condition_desc, desc == null || desc.length() == 0);
        if (desc != null && desc.length() != 0) {
            holder.setText(R.id.tv_condition_desc, desc);
        }
        // tv_bg is shown for a saved scene of type 1 or for a default scene
        boolean gone = false;
        Long id = this.defaultScene != null ? this.defaultScene.getId() : null;
        if (id != null) {
            Integer type2 = this.defaultScene != null ? this.defaultScene.getType() : null;
            if (type2 != null && type2.intValue() == 1) {
                gone = true;
            }
        }
        if (!gone) {
            Integer defaultSceneType = this.defaultScene != null ? this.defaultScene.getDefaultSceneType() : null;
            // Any non-null, non-zero default-scene type counts, whether or not the scene has an
            // id.
            if (defaultSceneType != null && defaultSceneType.intValue() != 0) {
                gone = true;
            }
        }
        // tv_bg is hidden when neither check matched, which includes a null defaultScene.
        holder.setGone(R.id.tv_bg, !gone);
    }

    /**
     * The week list is read only when onlyOnce is false, and in that case it must be non-null.
     */
    public final String formatWeekdays(List<Integer> repeat, boolean onlyOnce) {
        if (onlyOnce) {
            return getContext().getString(R.string.scene_str_once_only);
        }
        List<String> weekdayNames = new ArrayList<>(repeat.size());
        for (int it : repeat) {
            // Ids are matched from Saturday through Thursday, and any id that matches none of them
            // is shown as Friday.
            weekdayNames.add(it == WeekDay.WEEK_SATURDAY.getId() ? WeekDay.WEEK_SATURDAY.getDesc() : it == WeekDay.WEEK_SUNDAY.getId() ? WeekDay.WEEK_SUNDAY.getDesc() : it == WeekDay.WEEK_MONDAY.getId() ? WeekDay.WEEK_MONDAY.getDesc() : it == WeekDay.WEEK_TUESDAY.getId() ? WeekDay.WEEK_TUESDAY.getDesc() : it == WeekDay.WEEK_WEDNESDAY.getId() ? WeekDay.WEEK_WEDNESDAY.getDesc() : it == WeekDay.WEEK_THURSDAY.getId() ? WeekDay.WEEK_THURSDAY.getDesc() : WeekDay.WEEK_FRIDAY.getDesc());
        }
        return CollectionUtils.joinToString(weekdayNames, StringUtils.message("", ""), null, null, 0, null, null, 62, null);
    }

    public final void setDefaultScene(SceneBean sceneBean) {
        this.defaultScene = sceneBean;
    }

    /**
     * Concatenates the data point's name and its task value text with nothing between them, and
     * serves as the join mapper for device rows.
     */
    public static final CharSequence describeMeteData(MeteDataBean it) {
        return it.getName() + "" + it.getDpTaskValueText();
    }
}
