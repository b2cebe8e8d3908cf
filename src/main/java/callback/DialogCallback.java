package callback;

/** Answer of a confirm dialog: nothing() on OK, dismiss() on cancel. */
public interface DialogCallback {
    void nothing();

    void dismiss();
}
