package com.jalrarel;

// 调G/Ｐ的C函数
public final class Gpio {

    public void ModeSetup(short pin, short conf_data) {
        // C交互
    }

    public void InitIO(byte direction, byte port) {
        // C交互
    }


    public void WriteIO(byte data, byte port) {
        // C交互
    }

    public byte ReadIO(byte port) {
        // C交互
        return 0;
    }

}
