package app.core;

import cn.com.cynoro.arouter.bean.SceneConditionBean;

/** A condition chosen for the scene being edited; checked false clears the conditions. */
public final class ConditionEvent {
    private final SceneConditionBean condition;
    private final boolean checked;

    public ConditionEvent(SceneConditionBean condition, boolean checked) {
        this.condition = condition;
        this.checked = checked;
    }

    public SceneConditionBean getCondition() {
        return condition;
    }

    public boolean isChecked() {
        return checked;
    }
}
