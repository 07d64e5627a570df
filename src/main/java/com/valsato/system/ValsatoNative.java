/*
 * Static helpers that drive one GPIO line through a new Gpio object on each call. Each call clamps
 * the line number to 0..50 and addresses port 0x80|number. It sets that port to GPIO mode and sets
 * its direction, then writes to it or reads from it. writeIO maps 0 to the power-off level and any
 * other value to the power-on level.
 */
package com.valsato.system;

import com.valsato.gpio.GpioPort;
import com.jalrarel.Gpio;

public class ValsatoNative {


    /*
    * 写GPIO口GPIO_0,GPIO_1......
    * @param gpioNum GPIO口的编号  0<=gpioNum<=50
    *      gpioValue GPIO口要写入的值
    */
    public static void writeIO(byte gpioNum, int gpioValue) {
        // Out-of-range numbers are clamped, not rejected: 60 becomes 50 and -3 becomes 0.
        if (gpioNum > 50) {
            gpioNum = 50;
        }
        if (gpioNum < 0) {
            gpioNum = 0;
        }
        if (gpioValue == 0) {
            Gpio gp = new Gpio();
            gp.ModeSetup((byte) (0x80 | gpioNum), GpioPort.GPIOMODE_GPIO);
            gp.InitIO(GpioPort.OUTPUT, (byte) (0x80 | gpioNum));
            gp.WriteIO(GpioPort.P1220_RFID_POWER_OFF, (byte) (0x80 | gpioNum));
        }
        else {
            Gpio gp = new Gpio();
            gp.ModeSetup((byte) (0x80 | gpioNum), GpioPort.GPIOMODE_GPIO);
            gp.InitIO(GpioPort.OUTPUT, (byte) (0x80 | gpioNum));
            gp.WriteIO(GpioPort.P1220_RFID_POWER_ON, (byte) (0x80 | gpioNum));
        }
    }

    /**
     * 读取GPIO口,GPIO_0,GPIO_1....
     * @param gpioNum GPIO口的编号  0<=gpioNum<=50
     * @return 返回GPIOx接口的电平值
     */
    public static byte readIO(byte gpioNum) {
        if (gpioNum > 50) {
            gpioNum = 50;
        }
        if (gpioNum < 0) {
            gpioNum = 0;
        }
        Gpio gp = new Gpio();
        gp.ModeSetup((byte) (0x80 | gpioNum), GpioPort.GPIOMODE_GPIO);
        // The port is switched to input direction before the read, and the level comes back
        // unchanged as a byte.
        gp.InitIO(GpioPort.INPUT, (byte) (0x80 | gpioNum));
        return gp.ReadIO((byte) (0x80 | gpioNum));
    }
}
