/*
 * Launches the MIDlet in headless mode before every test and drives it the way a user would. Each
 * test polls until the expected screen class is current, fires commands by their label through the
 * display and reads the shown level. The tests depend on CommForm's layout, with item 0 as the pin
 * field and item 1 as the level text.
 */
package com.valsato.MIDlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valsato.comm.view.CommForm;
import com.valsato.comm.view.ValsatoLog;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;
import org.microemu.device.ui.CommandUI;

// 在MicroEmulator(Headless)中运行TestCommMIDlet,按屏幕上的命令走每个功能
public class TestCommMIDletTest {

    @Before
    public void start() throws Exception {
        Headless.main(new String[] {"--usesystemclassloader", TestCommMIDlet.class.getName()});
    }

    private static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /**
     * Polls up to 100 times with 50 ms sleeps, about 5 seconds, because the emulator switches
     * screens asynchronously. The null checks cover the time before the MIDlet or its display
     * exists.
     */
    private static boolean shows(Class screen) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (MIDletBridge.getMIDletAccess() != null && display() != null
                    && screen.isInstance(display().getCurrent())) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * Fires the first command whose label matches exactly, using the current screen as the source.
     * If no label matches it throws AssertionError, so a missing command fails the test.
     */
    private static void fire(String label) {
        Vector commands = display().getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            CommandUI command = (CommandUI) commands.elementAt(i);
            if (command.getCommand().getLabel().equals(label)) {
                display().commandAction(command.getCommand(), display().getCurrent());
                return;
            }
        }
        throw new AssertionError("no command " + label);
    }

    private static String level(String label) {
        fire(label);
        // Index 1 is the level StringItem, following the order in which CommForm.init appends its
        // items.
        return ((StringItem) ((Form) display().getCurrent()).get(1)).getText();
    }

    private static Form enterTest() throws InterruptedException {
        assertTrue(shows(ValsatoLog.class));
        fire("进入测试");
        assertTrue(shows(CommForm.class));
        return (Form) display().getCurrent();
    }

    @Test
    public void startShowsLogoScreen() throws Exception {
        assertTrue(shows(ValsatoLog.class));
    }

    @Test
    public void enterShowsTestScreen() throws Exception {
        Form form = enterTest();
        // The field must open with the default pin text "34".
        assertEquals("34", ((TextField) form.get(0)).getString());
    }

    @Test
    public void writeAndReadShowPinLevel() throws Exception {
        enterTest();
        // Each write is followed by a read-back in CommForm, so the displayed level echoes the
        // value just written.
        assertEquals("1", level("写高"));
        assertEquals("1", level("读取"));
        assertEquals("0", level("写低"));
        assertEquals("0", level("读取"));
    }

    @Test
    public void emptyPinShowsPrompt() throws Exception {
        Form form = enterTest();
        ((TextField) form.get(0)).setString("");
        assertEquals("请输入GPIO编号", level("写高"));
    }

    @Test
    public void exitFromLogoScreenEndsMidlet() throws Exception {
        assertTrue(shows(ValsatoLog.class));
        fire("退出");
        // After close, the emulator's current MIDlet is its Launcher, which shows the tested
        // MIDlet has ended.
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }

    @Test
    public void exitFromTestScreenEndsMidlet() throws Exception {
        enterTest();
        fire("退出");
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }
}
