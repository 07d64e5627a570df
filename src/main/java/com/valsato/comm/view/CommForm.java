/*
 * A GPIO test form where the user types a pin number. Each screen command except exit writes high
 * or low to that pin through ValsatoNative, or only reads it, and then shows the level read back.
 * The exit command goes to the MIDlet's close. init must run after construction. It appends the
 * field and the level item, makes the form its own command listener, and then makes a ValsatoLog
 * screen current, handing it this form.
 */
package com.valsato.comm.view;

import com.valsato.MIDlet.TestCommMIDlet;
import com.valsato.gpio.GpioPort;
import com.valsato.system.ValsatoNative;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

public class CommForm extends Form implements CommandListener {

    private TestCommMIDlet m_midlet;
    /**
     * The field starts with the text of GpioPort.P1220_RFID_POWER_PIN and takes at most 2 numeric
     * characters, so a parsed value lies between -9 and 99 and fits in a byte.
     */
    private TextField m_pin = new TextField("GPIO编号", String.valueOf(GpioPort.P1220_RFID_POWER_PIN), 2, TextField.NUMERIC);
    private StringItem m_level = new StringItem("电平:", "");
    private Command m_high = new Command("写高", Command.SCREEN, 1);
    private Command m_low = new Command("写低", Command.SCREEN, 2);
    private Command m_read = new Command("读取", Command.SCREEN, 3);
    private Command m_back = new Command("退出", Command.BACK, 1);

    public CommForm(TestCommMIDlet midlet) {
        super("GPIO测试");
        m_midlet = midlet;
    }

    public void init() {
        this.append(m_pin);
        this.append(m_level);
        this.addCommand(m_high);
        this.addCommand(m_low);
        this.addCommand(m_read);
        this.addCommand(m_back);
        this.setCommandListener(this);
        setcurrent(new ValsatoLog(this));
    }

    public void setcurrent(Displayable disp) {
        m_midlet.getDis().setCurrent(disp);
    }

    public void exit() {
        m_midlet.close();
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == m_back) {
            exit();
        }
        else if (m_pin.getString().length() == 0) {
            m_level.setText("请输入GPIO编号");
        }
        else {
            byte pin = (byte) Integer.parseInt(m_pin.getString());
            if (command == m_high) {
                ValsatoNative.writeIO(pin, 1);
            }
            else if (command == m_low) {
                ValsatoNative.writeIO(pin, 0);
            }
            // Runs after every non-exit command, so both writes display the level read back from
            // the pin; the read command only refreshes it.
            m_level.setText(String.valueOf(ValsatoNative.readIO(pin)));
        }
    }
}
