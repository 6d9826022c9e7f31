/*
 * Names the server region channels, each with an integer type from 0 to 6 that getType returns.
 */
package cn.com.cynoro.networkconfig.enums;

public enum RegionChannel {

    OTHER(0),

    AWS(1),

    HK(2),

    EU(3),

    AS(4),

    SA(5),

    ME(6);

    private int type;

    RegionChannel(int type){
        this.type = type;
    }

    public int getType(){
        return type;
    }
}
