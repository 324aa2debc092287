/*
 * Lets a caller block until a print job ends: a listener sets a shared flag on cancel, completion,
 * failure or no-more-events, and waitForDone waits on this object's monitor until the flag is set.
 */
package ixnono;

import javax.print.DocPrintJob;
import javax.print.event.PrintJobAdapter;
import javax.print.event.PrintJobEvent;

/** Waits for a print job to end (completed, failed, cancelled or no more events). */
public class PrintJobWatcher {

    private boolean done = false;

    public PrintJobWatcher(DocPrintJob job) {
        job.addPrintJobListener(new PrintJobAdapter() {
            public void printJobCanceled(PrintJobEvent pje) {
                allDone();
            }

            public void printJobCompleted(PrintJobEvent pje) {
                allDone();
            }

            public void printJobFailed(PrintJobEvent pje) {
                allDone();
            }

            public void printJobNoMoreEvents(PrintJobEvent pje) {
                allDone();
            }
        });
    }

    private synchronized void allDone() {
        done = true;
        notifyAll();
    }

    public synchronized void waitForDone() {
        try {
            // The loop covers an event that arrived before the wait began and any wakeup without
            // one; an interrupt returns early with the interrupt status restored.
            while (!done) {
                wait();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
