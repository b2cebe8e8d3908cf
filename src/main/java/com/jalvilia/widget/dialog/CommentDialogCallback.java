package com.jalvilia.widget.dialog;

/** Told when the book comment popup closes: without a comment, or with one earning bonus points. */
public interface CommentDialogCallback {
    void justClose();

    void add(int bonus);
}
