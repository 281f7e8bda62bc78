/*
 * Encodes five kinds of application as codes 1 to 5 with Chinese labels. valueOf(int) and
 * stringOf(Integer) read the same code table, and getValue gives the code to store.
 */
package com.template.model.enumModel;

/**
 * 申请类型
 */
public enum  eApplyType {
    Org(1),             //组织申请
    Activity(2),        //活动申请
    Endorse(3),         //母校代言申请
    Image(4),           //相册上传
    Aimage(5);        //活动相册上传

    /**
     * Holds the explicit code, which is separate from the ordinal: Org has ordinal 0 but value 1,
     * so persisting ordinal() instead of getValue() would shift every kind by one.
     */
    private int value;

    eApplyType(int value) { this.value = value; }

    public int getValue() { return value; }

    public static eApplyType valueOf(int value) {
        switch (value) {
            case 1:
                return Org;
            case 2:
                return Activity;
            case 3:
                return Endorse;
            case 4:
                return Image;
            case 5:
                return Aimage;
            default:
                return null;
        }
    }

    /**
     * Switching on the Integer unboxes it, so a null argument throws NullPointerException, while
     * codes outside 1 to 5 return null.
     */
    public static String stringOf(Integer value) {
        switch (value) {
            case 1:
                return "组织申请";
            case 2:
                return "活动申请";
            case 3:
                return "母校代言申请";
            case 4:
                return "相册申请";
            case 5:
                return "活动相册申请";
            default:
                return null;
        }
    }

}
