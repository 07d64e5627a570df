/*
 * A MIDlet that creates a CommForm bound to itself, initialises it during construction and exposes
 * its Display through getDis(). The lifecycle callbacks do nothing, and close() ends the
 * application.
 */
package com.valsato.MIDlet;

import com.valsato.comm.view.CommForm;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class TestCommMIDlet extends MIDlet {

    /**
     * Field initialisers run before the constructor body, so dis and cmform already exist when
     * init() is called.
     */
    Display dis = Display.getDisplay(this);   // 获取显示器对象
    CommForm cmform = new CommForm(this);

    public TestCommMIDlet() {
        cmform.init();
    }

    public Display getDis() {
        return dis;
    }

    protected void destroyApp(boolean unconditional)
            throws MIDletStateChangeException {
    }

    protected void pauseApp() {
    }

    protected void startApp() throws MIDletStateChangeException {

    }

    public void close() {
        try {
            // notifyDestroyed is called first, then destroyApp(false); an exception from
            // destroyApp is only printed.
            notifyDestroyed();
            destroyApp(false);
        }
        catch (MIDletStateChangeException e) {
            e.printStackTrace();
        }
    }

}
