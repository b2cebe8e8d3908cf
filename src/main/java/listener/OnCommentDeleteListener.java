package listener;

/** Told after a comment was deleted. */
public interface OnCommentDeleteListener {
    void onDeleted();
}
