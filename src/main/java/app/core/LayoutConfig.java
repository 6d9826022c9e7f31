/*
 * Holds either a layout rule id or a View, together with x and y values and optional
 * RelativeLayout parameters. All fields are public and mutable.
 */
package app.core;

import android.view.View;
import android.widget.RelativeLayout;

public class LayoutConfig {

    public View view;
    public int ruleId;
    public int x, y;

    public RelativeLayout.LayoutParams layoutParams;

    public LayoutConfig(int ruleId, int x, int y) {
        this.ruleId = ruleId;
        this.x = x;
        this.y = y;
    }

    public LayoutConfig(View view, int x, int y) {
        // When a view is given, -1 takes the place of a rule id; the rule-id constructor leaves
        // view null instead.
        this.ruleId = -1;
        this.view = view;
        this.x = x;
        this.y = y;
    }

    public LayoutConfig(View view, int x, int y, RelativeLayout.LayoutParams layoutParams) {
        this.ruleId = -1;
        this.view = view;
        this.x = x;
        this.y = y;
        this.layoutParams = layoutParams;
    }
}
