/* Stand-in for the Matter controller SDK (chip.devicecontroller): receives the reports of a read or subscription. */
package chip.devicecontroller;

import androidx.annotation.Nullable;

import chip.devicecontroller.model.ChipAttributePath;
import chip.devicecontroller.model.ChipEventPath;
import chip.devicecontroller.model.NodeState;

public interface ReportCallback {
    void onReport(NodeState nodeState);

    /** An error for one path (either path may be null). */
    default void onError(@Nullable ChipAttributePath attributePath, @Nullable ChipEventPath eventPath, Exception e) {
    }

    /** An error of the whole read or subscription. */
    default void onError(Exception e) {
    }

    default void onDone() {
    }
}
