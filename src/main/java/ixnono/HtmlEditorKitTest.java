/*
 * Shows a report in a read-only HTML pane inside its own 1000x700 window. The first constructor
 * treats its argument as a file path. The second treats it as a URL when isUrl is true, and as a
 * file path otherwise. A malformed path or URL is rethrown as URISyntaxException. A page that
 * cannot be loaded instead shows a "Cannot open" message in the pane.
 */
package ixnono;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.text.html.HTMLEditorKit;

/** The window every report opens in: an HTML file or a URL in a JEditorPane. */
public class HtmlEditorKitTest {

    public JFrame frame;
    public JEditorPane jEditorPane;

    public HtmlEditorKitTest(String path) throws URISyntaxException {
        URL url;
        try {
            url = new File(path).toURI().toURL();
        } catch (IOException ex) {
            throw new URISyntaxException(path, ex.getMessage());
        }
        show(url, path);
    }

    public HtmlEditorKitTest(String url, boolean isUrl) throws URISyntaxException {
        try {
            show(isUrl ? new URL(url) : new File(url).toURI().toURL(), url);
        } catch (IOException ex) {
            throw new URISyntaxException(url, ex.getMessage());
        }
    }

    private void show(URL url, String title) {
        jEditorPane = new JEditorPane();
        jEditorPane.setEditable(false);
        jEditorPane.setEditorKit(new HTMLEditorKit());
        try {
            jEditorPane.setPage(url);
        } catch (IOException ex) {
            jEditorPane.setText("<html><body>Cannot open " + title + ": " + ex.getMessage() + "</body></html>");
        }
        frame = new JFrame(title);
        frame.getContentPane().add(new JScrollPane(jEditorPane));
        // Closing disposes only this window, so the screen that opened the report keeps running.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setSize(1000, 700);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }
}
