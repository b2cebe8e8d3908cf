package common;

/** Listener type accepted by FloorView.setmCommentItemOnClick, which keeps none. */
public interface PreferenceStore {
}
