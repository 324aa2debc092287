package ixnono;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/** Test helper: answers JOptionPane dialogs so that no test blocks, and reaches a screen's generated fields. */
public class Ui {

    /** The messages of the dialogs shown since the last reset, in order. */
    public static final List<String> messages = new ArrayList<>();
    private static final LinkedList<Object> answers = new LinkedList<>();
    private static boolean installed = false;

    /** Queues answers for the next dialogs that ask: an Integer for a confirm, a String or option for an input. */
    public static synchronized void answer(Object... values) {
        install();
        for (Object v : values) {
            answers.add(v);
        }
    }

    public static synchronized void reset() {
        install();
        messages.clear();
        answers.clear();
        for (Window w : Window.getWindows()) {
            w.dispose();
        }
    }

    public static String last() {
        return messages.isEmpty() ? "" : messages.get(messages.size() - 1);
    }

    private static synchronized void install() {
        if (installed) {
            return;
        }
        installed = true;
        Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
            if (e.getID() == WindowEvent.WINDOW_OPENED && e.getSource() instanceof JDialog) {
                JOptionPane pane = find((Container) e.getSource());
                if (pane != null) {
                    answer(pane);
                    redispose((JDialog) e.getSource());
                }
            }
        }, AWTEvent.WINDOW_EVENT_MASK);
    }

    /**
     * A dialog shown off the EDT and answered before Dialog.show has entered its modal loop leaves that loop waiting
     * for ever; disposing the hidden dialog again over the next second makes it return.
     */
    private static void redispose(JDialog d) {
        int[] ticks = {0};
        javax.swing.Timer t = new javax.swing.Timer(100, ev -> {
            if (!d.isVisible()) {
                d.dispose();
            }
            if (++ticks[0] == 10) {
                ((javax.swing.Timer) ev.getSource()).stop();
            }
        });
        t.start();
    }

    private static synchronized void answer(JOptionPane pane) {
        messages.add(String.valueOf(pane.getMessage()));
        boolean asks = pane.getWantsInput() || pane.getOptionType() != JOptionPane.DEFAULT_OPTION || pane.getOptions() != null;
        Object a = asks && !answers.isEmpty() ? answers.removeFirst() : null;
        if (pane.getWantsInput()) {
            if (a == null) {
                pane.setValue(JOptionPane.CANCEL_OPTION);
                return;
            }
            pane.setInputValue(a);
            pane.setValue(JOptionPane.OK_OPTION);
        } else if (pane.getOptions() != null) {
            pane.setValue(a == null ? pane.getOptions()[0] : a instanceof Integer ? pane.getOptions()[(Integer) a] : a);
        } else {
            pane.setValue(a == null ? Integer.valueOf(JOptionPane.OK_OPTION) : a);
        }
    }

    private static JOptionPane find(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof JOptionPane) {
                return (JOptionPane) k;
            }
            if (k instanceof Container) {
                JOptionPane p = find((Container) k);
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /** A screen's generated (private) field. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object screen, String name) {
        try {
            Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(screen);
        } catch (ReflectiveOperationException ex) {
            throw new AssertionError(ex);
        }
    }

    /** Clicks a screen's generated button (or check box) on this thread. */
    public static void click(Object screen, String name) {
        install();
        AbstractButton b = field(screen, name);
        b.setEnabled(true);
        b.doClick(0);
    }

    /** Calls a screen's private method, such as a mouse-click handler, with null arguments. */
    public static Object call(Object screen, String name) {
        install();
        for (Method m : screen.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name)) {
                try {
                    m.setAccessible(true);
                    return m.invoke(screen, new Object[m.getParameterCount()]);
                } catch (ReflectiveOperationException ex) {
                    throw new AssertionError(ex.getCause() != null ? ex.getCause() : ex);
                }
            }
        }
        throw new AssertionError("no method " + name);
    }

    /** The showing frame of that class, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Frame> T showing(Class<T> cls) {
        for (Frame f : Frame.getFrames()) {
            if (cls.isInstance(f) && f.isShowing()) {
                return (T) f;
            }
        }
        return null;
    }
}
