// 终端C GPIO函数的替身(stand-in):无硬件时,WriteIO写入的电平存于静态表,ReadIO读回
package com.jalrarel;

// 调GPIO的C函数
public final class Gpio {

    /**
     * Shared by every Gpio instance, so a level written through one object is read back through
     * another; the 256 slots cover every possible byte port and all start at 0.
     */
    private static byte[] m_levels = new byte[256]; // 各端口的电平

    public void ModeSetup(short pin, short conf_data) {
        // C交互
    }

    public void InitIO(byte direction, byte port) {
        // C交互
    }


    public void WriteIO(byte data, byte port) {
        // C交互
        m_levels[port & 0xff] = data;
    }

    public byte ReadIO(byte port) {
        // C交互
        if (m_levels[port & 0xff] != 0) {
            return m_levels[port & 0xff];
        }
        return 0;
    }

}
