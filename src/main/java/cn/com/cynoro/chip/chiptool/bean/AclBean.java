/*
 * Builds an access-control entry struct from only a subjects list and a fabric index, fixing the
 * other constructor arguments as constants and null.
 */
package cn.com.cynoro.chip.chiptool.bean;

import chip.devicecontroller.ChipStructs;

import app.core.NonNull2;

import java.util.ArrayList;

public final class AclBean extends ChipStructs.AccessControlClusterAccessControlEntryStruct {

    public AclBean(@NonNull2 ArrayList<Object> subjects, int fabricIndex) {
        super(5, 2, subjects, null, fabricIndex);
    }
}
