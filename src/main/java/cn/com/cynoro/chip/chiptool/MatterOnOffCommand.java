package cn.com.cynoro.chip.chiptool;

/**
 * ON carries 1 and OFF carries 0, the same numbers as MtCmdTYPE.
 */
public enum MatterOnOffCommand {
    ON(1), OFF(0);

    // The command value is accepted but not stored.
    MatterOnOffCommand(int value) {}
}
