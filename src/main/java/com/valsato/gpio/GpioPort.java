package com.valsato.gpio;

public interface GpioPort {

    /*1220 RFID读卡*/
    public static final byte P1220_RFID_POWER_PIN = 34;   // RFID 电源引脚
    /**
     * Used as the written level for any pin, not only the RFID power pin.
     */
    public static final byte P1220_RFID_POWER_ON = 1;     // RFID 电源打开
    public static final byte P1220_RFID_POWER_OFF = 0;    // RFID 电源断掉

    public static final byte P1220_SWITCH_PIN = 3;        //电源开关
    public static final byte P1220_RFID_SWITCH = 1;       //RFID电源开关

    /**
     * Direction values passed to InitIO.
     */
    public static final byte INPUT = 0;  // 输入
    public static final byte OUTPUT = 1; // 输出

    public static final short GPIOMODE_GPIO = 0; // GPIO模式

    public static final byte GPIO_0 = 0x00; // GPIO0
    public static final byte GPIO_1 = 0x01; // GPIO1

}
