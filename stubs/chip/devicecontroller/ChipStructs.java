/* Stand-in for the Matter controller SDK (chip.devicecontroller): the structs of the cluster data model. */
package chip.devicecontroller;

import java.util.ArrayList;

public class ChipStructs {
    /** One entry of a device's access control list. */
    public static class AccessControlClusterAccessControlEntryStruct {
        public Integer privilege;
        public Integer authMode;
        public ArrayList<Object> subjects;
        public ArrayList<Object> targets;
        public Integer fabricIndex;

        public AccessControlClusterAccessControlEntryStruct(Integer privilege, Integer authMode,
                ArrayList<Object> subjects, ArrayList<Object> targets, Integer fabricIndex) {
            this.privilege = privilege;
            this.authMode = authMode;
            this.subjects = subjects;
            this.targets = targets;
            this.fabricIndex = fabricIndex;
        }
    }
}
