/*
 * Codes for the three kinds of application that go through review, with short Chinese labels. The
 * numbering differs from eApplyType: Image is 1 here but 4 there, and Endorse is 3 in both. A code
 * from one enum therefore cannot be passed to the other's valueOf.
 */
package com.template.model.enumModel;

/**
 * 申请审核模型类型
 */
public enum  eModelType {
    Image(1),            //相册申请
    Activity(2),             //活动申请
    Endorse(3);             //母校代言申请

    private int value;

    eModelType(int value) { this.value = value; }

    public int getValue() { return value; }

    /**
     * Unknown codes return null, so the result needs a null check before getValue is called on it
     * or it is used in a switch.
     */
    public static eModelType valueOf(int value) {
        switch (value) {
            case 1:
                return Image;
            case 2:
                return Activity;
            case 3:
                return Endorse;
            default:
                return null;
        }
    }

    public static String stringOf(Integer value) {
        switch (value) {
            case 1:
                return "相册";
            case 2:
                return "活动";
            case 3:
                return "母校代言";
            default:
                return null;
        }
    }

}
