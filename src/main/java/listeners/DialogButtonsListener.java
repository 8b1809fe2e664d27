package listeners;

/** The confirm button of ConfirmDialog. */
public interface DialogButtonsListener {

    /**
     * Only confirming is reported; the interface has no cancel callback.
     */
    void onConfirm();
}
