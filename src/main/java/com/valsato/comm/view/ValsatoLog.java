/*
 * A splash canvas that loads /logo.jpg once at construction and computes offsets that centre it on
 * the canvas. It paints the image over a white fill. Its two commands go through commandAction to
 * the CommForm: one calls exit(), and the other passes the form to setcurrent. freeMemory drops
 * the image reference.
 */
package com.valsato.comm.view;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ValsatoLog extends Canvas implements CommandListener {

    Image image_huayulog = null;
    /**
     * These are the coordinates of the image's top-left corner. Each stays 0 when the image is
     * larger than the canvas in that direction, or when loading fails.
     */
    private int ixoffset = 0;
    private int iyoffset = 0;
    private int width = 0;
    private int height = 0;
    private CommForm m_comm;
    private Command m_back = new Command("退出", Command.BACK, 1);
    private Command m_OK = new Command("进入测试", Command.BACK, 1);

    public ValsatoLog(CommForm comm) {
        m_comm = comm;
        loadResource();
        this.addCommand(m_back);
        this.addCommand(m_OK);
        this.setCommandListener(this);
    }

    public void freeMemory() {
        image_huayulog = null;
    }

    public void loadResource() {
        // The canvas size is read once, here. For example, a 240-pixel-wide canvas and a
        // 200-pixel-wide image give ixoffset = (240 - 200) / 2 = 20.
        width = getWidth();
        height = getHeight();
        try {
            image_huayulog = Image.createImage("/logo.jpg");
            int widthimg = image_huayulog.getWidth();
            int heightimg = image_huayulog.getHeight();
            if (widthimg <= width) {
                ixoffset = (width - widthimg) / 2;
            }
            else {
                ixoffset = 0;
            }
            if (heightimg <= height) {
                iyoffset = (height - heightimg) / 2;
            }
            else {
                iyoffset = 0;
            }
        }
        catch (IOException ioex) {
            // On an IOException the image stays null and both offsets stay 0.
            ioex.printStackTrace();
        }
    }

    protected void paint(Graphics g) {
        g.setColor(0xffffff);
        g.fillRect(0, 0, width - 1, height - 1);//清屏
        // The TOP|LEFT anchor makes the offsets the position of the image's top-left corner.
        g.drawImage(image_huayulog, ixoffset, iyoffset, g.TOP | g.LEFT);
    }

    protected void keyPressed(int keyCode) {

    }

    public void commandAction(Command command, Displayable displayable) {
        // Commands are matched by identity against the two Command objects created in this class.
        if (command == m_back) {
            m_comm.exit();
        }
        else if (command == m_OK) {
            m_comm.setcurrent(m_comm);
        }
    }
}
