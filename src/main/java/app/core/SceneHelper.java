/*
 * Holds process-wide scene-editing state and helpers in a lazily created singleton reached through
 * Companion.getInstance. The singleton keeps the fifteen preset colour tasks built by loadTasks
 * and the user info read by loadUserInfo. applyDataPointValue turns a raw data-point value into
 * display text, a checked flag and a one-entry JSON task value on a MeteDataBean. Its colour
 * branch reads the singleton's preset list, so loadTasks must run on that instance first.
 * Companion also builds weekday and default-scene lists, and reaches services through
 * ArouterHelper to read family lists, family info and per-family devices.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import clzkd.ConditionType;
import clzkd.DataType;
import clzkd.DeviceAttribute;
import clzkd.WeekDay;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.MeteDataBean;
import cn.com.cynoro.arouter.bean.SceneBean;
import cn.com.cynoro.arouter.bean.SceneConditionBean;
import cn.com.cynoro.arouter.bean.SceneTaskBean;
import cn.com.cynoro.arouter.bean.TasksBean;
import cn.com.cynoro.arouter.bean.UserInfo;
import cn.com.cynoro.arouter.service.IHomeService;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;
import cn.com.cynoro.ui.scene.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class SceneHelper {

    /**
     * Static access point for the singleton and for the stateless list and service helpers.
     */
    @NonNull2
    public static final Companion companion = new Companion();

    /**
     * Volatile so that the double-checked creation in Companion.getInstance publishes a fully
     * built object; it stays null until first requested.
     */
    @Nullable2
    public static volatile SceneHelper instance;

    /**
     * Preset colour tasks; the list is empty until loadTasks or setTasks replaces it as a whole.
     */
    @NonNull2
    public ArrayList<TasksBean> tasks = new ArrayList<>();

    @Nullable2
    public UserInfo userInfo;

    /**
     * Returns the raw field, which may be null; Companion.getInstance creates the instance on
     * demand.
     */
    public static final SceneHelper getInstance() {
        return instance;
    }

    public static final void setInstance(SceneHelper sceneHelper) {
        instance = sceneHelper;
    }

    @NonNull2
    public final ArrayList<TasksBean> getTasks2() {
        return tasks;
    }

    public final void setTasks(@NonNull2 ArrayList<TasksBean> tasksBeans) {
        tasks = tasksBeans;
    }

    @Nullable2
    public final UserInfo getUserInfo() {
        return userInfo;
    }

    public final void setUserInfo(@Nullable2 UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Re-reads and parses the stored user JSON on every call and overwrites the cached field. When
     * nothing parses, an all-empty UserInfo is stored instead, so every path shown returns
     * non-null.
     */
    @Nullable2
    public final UserInfo loadUserInfo(@NonNull2 Context context) {
        String orDefaultFromDefault = TPUtils.getOrDefaultFromDefault(context, StringUtils.text("", ""), "");
        userInfo = GsonUtils.getObject(orDefaultFromDefault, UserInfo.class);
        if (userInfo == null) {
            userInfo = new UserInfo("", "", "", "", "", "", "", "", "", "", "");
        }
        return userInfo;
    }

    /**
     * Returns defValue without reading storage when the freshly loaded user has an empty or null
     * id. Otherwise it returns the value stored under key str, with defValue as the fallback.
     */
    @Nullable2
    public final String getStoredString(@NonNull2 Context context, @NonNull2 String str, @Nullable2 String defValue) {
        UserInfo userInfoUserInfo = loadUserInfo(context);
        if (TextUtils.isEmpty(userInfoUserInfo != null ? userInfoUserInfo.getId() : null)) {
            return defValue;
        }
        return TPUtils.getOrDefaultFromDefault(context, str, defValue);
    }

    /**
     * Default-argument wrapper where bit 4 of mask i replaces str2 with null, so i = 4 calls
     * getStoredString(context, str, null); obj is ignored.
     */
    public static String getStoredStringDefault(SceneHelper sceneHelper, Context context, String str, String str2, int i, Object obj) {
        if ((i & 4) != 0) {
            str2 = null;
        }
        return sceneHelper.getStoredString(context, str, str2);
    }

    /**
     * Rebuilds the fifteen preset colours, numbered 1 to 15 in list order, each pairing a round
     * drawable, a localised name and a colour resource. The finished list is swapped into tasks in
     * one assignment.
     */
    public final void loadTasks(@NonNull2 Context context) {
        ArrayList<TasksBean> arrayList = new ArrayList<>();
        int i = 1;
        Integer numValueOf = Integer.valueOf(R.drawable.scene_bg_round_fe0000);
        String string = context.getString(R.string.scene_str_red);
        arrayList.add(new TasksBean(numValueOf, i, string, Integer.valueOf(R.color.scene_color_fe0000)));
        Integer numValueOf2 = Integer.valueOf(R.drawable.scene_bg_round_ff1746);
        String string2 = context.getString(R.string.scene_str_deep_red);
        arrayList.add(new TasksBean(numValueOf2, 2, string2, Integer.valueOf(R.color.scene_color_ff1746)));
        Integer numValueOf3 = Integer.valueOf(R.drawable.scene_bg_round_ffa07a);
        String string3 = context.getString(R.string.scene_str_salmon);
        arrayList.add(new TasksBean(numValueOf3, 3, string3, Integer.valueOf(R.color.scene_color_ffa07a)));
        Integer numValueOf4 = Integer.valueOf(R.drawable.scene_bg_round_ffa600);
        String string4 = context.getString(R.string.scene_str_orange);
        arrayList.add(new TasksBean(numValueOf4, 4, string4, Integer.valueOf(R.color.scene_color_ffa600)));
        Integer numValueOf5 = Integer.valueOf(R.drawable.scene_bg_round_fed500);
        String string5 = context.getString(R.string.scene_str_golden);
        arrayList.add(new TasksBean(numValueOf5, 5, string5, Integer.valueOf(R.color.scene_color_fed500)));
        Integer numValueOf6 = Integer.valueOf(R.drawable.scene_bg_round_ffff00);
        String string6 = context.getString(R.string.scene_str_yellow);
        arrayList.add(new TasksBean(numValueOf6, 6, string6, Integer.valueOf(R.color.scene_color_ffff00)));
        Integer numValueOf7 = Integer.valueOf(R.drawable.scene_bg_round_00ff01);
        String string7 = context.getString(R.string.scene_str_green);
        arrayList.add(new TasksBean(numValueOf7, 7, string7, Integer.valueOf(R.color.scene_color_00ff01)));
        Integer numValueOf8 = Integer.valueOf(R.drawable.scene_bg_round_4affee);
        String string8 = context.getString(R.string.scene_str_turquoise);
        arrayList.add(new TasksBean(numValueOf8, 8, string8, Integer.valueOf(R.color.scene_color_4affee)));
        Integer numValueOf9 = Integer.valueOf(R.drawable.scene_bg_round_00ffff);
        String string9 = context.getString(R.string.scene_str_cyan);
        arrayList.add(new TasksBean(numValueOf9, 9, string9, Integer.valueOf(R.color.scene_color_00ffff)));
        Integer numValueOf10 = Integer.valueOf(R.drawable.scene_bg_round_93e1ff);
        String string10 = context.getString(R.string.scene_str_sky_blue);
        arrayList.add(new TasksBean(numValueOf10, 10, string10, Integer.valueOf(R.color.scene_color_93e1ff)));
        Integer numValueOf11 = Integer.valueOf(R.drawable.scene_bg_round_0000fe);
        String string11 = context.getString(R.string.scene_str_blue);
        arrayList.add(new TasksBean(numValueOf11, 11, string11, Integer.valueOf(R.color.scene_color_0000fe)));
        Integer numValueOf12 = Integer.valueOf(R.drawable.scene_bg_round_ab23ff);
        String string12 = context.getString(R.string.scene_str_purple);
        arrayList.add(new TasksBean(numValueOf12, 12, string12, Integer.valueOf(R.color.scene_color_ab23ff)));
        Integer numValueOf13 = Integer.valueOf(R.drawable.scene_bg_round_ff00fe);
        String string13 = context.getString(R.string.scene_str_carmine);
        arrayList.add(new TasksBean(numValueOf13, 13, string13, Integer.valueOf(R.color.scene_color_ff00fe)));
        Integer numValueOf14 = Integer.valueOf(R.drawable.scene_bg_round_ffbfcd);
        String string14 = context.getString(R.string.scene_str_pink);
        arrayList.add(new TasksBean(numValueOf14, 14, string14, Integer.valueOf(R.color.scene_color_ffbfcd)));
        Integer numValueOf15 = Integer.valueOf(R.drawable.scene_bg_round_9f80ff);
        String string15 = context.getString(R.string.scene_str_lavender);
        arrayList.add(new TasksBean(numValueOf15, 15, string15, Integer.valueOf(R.color.scene_color_9f80ff)));
        tasks = arrayList;
    }

    /**
     * Shows a confirm-only dialog whose button posts the delete action through
     * SceneDeleteListener. A null msg falls back to the default deleted-scene text.
     */
    public final void showDeleteDialog(@NonNull2 Context context, @Nullable2 String msg, @NonNull2 SceneBean bean, @Nullable2 Transformer2<? super Boolean, Unit> result) {
        if (msg == null) {
            msg = context.getString(R.string.scene_str_scene_deleted);
        }
        new TestCommonCenterDialog(context, null, 2, null).setTertiaryTextRes(R.string.tool_str_tips).setMessage(msg).setMessageGravity(17).setLeftBtnRes(R.string.confirm, new SceneDeleteListener(bean, result)).show();
    }

    /**
     * Bit 8 of i nulls the callback, so the dialog still posts the delete but reports nothing; obj
     * is ignored.
     */
    public static void showDeleteDialogDefault(SceneHelper sceneHelper, Context context, String str, SceneBean sceneBean, Transformer2 transformer2, int i, Object obj) {
        if ((i & 8) != 0) {
            transformer2 = null;
        }
        sceneHelper.showDeleteDialog(context, str, sceneBean, transformer2);
    }

    /**
     * Fills the display text, checked state and a one-key JSON task value for one data point,
     * choosing a branch by id first and then by the value-type string. Unknown types, and boolean
     * or enum ids that are not power state, return without changes. A null refresh throws once a
     * branch reaches its checkNotNull.
     */
    public final void applyDataPointValue(@NonNull2 Context context, @NonNull2 MeteDataBean meteDataBean, @NonNull2 HashMap<String, ?> data, @Nullable2 Boolean refresh) {
        // Any failure, including the checked JSONException from put, leaves through rethrow
        // unchanged, so callers see the original exception type.
        try {
            // The feed attribute is handled before any type check. Its raw value is stored as is
            // and shown with a unit from the value-type map, or with the localised feed unit when
            // that entry is missing or not a String.
            if (Intrinsics.areEqual(meteDataBean.getId(), DeviceAttribute.TYPE_DOFEED.getAttributeName())) {
                Object obj = data.get(meteDataBean.getId());
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(meteDataBean.getId(), obj);
                meteDataBean.setDpTaskValue(jSONObject.toString());
                Object obj2 = meteDataBean.getValueType().get(StringUtils.text("", ""));
                String str = obj2 instanceof String ? (String) obj2 : null;
                if (str == null) {
                    str = context.getString(R.string.scene_str_feed_unit);
                }
                // Concatenation turns a null value into the text null; for example, obj 3 and unit
                // "x" give "3x".
                meteDataBean.setDpTaskValueText(obj + str);
                Intrinsics.checkNotNull(refresh);
                meteDataBean.setChecked(refresh);
                return;
            }
            // String.valueOf yields "null" for a missing type entry rather than throwing.
            String strValueOf = String.valueOf(meteDataBean.getValueType().get(StringUtils.text("", "")));
            TasksBean tasksBean = null;
            // Boolean and enum types skip ahead to the power-state branch; only int, short and
            // byte continue here, and every other type returns.
            if (!Intrinsics.areEqual(strValueOf, DataType.BOOLEAN.getType()) && !Intrinsics.areEqual(strValueOf, DataType.Enum.getType())) {
                if (!Intrinsics.areEqual(strValueOf, DataType.INT.getType()) && !Intrinsics.areEqual(strValueOf, DataType.Short.getType()) && !Intrinsics.areEqual(strValueOf, DataType.BYTE.getType())) {
                    return;
                }
                // Numeric data points other than colour are shown as a percentage of their range.
                if (!Intrinsics.areEqual(meteDataBean.getId(), DeviceAttribute.TYPE_COLOR.getAttributeName())) {
                    // i acts as the range start and i2 as the span, both parsed from the
                    // value-type map. For example, start 0 and end 255 with stored 51 give (51 -
                    // 0) / 255 * 100 = 20.0 before formatting. The float cast makes this float
                    // division, so a zero span yields infinity or NaN instead of throwing.
                    int i = Integer.parseInt(String.valueOf(meteDataBean.getValueType().get(StringUtils.text("", ""))));
                    int i2 = Integer.parseInt(String.valueOf(meteDataBean.getValueType().get(StringUtils.text("", "")))) - i;
                    // Integer.parseInt throws NumberFormatException for a missing or non-numeric
                    // value, and rethrow passes it on.
                    int i3 = Integer.parseInt(String.valueOf(data.get(meteDataBean.getId())));
                    StringBuilder sb = new StringBuilder();
                    sb.append(MathUtils2.formatDouble((float) (i3 - i) / i2 * 100.0));
                    sb.append('%');
                    meteDataBean.setDpTaskValueText(sb.toString());
                    Intrinsics.checkNotNull(refresh);
                    meteDataBean.setChecked(refresh);
                    JSONObject jSONObject2 = new JSONObject();
                    // The raw integer, not the percentage, goes into the JSON task value.
                    jSONObject2.put(meteDataBean.getId(), i3);
                    meteDataBean.setDpTaskValue(jSONObject2.toString());
                    return;
                }
                // The stored colour value is compared with each preset's hue after the hue is
                // divided by a constant and rounded.
                int i4 = Integer.parseInt(String.valueOf(data.get(meteDataBean.getId())));
                // Find the preset color whose hue matches the stored value
                Iterator<TasksBean> it = SceneHelper.companion.getInstance().getTasks2().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    TasksBean next = it.next();
                    TasksBean tasksBean2 = next;
                    Integer taskValue = tasksBean2.getTaskValue();
                    Intrinsics.checkNotNull(taskValue);
                    // getTaskValue is resolved as a colour resource and converted to HSV, whose
                    // hue fArr[0] runs from 0 up to 360.
                    int i5 = ContextCompat.getColor(context, taskValue.intValue());
                    float[] fArr = new float[3];
                    Color.colorToHSV(i5, fArr);
                    float f = fArr[0];
                    float f2 = fArr[1];
                    // The hue divided by the constant and rounded is the match key; for example,
                    // hue 120 gives 120 / 1.4173229 ≈ 84.67, which rounds to 85.
                    int iRoundToInt = MathUtils2.roundToInt(f / 1.4173229f);
                    int iRoundToInt2 = MathUtils2.roundToInt(f2 / 0.003937008f);
                    // The first preset in list order wins.
                    if (iRoundToInt == i4) {
                        tasksBean = next;
                        break;
                    }
                }
                TasksBean tasksBean3 = tasksBean;
                // With no match the bean is left untouched. This also happens when the preset list
                // is empty because loadTasks never ran on the singleton.
                if (tasksBean3 != null) {
                    meteDataBean.setDpTaskValueText(tasksBean3.getTaskName());
                    Intrinsics.checkNotNull(refresh);
                    meteDataBean.setChecked(refresh);
                    JSONObject jSONObject3 = new JSONObject();
                    jSONObject3.put(meteDataBean.getId(), i4);
                    meteDataBean.setDpTaskValue(jSONObject3.toString());
                }
                return;
            }
            // Only the power-state attribute, or ids beginning with its prefix, are handled. The
            // prefix test is case-sensitive because ignoreCase is false.
            if (!Intrinsics.areEqual(meteDataBean.getId(), DeviceAttribute.TYPE_POWER_STATE.getAttributeName()) && !kotlin.text.StringsKt.startsWith(meteDataBean.getId(), DeviceAttribute.TYPE_POWER_STATE_PREFIX.getAttributeName(), false)) {
                return;
            }
            int state = Integer.parseInt(String.valueOf(data.get(meteDataBean.getId())));
            // State 0 selects one value-type key and any other number selects the second; the text
            // shown is that key's entry in the value-type map.
            String text = state == 0 ? StringUtils.text("", "") : StringUtils.text("", "");
            Intrinsics.checkNotNull(refresh);
            meteDataBean.setChecked(refresh);
            meteDataBean.setDpTaskValueText(String.valueOf(meteDataBean.getValueType().get(text)));
            JSONObject jSONObject4 = new JSONObject();
            jSONObject4.put(meteDataBean.getId(), state);
            meteDataBean.setDpTaskValue(jSONObject4.toString());
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw is never reached and only satisfies the
            // compiler.
            throw rethrow(throwable);
        }
    }

    /**
     * Bit 8 of i defaults refresh to TRUE, so the checked flag is set to true; obj is ignored.
     */
    public static void applyDataPointValueDefault(SceneHelper sceneHelper, Context context, MeteDataBean meteDataBean, HashMap map, Boolean bool, int i, Object obj) {
        if ((i & 8) != 0) {
            bool = Boolean.TRUE;
        }
        sceneHelper.applyDataPointValue(context, meteDataBean, map, bool);
    }

    /**
     * Returns true as soon as a scene has a device-type condition for this device id, or a task
     * whose content targets it. Condition matches across all scenes are checked before any task.
     * Null condition or task lists are skipped, and an empty scene list gives false.
     */
    public final boolean isDeviceInScenes(@NonNull2 HomeDevice homeDevice, @NonNull2 List<SceneBean> list) {
        // A scene that uses the device as a condition
        SceneBean conditionScene = null;
        for (SceneBean scene : list) {
            Iterable<SceneConditionBean> conditions = scene.getConditions();
            SceneConditionBean matchedCondition = null;
            if (conditions != null) {
                for (SceneConditionBean condition : conditions) {
                    boolean sameDevice;
                    // Conditions of any other type never match, even when they carry a device.
                    if (Intrinsics.areEqual(condition.getType(), ConditionType.DEVICE.getType())) {
                        HomeDevice conditionDevice = condition.getHomeDevice();
                        sameDevice = Intrinsics.areEqual(conditionDevice != null ? conditionDevice.getDeviceId() : null, homeDevice.getDeviceId());
                    } else {
                        sameDevice = false;
                    }
                    if (sameDevice) {
                        matchedCondition = condition;
                        break;
                    }
                }
            }
            if (matchedCondition != null) {
                conditionScene = scene;
                break;
            }
        }
        if (conditionScene != null) {
            return true;
        }
        // A scene that controls the device in one of its tasks
        SceneBean taskScene = null;
        for (SceneBean scene : list) {
            Iterable<SceneTaskBean> sceneTasks = scene.getTasks();
            SceneTaskBean matchedTask = null;
            if (sceneTasks != null) {
                for (SceneTaskBean task : sceneTasks) {
                    // Tasks match on device id alone, with no type filter, and getContent must be
                    // non-null here or the call throws.
                    if (Intrinsics.areEqual(task.getContent().getDeviceId(), homeDevice.getDeviceId())) {
                        matchedTask = task;
                        break;
                    }
                }
            }
            if (matchedTask != null) {
                taskScene = scene;
                break;
            }
        }
        return taskScene != null;
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to type parameter T is unchecked, so it does nothing at run time and the
        // original throwable propagates. The declared return type lets call sites write throw
        // rethrow(...).
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Double-checked creation: the unlocked read serves the common case, and the second read
         * inside the lock stops two threads from each creating an instance.
         */
        public final SceneHelper getInstance() {
            SceneHelper sceneHelper = SceneHelper.getInstance();
            if (sceneHelper == null) {
                synchronized (this) {
                    sceneHelper = SceneHelper.getInstance();
                    if (sceneHelper == null) {
                        sceneHelper = new SceneHelper();
                        SceneHelper.setInstance(sceneHelper);
                    }
                }
            }
            return sceneHelper;
        }

        /**
         * Returns seven items, Sunday first through Saturday, each checked when its id appears in
         * selectedDays. Duplicates in selectedDays change nothing, and an empty list leaves every
         * day unchecked.
         */
        @NonNull2
        public final ArrayList<CheckableListItem> buildWeekDays(@NonNull2 List<Integer> selectedDays) {
            ArrayList<CheckableListItem> weekDays = new ArrayList<>();
            weekDays.add(new CheckableListItem(WeekDay.WEEK_SUNDAY.getDesc(), WeekDay.WEEK_SUNDAY.getId(), Boolean.valueOf(isDaySelected(selectedDays, WeekDay.WEEK_SUNDAY.getId()))));
            weekDays.add(new CheckableListItem(WeekDay.WEEK_MONDAY.getDesc(), WeekDay.WEEK_MONDAY.getId(), Boolean.valueOf(isDaySelected(selectedDays, WeekDay.WEEK_MONDAY.getId()))));
            weekDays.add(new CheckableListItem(WeekDay.WEEK_TUESDAY.getDesc(), WeekDay.WEEK_TUESDAY.getId(), Boolean.valueOf(isDaySelected(selectedDays, WeekDay.WEEK_TUESDAY.getId()))));
            weekDays.add(new CheckableListItem(WeekDay.WEEK_WEDNESDAY.getDesc(), WeekDay.WEEK_WEDNESDAY.getId(), Boolean.valueOf(isDaySelected(selectedDays, WeekDay.WEEK_WEDNESDAY.getId()))));
            weekDays.add(new CheckableListItem(WeekDay.WEEK_THURSDAY.getDesc(), WeekDay.WEEK_THURSDAY.getId(), Boolean.valueOf(isDaySelected(selectedDays, WeekDay.WEEK_THURSDAY.getId()))));
            weekDays.add(new CheckableListItem(WeekDay.WEEK_FRIDAY.getDesc(), WeekDay.WEEK_FRIDAY.getId(), Boolean.valueOf(isDaySelected(selectedDays, WeekDay.WEEK_FRIDAY.getId()))));
            weekDays.add(new CheckableListItem(WeekDay.WEEK_SATURDAY.getDesc(), WeekDay.WEEK_SATURDAY.getId(), Boolean.valueOf(isDaySelected(selectedDays, WeekDay.WEEK_SATURDAY.getId()))));
            return weekDays;
        }

        // True when one of the selected days has the given id
        private boolean isDaySelected(List<Integer> selectedDays, int dayId) {
            for (Integer day : selectedDays) {
                if (day.intValue() == dayId) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Builds five placeholder scenes with only a localised name and a number from 1 to 5 set.
         * Needs the app context held by AppHolder, otherwise checkNotNull throws.
         */
        @NonNull2
        public final ArrayList<SceneBean> getDefaultScenes() {
            ArrayList<SceneBean> defaultScenes = new ArrayList<>();
            Context applicationContext = AppHolder.Companion.getAppContext();
            Intrinsics.checkNotNull(applicationContext);
            defaultScenes.add(new SceneBean(null, null, null, null, null, applicationContext.getString(R.string.scene_str_leaving_home_mode), null, null, null, 1, null, false, 0, 7647, null));
            defaultScenes.add(new SceneBean(null, null, null, null, null, applicationContext.getString(R.string.scene_str_home_mode), null, null, null, 2, null, false, 0, 7647, null));
            defaultScenes.add(new SceneBean(null, null, null, null, null, applicationContext.getString(R.string.scene_str_goodnight_mode), null, null, null, 3, null, false, 0, 7647, null));
            defaultScenes.add(new SceneBean(null, null, null, null, null, applicationContext.getString(R.string.scene_str_reading_mode), null, null, null, 4, null, false, 0, 7647, null));
            defaultScenes.add(new SceneBean(null, null, null, null, null, applicationContext.getString(R.string.scene_str_one_click_feed), null, null, null, 5, null, false, 0, 7647, null));
            return defaultScenes;
        }

        /**
         * Looks up a service through ArouterHelper and parses its getDeviceId3 string as a JSON
         * array of FamilyInfo, using FamilyInfoListType for the element type. A missing service or
         * a null string falls back to a fixed text. The logging call reads the value a separate
         * time.
         */
        @Nullable2
        public final ArrayList<FamilyInfo> getFamilyList(@NonNull2 Context context) {
            ArouterHelper instance = ArouterHelper.Companion.getInstance();
            Object objNavigateToObject = instance.navigateToObject(context, StringUtils.text("", ""));
            ICynoRoService iCynoRoService = objNavigateToObject instanceof ICynoRoService ? (ICynoRoService) objNavigateToObject : null;
            ULog.d(StringUtils.text("", ""), iCynoRoService != null ? iCynoRoService.getDeviceId3() : null);
            String deviceId3 = iCynoRoService != null ? iCynoRoService.getDeviceId3() : null;
            if (deviceId3 == null) {
                deviceId3 = StringUtils.text("", "");
            }
            return (ArrayList) GsonUtils.getArrayList(deviceId3, new FamilyInfoListType().getType());
        }

        /**
         * Chains getFamilyInfo and getDevicesForFamily, so when no family info parses, a null id
         * is looked up.
         */
        @NonNull2
        public final List<HomeDevice> getFamilyDevices(@NonNull2 Context context) {
            FamilyInfo familyInfo = getFamilyInfo(context);
            return getDevicesForFamily(familyInfo != null ? familyInfo.getId() : null);
        }

        /**
         * Resolves the home service through the application context and returns its device list
         * for familyId. If the service, the map or the entry is missing, it returns a new empty
         * list, so callers never get null.
         */
        @NonNull2
        public final List<HomeDevice> getDevicesForFamily(@Nullable2 String familyId) {
            ArouterHelper instance = ArouterHelper.Companion.getInstance();
            Context appContext = AppHolder.Companion.getAppContext();
            IHomeService homeService = null;
            Object objNavigateToObject = instance.navigateToObject(appContext != null ? appContext.getApplicationContext() : null, StringUtils.text("", ""));
            if (objNavigateToObject instanceof IHomeService) {
                homeService = (IHomeService) objNavigateToObject;
            }
            if (homeService != null) {
                Map<?, ?> homeDeviceMap = homeService.getDeviceMap();
                if (homeDeviceMap != null) {
                    // The map entry is cast without checking its element type.
                    List<HomeDevice> devices = (List<HomeDevice>) homeDeviceMap.get(familyId);
                    if (devices != null) {
                        return devices;
                    }
                }
            }
            return new ArrayList<>();
        }

        /**
         * Serialises familyInfo to JSON and hands it to the service's shareText; does nothing when
         * the service is unavailable.
         */
        public final void saveFamilyInfo(@NonNull2 Context context, @NonNull2 FamilyInfo familyInfo) {
            ArouterHelper instance = ArouterHelper.Companion.getInstance();
            Object objNavigateToObject = instance.navigateToObject(context, StringUtils.text("", ""));
            ICynoRoService iCynoRoService = objNavigateToObject instanceof ICynoRoService ? (ICynoRoService) objNavigateToObject : null;
            if (iCynoRoService != null) {
                iCynoRoService.shareText(GsonUtils.formatString(familyInfo));
            }
        }

        /**
         * Parses the string returned by the service's getCountryCode as one FamilyInfo. A missing
         * service or a null string falls back to a fixed text before parsing.
         */
        @Nullable2
        public final FamilyInfo getFamilyInfo(@NonNull2 Context context) {
            ArouterHelper instance = ArouterHelper.Companion.getInstance();
            Object objNavigateToObject = instance.navigateToObject(context, StringUtils.text("", ""));
            ICynoRoService iCynoRoService = objNavigateToObject instanceof ICynoRoService ? (ICynoRoService) objNavigateToObject : null;
            String countryCode = iCynoRoService != null ? iCynoRoService.getCountryCode() : null;
            if (countryCode == null) {
                countryCode = StringUtils.text("", "");
            }
            return GsonUtils.getObject(countryCode, FamilyInfo.class);
        }
    }
}
